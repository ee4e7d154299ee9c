/*
 * Map adapter for the my-location listener contract. Its query text is the garage icon name from
 * the map settings. A my-location click is passed on to the owner's map event handler, and clear
 * requests are ignored.
 */
package app.map2;

import app.pref.MapSettings;

import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler;

import listeners.MyLocationListener;

import org.jetbrains.annotations.NotNull;

public final class MyLocationClickListener implements MyLocationListener {
    public final MapSettings settings;
    public final MapStateController owner;

    /**
     * コンストラクタ。
     *
     * @param settings マップ設定情報
     * @param owner 親クラスの参照
     */
    public MyLocationClickListener(MapSettings settings, MapStateController owner) {
        this.settings = settings;
        this.owner = owner;
    }

    @NotNull
    @Override
    public final String getQuery() {
        return settings.getGarageIconName();
    }

    @Override
    public final void onClickMyLocation() {
        // The handler is fetched from the owner on every click and is not cached here, so the
        // owner's current handler always gets the event.
        OnMapEventHandler listener = owner.getMapEventListener();
        listener.onClickMyLocation();
    }

    @Override
    public final void onClearRequested() {
        // ignored
    }
}
