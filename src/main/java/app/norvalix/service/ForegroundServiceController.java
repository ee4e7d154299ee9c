package app.norvalix.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanretix.android.klop2.service.KLoP2ForegroundService;

import java.util.ArrayList;

import modules.ForegroundModule;

/**
 * All state is static. context must be assigned before any method here runs, or the first call on
 * it throws NullPointerException.
 */
public final class ForegroundServiceController {
    public static Context context = null;

    public static final ArrayList<ForegroundModule> modules = new ArrayList<>();
    public static final ArrayList<String> moduleInterfaceNames = new ArrayList<String>() {
        {
            add("com.lanretix.android.cheis.interfaces.CheisModuleInterface");
            add("com.lanretix.android.bg_cheis.interfaces.BgCheisModuleInterface");
            add("com.lanretix.android.klop.KLoPModuleInterface");
            add("com.android.alog.AlogModuleInterface");
        }
    };

    /**
     * While false, updateForegroundService never starts the service; it can only stop one where
     * KLoP2ForegroundService.runningInstance is set.
     */
    public static boolean foregroundAllowed = false;

    public static final ArrayList listeners = new ArrayList<>();

    /**
     * The module class names that were found and instantiated, in load order.
     */
    public static final ArrayList<String> loadedClassNames = new ArrayList<>();

    /**
     * Set once the saved settings have been applied.
     */
    public static boolean running = false;

    /**
     * Reads the saved foreground setting from the "klop2lib" preferences; false when none was
     * saved.
     */
    public static boolean loadSettings() {
        return context.getSharedPreferences("klop2lib", Context.MODE_PRIVATE).getBoolean("foreground_allowed", false);
    }

    /**
     * Applies the loaded setting: whether the foreground service may run, then starts or stops it
     * to match.
     */
    public static void applySettings(boolean allowed) {
        foregroundAllowed = allowed;
        running = true;
        updateForegroundService(allowed);
    }

    /**
     * Saves the combined user agreement of the modules; the service is kept only while it is
     * given.
     */
    public static void updateUserAgreement(boolean agreed) {
        context.getSharedPreferences("klop2lib", Context.MODE_PRIVATE).edit().putBoolean("user_agreement", agreed).apply();
        updateForegroundService(agreed);
    }

    public static boolean isDebuggable() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isSystemApp() {
        boolean system = false;

        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            system = (0 != (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM));
        } catch (PackageManager.NameNotFoundException e) {
            // an unknown package counts as not a system app
        }

        return system;
    }

    public static void updateForegroundService(boolean active) {
        // from API 34 on, the location foreground service also needs FOREGROUND_SERVICE_LOCATION
        boolean permitted = true;
        int sdk = android.os.Build.VERSION.SDK_INT;
        permitted &= (context.checkSelfPermission(Manifest.permission.FOREGROUND_SERVICE) == PackageManager.PERMISSION_GRANTED);
        if (permitted && sdk >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permitted &= (context.checkSelfPermission(Manifest.permission.FOREGROUND_SERVICE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        }

        // Without these permissions nothing is started or stopped, even when active is false.
        if (!permitted) {
            return;
        }

        Intent intent;
        if (foregroundAllowed && active) {
            intent = new Intent(context, KLoP2ForegroundService.class);
            if (KLoP2ForegroundService.runningInstance != null) {
                // a running service is restarted on Android 12 and later, otherwise left as it is
                if (sdk >= android.os.Build.VERSION_CODES.S)
                    try {
                        context.stopService(intent);
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                else
                    return;
            }
            // Failures to start or stop the service are swallowed, so the caller gets no sign of
            // them.
            try {
                context.startService(intent);
            } catch (Exception ex) {
                ex.getMessage();
            }
        } else if (KLoP2ForegroundService.runningInstance != null) {
            intent = new Intent(context, KLoP2ForegroundService.class);
            try {
                context.stopService(intent);
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
    }

    /**
     * Folds the module codes. The result is 0 if any module returned 0. Otherwise it is the last
     * code other than 0 and 2. Otherwise it is 2, which includes an empty module list. E.g. 2, 5,
     * 3 gives 3; 5, 0, 3 gives 0.
     */
    public static int setForegroundStatusAll(boolean active) {
        int result = 2;
        int ret = 0;
        for (ForegroundModule module : modules) {
            ret = module.setForegroundServiceStatus(active);
            if (ret == 0) {
                result = 0;
            } else {
                if (result == 0 || ret == 2) {
                    continue;
                }
                result = ret;
            }
        }

        return result;
    }

    /**
     * Same folding as setForegroundStatusAll, applied to setUserAgreement(true).
     */
    public static int setUserAgreementAll() {
        int result = 2;
        int ret = 0;
        for (ForegroundModule module : modules) {
            ret = module.setUserAgreement(true);
            if (ret == 0) {
                result = 0;
            } else {
                if (result == 0 || ret == 2) {
                    continue;
                }
                result = ret;
            }
        }

        // The service is brought up only when at least one module returned 0.
        if (result == 0) {
            updateForegroundService(true);
        }

        return result;
    }
}
