package motion;

import cell.HeadingReading;

/**
 * A listener of MotionTask: takes each new magnetic heading.
 */
public interface DemoHighwayNaviBinding {
    void onHeadingChanged(HeadingReading cellInfo);
}
