/*
 * Listens for callout events and reacts only to status changes, which it forwards to a MapAnchor
 * through notifyChange. Drag start, drag, drag finish, drag cancel and click events are all
 * ignored.
 */
package app.overlay;

import callout.Callout;

import com.sysazo.components.map3.render.layer.internal.math.NTVector2;

import org.jetbrains.annotations.Nullable;

/**
 * コールアウトのステータス変更をマーカーに通知するリスナ.
 */
@SuppressWarnings("ALL")
public final class BuildingStatusListener implements Callout.CalloutEventListener {

    /** リスナの通知先. */
    public final MapAnchor layer;

    /**
     * コンストラクタ.
     *
     * @param layer リスナの通知先
     */
    public BuildingStatusListener(final MapAnchor layer) {
        this.layer = layer;
    }

    @Override
    public void onChangeStatus() {
        // Calling the anchor's notifyChange is this listener's only effect.
        layer.notifyChange();
    }

    @Override
    public void onDragFinish(@Nullable final Callout status) {
        // Do Nothing.
    }

    @Override
    public void onDragCancel() {
        // Do Nothing.
    }

    @Override
    public void onDragStart(@Nullable final Callout status, @Nullable final NTVector2 position) {
        // Do Nothing.
    }

    @Override
    public void onDrag(@Nullable final Callout status, @Nullable final NTVector2 position) {
        // Do Nothing.
    }

    @Override
    public void onClick() {
        // Do Nothing.
    }
}
