/*
 * Relays every status change of a MapAnchor to its LayerGroup through notifyChanged.
 */
package app.overlay;

/**
 * マーカーの状態変更をマーカーレイヤに通知するリスナ.
 */
@SuppressWarnings("ALL")
public final class LayerStatusListener implements MapAnchor.ChangeListener {

    /** リスナの通知先. */
    public final LayerGroup group;

    //--------------------------------------------------
    // public method.
    //--------------------------------------------------

    /**
     * コンストラクタ.
     */
    public LayerStatusListener(final LayerGroup group) {
        this.group = group;
    }

    @Override
    public void onChangeStatus() {
        group.notifyChanged();
    }
}
