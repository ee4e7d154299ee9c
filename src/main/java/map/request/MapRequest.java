/*
 * The contract by which the map request queue sorts, cancels and dispatches requests.
 */
package map.request;

public interface MapRequest {
    void cancel();

    RequestPriority getMapRequestPriority();

    Object getTag();

    interface CancelListener {
        void onCancel();
    }
}
