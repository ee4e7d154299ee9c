package app.map.animation;

import android.graphics.PointF;

/**
 * Animates a screen point from start to end; each frame hands the current point to
 * clickListener.
 */
public class PointAnimation extends MapAnimation {

    /** Takes each point of the animation. */
    public interface PointClickListener {
        void onPointClick(PointF point);
    }

    public final PointF startPoint;
    public final PointF endPoint;
    public PointClickListener clickListener;

    public PointAnimation(PointF startPoint, PointF endPoint) {
        this.startPoint = new PointF(startPoint.x, startPoint.y);
        this.endPoint = new PointF(endPoint.x, endPoint.y);
    }

    @Override
    protected void apply(double ratio) {
        if (clickListener != null) {
            float x = (float) (startPoint.x + (endPoint.x - startPoint.x) * ratio);
            float y = (float) (startPoint.y + (endPoint.y - startPoint.y) * ratio);
            clickListener.onPointClick(new PointF(x, y));
        }
    }
}
