package provider;

import android.location.Location;

/**
 * 位置の取得元. 動作中かどうかと、最後に得た位置を返す.
 */
public interface LocationSource {

    /** 位置の取得中ならtrue. */
    boolean isRunning();

    /** 最後に得た位置. 無ければnull. */
    Location getLastLocation();
}
