/*
 * Base for a pending image load that ties a cache key and a dispatcher to a weakly held target.
 * Subclasses decide how a finished bitmap or a failure reaches that target. The constructor fixes
 * every option: both policies are zero, fading is on, and there is no error image.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageRequest<T> {

    public final String key;
    public final BeginnerAnnouncementItemBindingBase dispatcher;
    public final Object tag;

    /**
     * Links back to its request, so an entry taken from the reference queue shows which request
     * lost its target.
     */
    public static final class TargetReference<M> extends WeakReference<M> {
        public final ImageRequest request;

        public TargetReference(ImageRequest request, M referent, ReferenceQueue<? super M> referenceQueue) {
            super(referent, referenceQueue);
            this.request = request;
        }
    }

    // The target is held weakly so a pending request does not keep it alive.
    public final TargetReference targetReference;

    public final int networkPolicy;
    public final int memoryPolicy;

    public final boolean noFade;
    public final int errorResId;
    public final Drawable errorDrawable;

    public final CarRequestParser target;

    public boolean cancelled;
    public boolean deferred;


    public ImageRequest(BeginnerAnnouncementItemBindingBase dispatcherBase, Object targetObject, CarRequestParser parser,
            String key) {
        this.dispatcher = dispatcherBase;
        this.target = parser;
        // A null target gets no reference at all, and getTarget then returns null.
        this.targetReference = targetObject == null ? null : new TargetReference(this, targetObject, this.dispatcher.referenceQueue);
        this.memoryPolicy = 0;
        this.networkPolicy = 0;
        this.noFade = false;
        this.errorResId = 0;
        this.errorDrawable = null;
        this.key = key;
        // The tag is the request itself.
        this.tag = this;
    }

    /**
     * Only marks the request; nothing here stops work already under way.
     */
    public void cancel() {
        this.cancelled = true;
    }

    public abstract void complete(Bitmap bitmap, BeginnerAnnouncementItemBindingBase.ImageSource from);

    public abstract void error(Exception e);

    /**
     * Returns null when no target was given or the target has been collected, so callers must
     * check it.
     */
    public final T getTarget() {
        Reference reference = this.targetReference;
        return (T) (reference == null ? null : reference.get());
    }

}
