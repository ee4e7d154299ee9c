package com.sysazo.components.navi.navigation;

/**
 * 案内状態を持つもの.
 */
public interface GuideHolder {

    /**
     * 案内地点に対する状態.
     */
    enum GuideStatus {
        /** 変化なし */
        GUIDE_STATUS_NONE,
        /** 案内開始 */
        GUIDE_STATUS_START,
        /** 案内地点を通過 */
        GUIDE_STATUS_PASSPOINT,
        /** 目標地点を通過 */
        GUIDE_STATUS_PASSTARGETPOINT,
        /** 経由地を通過 */
        GUIDE_STATUS_PASSVIAPOINT,
        /** 経由地に到着 */
        GUIDE_STATUS_ARRIVAL_VIA,
        /** 目的地に到着 */
        GUIDE_STATUS_ARRIVAL
    }
}
