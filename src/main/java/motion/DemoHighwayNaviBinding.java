package motion;

import cell.CellInfo2;

/**
 * A listener of MotionTask: takes each new magnetic heading.
 */
public interface DemoHighwayNaviBinding {
    void onHeadingChanged(CellInfo2 cellInfo);
}
