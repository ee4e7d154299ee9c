/*
 * delivers a captured bitmap to one BitmapCallback when run; a task not flagged isLast passes a
 * mutable copy made with Bitmap.copy, so when several tasks share one bitmap only the last one
 * hands over the original.
 */
package app.map.layer2;

import android.graphics.Bitmap;

import app.map.control.MapController;

public final class BitmapCallbackTask implements Runnable {
    public final boolean isLast;
    public final MapController.BitmapCallback callback;
    public final Bitmap bitmap;

    @Override
    public final void run() {
        if (isLast) {
            callback.onBitmap(bitmap);
        } else {
            MapController.BitmapCallback bitmapCallback = callback;
            Bitmap bitmap2 = bitmap;

            bitmapCallback.onBitmap(bitmap2.copy(bitmap2.getConfig(), true));
        }
    }

    public BitmapCallbackTask(boolean isLast, MapController.BitmapCallback bitmapCallback, Bitmap bitmap2) {

        this.isLast = isLast;
        this.callback = bitmapCallback;
        this.bitmap = bitmap2;
    }
}
