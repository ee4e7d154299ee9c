/*
 * Holds a PointF and an Android Scroller built from the given context; MapControlAdapter.reset
 * locks this scroller and force-finishes it if it is still scrolling.
 */
package egl.render;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.widget.Scroller;

public final class FlingController {
    public final PointF point;
    public final Scroller scroller;

    public FlingController(Context context, FlingListener listener) {
        new PointF();
        new Handler();
        point = new PointF();
        float density = context.getResources().getDisplayMetrics().density;
        scroller = new Scroller(context);
    }

    public interface FlingListener {
    }
}
