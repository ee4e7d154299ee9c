package app.image.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import streamio.StreamSources;

public final class AssetImageLoader extends ComponentType {
    public final Context context;

    public AssetImageLoader(Context context) {
        this.context = context;
    }

    public AssetManager assetManager;

    public final Object lock = new Object();

    @Override
    public final boolean canHandle(CarRequestParser request) {
        Uri uri = request.uri;
        // The empty check keeps get(0) from throwing on a URI with no path.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final ComponentType.Result load(CarRequestParser request, int flags) throws IOException {
        // The AssetManager is fetched on first load rather than in the constructor, at most once
        // while the lock is held.
        if (this.assetManager == null) {
            synchronized (this.lock) {
                if (this.assetManager == null) {
                    this.assetManager = this.context.getAssets();
                }
            }
        }
        // substring(22) drops the "file:///android_asset/" prefix, leaving the asset path.
        return new ComponentType.Result(StreamSources.fromInputStream(this.assetManager.open(request.uri.toString().substring(22))), BeginnerAnnouncementItemBindingBase.ImageSource.DISK);
    }
}
