package app.map.animation;

/**
 * Animates one number (an angle, a zoom, a rate) from startValue to endValue; each frame hands
 * the current value to clickListener.
 */
public class AngleSegmentShape extends MapAnimation {

    /** Takes each value of the animation. */
    public interface AngleClickListener {
        void onAngleClick(double value);
    }

    public double startValue;
    public double endValue;
    public AngleClickListener clickListener;

    public AngleSegmentShape(double startValue, double endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    protected void apply(double ratio) {
        if (clickListener != null) {
            clickListener.onAngleClick(startValue + (endValue - startValue) * ratio);
        }
    }
}
