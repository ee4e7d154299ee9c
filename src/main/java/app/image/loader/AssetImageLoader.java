/*
 * Picasso request handler that serves images bundled in the app's assets. It claims file URIs
 * under android_asset, then opens the asset as a stream reported as loaded from disk.
 */
package app.image.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import okio.Okio;

public final class AssetImageLoader extends RequestHandler {
    public final Context context;

    public AssetImageLoader(Context context) {
        this.context = context;
    }

    public AssetManager assetManager;

    public final Object lock = new Object();

    @Override
    public final boolean canHandleRequest(Request request) {
        Uri uri = request.uri;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final RequestHandler.Result load(Request request, int flags) throws IOException {
        // The AssetManager is fetched on the first load only, and the lock keeps concurrent first
        // loads from each fetching it.
        if (this.assetManager == null) {
            synchronized (this.lock) {
                if (this.assetManager == null) {
                    this.assetManager = this.context.getAssets();
                }
            }
        }
        // substring(22) drops the "file:///android_asset/" prefix, leaving the asset path.
        return new RequestHandler.Result(Okio.source(this.assetManager.open(request.uri.toString().substring(22))), Picasso.LoadedFrom.DISK);
    }
}
