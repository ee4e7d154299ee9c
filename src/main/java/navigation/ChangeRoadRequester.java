package navigation;

import positioning.ChangeRoadCallback;

/**
 * Asks the positioning manager to change the road the car is matched to.
 */
public final class ChangeRoadRequester {

    /** Told the result code of the road change. */
    public interface Callback extends ChangeRoadCallback {
        void onResult(int result);
    }

    private ChangeRoadRequester() {
    }
}
