/*
 * Configures the shared NavigationController for a drive: it stores an access key, queues storage
 * setup and flag checks, loads a configuration directory, toggles the positioning setting, and
 * hooks its DriveEventForwarder into the controller's observer list. setUserKey must run before
 * initialize, because initialize only queues work once both packageName and accessKey are
 * non-empty. Positioning is stopped on detach and restarted on reattach, depending on the manager
 * state, the context type and the location permission.
 */
package app.navi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.sysazo.libra.core.LibraContext;
import com.sysazo.navi.NaviApiContext;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import settings.PositioningSetting;
import app.positioning2.NavigationConfig;
import app.positioning2.LibraService;
import app.positioning2.LocationAwareController;
import app.positioning2.NavigationController;
import app.positioning2.StorageSetup;
import app.libra.step.DetourTask;
import app.libra.step.FlagCheckStep;
import app.navigation.control.SettingsStore;
import app.navigation.listener.RouteEventListener;

public final class DriveSessionController extends NaviApiSession implements SettingsStore {

    public RouteEventListener dataManager;
    public String packageName;
    public String accessKey;
    public DriveEventForwarder listener;

    public DriveSessionController(NaviApiContext api, RouteEventListener dataManager) {
        super(api);
        this.packageName = "";
        this.accessKey = "";
        this.listener = new DriveEventForwarder(this);
        this.dataManager = dataManager;
    }

    @Override
    public final void setUserKey(String packageName) {
        // The argument is stored as accessKey, and packageName is always replaced by a fixed
        // value, so any non-empty argument makes both fields non-empty.
        this.packageName = "android.drive";
        accessKey = packageName;
    }

    @Override
    public final void reset() {
        NavigationController.getInstance().enqueue(new FlagCheckStep());
    }

    @Override
    public final boolean isDarkMode() {
        // Reports the config's enabled state only once setLanguage has loaded it and set dirty to
        // true; before that the result is false.
        NavigationConfig store = NavigationController.getInstance().getContext().getPositioningHandler().config;
        return store.dirty ? store.config.isEnabled() : false;
    }

    @Override
    public final void initialize(Context context) {
        // If either field is empty, for example before setUserKey or after an empty key, the call
        // does nothing and no StorageSetup is queued.
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(accessKey)) {
            LibraService service = NavigationController.getInstance();
            StorageSetup handler = new StorageSetup(context, packageName, accessKey);
            Objects.requireNonNull(service);
            service.enqueue(new DetourTask(handler));
        }
    }

    @Override
    public final void setLanguage(String path) {
        // The directory is created first so that the isDirectory check below can pass for a path
        // that did not exist yet.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        LibraService service = NavigationController.getInstance();
        LocationAwareController libraSettings = service.getContext().getPositioningHandler();
        LibraContext context = service.getContext();
        NavigationConfig store = libraSettings.config;
        boolean loaded = store.dirty;
        boolean isDirectory = false;
        // Loading is skipped once it has succeeded. dirty holds the result of initialize, so a
        // failed load leaves it false and a later call retries.
        if (!loaded) {
            if (!TextUtils.isEmpty(path)) {
                File directory = new File(path);
                if (directory.exists() && directory.isDirectory()) {
                    isDirectory = true;
                }
            }
            if (isDirectory) {
                store.dirty = store.config.initialize(context, path);
            }
        }
    }

    @Override
    public final void setDarkMode(Boolean enabled) {
        // enabled is unboxed below, so a null argument throws NullPointerException; an unchanged
        // value skips applySetting.
        PositioningSetting settings =
                NavigationController.getInstance().getDynamicSetting(PositioningSetting.class);
        if (settings.enabled != enabled.booleanValue()) {
            settings.enabled = enabled;
            NavigationController.getInstance().applySetting(settings);
        }
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onAttach() {
        NaviController controller = api.getNaviComponent();
        DriveEventForwarder forwarder = this.listener;
        NaviController.Listeners callbacks = controller.getListeners();
        // The observer list is created on first attach and shared with RouteEventForwarder, which
        // iterates it for position, route and text events.
        if (callbacks.observers == null) {
            callbacks.observers = new CopyOnWriteArrayList<>();
        }
        callbacks.observers.add(forwarder);

        // Attaching forces positioning on with GPS and sensor input and mock locations off,
        // overwriting whatever the dynamic setting held.
        PositioningSetting settings =
                NavigationController.getInstance().getDynamicSetting(PositioningSetting.class);
        settings.enabled = true;
        Objects.requireNonNull(api.getNaviComponent());
        settings.mockLocation = false;
        settings.useGps = true;
        settings.useSensor = true;
        NavigationController.getInstance().applySetting(settings);
    }

    @Override
    public final void onDetach() {
        // Positioning stops only when the base context is an Activity and getCalsaFenManager()
        // returns null or a disabled manager; otherwise it keeps running after detach.
        if ((api.getCalsaFenManager() == null || !api.getCalsaFenManager().getEnabled())
                && (api.getBaseContext() instanceof Activity)) {
            NavigationController.getInstance().stopPositioning();
        }
    }

    @Override
    public final void onReattach() {
        // Positioning restarts only when ACCESS_FINE_LOCATION is granted. Otherwise nothing is started.
        if (androidx.core.content.ContextCompat.checkSelfPermission(api, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            NavigationController.getInstance().startPositioning();
        }
    }
}
