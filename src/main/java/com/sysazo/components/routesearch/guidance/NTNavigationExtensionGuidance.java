package com.sysazo.components.routesearch.guidance;

/**
 * 誘導開始時に案内エンジンへ渡す拡張案内の設定（自転車向けの案内情報）.
 */
public class NTNavigationExtensionGuidance {

    /** 自転車の進入口情報. */
    public int bikeEntranceInfo;

    /** 自転車レーン情報. */
    public int bikeLaneInfo;

    /** 自転車の区分なし道路の情報. 無いときは null です。 */
    public String bikeNoDivisionInfo;

    /** 自転車の駐輪場情報. 無いときは null です。 */
    public String bikeParkingInfo;
}
