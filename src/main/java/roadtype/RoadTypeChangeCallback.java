package roadtype;

import navigation.ChangeRoadRequester;

/**
 * The callback of a road-type change that the app asks of the positioning manager: told the
 * change's status code (1 done; others the reasons it was not), once the manager has the result or
 * at once when the request is refused.
 */
public interface RoadTypeChangeCallback extends ChangeRoadRequester.Callback {
    void changeStatus(int status);

    /** The manager's result is the change's status. */
    @Override
    default void onResult(int result) {
        changeStatus(result);
    }
}
