package naviconfig

/**
 * 案内設定. 経路選択時に案内ライブラリの GuidanceSetting、VoicePlaybackDynamicSetting、
 * DynamicSetting へ写されます（NaviController.onRouteSelected）.
 *
 * 案内の各項目は既定で有効、音量・話速は等倍です。
 */
class NaviConfig {
    /** レーン案内 */
    @JvmField var laneGuidance: Boolean = true
    /** 交差点拡大図（イラストも同じ値） */
    @JvmField var junctionView: Boolean = true
    /** 速度取締機 */
    @JvmField var speedCamera: Boolean = true
    /** 渋滞 */
    @JvmField var trafficJam: Boolean = true
    /** 通知・表示・重ね表示の3つの表示フラグ */
    @JvmField var displayFlags: Boolean = true
    /** 踏切 */
    @JvmField var railroadCrossing: Boolean = true
    /** 合流地点 */
    @JvmField var mergingPoint: Boolean = true
    /** 急カーブ */
    @JvmField var sharpCurve: Boolean = true
    /** スクールゾーン */
    @JvmField var schoolZone: Boolean = true
    /** 事故多発地点 */
    @JvmField var accidentArea: Boolean = true
    /** 料金所 */
    @JvmField var tollGate: Boolean = true
    /** ETCレーン */
    @JvmField var etcLane: Boolean = true
    /** 高速道路施設 */
    @JvmField var highwayFacility: Boolean = true
    /** 制限速度 */
    @JvmField var speedLimit: Boolean = true
    /** 一時停止 */
    @JvmField var stopSign: Boolean = true
    /** 一方通行 */
    @JvmField var oneWay: Boolean = true
    /** 音量 */
    @JvmField var voiceVolume: Float = 1.0f
    /** 話速 */
    @JvmField var voiceSpeed: Float = 1.0f
    /** 自動リルート */
    @JvmField var autoReroute: Boolean = true
}
