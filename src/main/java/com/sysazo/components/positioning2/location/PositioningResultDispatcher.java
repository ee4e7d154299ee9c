/*
 * Delivers one positioning result to the owner's status listener when run. The listener is read at
 * run time, not at construction, so a listener set or cleared before the task runs decides
 * delivery. With no listener, the result is dropped.
 */
package com.sysazo.components.positioning2.location;

public final class PositioningResultDispatcher implements Runnable {

    public final PositioningHandler owner;

    // 測位結果
    public final NTPositioningResult result;

    /**
     * コンストラクタ
     * @param owner 通知元
     * @param result 測位結果
     */
    public PositioningResultDispatcher(PositioningHandler owner, final NTPositioningResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        PositioningConfig.StatusListener listener = owner.mListener;
        if (listener != null) {
            listener.onPositioningResult(result);
        }
    }
}
