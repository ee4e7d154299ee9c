package app.map2;

import app.navigation.listener.SpeedListener;

public final class SpeedEventForwarder implements SpeedListener {
    public final MapStateController host;

    /**
     * コンストラクタ。
     *
     * @param host 親クラスの参照
     */
    public SpeedEventForwarder(MapStateController host) {
        this.host = host;
    }

    @Override
    public final void onSpeedStart() {
        // ignored
    }

    @Override
    public final void onSpeedChanged(double speed) {
        // Each speed change is wrapped as a success value and sent on the host's channel of these
        // values (distanceObservable).
        host.getCallbackHelper().getVolumeResult().onNext(new Outcome.Success<>(speed));
    }
}
