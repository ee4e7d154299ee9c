package app.navi.init

import app.positioning2.GuideVoiceLanguage
import settings.LocaleSettings
import settings.MapSettings
import settings.PositionSettings
import settings.RouteSettings
import config.ServerOptions as ServerSettings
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
    @JvmField val baseInitializer: LangUuidSetup,
    @JvmField val urlInitializer: UrlInitializer,
    @JvmField val initialSettingInitializer: SettingsBundle,
    @JvmField val useProduction: Boolean,
    @JvmField val useTestServer: Boolean,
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
        @JvmField val calsaFenStarterSetting: CalsaFenSetting,
    ) {
        /**
         * Each bundle gets its own default settings objects; they are set up through these
         * properties.
         */
        @JvmField val serverSetting: ServerSettings = ServerSettings()
        @JvmField val localeSetting: LocaleSettings = LocaleSettings()
        @JvmField val mapSetting: MapSettings = MapSettings()
        @JvmField val routeSetting: RouteSettings = RouteSettings()
        @JvmField val positionSetting: PositionSettings = PositionSettings()
        @JvmField val naviConfig: NaviConfig = NaviConfig()
    }

    /**
     * サーバの初期化用.
     *
     * @property libraBaseUri ベースとなるURL
     * @property requestHeaderMapFun リクエストヘッダのMapを返す関数
     */
    class UrlInitializer(
        @JvmField val libraBaseUri: String,
        @JvmField val requestHeaderMapFun: () -> Map<String, String>,
    )

    /**
     * 言語とUUIDによる初期化用.
     *
     * @param lang 言語
     * @param uuid UUID
     */
    class LangUuidSetup(lang: GuideVoiceLanguage, uuid: String) {
        /**
         * Always true; lang and uuid are not kept by this class.
         */
        @JvmField val enabled: Boolean = true
    }
}
