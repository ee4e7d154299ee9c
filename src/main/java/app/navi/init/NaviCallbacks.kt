package app.navi.init

import app.navigation.listener.LinkListener
import app.navigation.listener.NavigationEventListener
import app.navigation.listener.RouteEventListener
import app.navigation.listener.RouteSearchListener
import app.navigation.listener.SpeedListener

/**
 * 案内ライブラリ用のリスナーセット.
 *
 * @property naviCallBack 案内リスナー
 * @property positioningCallBack 測位リスナー
 * @property routeSearchCallBack ルート検索リスナー
 * @property ttsCallBack 音声ガイド
 * @property sensorCallback センサーリスナー
 */
class NaviCallbacks(
    val naviCallBack: NavigationEventListener,
    val positioningCallBack: RouteEventListener,
    val routeSearchCallBack: RouteSearchListener,
    val ttsCallBack: LinkListener,
    val sensorCallback: SpeedListener
)
