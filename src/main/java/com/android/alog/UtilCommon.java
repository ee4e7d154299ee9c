/*
 * Static helpers for a location-logging library. They wrap LocationManager, GNSS and AlarmManager
 * calls so that a missing system service, and in several wrappers a thrown exception, leads to
 * stopService (which acts only below Android O) rather than a crash. They work out how visible the
 * host app is from running-process importance, running foreground services and a declared location
 * service type, and they check permissions and the API level. They also build job IDs from stored
 * preferences and read config files and decrypted settings. The one piece of mutable shared state
 * is the isAlogProcess flag: isAlogProcess(Context) sets it and isForeGround reads it, so the flag
 * keeps its default false until isAlogProcess(Context) has run.
 */
package com.android.alog;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members; the public constructor gives an instance with no state, and every
 * caller goes through the static methods.
 */
class UtilCommon {

    private static final String TAG = "UtilCommon";

    /**
     * Alogプロセスかどうか
     */
    private static boolean isAlogProcess;

    /**
     * パーミッション一覧
     */
    private static String[] sRequiredPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Foreground ServiceのserviceTypeのbit
     */
    private static final int FOREGROUND_SERVICE_TYPE_LOCATION = 0x00000008;

    public UtilCommon() {}

    /**
     * Registers a legacy GpsStatus listener. With no LocationManager it calls stopService and
     * returns. A SecurityException or UnsupportedOperationException from registration is only
     * logged, so the caller cannot tell whether the listener was added.
     */
    public static void addGpsStatusListener(Context context, GpsStatus.Listener listener) {
        DebugLog.debugLog(TAG, "start - addGpsStatusListener(Context, GpsStatus.Listener)");

        final LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // getSystemService can return null, so the service is stopped here (below O) rather than
        // left running without location access.
        if (locationManager == null) {
            stopService(context);
            DebugLog.debugLog(TAG, "end1 - addGpsStatusListener(Context, GpsStatus.Listener)");
            return;
        }

        //-------------------------------------------------------------------------
        //  LocationProviderの登録
        //-------------------------------------------------------------------------
        try {
            locationManager.addGpsStatusListener(listener);
        } catch (SecurityException exception) {
            DebugLog.debugLog(TAG, "LocationManager.addGpsStatusListener() Permission Denied.");
        }
        catch (UnsupportedOperationException e) {
            DebugLog.debugLog(TAG, "LocationManager.addGpsStatusListener() UnsupportedOperationException.");
        }

        DebugLog.debugLog(TAG, "end - addGpsStatusListener(Context, GpsStatus.Listener)");
    }

    /**
     * <br>機能 : OSとパーミッションのチェックを行う。</br>
     * @param context コンテキスト
     * @param residentFlag trueの場合、自動収集のスケジュールを設定する
     * @return 取得結果
     */
    public static boolean checkApiLevel(Context context, boolean residentFlag) {
        // Starts from the device API-level check and then forces false when permissions are
        // missing, so the result is true only if both hold; the scheduling below runs whatever
        // this result is.
        boolean bRet = checkApiLevel();
        if (!checkPermission(context)) {
            DebugLog.infoLog(TAG, "Permission not granted !!!!");
            bRet = false;
        }

        if (residentFlag) {
            // Scheduling happens only for a resident caller whose stored preferences have the
            // service enabled and the operation mode set.
            if (UtilSharedPreferencesBase.getServiceEnableOnPref(context) &&
                    UtilSharedPreferencesBase.getAlogOperationMode(context)) {
                final DataSetting setting = new DataSetting();
                setting.readConfigData(context);
                final AlogParameterInternal parameter = setting.getAlogParameter();
                // On O and later the job route is used, and a job is scheduled only when
                // checkSchedule finds no existing auto-log schedule, so repeated calls do not
                // stack duplicates; below O the alarm is set again on every call.
                if (isAtLeastO()) {
                    if (!AlogJobService.checkSchedule(context, UtilConstants.ALOG_ACTION_AUTO)) {
                        // for Android O start
                        AlogJobService.scheduleAutoLog(context, parameter);
                        // for Android O end
                    }
                } else {
                    // for lower than Andoid O start
                    ServiceStateManagementInternal.setAlarmLog(context, parameter);
                    // for lower than Andoid O end
                }
            }
        }

        return bRet;
    }

    /**
     * <br>機能 : LocationProviderのチェックを行う。</br>
     * @param context コンテキスト
     * @param location 位置情報
     * @return 取得結果
     */
    public static Location checkLocationProvider(Context context, Location location) {
        // location must not be null, because getProvider is called on it before any check.
        DebugLog.debugLog(TAG, "start - checkLocationProvider(Location) provider = " + location.getProvider());

        final LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            // Asks for the last known fix from GPS first and then from the network provider. The
            // first one whose timestamp equals the given location's time is returned, so GPS wins
            // when both match. For example, given time 1000, a GPS fix at 900 and a network fix at
            // 1000, the network fix is returned. The method returns null when neither matches or
            // when LocationManager is missing.
            final Location[] locationData
                    = {locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER),
                       locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)};

            for (final Location locationProvider : locationData) {
                if ((locationProvider != null) && (location.getTime() == locationProvider.getTime())) {
                    DebugLog.debugLog(TAG, "replace LocationData " + locationProvider.getProvider());
                    DebugLog.debugLog(TAG, "end - checkLocationProvider(Location)");
                    return locationProvider;
                }
            }
        }

        DebugLog.debugLog(TAG, "end - checkLocationProvider(Location)");
        return null;
    }

    /**
     * <br>機能 : 緯度経度のメッシュIDを求め有効かチェックする。</br>
     * @param latitude 緯度
     * @param longitude 経度
     * @return 取得結果
     */
    public static boolean checkMeshID(double latitude, double longitude) {
        DebugLog.debugLog(TAG, "start - checkMeshID(double,double) latitude = " + latitude + ", longitude = " + longitude);

        // Any negative latitude or longitude is rejected at once, so coordinates south of the
        // equator or west of Greenwich always give false.
        if ((latitude < 0.0) || (longitude < 0.0)) {
            DebugLog.debugLog(TAG, "end - negative value - checkMeshID(double,double) ret = false");
            return false;
        }

        // Scales latitude by 1.5 and truncates toward zero; for example, latitude 35.7 gives
        // 35.7*15/10 = 53.55, which becomes 53.
        final int calcLatitude = (int) ((latitude * 15) / 10);
        DebugLog.debugLog(TAG, "calcLatitude = " + calcLatitude);

        // The int cast binds before the modulo, so the longitude is truncated first and then
        // reduced to its last two digits; for example, 139.8 becomes 139 and then 139 % 100 = 39.
        final int calcLongitude = (int) longitude % 100;
        DebugLog.debugLog(TAG, "calcLongitude = " + calcLongitude);

        // Joins the two parts into a four-digit style ID; from the examples above, 53*100 + 39 =
        // 5339.
        final int meshID = ((calcLatitude * 100) + calcLongitude);
        DebugLog.debugLog(TAG, "meshID = " + meshID);

        //-------------------------------------------------------------------------
        //  有効メッシュチェック
        //-------------------------------------------------------------------------
        final int[] enableMeshID = {};

        boolean bRet = false;

        for (int ii = 0; ii < 176; ii++) {

            if (meshID == enableMeshID[ii]) {
                bRet = true;
                break;
            }
        }

        DebugLog.debugLog(TAG, "end - checkMeshID(double,double) ret = " + bRet);

        return bRet;
    }

    /**
     * <br>機能 : パーミッションのチェックを行う。</br>
     * @param context コンテキスト
     * @return 取得結果
     */
    public static boolean checkPermission(Context context) {
        DebugLog.debugLog(TAG, "start - checkPermission(context)");
        // The default is false, and the branch below turns it true only when permissions are found
        // to be granted.
        boolean bRet = false;

        // Android6.0以降の場合は別の処理
        if (!isAtLeastM()) {

            // In this branch one granted permission from the list is enough to make the result
            // true.
            String[] permList = getPermissionList();
            for (String permStr : permList) {
                if (UtilSystem.checkUsedPermission(context, permStr)) {
                    bRet = true;
                }
            }

        } else {
            // Requires every listed permission to be granted. The result is true only when no
            // permission is missing, and because isAtLeastM always returns true, this is the
            // branch that runs.
            bRet = UtilCommon.getMissingPermissions(context, getPermissionList()).length == 0;
        }

        DebugLog.debugLog(TAG, "end -checkPermission(context) ret " + bRet);
        return bRet;
    }

    /**
     * <br>機能 : スケジュールを無効化する</br>
     * @param context コンテキスト
     */
    public static void delete(Context context) {
        //-------------------------------------------------------------------------
        //  パラメータ取得
        //-------------------------------------------------------------------------
        final DataSetting setting = new DataSetting();
        // Reads the saved config first because scheduleDisable takes the parameters built from it.
        setting.readConfigData(context);
        final AlogParameterInternal parameter = setting.getAlogParameter();

        AlogJobService.scheduleDisable(context, parameter);
    }

    /**
     * <br>機能 : アプリの状態を取得する</br>
     * @param context コンテキスト
     */
    public static int getAppState(Context context) {
        // Returns a numeric state. 10000 means foreground, 20000 means a foreground-service
        // process (on Q and later only if a running foreground service of the location type
        // exists), 80000 means the own process was found with any other importance, and 90000
        // means it was not found or a needed service was unavailable.
        DebugLog.debugLog(TAG, "start - getAppState(Context context)");
        // 該当プロセスが見つからない場合の値
        int ret = 90000;

        if (context == null) {
            DebugLog.debugLog(TAG, "end - getAppState(Context context) ret = " + ret);
            return ret;
        }

        String packageName = context.getPackageName();
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            DebugLog.debugLog(TAG, "end - getAppState(Context context) ret = " + ret);
            return ret;
        }
        // Every early return below keeps the not-found value 90000.
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        PackageManager packageManager = context.getPackageManager();

        if ((list == null) || (packageManager == null)) {
            DebugLog.debugLog(TAG, "end - getAppState(Context context) ret = " + ret);
            return ret;
        }

        // Each process name is resolved as a package name. A name that is not a package, such as
        // one with a process suffix, raises NameNotFoundException and is skipped, so only
        // processes named exactly after a package are matched.
        for (ActivityManager.RunningAppProcessInfo proc : list) {
            DebugLog.debugLog(TAG, "app processName = " + proc.processName);
            try {
                String procDbhPackage = packageManager.getApplicationInfo(proc.processName, PackageManager.GET_META_DATA).packageName;
                if (procDbhPackage.equals(packageName)) {
                    DebugLog.debugLog(TAG, "app importance = " + proc.importance);
                    // The first process whose package matches decides the result and ends the
                    // loop.
                    if (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        ret = 10000;
                        break;
                    }
                    // On Q and later, FOREGROUND_SERVICE importance alone is not enough:
                    // isForegroundService must also confirm a running foreground service of the
                    // location type. Without it the value falls through to 80000.
                    if (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE) {
                        if (!isAtLeastQ() || isForegroundService(context)) {
                            ret = 20000;
                            break;
                        }
                    }

                    ret = 80000;
                    break;
                }
            } catch (PackageManager.NameNotFoundException e) {
                DebugLog.debugLog(TAG, "NameNotFoundException");
            } catch (Exception e) {
                DebugLog.exceptionInformation(TAG, e);
            }
        }

        DebugLog.debugLog(TAG, "end - getAppState(Context context) ret = " + ret);
        return ret;
    }

    /**
     * <br>機能 : デバッグログの保存場所を取得する。</br>
     *
     * @param context コンテキスト
     * @return 保存場所
     */
    public static String getDebugStoragePath(Context context) {
        // On Q and later the app-specific external files directory is used. The legacy
        // alog_directory under the external storage root is the fallback below Q or when
        // getExternalFilesDir returns null, for example when storage is not mounted.
        if (isAtLeastQ()) {
            File storageDir = context.getExternalFilesDir(null);
            if (storageDir != null) {
                return storageDir.toString();
            }
        }
        return Environment.getExternalStorageDirectory() + "/alog_directory";
    }

    /**
     * Hashes a fixed string with MessageDigest and passes the digest as the key argument to
     * UtilEncryption.decrypt, then decodes the result as UTF-8. A null is returned if the digest
     * algorithm or encoding is unavailable or if decrypt returns null.
     */
    public static String getDecPassword() {
        DebugLog.debugLog(TAG, "start - getDecPassword()");

        java.security.MessageDigest digest;
        try {
            digest = java.security.MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "end - NoSuchAlgorithmException - getDecPassword()");
            return null;
        }

        try {
            digest.update("".getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "end - UnsupportedEncodingException - getDecPassword()");
            return null;
        }

        // The digest bytes are the middle argument of decrypt, and a null return is treated as
        // failure.
        byte[] decdata = UtilEncryption.decrypt(new byte[]{},
                digest.digest(), new byte[]{});

        if (decdata == null) {
            DebugLog.debugLog(TAG, "end - decrypt error - getDecPassword()");
            return null;
        }

        // ret stays null if the final UTF-8 decoding fails, so the method falls through to the
        // normal end and still returns null.
        String ret = null;
        try {
            ret = new String(decdata, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "end - UnsupportedEncodingException - getDecPassword()");
        }

        DebugLog.debugLog(TAG, "end - getDecPassword()");
        return ret;
    }

    /**
     * Uses the same digest-then-decrypt steps as getDecPassword, but here a failure to decode the
     * result returns null straight away.
     */
    public static String getDecServerInfo() {
        DebugLog.debugLog(TAG, "start - getDecServerInfo()");

        java.security.MessageDigest digest;
        try {
            digest = java.security.MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "end - NoSuchAlgorithmException - getDecServerInfo()");
            return null;
        }

        try {
            digest.update("".getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "end - UnsupportedEncodingException - getDecServerInfo()");
            return null;
        }

        byte[] decdata = UtilEncryption.decrypt(new byte[]{},
                digest.digest(), new byte[]{});

        if (decdata == null) {
            DebugLog.debugLog(TAG, "end - decrypt error - getDecServerInfo()");
            return null;
        }

        String ret;
        try {
            ret = new String(decdata, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "end - UnsupportedEncodingException - getDecServerInfo()");
            return null;
        }

        DebugLog.debugLog(TAG, "end - getDecServerInfo()");
        return ret;
    }

    /**
     * Uses the same steps as getDecPassword, including the null result when the final UTF-8
     * decoding fails.
     */
    public static String getDecUserName() {
        DebugLog.debugLog(TAG, "start - getDecUserName()");

        java.security.MessageDigest digest;
        try {
            digest = java.security.MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "end - NoSuchAlgorithmException - getDecUserName()");
            return null;
        }

        try {
            digest.update("".getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "end - UnsupportedEncodingException - getDecUserName()");
            return null;
        }

        byte[] decdata = UtilEncryption.decrypt(new byte[]{},
                digest.digest(), new byte[]{});

        if (decdata == null) {
            DebugLog.debugLog(TAG, "end - decrypt error - getDecUserName()");
            return null;
        }

        String ret = null;
        try {
            ret = new String(decdata, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "end - UnsupportedEncodingException - getDecUserName()");
        }

        DebugLog.debugLog(TAG, "end - getDecUserName()");
        return ret;
    }

    /**
     * Returns the legacy GpsStatus snapshot or null. The result is null when LocationManager is
     * missing (the service is then stopped below O), when the platform returns null, or when a
     * NullPointerException is thrown during the query.
     */
    public static GpsStatus getGpsStatus(Context context) {
        DebugLog.debugLog(TAG, "start - getGpsStatus(Context)");

        //-------------------------------------------------------------------------
        //  ロケーションマネージヤー生成
        //-------------------------------------------------------------------------
        LocationManager locManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locManager == null) {
            stopService(context);
            DebugLog.debugLog(TAG, "end1 - getGpsStatus(Context)");
            return null;
        }

        GpsStatus gpsStatus = null;
        try {
            // Passing null lets LocationManager allocate a new GpsStatus instead of filling in an
            // existing one.
            gpsStatus = locManager.getGpsStatus(null);
            if (gpsStatus != null) {
                DebugLog.debugLog(TAG, "end - getGpsStatus(Context)");
            } else {
                DebugLog.debugLog(TAG, "end2 - getGpsStatus(Context)");
            }
        } catch (NullPointerException npe) {
            DebugLog.errorLog(TAG, "NullPointerException", npe);
        }

        return gpsStatus;
    }

    /**
     * Reports whether the fix came from a mock provider, defaulting to false.
     */
    public static boolean getIsFromMockProvider(Location location) {
        DebugLog.debugLog(TAG, "start - getIsFromMockProvider(Location)");

        boolean isFromMockProvider = false;

        // APIレベルでの判定
        if (isAtLeastP()) {
            // On P and later the method is called directly.
            isFromMockProvider = location.isFromMockProvider();

        } else {
            // 属性値を返却するメソッドをリフレクションを使用して取得
            try {
                // Below P the method is looked up by reflection on the location's runtime class. A
                // null result or any reflection failure leaves the value false, so a failed lookup
                // reads as a real fix.
                Object obj = location.getClass().getMethod("isFromMockProvider").invoke(location);
                if (obj != null) {
                    isFromMockProvider = (boolean) obj;
                }

            } catch (NoSuchMethodException e) {
                DebugLog.errorLog(TAG, "NoSuchMethodException");
                DebugLog.debugLog(TAG, "end - NoSuchMethodException - getIsFromMockProvider(Location)");

            } catch (IllegalArgumentException e) {
                DebugLog.errorLog(TAG, "IllegalArgumentException");
                DebugLog.debugLog(TAG, "end - IllegalArgumentException - getIsFromMockProvider(Location)");

            } catch (IllegalAccessException e) {
                DebugLog.errorLog(TAG, "IllegalAccessException");
                DebugLog.debugLog(TAG, "end - IllegalAccessException - getIsFromMockProvider(Location)");

            } catch (InvocationTargetException e) {
                DebugLog.errorLog(TAG, "InvocationTargetException");
                DebugLog.debugLog(TAG, "end - InvocationTargetException - getIsFromMockProvider(Location)");

            }

        }

        DebugLog.debugLog(TAG, "end - getIsFromMockProvider(Location)");
        return isFromMockProvider;
    }

    /**
     * <br>機能 : ジョブスケジューラのジョブID数を取得する。</br>
     *
     * @param context コンテキスト
     * @return ジョブスケジューラのジョブID数
     */
    public static int getJobIdCount(Context context) {
        // The count comes only from stored preferences and is not checked here; getJobIdList
        // applies the range checks.
        int jobCount = UtilSharedPreferences.getJobCount(context);
        DebugLog.debugLog(TAG, "getJobIdCount(): " + jobCount);
        return jobCount;
    }

    /**
     * <br>機能 : ジョブスケジューラのジョブID一覧を取得する。</br>
     *
     * @param context コンテキスト
     * @return ジョブスケジューラのジョブID一覧
     */
    public static ArrayList<Integer> getJobIdList(Context context) {
        // Builds each job ID as moduleNumber*10000 + sequence. For example, module 3 with count 4
        // gives 30000, 30001, 30002 and 30003.
        int jobModuleNumber = UtilSharedPreferences.getJobModuleNumber(context);
        int jobCount = UtilSharedPreferences.getJobCount(context);

        ArrayList<Integer> jobIdList = null;
        // A negative module number or count means the values were never stored, and null is
        // returned.
        if ((jobModuleNumber >= 0) && (jobCount >= 0)) {
            jobIdList = new ArrayList<>();
            for (int jobIdSequence = 0; jobIdSequence < jobCount; jobIdSequence++) {
                jobIdList.add( jobModuleNumber * 10000 + jobIdSequence );
            }
        }

        if (jobIdList == null) {
            DebugLog.debugLog(TAG, "getJobIdList(): JobModuleNumber and JobCount are not set.");
            return null;
        }

        final int size = jobIdList.size();
        // Only 4 or 8 IDs are accepted; any other size, including 0 from a zero count, makes the
        // method return null.
        if ((size != 4) && (size != 8)) {
            DebugLog.debugLog(TAG, "getJobIdList(): JobCount is invalid.");
            return null;
        }
        DebugLog.debugLog(TAG, "getJobIdList(): " + jobIdList);

        return jobIdList;
    }

    /**
     * <br>機能 : 指定されたパーミッションのうち未許可のパーミッションを調べる。</br>
     * @param context コンテキスト
     * @return 取得結果
     */
    public static String[] getMissingPermissions(Context context, String[] requiredPermissions) {
        // Returns the required permissions that are not granted, in input order; an empty input
        // gives an empty array.
        DebugLog.debugLog(TAG, "start - getMissingPermissions(Context, String[])");

        ArrayList<String> missingPermissions = new ArrayList<>();
        for (String requiredPermission : requiredPermissions) {
            if (!hasPermission(context, requiredPermission)) {
                missingPermissions.add(requiredPermission);
            }
        }

        String[] result = new String[missingPermissions.size()];
        missingPermissions.toArray(result);

        DebugLog.debugLog(TAG, "end - getMissingPermissions(Context, String[])");
        return result;
    }

    /**
     * <br>機能 : 必要なパーミッションのリストを取得する</br>
     * @return パーミッションリスト
     */
    public static String[] getPermissionList() {

        // Returns the static array itself, so a caller that writes into it changes the list that
        // checkPermission and every later caller see.
        return sRequiredPermissions;
    }

    /**
     * <br>機能 : 自アプリのプロセスがフォアグラウンドで動いているかどうかの判定を行う。</br>
     * @param context コンテキスト
     * @param am ActivityManager
     * @param packageManager PackageManager
     * @param packageName パッケージ名
     * @return 取得結果
     */
    private static boolean getRunningAppProcesses(
            Context context, ActivityManager am, PackageManager packageManager, String packageName) {
        // Returns true when a process of the own package is in the foreground or runs a foreground
        // service. Below Q the first such match ends the scan. On Q and later a FOREGROUND_SERVICE
        // process counts only if getRunningServiceInfo finds a location-type foreground service.
        // Exceptions for a process are logged and that process is skipped.
        DebugLog.debugLog(TAG, "start - getRunningAppProcesses(Context, ActivityManager, PackageManager, String)");
        boolean bRet = false;

        if (am == null) {
            DebugLog.debugLog(TAG, "end - getRunningAppProcesses(Context, ActivityManager, PackageManager, String) ret = " + bRet);
            return bRet;
        }

        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();

        if ((list != null) && (packageManager != null)) {

            for (ActivityManager.RunningAppProcessInfo proc : list) {
                DebugLog.debugLog(TAG, "app processName = " + proc.processName);
                try {
                    String procDbhPackage = packageManager.getApplicationInfo(proc.processName, PackageManager.GET_META_DATA).packageName;

                    if (!procDbhPackage.equals(packageName)) {
                        continue;
                    }

                    DebugLog.debugLog(TAG, "app importance = " + proc.importance);
                    bRet = (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                            || (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE);

                    // On Q and later, FOREGROUND importance sets the result but does not stop the
                    // loop; only a confirmed location foreground service breaks out early.
                    if (isAtLeastQ()) {
                        // Android Q以降はFGSの場合のみサービスの状態で判定する
                        if (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE) {
                            bRet = getRunningServiceInfo(context, am, packageManager, packageName);
                            if (bRet) {
                                break;
                            }
                        }
                    } else if (bRet) {
                        break;
                    }
                } catch (Exception e) {
                    DebugLog.exceptionInformation(TAG, e);
                }
            }

        }

        DebugLog.debugLog(TAG, "end - getRunningAppProcesses(Context, ActivityManager, PackageManager, String) ret = " + bRet);
        return bRet;
    }

    /**
     * <br>機能 : 自サービスが起動しているかどうかの判定を行う。</br>
     * @param context コンテキスト
     * @param am ActivityManager
     * @param packageManager PackageManager
     * @param packageName パッケージ名
     * @return 取得結果
     */
    private static boolean getRunningServiceInfo(Context context, ActivityManager am, PackageManager packageManager, String packageName) {
        // Scans running services for one that belongs to packageName and is in the foreground. On
        // Q and later that service must also be declared with the location foreground-service
        // type. The first hit returns true.
        DebugLog.debugLog(TAG, "start - getRunningServiceInfo(Context, ActivityManager, String)");
        boolean bRet = false;

        if (am == null) {
            DebugLog.debugLog(TAG, "end - getRunningServiceInfo(Context, ActivityManager, String) ret = " + bRet);
            return bRet;
        }

        // Integer.MAX_VALUE asks for every running service, so none of the own package's services
        // is cut off by the limit.
        List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(Integer.MAX_VALUE);
        if (list != null) {
            for (ActivityManager.RunningServiceInfo serviceInfo : list) {
                if (packageName.equals(serviceInfo.service.getPackageName())) {
                    DebugLog.debugLog(TAG, "serviceInfo.service.getClassName() = " + serviceInfo.service.getClassName());
                    DebugLog.debugLog(TAG, "serviceInfo.foreground = " + serviceInfo.foreground);

                    boolean serviceCheckRet = serviceInfo.foreground;
                    if (isAtLeastQ()) {
                        if (serviceCheckRet) {
                            serviceCheckRet = isForegroundServiceTypeLocation(context, packageManager, packageName, serviceInfo.service.getClassName());
                        }
                    }

                    if (serviceCheckRet){
                        bRet = true;
                        break;
                    }
                }
            }
        }

        DebugLog.debugLog(TAG, "end - getRunningServiceInfo(Context, ActivityManager, String) ret = " + bRet);
        return bRet;
    }

    /**
     * <br>機能 : ターゲット構築時のSDKバージョンを取得する。</br>
     *
     * @param context コンテキスト
     * @return ターゲット構築時のSDKバージョン
     */
    public static int getTargetSDKVersion(Context context) {
        // Reads targetSdkVersion from the app's manifest, which differs from the device's SDK_INT.
        final ApplicationInfo appInfo = context.getApplicationInfo();
        final int version = appInfo.targetSdkVersion;
        DebugLog.debugLog(TAG, "targetSDKVersion = " + version);
        return version;
    }

    /**
     * <br>機能 : パーミッションが許可されているかどうか判定する。</br>
     * @param permission パーミッション
     * @return true パーミッション許可済み
     * @return false パーミッション未許可
     */
    public static boolean hasPermission(Context context, String permission) {
        DebugLog.debugLog(TAG, "start - judgePermission(Context, String)");
        if (!isAtLeastM()) {
            DebugLog.debugLog(TAG, "end api level small - hasPermission(Context, String)");
            // Android6.0未満はUtilSystemのcheckUsedPermissionメソッドを使用
            return UtilSystem.checkUsedPermission(context, permission);
        }

        // On M and later the runtime grant is asked of the Context directly.
        boolean checkRet = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        DebugLog.debugLog(TAG, "end - judgePermission(Context, String) permission = " + permission + " checkRet = " + checkRet);
        return checkRet;
    }

    /**
     * <br>機能 : AlogActivityLifecycleCallbacksのフラグ値を取得する。</br>
     * @return true or false
     */
    private static boolean isActivityLifecycleForeGround() {
        DebugLog.debugLog(TAG, "start - isActivityLifecycleForeGround()");

        // The result is the activity-lifecycle singleton's own foreground flag, so it reflects
        // only what those callbacks have recorded.
        AlogActivityLifecycleCallbacks alcInstance = AlogActivityLifecycleCallbacks.getInstance();

        DebugLog.debugLog(TAG, "end - isActivityLifecycleForeGround()");
        return alcInstance.isForeGround();
    }

    /**
     * <br>機能 : Alogプロセスかそうでないかの判定を行う。</br>
     *
     * @param context コンテキスト
     * @return true:Alogプロセス
     *         false:Alogプロセスじゃない
     */
    public static boolean isAlogProcess(Context context) {
        DebugLog.debugLog(TAG, "start - isAlogProcess(Context)");
        // Resets the shared flag to true before each check. It becomes false only when the
        // ServiceStateManagement service is declared in a process whose name contains a colon,
        // meaning a separate process. Any exception, including a package with no declared services
        // (where PackageInfo.services is null), leaves it true. isForeGround reads this field
        // later.
        isAlogProcess = true;

        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SERVICES);

                for (ServiceInfo serviceInfo : packageInfo.services) {
                    DebugLog.debugLog(TAG, "name = " + serviceInfo.name);
                    DebugLog.debugLog(TAG, "processName = " + serviceInfo.processName);

                    if (serviceInfo.name.equals("com.android.alog.ServiceStateManagement") && serviceInfo.processName.contains(":")) {
                        isAlogProcess = false;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            DebugLog.errorLog(TAG, "Exception", e);
        }

        DebugLog.debugLog(TAG, "end - isAlogProcess(Context) ret = " + isAlogProcess);
        return isAlogProcess;
    }

    /**
     * <br>機能 : アプリがアクティブかどうかを判別する。</br>
     * @param context コンテキスト
     * @return true:アクティブ false:非アクティブ
     */
    public static boolean isAppActive(Context context) {
        DebugLog.debugLog(TAG, "start - isAppActive(Context context)");

        // ModelV4以外は常にアクティブとして扱う
        if (!judgeLibType("ModelV4")) {
            DebugLog.debugLog(TAG, "end - isAppActive(Context context) ret = true");
            return true;
        }

        // Chooses the check by API level: below L it uses lifecycle callbacks and then running
        // services, from L to below M it uses process importance and then running services, and
        // from M on it uses process importance only. Because isAtLeastL and isAtLeastM always
        // return true, only the last branch runs.
        boolean isActive = false;
        if (context != null) {
            ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            if (am != null) {
                if (!isAtLeastL()) {
                    isActive = isActivityLifecycleForeGround();
                    if (!isActive) {
                        isActive = getRunningServiceInfo(context, am, packageManager, packageName);
                    }

                } else if (!isAtLeastM()) {
                    isActive = getRunningAppProcesses(context, am, packageManager, packageName);
                    if (!isActive) {
                        isActive = getRunningServiceInfo(context, am, packageManager, packageName);
                    }

                } else {
                    isActive = getRunningAppProcesses(context, am, packageManager, packageName);
                }
            }
        }

        DebugLog.debugLog(TAG, "end - isAppActive(Context context) ret = " + isActive);
        return isActive;
    }

    /**
     * <br>機能 : 自アプリがフォアグランドで動いているかの判定を行う。</br>
     *
     * @param context コンテキスト
     * @return true or false
     */
    public static boolean isForeGround(Context context) {
        // Decides whether the own app is in the foreground. The lifecycle-callback flag is used
        // only when the shared isAlogProcess flag is set and the device is below L. Otherwise
        // process importance is checked.
        DebugLog.debugLog(TAG, "start - isForeGround(Context context)");
        boolean isForeGroundRet = false;

        if (UtilCommon.isAlogProcess && !isAtLeastL()) {
            isForeGroundRet = isActivityLifecycleForeGround();
        } else if (context != null) {
            String packageName = context.getPackageName();
            ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
                PackageManager packageManager = context.getPackageManager();

                if ((list != null) && (packageManager != null)) {
                    // The first process that resolves to the own package decides, and only
                    // IMPORTANCE_FOREGROUND counts. The loop breaks after that match even when its
                    // importance is lower, so later processes of the package are not examined.
                    for (ActivityManager.RunningAppProcessInfo proc : list) {
                        DebugLog.debugLog(TAG, "app processName = " + proc.processName);
                        String procDbhPackage;
                        try {
                            procDbhPackage = packageManager.getApplicationInfo(proc.processName, PackageManager.GET_META_DATA).packageName;
                        } catch (PackageManager.NameNotFoundException e) {
                            DebugLog.debugLog(TAG, "NameNotFoundException");
                            continue;
                        } catch (Exception e) {
                            DebugLog.exceptionInformation(TAG, e);
                            continue;
                        }

                        // 自アプリのパッケージ名と比較する
                        if (procDbhPackage.equals(packageName)) {
                            DebugLog.debugLog(TAG, "app importance = " + proc.importance);
                            if (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                isForeGroundRet = true;
                            }
                            break;
                        }
                    }
                }
            }
        }

        // ModelV4以外はFGS起動中もフォアグラウンドとして扱う
        if (!judgeLibType("ModelV4")) {
            // On Q and later a result that is not foreground can still become true through a
            // running location-type foreground service.
            if (!isForeGroundRet && isAtLeastQ()) {
                isForeGroundRet = isForegroundService(context);
            }
        }

        DebugLog.debugLog(TAG, "end - isForeGround(Context context) ret = " + isForeGroundRet);
        return isForeGroundRet;
    }

    /**
     * <br>機能 : 自アプリがFGSで動いているかの判定を行う。</br>
     *
     * @param context コンテキスト
     * @return true or false
     */
    public static boolean isForegroundService(Context context) {
        // Always false below Q. On Q and later it delegates to getRunningServiceInfo, which there
        // also requires the location foreground-service type.
        DebugLog.debugLog(TAG, "start - isForegroundService(Context context)");
        boolean isForegroundService = false;

        if (isAtLeastQ()) {
            String packageName = context.getPackageName();
            ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            PackageManager pm = context.getPackageManager();
            isForegroundService = getRunningServiceInfo(context, am, pm, packageName);
        }

        DebugLog.debugLog(TAG, "end - isForegroundService(Context context) ret = " + isForegroundService);
        return isForegroundService;
    }

    /**
     * <br>機能 : サービスが位置情報タイプのFGSとして利用可能かどうかの判定を行う。</br>
     * @param context コンテキスト
     * @param packageManager PackageManager
     * @param packageName パッケージ名
     * @param serviceName サービス名
     * @return 取得結果
     */
    private static boolean isForegroundServiceTypeLocation(Context context, PackageManager packageManager, String packageName, String serviceName) {
        // Starts from true and clears it when there is no PackageManager, no declared service with
        // this name and the location type, a location app-op that is IGNORED or ERRORED on R and
        // later, or any error while reading package info.
        DebugLog.debugLog(TAG, "start - isForegroundServiceTypeLocation(Context, PackageManager, String, String)");
        boolean bRet = true;

        try {
            if (packageManager == null){
                bRet = false;

            }else{
                // LocationのForegroungServiceが登録されているか確認する
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SERVICES);
                boolean ret = false;
                for (ServiceInfo serviceInfo : packageInfo.services) {
                    if (serviceInfo.name.equals(serviceName)) {
                        DebugLog.debugLog(TAG, "Check Service = " + serviceInfo.name);
                        // The foreground service type is read reflectively through
                        // UtilSystem.getMethod; a null result skips the bit test, and that service
                        // then does not count.
                        Object typeObj = UtilSystem.getMethod(serviceInfo, "getForegroundServiceType");
                        if (typeObj != null) {
                            int type = (int) typeObj;
                            // Tests the location bit. For example, a type of 0x9 gives 0x9 & 0x8 =
                            // 0x8 and matches, while a type of 0x1 gives 0 and does not.
                            if ((type & FOREGROUND_SERVICE_TYPE_LOCATION) == FOREGROUND_SERVICE_TYPE_LOCATION) {
                                DebugLog.debugLog(TAG, "find foregroundServiceTypeLocation.");
                                ret = true;
                                break;
                            } else {
                                DebugLog.debugLog(TAG, "none foregroundServiceTypeLocation.");
                            }
                        }

                    }
                }

                if (ret) {
                    // 権限状態の確認で例外が発生した場合は判定結果を変えない
                    try {
                        if (isAtLeastR()) {
                            AppOpsManager aom = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
                            if (aom!=null){
                                // unsafeCheckOpNoThrow reports the mode without throwing; only
                                // IGNORED and ERRORED count as denied, so a granted or default
                                // mode keeps the result true.
                                int mode = aom.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_FINE_LOCATION,
                                        context.getApplicationInfo().uid, context.getPackageName());
                                if ((mode == AppOpsManager.MODE_IGNORED) || (mode == AppOpsManager.MODE_ERRORED)) {
                                    bRet = false;
                                    DebugLog.debugLog(TAG, "MODE_IGNORED or MODE_ERRORED" );
                                }

                            }else{
                                // If no AppOpsManager is available on R and later, the permission
                                // cannot be confirmed and the result is false.
                                bRet = false;
                            }
                        }
                    } catch (Exception e) {
                        DebugLog.errorLog(TAG, "Exception", e);
                    }

                } else {
                    bRet = false;
                }
            }

        }catch (Exception e){
                DebugLog.errorLog(TAG, "Exception", e);
            bRet = false;
        }

        DebugLog.debugLog(TAG, "end - isForegroundServiceTypeLocation(Context, PackageManager, String, String) ret = " + bRet);
        return bRet;
    }

    /**
     * <br>機能 : 指定されたファイルを読み込み、データを格納する。</br>
     *
     * @param fileName ファイル名
     * @return データ格納先配列
     */
    public static String loadLocalConfigData(String fileName) {
        // The fileName is appended directly to the external storage root, so it must begin with a
        // path separator; for example, "/conf.txt" gives "<root>/conf.txt".
        String data = Environment.getExternalStorageDirectory().getPath() + fileName;
        final File config_file = new File(data);

        if (config_file.exists()) {
            // The buffer is sized from the file length cast to int, and the whole file is read in
            // a single read call.
            final byte[] source = new byte[(int)config_file.length()];

            InputStream in = null;
            try {
                in = new FileInputStream(config_file);
                in.read(source);
                // The bytes are decoded with the platform default charset. The finally block still
                // closes the stream after this return, and any read error returns null.
                return new String(source);

            } catch (FileNotFoundException e) {
                DebugLog.debugLog(TAG, "loadLocalConfigData(): FileNotFoundException.");
            } catch (IOException e) {
                DebugLog.debugLog(TAG, "loadLocalConfigData(): IOException.");
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        // ignore.
                    }
                }
            }

        } else {
            DebugLog.debugLog(TAG, "loadLocalConfigData(): file is not exist.");
        }

        return null;
    }

    /**
     * Registers a GNSS status callback only on S and later, delivering events on AlogJobService's
     * shared executor; below S nothing is registered. A SecurityException is logged and swallowed.
     */
    public static void registerGnssStatusCallback(Context context, GnssStatus.Callback listener) {
        DebugLog.debugLog(TAG, "start - registerGnssStatusCallback(Context, GnssStatus.Callback)");
        if (isAtLeastS()) {

            final LocationManager locationManager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            if (locationManager == null) {
                stopService(context);
                DebugLog.debugLog(TAG, "end1 - registerGnssStatusCallback(Context, GnssStatus.Callback)");
                return;
            }

            //-------------------------------------------------------------------------
            //  LocationProviderの登録
            //-------------------------------------------------------------------------
            try {
                locationManager.registerGnssStatusCallback(AlogJobService.mAlogExecutorService, listener);
            } catch (SecurityException exception) {
                DebugLog.debugLog(TAG, "LocationManager.addGpsStatusListener() Permission Denied.");
            }
        }

        DebugLog.debugLog(TAG, "end - registerGnssStatusCallback(Context, GnssStatus.Callback)");
    }

    /**
     * Mirrors addGpsStatusListener: with no LocationManager the service is stopped below O, and
     * SecurityException or UnsupportedOperationException from removal is only logged.
     */
    public static void removeGpsStatusListener(Context context, GpsStatus.Listener listener) {
        DebugLog.debugLog(TAG, "start - removeGpsStatusListener(Context, GpsStatus.Listener)");

        final LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null) {
            stopService(context);
            DebugLog.debugLog(TAG, "end1 - removeGpsStatusListener(Context, GpsStatus.Listener)");
            return;
        }

        //-------------------------------------------------------------------------
        //  LocationProviderの解除
        //-------------------------------------------------------------------------
        try {
            locationManager.removeGpsStatusListener(listener);
        } catch (SecurityException exception) {
            DebugLog.debugLog(TAG, "LocationManager.removeGpsStatusListener() Permission Denied.");
        }
        catch (UnsupportedOperationException e) {
            DebugLog.debugLog(TAG, "LocationManager.removeGpsStatusListener() UnsupportedOperationException.");
        }

        DebugLog.debugLog(TAG, "end - removeGpsStatusListener(Context, GpsStatus.Listener)");
    }

    /**
     * <br>機能 : removeUpdates()を呼ぶ。</br>
     *
     * @param l	リスナ
     */
    public static void removeUpdates(Context context, LocationListener l) {
        // Any exception from removeUpdates stops the service (below O) and returns early, so the
        // normal end log is skipped.
        DebugLog.debugLog(TAG, "start - removeUpdates(Context, LocationListener)");

        //-------------------------------------------------------------------------
        //  ロケーションマネージヤー生成
        //-------------------------------------------------------------------------
        LocationManager locManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locManager == null) {
            stopService(context);
            DebugLog.debugLog(TAG, "end1 - removeUpdates(Context, LocationListener)");
            return;
        }

        try {
            locManager.removeUpdates(l);
        } catch (Exception exception) {
            stopService(context);
            DebugLog.errorLog(TAG, exception.getMessage());
            DebugLog.debugLog(TAG, "end2 - removeUpdates(Context, LocationListener)");
            return;
        }

        DebugLog.debugLog(TAG, "end - removeUpdates(Context, LocationListener)");
    }

    /**
     * <br>機能 : requestLocationUpdates()を呼ぶ。</br>
     *
     * @param provider ロケーションプロバイダー
     * @param listener	リスナ
     * @param looper ループ
     */
    public static void requestLocationUpdates(Context context, String provider, LocationListener listener, Looper looper) {
        // Requests updates with a minimum time of 0 and a minimum distance of 0, so the listener
        // gets every fix the provider produces, delivered on the given looper. Any exception, such
        // as a missing permission or an unknown provider, stops the service below O.
        DebugLog.debugLog(TAG, "start - requestLocationUpdates(Context, String, LocationListener, Looper)");

        //-------------------------------------------------------------------------
        //  ロケーションマネージヤー生成
        //-------------------------------------------------------------------------
        LocationManager locManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locManager == null) {
            stopService(context);
            DebugLog.debugLog(TAG, "end1 - requestLocationUpdates(Context, String, LocationListener, Looper)");
            return;
        }

        try {
            locManager.requestLocationUpdates(provider,
                    0,
                    0,
                    listener,
                    looper);
        } catch (Exception exception) {
            stopService(context);
            DebugLog.errorLog(TAG, exception.getMessage());
            DebugLog.debugLog(TAG, "end2 - requestLocationUpdates(Context, String, LocationListener, Looper)");
            return;
        }

        DebugLog.debugLog(TAG, "end - requestLocationUpdates(Context, String, LocationListener, Looper)");
    }

    /**
     * <br>機能 : アラームを設定する。</br>
     *
     * @param context コンテキスト
     */
    public static void setAlarm(Context context, int type, long triggerAtMillis, PendingIntent operation) {
        // With no AlarmManager the service is stopped and the method returns without setting the
        // alarm. set() is an inexact alarm on KitKat and later, so the system may defer delivery.
        DebugLog.debugLog(TAG, "start - setAlarm(Context, int, long, PendingIntent)");

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            stopService(context);
            return;
        }

        alarmManager.set(type, triggerAtMillis, operation);
        DebugLog.debugLog(TAG, "end - setAlarm(Context, int, long, PendingIntent)");
    }

    /**
     * <br>機能 : Alogを停止する。</br>
     *
     * @param context コンテキスト
     */
    private static void stopService(Context context) {
        // Acts only below O, where ServiceStateManagement is stopped. On O and later it only logs,
        // so every caller's stopService path leaves things running there.
        DebugLog.debugLog(TAG, "start - stopService(Context)");

        if (!isAtLeastO()) {
            // バージョンがO未満ならサービスを停止する
            context.stopService(new Intent(context, ServiceStateManagement.class));
        }

        DebugLog.debugLog(TAG, "end1 - stopService(Context)");
    }

    /**
     * Unregisters the GNSS callback only on S and later, matching registerGnssStatusCallback.
     * Unlike registration, an exception here is not caught and reaches the caller.
     */
    public static void unregisterGnssStatusCallback(Context context, GnssStatus.Callback listener) {
        DebugLog.debugLog(TAG, "start - unregisterGnssStatusCallback(Context, GnssStatus.Callback)");
        if (isAtLeastS()) {

            final LocationManager locationManager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            if (locationManager == null) {
                stopService(context);
                DebugLog.debugLog(TAG, "end1 - unregisterGnssStatusCallback(Context, GnssStatus.Callback)");
                return;
            }

            //-------------------------------------------------------------------------
            //  LocationProviderの解除
            //-------------------------------------------------------------------------
            locationManager.unregisterGnssStatusCallback(listener);
        }

        DebugLog.debugLog(TAG, "end - unregisterGnssStatusCallback(Context, GnssStatus.Callback)");
    }

    /**
     * <br>機能 : デバイスのAPIレベルが対応範囲内か確認する。</br>
     *
     * @return true 対応範囲内 false 対応範囲外
     */
    public static boolean checkApiLevel() {
        // Only an upper bound is checked: any level up to UPSIDE_DOWN_CAKE (API 34) passes, and
        // for example API 35 returns false.
        boolean isOk = true;
        final int apiLevel = Build.VERSION.SDK_INT;

        if (apiLevel > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            DebugLog.infoLog(TAG, "API Level(" + apiLevel + ") not support");
            isOk = false;
        }

        return isOk;
    }

    /**
     * <br>機能 : Alogの状態を文字列で取得する。</br>
     *
     * @param context コンテキスト
     * @return 状態文字列
     */
    public static String getAlogStateString(Context context) {
        // Maps the stored state 0 to 3 to a label; any other stored value gives an empty string.
        switch (UtilSharedPreferencesBase.getAlogState(context)) {
            case 0:
                return "disabled";
            case 1:
                return "enabled";
            case 2:
                return "paused";
            case 3:
                return "force_opt_out";
            default:
                return "";
        }
    }

    /**
     * <br>機能 : デバイスのバージョンがLollipop以上か確認する。常にtrueを返す。</br>
     * @return true
     */
    public static boolean isAtLeastL() {
        // Because this always returns true, the below-Lollipop branches in isAppActive and
        // isForeGround never run.
        return true;
    }

    /**
     * <br>機能 : デバイスのバージョンがMarshmallow以上か確認する。常にtrueを返す。</br>
     * @return true
     */
    public static boolean isAtLeastM() {
        return true;
    }

    /**
     * <br>機能 : デバイスのバージョンがNougat以上か確認する。常にtrueを返す。</br>
     * @return true
     */
    public static boolean isAtLeastN() {
        return true;
    }

    /**
     * <br>機能 : デバイスのバージョンがoreo以上か確認する。</br>
     * @return true(oreo以上) false(oreo以下)
     */
    public static boolean isAtLeastO() {
        // Compares SDK_INT against the Oreo code (26), so API 26 and later count as Oreo or newer.
        return Build.VERSION_CODES.O <= Build.VERSION.SDK_INT;
    }

    /**
     * <br>機能 : デバイスのバージョンがpie以上か確認する。</br>
     * @return true(pie以上) false(pie以下)
     */
    public static boolean isAtLeastP() {
        return Build.VERSION_CODES.P <= Build.VERSION.SDK_INT;
    }

    /**
     * <br>機能 : デバイスのバージョンがQ以上か確認する。</br>
     * @return true(Q以上) false(Q以下)
     */
    public static boolean isAtLeastQ() {
        return Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT;
    }

    /**
     * <br>機能 : デバイスのバージョンがR以上か確認する。</br>
     * @return true(R以上) false(R以下)
     */
    public static boolean isAtLeastR() {
        return Build.VERSION_CODES.R <= Build.VERSION.SDK_INT;
    }

    /**
     * <br>機能 : デバイスのバージョンがS以上か確認する。</br>
     * @return true(S以上) false(S以下)
     */
    public static boolean isAtLeastS() {
        return Build.VERSION_CODES.S <= Build.VERSION.SDK_INT;
    }

    /**
     * <br>機能 : バックライトのログ種別かどうか判定する。</br>
     * @param logType ログ種別
     * @return true バックライトのログ種別
     */
    public static boolean isBackLightLogType(int logType) {
        // Both ends are inclusive: 2210 and 2230 return true, while 2209 and 2231 return false.
        return 2210 <= logType && logType <= 2230;
    }

    /**
     * <br>機能 : ライブラリ種別がModelV4かどうか判定する。</br>
     * @param libType ライブラリ種別
     * @return true ModelV4
     */
    public static boolean judgeLibType(String libType) {
        // The comparison is exact and case-sensitive, and a null libType gives false because
        // equals is called on the literal.
        return "ModelV4".equals(libType);
    }
}
