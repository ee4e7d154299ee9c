/*
 * Receives the outcome of an image load: a bitmap on success, or an error.
 */
package app.image.loader;

import android.graphics.Bitmap;

public interface ImageCallback {
    void onError();

    void onSuccess(Bitmap bitmap);
}
