/*
 * Image request that hands its result to an ImageCallback. If the callback has been collected,
 * both success and failure are dropped quietly. A null bitmap on completion is treated as a broken
 * invariant.
 */
package app.image.loader;

import android.graphics.Bitmap;

public final class ImageTargetRequest extends ImageRequest<ImageCallback> {
    public ImageTargetRequest(BeginnerAnnouncementItemBindingBase dispatcher, ImageCallback imageCallback, CarRequestParser parser, String key) {
        super(dispatcher, imageCallback, parser, key);
    }

    @Override // app.image.loader.ImageRequest
    public final void complete(Bitmap bitmap, BeginnerAnnouncementItemBindingBase.ImageSource from) {
        if (bitmap != null) {
            ImageCallback callback = getTarget();
            if (callback != null) {
                callback.onSuccess(bitmap);
                // This is checked after onSuccess, so a callback that recycles the bitmap fails
                // loudly here.
                if (bitmap.isRecycled()) {
                    throw new IllegalStateException("Target callback must not recycle bitmap!");
                }
            }
        } else {
            // A null bitmap is never passed on; completing without a result throws.
            throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", this));
        }
    }

    @Override // app.image.loader.ImageRequest
    public final void error(Exception e) {
        // If the callback has already been collected, the error goes nowhere.
        ImageCallback callback = getTarget();
        if (callback != null) {
            if (this.errorResId != 0) {
                this.dispatcher.context.getResources().getDrawable(this.errorResId);
                callback.onError();
            } else {
                callback.onError();
            }
        }
    }
}
