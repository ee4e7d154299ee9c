package app.navi.init

import app.positioning2.Language2
import settings.LocaleSettings
import settings.MapSettings
import settings.PositionSettings
import settings.RouteSettings
import settings.ServerSettings
import naviconfig.CalsaFenSetting
import naviconfig.NaviConfig

/**
 * 案内ライブラリの初期設定のためのクラス.
 *
 * @property baseInitializer 基本設定用
 * @property urlInitializer URLの初期化用
 * @property initialSettingInitializer ライブラリの初期設定用
 * @property useProduction　本番かどうか
 * @property useTestServer テストかどうか
 */
class NaviInitializer(
    val baseInitializer: LangUuidSetup,
    val urlInitializer: UrlInitializer,
    val initialSettingInitializer: SettingsBundle,
    val useProduction: Boolean,
    val useTestServer: Boolean,
) {
    /**
     * ライブラリの初期設定用.
     *
     * @property calsaFenStarterSetting　スターター設定
     * @property serverSetting　サーバ設定
     * @property localeSetting　ロケール設定
     * @property mapSetting　地図設定
     * @property routeSetting　ルート設定
     * @property positionSetting　測位設定
     * @property naviConfig　案内設定
     */
    class SettingsBundle(
        val calsaFenStarterSetting: CalsaFenSetting,
    ) {
        /**
         * Each bundle gets its own default settings objects; they are set up through these
         * properties.
         */
        val serverSetting: ServerSettings = ServerSettings()
        val localeSetting: LocaleSettings = LocaleSettings()
        val mapSetting: MapSettings = MapSettings()
        val routeSetting: RouteSettings = RouteSettings()
        val positionSetting: PositionSettings = PositionSettings()
        val naviConfig: NaviConfig = NaviConfig()
    }

    /**
     * サーバの初期化用.
     *
     * @property libraBaseUri ベースとなるURL
     * @property requestHeaderMapFun リクエストヘッダのMapを返す関数
     */
    class UrlInitializer(
        val libraBaseUri: String,
        val requestHeaderMapFun: () -> Map<String, String>,
    )

    /**
     * 言語とUUIDによる初期化用.
     *
     * @param lang 言語
     * @param uuid UUID
     */
    class LangUuidSetup(lang: Language2, uuid: String) {
        /**
         * Always true; lang and uuid are not kept by this class.
         */
        val enabled: Boolean = true
    }
}
