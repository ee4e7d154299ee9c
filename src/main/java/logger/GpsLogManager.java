/*
 * Keeps the link to the GPS log service and the recorder's settings. register binds the service
 * through a connector whose listener wraps this manager. isAvailable is true only once service is
 * non-null. A starter setting passed to setStarterSetting waits in pendingSetting until
 * applyPendingSetting makes it the currentSetting. A dynamic setting is stored at once and, while
 * a service is connected, its interval is passed straight on. release unbinds the service and
 * clears each reference.
 */
package logger;

import android.content.Context;

import com.sysazo.components.jaltator.NTGPSLogService;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

import app.gpslog.GpsLogServiceConnector;
import app.positioning2.ListenerWrapper;
import app.positioning2.ReceiverHolder;
import app.positioning2.WebRequestConfig;
import settings.GpsLogSetting;
import settings.GpsLogStarterSetting;
import settings.SettingVisitor;

/**
 * GPSログの記録を管理するハンドラ.
 * GPSログサービス（NTGPSLogService）との接続状態と、記録の設定値を保持します。
 * 起動時設定値は保留され、次に記録を開始するときに反映されます。
 */
public final class GpsLogManager implements SettingVisitor {

    public static final String TAG = GpsLogManager.class.getSimpleName();

    /** ログの送信先URL (経路設定の名前: .../jaltator/regist) */
    public final String logServerUrl;
    /** ログの送信に使う通信設定 */
    public WebRequestConfig apiClient;

    /** サービスとの接続. register() 前は null です。 */
    public GpsLogServiceConnector connector;
    /** 接続中のGPSログサービス. 未接続のときは null です。 */
    public NTGPSLogService service;
    /** ログモード */
    public int logMode;
    /** ログの出力先ディレクトリ */
    public String logDirectory;
    /** 変動設定値 */
    public GpsLogSetting settings;
    /** 記録に使っている起動時設定値 */
    public GpsLogStarterSetting currentSetting = new GpsLogStarterSetting();
    /** 次の記録開始で反映する起動時設定値 */
    public GpsLogStarterSetting pendingSetting;
    /** 記録中か */
    public boolean running;

    public Context context;
    public ReceiverHolder listener;

    /**
     * サービスとの接続が済んだときの通知先. Libra側のハンドラ（ReceiverHolder）が実装します。
     */
    public interface BindCallback {
    }

    /**
     * @param logServerUrl ログの送信先URL
     * @param logMode      ログモード
     */
    public GpsLogManager(String logServerUrl, int logMode) {
        this.logServerUrl = logServerUrl;
        this.logMode = logMode;
    }

    /**
     * サービス状態の通知先を登録し、GPSログサービスに接続します. 接続できると connector が service を渡します。
     */
    public void register(Context context, ReceiverHolder listener) {
        this.context = context;
        this.listener = listener;
        this.connector = new GpsLogServiceConnector(context, new ListenerWrapper(this, listener));
        // The bind uses the connection registered for the connector's own service type; if the map
        // holds none for it, connection is null and the next line throws.
        GpsLogServiceConnector.BaseServiceConnection<?, ?> connection = connector.connectionsByType.get(connector.serviceType);
        context.bindService(connection.createBindIntent(context), connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * GPSログサービスに接続済みで、記録を操作できるか.
     */
    public boolean isAvailable() {
        return service != null;
    }

    /**
     * 保留中の起動時設定値があれば反映します.
     */
    public void applyPendingSetting() {
        if (pendingSetting != null) {
            // After the move pendingSetting is null, so a second call changes nothing until
            // setStarterSetting runs again.
            currentSetting = pendingSetting;
            pendingSetting = null;
        }
    }

    /**
     * サービスから切断されたときに呼ばれます. 記録は止まったものとみなします。
     */
    public void onDisconnected() {
        // Only running is cleared here; service keeps its value.
        running = false;
    }

    /**
     * リソースを解放します. 以後は利用できません。
     */
    public void release() {
        // Unbinds the same connection register bound; before any register call nothing is unbound
        // and the fields are only cleared.
        if (connector != null && context != null) {
            context.unbindService(connector.connectionsByType.get(connector.serviceType));
        }
        running = false;
        service = null;
        connector = null;
        listener = null;
        context = null;
    }

    @Override
    public AbsLibraStarterSetting getStarterSetting() {
        // A pending setting is reported before the current one, so a value that was set but not
        // yet applied reads back at once.
        return new GpsLogStarterSetting(pendingSetting == null ? currentSetting : pendingSetting);
    }

    /**
     * The cast accepts only a GpsLogStarterSetting; any other starter setting type throws
     * ClassCastException.
     */
    @Override
    public void setStarterSetting(AbsLibraStarterSetting setting) {
        // 次の記録開始で反映されます。
        pendingSetting = new GpsLogStarterSetting((GpsLogStarterSetting) setting);
    }

    @Override
    public AbsLibraDynamicSetting getDynamicSetting() {
        return settings == null ? null : new GpsLogSetting(settings);
    }

    @Override
    public void setDynamicSetting(AbsLibraDynamicSetting setting) {
        settings = new GpsLogSetting((GpsLogSetting) setting);
        // Without a connected service the new interval is only stored.
        if (service != null) {
            service.setLogInterval(settings.intervalSeconds);
        }
    }
}
