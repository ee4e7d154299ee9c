/*
 * Builds a new ModalViewRenderer on each get call from three providers, each queried afresh. The
 * constructor's parameter order, screen size, inflater and condition, is kept in get.
 */
package inapp.modal;

import android.view.LayoutInflater;

import inapp.config.ScreenSize;
import inapp.model.Condition;

public final class ModalViewRendererFactory implements lu.a_2 {
    public final lu.a_2<LayoutInflater> inflaterProvider;
    public final lu.a_2<Condition> imageLoaderProvider;
    public final lu.a_2<ScreenSize> rendererProvider;

    public ModalViewRendererFactory(lu.a_2<ScreenSize> provider, lu.a_2<LayoutInflater> provider2, lu.a_2<Condition> provider3) {
        this.rendererProvider = provider;
        this.inflaterProvider = provider2;
        this.imageLoaderProvider = provider3;
    }

    @Override
    public final Object get() {
        // No caching: two get calls yield two distinct renderers.
        return new ModalViewRenderer(this.rendererProvider.get(), this.inflaterProvider.get(), this.imageLoaderProvider.get());
    }
}
