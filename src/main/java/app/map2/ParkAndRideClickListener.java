/*
 * Passes each selected index to the owner's map event handler as a click on the park-and-ride
 * route shape at that index.
 */
package app.map2;

import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler;

import listeners.IndexSelectionListener;

public final class ParkAndRideClickListener implements IndexSelectionListener {
    public final MapStateController owner;

    /**
     * コンストラクタ。
     *
     * @param owner 親クラスの参照
     */
    public ParkAndRideClickListener(MapStateController owner) {
        this.owner = owner;
    }

    @Override
    public final void onIndexSelected(int i) {
        // The handler is looked up again on every selection.
        OnMapEventHandler listener = owner.getMapEventListener();
        listener.onClickParkAndRideRouteShape(i);
    }
}
