package com.android.alog;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.app.PendingIntent;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.PatternSyntaxException;

/**
 * Static helpers around Android system services. Most report failure through a sentinel such as
 * -1, null or false instead of throwing. A few stop ServiceStateManagement when a system service
 * is missing.
 */
class UtilSystem {
	/** Tag */
	private static final String TAG = "UtilSystem";

	/**
	 * CPU_Info
	 */
	public static class CpuInfo {
		/** CPU Used data */
		public int used;
		/** CPU Total data */
		public int total;
	}
	
	/**
	 * BatteryInfo
	 */
	public static class BatteryInfo {
		/** Temperature (degrees Celsius) */
		public float temperature;
		/** Battery level (percent) */
		public int batteryLevel;
		/** ChargePlug */
		public int charging;
		/** Battery Charging Status */
		public int mBatteryChargingStatus;
		/** Battery Plugged Status */
		public int mBatteryPlugged;
	}
	
	/** restrictBackgroundStatus Disabled */
	private static final int RESTRICT_BACKGROUND_STATUS_DISABLED = 1;
	/** restrictBackgroundStatus WhiteListed */
	private static final int RESTRICT_BACKGROUND_STATUS_WHITELISTED = 2;
	/** restrictBackgroundStatus Enabled */
	private static final int RESTRICT_BACKGROUND_STATUS_ENABLED = 3;
	
	/** DOMESTIC_NETWORK */
	private static final String DOMESTIC_NETWORK[] = { "440", "441" };

	/** RESERVE_NETWORK_INITIAL */
	private static final String RESERVE_NETWORK_INITIAL[] = { "0", "1", "8" };

	public UtilSystem() {
	}
	
	/**
	 * Pressure sensor Listener Setting
	 * @param context Context etc.
	 * @param sensorManager SensorManager etc.
	 * @param listener SensorEventListener etc.
	 * @param sensorDelay sensorDelay etc.
	 * @param handler Handler etc.
	 * @return true is success, false is fail
	 */
	public static boolean addSensorManagerListener(Context context, SensorManager sensorManager, SensorEventListener listener, int sensorDelay, Handler handler) {
		DebugLog.debugLog(TAG, "start - addSensorManagerListener(Context, SensorEventListener)");
		
		boolean bRet = false;
		
		if(sensorManager != null) {
			Sensor pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
			// Without a handler, sensor events are delivered on the main thread.
			if (handler != null) {
				sensorManager.registerListener(listener, pressureSensor, sensorDelay, handler);
			} else {
				sensorManager.registerListener(listener, pressureSensor, sensorDelay);
			}
			
			// True only when a pressure sensor exists.
			if(pressureSensor != null) {
				bRet = true;
			} else {
				bRet = false;
			}
		} else {
			// A missing SensorManager stops ServiceStateManagement and reports failure.
			stopService(context);
			bRet = false;
			DebugLog.debugLog(TAG, "end1 - addSensorManagerListener(Context, SensorEventListener)");
			return bRet;
		}
		
		DebugLog.debugLog(TAG, "end - addSensorManagerListener(Context, SensorEventListener)");
		return bRet;
	}
	
	/**
	 * Change enable/disable Component(Receiver, Service) state
	 * @param context Context etc.
	 * @param targetClassName Target component class full path  name
	 * @param enableFlag enable = true, disable = false
	 */
	public static void changeComponentEnabledState(Context context, String targetClassName, boolean enableFlag) {
		DebugLog.debugLog(TAG, "start - changeComponentEnabledState(Context,String,boolean)");
		
		if(context != null) {
			PackageManager pm = context.getPackageManager();
			if(pm != null) {
				int newState;
				
				if(enableFlag) {
					newState = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
				} else {
					newState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
				}
				
				try {
					ComponentName receiver = new ComponentName(context.getPackageName(), targetClassName );
					
					int currentState = pm.getComponentEnabledSetting(receiver);
					
					DebugLog.debugLog(TAG, "changeComponentEnabledState() name = " + targetClassName + ", currentState = " + currentState + ", newState = " + newState);
					
					// Writes only when the state differs. A component still in DEFAULT state
					// differs from both targets, so it always gets an explicit state.
					// DONT_KILL_APP keeps this app's process alive across the change.
					if( currentState != newState ) {
						pm.setComponentEnabledSetting(receiver, newState, PackageManager.DONT_KILL_APP);
					}
				} catch (IllegalArgumentException e) {
					DebugLog.debugLog(TAG, "changeComponentEnabledState() IllegalArgumentException");
				} catch (NullPointerException e) {
					DebugLog.debugLog(TAG, "changeComponentEnabledState() NullPointerException");
				} catch (SecurityException e) {
					DebugLog.debugLog(TAG, "changeComponentEnabledState() SecurityException");
				}
			}
		}
		
		DebugLog.debugLog(TAG, "end - changeComponentEnabledState(Context,String,boolean)");
	}
	
	/**
	 * Check type of ACCESS_BACKGROUND_LOCATION permission
	 * @param context Context etc.
	 * @return if return "true", permission given. "false" is this method not given permission
	 */
	public static boolean checkAccessBackgroundPermission(Context context) {
		DebugLog.debugLog(TAG, "start - checkAccessBackgroundPermission(Context)");
		boolean ret = true;
		// ACCESS_BACKGROUND_LOCATION exists only from Q, so earlier releases always report true.
		if(UtilCommon.isAtLeastQ()){
			ret = UtilCommon.hasPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
		}
		DebugLog.debugLog(TAG, "end - checkAccessBackgroundPermission(Context) ret = " + ret);
		return ret;
	}
	
	/**
	 * Check AirPlaneMode is enabled or disabled
	 * 
	 * @param context Context etc.
	 * @return Is AirPlaneMode is enabled or disabled
	 */
	public static boolean checkAirPlaneModeOn(Context context) {
		DebugLog.debugLog(TAG, "start - checkAirPlaneModeOn(Context)");
		
		ContentResolver settings = context.getContentResolver();
		int flightMode;
		
		// From P the setting is read directly. Older releases reach the same
		// Settings.Global.getInt by reflection. Any failure, including a missing setting, returns
		// false.
		if(UtilCommon.isAtLeastP()) {
			try {
				flightMode = Settings.Global.getInt(settings, Settings.Global.AIRPLANE_MODE_ON);
			} catch (SettingNotFoundException e) {
				DebugLog.errorLog(TAG, "SettingNotFoundException", e);
				DebugLog.debugLog(TAG, "end1 - checkAirPlaneModeOn(Context)");
				return false;
			}
		} else {
			try {
				Class<?> settingsClass = Class.forName("android.provider.Settings$Global");
				
				Method getInt = settingsClass.getMethod("getInt", ContentResolver.class, String.class);
				
				flightMode = (Integer) getInt.invoke(null, settings, Settings.Global.AIRPLANE_MODE_ON);
				
			} catch (ClassNotFoundException e) {
				DebugLog.errorLog(TAG, "ClassNotFoundException", e);
				DebugLog.debugLog(TAG, "end3 - checkAirPlaneModeOn(Context)");
				return false;
			} catch (NoClassDefFoundError e) {
				DebugLog.errorLog(TAG, "NoClassDefFoundError", e);
				DebugLog.debugLog(TAG, "end4 - checkAirPlaneModeOn(Context)");
				return false;
			} catch (NoSuchMethodException e) {
				DebugLog.errorLog(TAG, "NoSuchMethodException1", e);
				DebugLog.debugLog(TAG, "end5 - checkAirPlaneModeOn(Context)");
				return false;
			} catch (IllegalArgumentException e) {
				DebugLog.errorLog(TAG, "IllegalArgumentException", e);
				DebugLog.debugLog(TAG, "end6 - checkAirPlaneModeOn(Context)");
				return false;
			} catch (IllegalAccessException e) {
				DebugLog.errorLog(TAG, "IllegalAccessException", e);
				DebugLog.debugLog(TAG, "end7 - checkAirPlaneModeOn(Context)");
				return false;
			} catch (InvocationTargetException e) {
				DebugLog.errorLog(TAG, "InvocationTargetException", e);
				DebugLog.debugLog(TAG, "end8 - checkAirPlaneModeOn(Context)");
				return false;
			} catch (NullPointerException e) {
				DebugLog.errorLog(TAG, "NullPointerException", e);
				DebugLog.debugLog(TAG, "end9 - checkAirPlaneModeOn(Context)");
				return false;
			}
		}
		
		DebugLog.debugLog(TAG, "end - checkAirPlaneModeOn(Context)");
		
		// Only the value 1 counts as airplane mode on.
		return (flightMode == 1);
	}

	/**
	 * Check INTERNET permission
	 * @param context Context etc.
	 * @return if return "true", permission given. "false" is this method not given permission
	 */
	public static boolean checkInternetPermission(Context context) {
		DebugLog.debugLog(TAG, "start - checkInternetPermission(Context)");
		// True only when the permission is both declared in the manifest and granted. An
		// undeclared permission is not checked further.
		boolean ret = checkUsedPermission(context, Manifest.permission.INTERNET);
		if(ret){
			ret = UtilCommon.hasPermission(context, Manifest.permission.INTERNET);
		}
		DebugLog.debugLog(TAG, "end - checkInternetPermission(Context) ret = " + ret);
		return ret;
	}
	
	/**
	 * Check permission of INTERNET for debug
	 * @param context Context etc.
	 * @return always return "true"
	 */
	public static boolean checkInternetPermissionForDebug(Context context) {
		DebugLog.debugLog(TAG, "start - checkInternetPermissionForDebug(Context)");
		boolean ret = true;
		DebugLog.debugLog(TAG, "end - checkInternetPermissionForDebug(Context) ret = " + ret);
		return ret;
	}

	/**
	 * Check READ_PHONE_STATE permission
	 * @param context Context etc.
	 * @return if return "true", permission given. "false" is this method not given permission
	 */
	public static boolean checkPhonePermission(Context context) {
		DebugLog.debugLog(TAG, "start - checkPhonePermission(Context)");
		boolean ret = checkUsedPermission(context, Manifest.permission.READ_PHONE_STATE);
		if(ret){
			ret = UtilCommon.hasPermission(context, Manifest.permission.READ_PHONE_STATE);
		}
		DebugLog.debugLog(TAG, "end - checkPhonePermission(Context) ret = " + ret);
		return ret;
	}
	
	/**
	 * Checks whether the subscriber ID of the SIM begins with a domestic network code.
	 * @param context Context etc.
	 * @return Return true if the SIM is recognized as a domestic one.
	 */
	public static boolean checkStartService(Context context) {
		
		DebugLog.debugLog(TAG, "start - checkStartService(Context)");
		
		boolean ret = false;
		
		// Call getSubscriberId()
		final String subscriberId = getSubscriberId(context);
		
		if (null != subscriberId) {
			// Each entry is matched as a prefix of the subscriber ID or SIM operator. A null ID
			// gives false; that covers no TelephonyManager, a SIM that is not ready, or a refused
			// IMSI read before M.
			for (final String networkPrefix : DOMESTIC_NETWORK) {
				if (subscriberId.startsWith(networkPrefix)) {
					ret = true;
					break;
				}
			}
		}
		
		if (!ret) {
			DebugLog.infoLog(TAG, "Can not recognize SIM or unsupported SIM.");
		}
		
		DebugLog.debugLog(TAG, "end - checkStartService(Context) ret=" + ret);
		
		return ret;
	}
	
	/**
	 * Check permission with permission name
	 * @param context Context etc.
	 * @param checkPermission permission name
	 * @return if return "true", permission given. "false" is this method not given permission
	 */
	public static boolean checkUsedPermission(Context context, String checkPermission) {
		
		DebugLog.debugLog(TAG, "start - checkUsedPermission(Context,String) checkPermission = " + checkPermission);
		
		boolean ret = false;
		
		try {
			
			// Call getPackageName()
			String myPackageName = context.getPackageName();
			
			// Get the permissions requested by this package
			PackageInfo pi = context.getPackageManager().getPackageInfo(myPackageName, PackageManager.GET_PERMISSIONS);
			
			// requestedPermissions is null when the manifest requests no permissions. The
			// resulting exception is caught, so the result stays false.
			for (final String aPermission : pi.requestedPermissions) {
				if (aPermission.equals(checkPermission)) {
					DebugLog.debugLog(TAG, myPackageName + " has " + checkPermission + " permission.");
					ret = true;
				}
			}
			
		} catch (Exception e) {
			DebugLog.errorLog(TAG, "Exception", e);
		}
		
		DebugLog.debugLog(TAG, "end - checkUsedPermission(Context,String) ret = " + ret);
		return ret;
	}

	/**
	 * Convert preferred network mode
	 * @param mode preferred network mode of the device settings
	 * @return Preferred network mode for ALog
	 */
	public static int convertPreferredNetworkModeForAlog(int mode) {
		// Only modes 0, 26 and 9 are mapped. Every other value becomes 99, including the -1 that
		// getPreferredNetworkMode returns when no setting exists.
		int returnVal = 99;
		switch(mode) {
		case 0:
			returnVal = 3;
			break;
		case 26:
			returnVal = 2;
			break;
		case 9:
			returnVal = 1;
			break;
		default:
			break;
		}

		DebugLog.debugLog(TAG, "convertPreferredNetworkModeForAlog(): " + mode + " -> " + returnVal);
		return returnVal;
	}
	
	/**
	 * Get the app standby bucket by reflection (Android P and later)
	 * @param context Context etc.
	 * @return ret UsageStatsManager standby bucket, -1 if it could not be acquired
	 */
	private static int getAppStandbyBucket(Context context) {
		DebugLog.debugLog(TAG, "start - getAppStandbyBucket(Context context)");
		
		// Stays -1 below P or when the reflective call fails. isAppStandby then treats it like an
		// active bucket.
		int ret = -1;

		if(UtilCommon.isAtLeastP()) {
			// Call getSystemService()
			UsageStatsManager usageStatsManager = (UsageStatsManager)context.getSystemService(Context.USAGE_STATS_SERVICE);
			if (null != usageStatsManager) {
				try {
					Method getAppStandbyBucketMethod = usageStatsManager.getClass().getMethod("getAppStandbyBucket");
					ret = (int)getAppStandbyBucketMethod.invoke(usageStatsManager);
				} catch (NoSuchMethodException e) {
					DebugLog.errorLog(TAG, "NoSuchMethodException", e);
					DebugLog.debugLog(TAG, "end1 - isAppStandby(Context)");
				} catch (IllegalArgumentException e) {
					DebugLog.errorLog(TAG, "IllegalArgumentException", e);
					DebugLog.debugLog(TAG, "end2 - isAppStandby(Context)");
				} catch (IllegalAccessException e) {
					DebugLog.errorLog(TAG, "IllegalAccessException", e);
					DebugLog.debugLog(TAG, "end3 - isAppStandby(Context)");
				} catch (InvocationTargetException e) {
					DebugLog.errorLog(TAG, "InvocationTargetException", e);
					DebugLog.debugLog(TAG, "end4 - isAppStandby(Context)");
				}
			}
		}

		DebugLog.debugLog(TAG, "end - getAppStandbyBucket(Context context)");
		return ret;
	}
	
	/**
	 * Application Version get
	 * @param context Context etc.
	 * @param packageName package name
	 * @return ret Application Version
	 */
	public static String getApplicationVersion(Context context, String packageName) {
		DebugLog.debugLog(TAG, "start - getApplicationVersion(Context, String)");

		// Call getPackageManager()
		final PackageManager packageManager = context.getPackageManager();
		// Returns null when there is no PackageManager or the package is not installed.
		if (null == packageManager) {
			return null;
		}

		String ret = null;
		try {
			// Get the version name of the package
			ret = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName;
		} catch (NameNotFoundException e) {
			DebugLog.exceptionInformation(TAG, e);
		}

		DebugLog.debugLog(TAG, "end - getApplicationVersion(Context, String)");

		return ret;
	}
	
	/**
	 * Application Version Code get
	 * @param context Context etc.
	 * @param packageName package name
	 * @return ret Application Version Code
	 */
	public static int getApplicationVersionCode(Context context, String packageName) {
		DebugLog.debugLog(TAG, "getApplicationVersionCode(): packageName=" + packageName);

		// Call getPackageManager()
		final PackageManager packageManager = context.getPackageManager();
		// Returns -1 when there is no PackageManager or the package is not installed.
		if (null == packageManager) {
			return -1;
		}

		int ret = -1;
		try {
			// Get the version code of the package
			ret = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionCode;
		} catch (NameNotFoundException e) {
			DebugLog.exceptionInformation(TAG, e);
		}

		DebugLog.debugLog(TAG, "getApplicationVersionCode(): ret=" + ret);

		return ret;
	}
	
	/**
	 * Battery Information get
	 * @param context Context etc.
	 * @return ret BatteryInfo
	 */
	public static BatteryInfo getBatteryInfo(Context context) {
		DebugLog.debugLog(TAG, "start - getBatteryInfo(Context)");
		
		if(context == null) {
			DebugLog.debugLog(TAG, "end - context null - getBatteryInfo(Context)");
			return null;
		}

		BatteryInfo batteryInfo = null;

		// Call registerReceiver()
		Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		if (batteryIntent != null) {
			batteryInfo = new BatteryInfo();

			// Get Temperature
			int temp = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.MAX_VALUE);
			if (temp != Integer.MAX_VALUE) {
				// Temperature is given in tenths of a degree Celsius
				DebugLog.debugLog(TAG, "EXTRA_TEMPERATURE = " + temp);
				// Example: an extra of 312 becomes 31.2.
				float tmp = (float) temp / 10;
				batteryInfo.temperature = tmp;
				DebugLog.debugLog(TAG, "Battery temperature = " + batteryInfo.temperature);
			} else {
				// Float.MAX_VALUE marks a missing temperature extra, so it cannot be mistaken for
				// a real reading.
				batteryInfo.temperature = Float.MAX_VALUE;
			}

			// Battery Level
			int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
			// Level is scaled to a percent: level 3 with scale 5 gives 60. A zero scale gives -1
			// instead of dividing by zero.
			if (scale != 0) {
				batteryInfo.batteryLevel = (int) ((float) level / scale * 100);
				DebugLog.debugLog(TAG, "Battery battery     = " + batteryInfo.batteryLevel);
			} else {
				batteryInfo.batteryLevel = -1;
			}

			batteryInfo.mBatteryChargingStatus = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
			batteryInfo.mBatteryPlugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

			// Battery ChargePlug
			switch (batteryInfo.mBatteryChargingStatus) {
				case BatteryManager.BATTERY_STATUS_CHARGING:
					batteryInfo.charging = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
					if (batteryInfo.charging != BatteryManager.BATTERY_PLUGGED_AC &&
							batteryInfo.charging != BatteryManager.BATTERY_PLUGGED_USB &&
							batteryInfo.charging != BatteryManager.BATTERY_PLUGGED_WIRELESS) {
						batteryInfo.charging = 9; // Unknown plug type
					}
					break;
				case BatteryManager.BATTERY_STATUS_DISCHARGING:
				case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
					batteryInfo.charging = 0;
					break;
				case BatteryManager.BATTERY_STATUS_FULL:
					batteryInfo.charging = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
					if(batteryInfo.charging != BatteryManager.BATTERY_PLUGGED_AC &&
							batteryInfo.charging != BatteryManager.BATTERY_PLUGGED_USB &&
							batteryInfo.charging != BatteryManager.BATTERY_PLUGGED_WIRELESS) {
						batteryInfo.charging = 9; // Unknown plug type
					}
					break;
				case BatteryManager.BATTERY_STATUS_UNKNOWN:
				default:
					batteryInfo.charging = -1;
					break;
			}
			
			DebugLog.debugLog(TAG, "Battery chargePlug  = " + batteryInfo.charging);

		}

		DebugLog.debugLog(TAG, "end - getBatteryInfo(Context)");

		return batteryInfo;
	}

	/**
	 * Get the information on the BroadcastPendingIntent
	 * @param context Context etc.
	 * @param requestCode  requestCode etc.
	 * @param intent  intent etc.
	 * @param flags flags etc.
	 * @return ret BroadcastPendingIntent
	 */
	public static PendingIntent getBroadcastPendingIntent(Context context, int requestCode, Intent intent, int flags) {
		DebugLog.debugLog(TAG, "start - getBroadcastPendingIntent(Context,int,Intent,int)");

		final PendingIntent pendingIntent;

		if(!UtilCommon.isAtLeastS()) {
			pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags);
		} else {
			// From S a PendingIntent must declare its mutability or creation fails. FLAG_MUTABLE
			// lets the sender fill in extras, as LocationManager does for the passive location
			// updates.
			pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags | PendingIntent.FLAG_MUTABLE);
		}

		DebugLog.debugLog(TAG, "end - getBroadcastPendingIntent(Context,int,Intent,int)");
		return pendingIntent;
	}
	
	/**
	 * Component enable/disable check
	 * @param context Context etc.
	 * @param targetClassName Target component class full path  name
	 * @return current component state. enable=true, disable=false
	 */
	public static boolean getComponentEnabledState(Context context, String targetClassName) {
		DebugLog.debugLog(TAG, "start - getComponentEnabledState(Context,String)");
		boolean enabled = false;
		
		PackageManager pm = context.getPackageManager();
		if(pm != null) {
			try {
				ComponentName receiver = new ComponentName(context.getPackageName(), targetClassName);

				int currentState = pm.getComponentEnabledSetting(receiver);

				DebugLog.debugLog(TAG, "getComponentEnabledState() Receiver = " + targetClassName + ", currentState = " + currentState);

				// Only an explicit ENABLED state counts. DEFAULT returns false even when the
				// manifest enables the component, and any caught exception also leaves false.
				if(currentState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
					enabled = true;
				} else {
					enabled = false;
				}
			} catch (IllegalArgumentException e) {
				DebugLog.debugLog(TAG, "getComponentEnabledState() IllegalArgumentException");
			} catch (NullPointerException e) {
				DebugLog.debugLog(TAG, "getComponentEnabledState() NullPointerException");
			} catch (SecurityException e) {
				DebugLog.debugLog(TAG, "getComponentEnabledState() SecurityException");
			}
		}
		
		DebugLog.debugLog(TAG, "end - getComponentEnabledState(Context,String) ret = " + enabled);
		return enabled;
	}

	/**
	 * All CPU used get
	 * @return ret CPU used data
	 */
	public static CpuInfo getCpuUsed(){
		DebugLog.debugLog(TAG, "start - getCpuUsed()");

		CpuInfo cpuInfo = null;
		if (!UtilCommon.isAtLeastO()) {
			cpuInfo = new CpuInfo();
			cpuInfo.used = 0;
			cpuInfo.total = 0;

			String statString = readFile("/proc/stat");

			if (statString != null) {
				try {

					// The first line of /proc/stat starts with the "cpu" label followed by a
					// double space. Splitting on single spaces yields that label and empty
					// strings, which fail parseInt and are skipped, so the list holds only the
					// numeric counters in order.
					String[] stat = statString.split(" ");

					final List<Integer> statList = new ArrayList<>();
					for (final String aString : stat) {
						try {
							statList.add(Integer.parseInt(aString));
						} catch (UnsupportedOperationException uoe) {
							DebugLog.debugLog(TAG, " - UnsupportedOperationException - getCpuUsed()");
						} catch (ClassCastException cce) {
							DebugLog.debugLog(TAG, " - ClassCastException - getCpuUsed()");
						} catch (NullPointerException npe) {
							DebugLog.debugLog(TAG, " - NullPointerException - getCpuUsed()");
						} catch (NumberFormatException nfe) {
							// Non-numeric tokens are skipped
						} catch (IllegalArgumentException iae) {
							DebugLog.debugLog(TAG, " - IllegalArgumentException - getCpuUsed()");
						}
					}

					// At least four counters are needed. Used sums the first three and total adds
					// the fourth. Example: "cpu  100 20 30 850" gives used 150 and total 1000. The
					// counters only grow, so a single reading is meaningful only as a difference,
					// as in getEndCpuUsed.
					if(statList.size() >= 4){
					// Used is the sum of the first three parsed values, total adds the fourth one
					int cpuUsedData  = statList.get(0) + statList.get(1) + statList.get(2);
					int cpuTotalData = statList.get(0) + statList.get(1) + statList.get(2) + statList.get(3);

					cpuInfo.used = cpuUsedData;
					cpuInfo.total = cpuTotalData;

					DebugLog.debugLog(TAG, "cpuUsed: " + cpuUsedData);
					DebugLog.debugLog(TAG, "cpuUsed: " + cpuTotalData);
				}

			} catch (PatternSyntaxException pse) {
				DebugLog.debugLog(TAG, " - PatternSyntaxException - getCpuUsed()");
			} catch (IndexOutOfBoundsException ioobe) {
				DebugLog.debugLog(TAG, " - IndexOutOfBoundsException - getCpuUsed()");
			}
		}
	}

		DebugLog.debugLog(TAG, "end - getCpuUsed()");
		return cpuInfo;
	}

	/**
	 * Data SIM subscription ID get
	 *
	 * @return ret Subscriber ID
	 */
	public static int getDataSubscriptionID() {
		DebugLog.debugLog(TAG, "start - getDataSubscriptionID()");
		int ret;
		// getActiveDataSubscriptionId exists only from R; earlier releases use the default data
		// subscription. Either may return INVALID_SUBSCRIPTION_ID, which getTelephonyManager
		// checks before narrowing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			DebugLog.debugLog(TAG, "Call getActiveDataSubscriptionId()");
			ret = SubscriptionManager.getActiveDataSubscriptionId();
		} else {
			DebugLog.debugLog(TAG, "Call getDefaultDataSubscriptionId()");
			ret = SubscriptionManager.getDefaultDataSubscriptionId();
		}
		DebugLog.debugLog(TAG, "end - getDataSubscriptionID() subID = " + ret);
		return ret;
	}

	/**
	 * Format the given time in Japan time<br>
	 * FORMAT "yyyyMMddHHmmssSSS"
	 * @param time time in milliseconds
	 * @return Formatted time
	 */
	public static String getDateTime17Digits(long time) {
		return getDateTime(time, "yyyyMMddHHmmssSSS");
	}
	
	/**
	 * Format the given time in Japan time<br>
	 * FORMAT "yyyyMMddHHmmssS"
	 * @param time time in milliseconds
	 * @return Formatted time
	 */
	public static String getDateTime15Digits(long time) {
		// A single S prints milliseconds without padding, so the result is 15 to 17 characters
		// long: 5 ms ends in "5" and 250 ms ends in "250".
		return getDateTime(time, "yyyyMMddHHmmssS");
	}

	/**
	 * Format the given time in Japan time<br>
	 * FORMAT "yyyy-MM-dd HH:mm:ss.SSS"
	 * @param time time in milliseconds
	 * @return Formatted time
	 */
	public static String getDateTime2(long time) {
		return getDateTime(time, "yyyy-MM-dd HH:mm:ss.SSS");
	}
	
	/**
	 * Format the given time in Japan time "yyyyMMdd"
	 * @param time time in milliseconds
	 * @return "yyyyMMdd"
	 */
	public static String getDateTime8Digits(long time) {
		// Example: time 0 gives "19700101".
		return getDateTime(time, "yyyyMMdd");
	}
	
	/**
	 * Format the given time in Japan time "HH"
	 * @param time time in milliseconds
	 * @return "HH"
	 */
	public static String getDateTimeHour(long time) {
		// Two-digit 24-hour value in Tokyo time; time 0 gives "09".
		return getDateTime(time, "HH");
	}
	
	/**
	 * Format the given time in Japan time (Asia/Tokyo)
	 * @param time time in milliseconds
	 * @param dateFormatString format pattern
	 * @return Formatted time
	 */
	public static String getDateTime(long time, String dateFormatString) {
		
		DebugLog.debugLog(TAG, "start - getDateTime(long)");
		
		// Date of the given time
		Date dt = new Date(time);
		
		// Arbitrary format java.text.SimpleDateFormat
		SimpleDateFormat sdatef = new SimpleDateFormat(dateFormatString, Locale.JAPAN);
		// Always formats in Asia/Tokyo with the Japanese locale, whatever the device zone.
		// Example: time 0 gives "19700101090000000" through getDateTime17Digits. A new formatter
		// is built per call, so no SimpleDateFormat instance is shared between threads.
		sdatef.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
		
		// Conversion string
		String dateString = sdatef.format(dt);

		String ret = "end - getDateTime(long) ret=" + dateString;
		DebugLog.debugLog(TAG, ret);

		return dateString;
	}

	/**
	 * CPU usage rate get
	 * @param startCpuUsed CPU used value at the start
	 * @param startCpuTotal CPU total value at the start
	 * @return CPU usage percentage, -1 if it could not be calculated
	 */
	public static int getEndCpuUsed(int startCpuUsed, int startCpuTotal) {
		DebugLog.debugLog(TAG, "start - getEndCpuUsed(int,int)");

		int cpuUsed = -1;

		// From O on, startCpuUsed and startCpuTotal are not used. The result is the current
		// frequency of all cores as a share of their summed maximum frequency.
		if (UtilCommon.isAtLeastO()) {
			// Only the per-core directories (cpu0, cpu1, ...)
			FilenameFilter cpuFilter = new FilenameFilter() {
				@Override
				public boolean accept(File dir, String name) {
					boolean matches;
					try {
						matches = name.matches("cpu[0-9]*");
					} catch (PatternSyntaxException e) {
						DebugLog.debugLog(TAG, " - PatternSyntaxException - accept(File,String)");
						matches = false;
					}
					return matches;
				}
			};

			try {
				File[] cpuDirs = new File("/sys/devices/system/cpu/").listFiles(cpuFilter);
				if (cpuDirs != null) {
					int maxFreqSum = 0;
					int scalingFreqSum = 0;
					for (final File cpuDir : cpuDirs) {
						String cpuPath = "/sys/devices/system/cpu/" + cpuDir.getName();
						int cpuMaxFreq = readLineFile(cpuPath + "/cpufreq/cpuinfo_max_freq");
						int cpuScalingFreq = readLineFile(cpuPath + "/cpufreq/scaling_cur_freq");
						DebugLog.debugLog(TAG, cpuDir.getName() + "={cpuScalingFreq=" + cpuScalingFreq + ",cpuMaxFreq=" + cpuMaxFreq + "}");
						scalingFreqSum += cpuScalingFreq;
						maxFreqSum += cpuMaxFreq;
					}

					// Ratio of the current frequency to the maximum frequency of all cores
					if (maxFreqSum != 0) {
						// Example: cores at 1000000 and 500000 with maxima of 2000000 each give
						// 1500000 / 4000000 * 100 = 37. A core whose files cannot be read adds 0
						// to both sums. If every core fails, the result stays -1.
						cpuUsed = (int) ((float) scalingFreqSum / maxFreqSum * 100.0F);
					}
				}
			} catch (NullPointerException e) {
				DebugLog.debugLog(TAG, " - NullPointerException - getEndCpuUsed(int,int)");
			} catch (SecurityException e) {
				DebugLog.debugLog(TAG, " - SecurityException - getEndCpuUsed(int,int)");
			}
		} else {
			CpuInfo cpuInfo = getCpuUsed();
			// A zero used or total means /proc/stat could not be read or parsed, so no rate is
			// computed and -1 is returned.
			if (cpuInfo != null && cpuInfo.used != 0 && cpuInfo.total != 0) {
				DebugLog.debugLog(TAG, "startCpuUsed: " + startCpuUsed);
				DebugLog.debugLog(TAG, "startCpuTotal: " + startCpuTotal);
				DebugLog.debugLog(TAG, "endCpuUsed: " + cpuInfo.used);
				DebugLog.debugLog(TAG, "endCpuTotal: " + cpuInfo.total);

				int total = cpuInfo.total;
				if (total - startCpuTotal != 0) {
					// Before O the rate is the share of counter growth since the start reading.
					// Example: start used 1000 of total 5000 and end used 1300 of total 5600 give
					// 300 / 600 * 100 = 50. An unchanged total leaves -1 instead of dividing by
					// zero.
					cpuUsed = (int) (((float) cpuInfo.used - startCpuUsed) / (total - startCpuTotal) * 100.0F);
				}
			}
		}

		DebugLog.debugLog(TAG, "end - getEndCpuUsed(int,int) cpuUsed = " + cpuUsed);
		return cpuUsed;
	}

	/**
	 * Interactive state get
	 * @param powerManager PowerManager etc.
	 * @return 1 = interactive, 0 = not interactive, -1 = reflection error
	 */
	private static int getIsInteractive(PowerManager powerManager) {
		DebugLog.debugLog(TAG, "start - getIsInteractive(PowerManager)");

		int interactive;

		// From P isInteractive is called directly, before P through reflection. Any reflection
		// failure returns -1.
		if (UtilCommon.isAtLeastP()) {
			interactive = powerManager.isInteractive() ? 1 : 0;
		} else {
			try {
				Method isInteractiveMethod = powerManager.getClass().getMethod("isInteractive");
				interactive = (boolean) isInteractiveMethod.invoke(powerManager) ? 1 : 0;
			} catch (NoSuchMethodException e) {
				DebugLog.errorLog(TAG, "NoSuchMethodException", e);
				DebugLog.debugLog(TAG, "end1 - getIsInteractive(PowerManager)");
				return -1;
			} catch (IllegalArgumentException e) {
				DebugLog.errorLog(TAG, "IllegalArgumentException", e);
				DebugLog.debugLog(TAG, "end2 - getIsInteractive(PowerManager)");
				return -1;
			} catch (IllegalAccessException e) {
				DebugLog.errorLog(TAG, "IllegalAccessException", e);
				DebugLog.debugLog(TAG, "end3 - getIsInteractive(PowerManager)");
				return -1;
			} catch (InvocationTargetException e) {
				DebugLog.errorLog(TAG, "InvocationTargetException", e);
				DebugLog.debugLog(TAG, "end4 - getIsInteractive(PowerManager)");
				return -1;
			}
		}

		DebugLog.debugLog(TAG, "end - getIsInteractive(PowerManager)");
		return interactive;
	}

	/**
	 * Last known location get
	 * @param context Context etc.
	 * @return the newer of the GPS and network locations, null if none
	 */
	public static Location getLastKnownLocation(Context context) {
		DebugLog.debugLog(TAG, "start - getLastKnownLocation(Context)");

		if (context == null) {
			return null;
		}

		Location location = null;

		try {
			LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			if (locationManager != null) {
				Location gpsLocation = null;
				Location networkLocation = null;

				// With fine permission both providers are read. With only coarse permission the
				// GPS location stays null. With neither, the result is null.
				if (UtilCommon.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
					gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
					networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				} else if (UtilCommon.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
					networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				}

				// Prefer the newer location
				if (networkLocation != null && gpsLocation != null) {
					// On equal fix times the network location is returned.
					if (networkLocation.getTime() < gpsLocation.getTime()) {
						location = gpsLocation;
					} else {
						location = networkLocation;
					}
				} else if (networkLocation != null) {
					location = networkLocation;
				} else {
					location = gpsLocation;
				}
			}
		} catch (SecurityException e) {
			DebugLog.exceptionInformation(TAG, e);
		}

		DebugLog.debugLog(TAG, "end - getLastKnownLocation(Context)");
		return location;
	}
	
	/**
	 * MCC get
	 * @param context Context etc.
	 * @return ret MCC
	 */
	private static String getMcc(Context context) {
		DebugLog.debugLog(TAG, "start - getMcc(Context)");
		
		// Call getTelephonyManager()
		final TelephonyManager telephonyManager = getTelephonyManager(context);
		if (null == telephonyManager) {
			DebugLog.warningLog(TAG, "TelephonyManager is null.");
			DebugLog.debugLog(TAG, "end1 - getMcc(Context)");
			return null;
		}

		String mcc = null;

		String operator = telephonyManager.getNetworkOperator();
		if (null == operator) {
			DebugLog.warningLog(TAG, "NetworkOperator is null. MCC is null");
		} else if (3 <= operator.length()) {
			mcc = operator.substring(0, 3);
		}

		DebugLog.debugLog(TAG, "end - getMcc(Context) ret = " + mcc);

		return mcc;
	}

	/**
	 * Memory usage rate get
	 * @param context Context etc.
	 * @return ret Memory Usage percentage
	 */
	public static int getMemoryUsed(Context context) {

		DebugLog.debugLog(TAG, "start - getMemoryUsed(Context)");

		if(context == null) {
			DebugLog.debugLog(TAG, "end - Context null - getMemoryUsed(Context)");
			return -1;
		}

		int memoryUsed = -1;

		try {
			// To get to Memory info
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

			if(am != null) {
				MemoryInfo memoryInfo = new MemoryInfo();
				am.getMemoryInfo(memoryInfo);
				DebugLog.debugLog(TAG, "MemoryInfo.totalMem :" + memoryInfo.totalMem);
				DebugLog.debugLog(TAG, "MemoryInfo.availMem :" + memoryInfo.availMem);

				// Either value at -1, or a zero total, leaves -1 instead of dividing. Example:
				// 4000 MB total with 1000 MB available gives 75.
				if (memoryInfo.totalMem != -1 && memoryInfo.availMem != -1 && memoryInfo.totalMem != 0) {
					// Calculate the memory of Memory Used = (( 1 - memoryInfo.availMem / memoryInfo.totalMem) * 100)
					memoryUsed = (int) (100 * (1.0f - (float) memoryInfo.availMem / (float) memoryInfo.totalMem));
					DebugLog.debugLog(TAG, "Memory Used :" + memoryUsed);
				}

			}
		} catch (RuntimeException e ) {
			DebugLog.debugLog(TAG, "end - RuntimeException - getMemoryUsed(Context)");
		}

		DebugLog.debugLog(TAG, "end - getMemoryUsed(Context) Memory Used :" + memoryUsed);

		return memoryUsed;
	}

	/**
	 * Invoke a method without arguments by name
	 * @param instance   Instance etc.
	 * @param methodName Method name you want to call
	 * @return ret Return value of the method
	 */
	public static Object getMethod(Object instance, String methodName) {
		DebugLog.debugLog(TAG, "start - getMethod(Object,String) methodName = " + methodName);
		if (null == instance) {
			return null;
		}
		if (TextUtils.isEmpty(methodName)) {
			return null;
		}

		// Only public no-argument methods are found, including inherited ones. A null result is
		// ambiguous: it can mean a missing instance or name, a failed lookup or call, or a method
		// that returned null or void.
		Class<? extends Object> object = instance.getClass();
		Method objectClass = null;

		// get to Method
		try {
			objectClass = object.getMethod(methodName);
		} catch (NoSuchMethodException e) {
			DebugLog.errorLog(TAG, methodName + " NoSuchMethodException", e);
			return null;
		}

		Object objectObj = null;

		//Run the method
		try {
			objectObj = objectClass.invoke(instance);
		} catch (InvocationTargetException e) {
			DebugLog.errorLog(TAG, methodName + " InvocationTargetException", e);
			return null;
		} catch (IllegalAccessException e) {
			DebugLog.errorLog(TAG, methodName + " IllegalAccessException", e);
			return null;
		}

		DebugLog.debugLog(TAG, "end - getMethod(Object,String) " + methodName + "() ret = " + objectObj);
		return objectObj;
	}

	/**
	 * Mock location setting check (before Android M)
	 * @param context  Context etc.
	 * @return ret "Allow mock locations" Setting
	 */
	public static boolean getMockLocationSetting(Context context) {

		DebugLog.debugLog(TAG, "start - getMockLocationSetting(Context)");

		boolean mockLocations = false;

		if(!UtilCommon.isAtLeastM()) {
			try {
				// Get the Settings. Secure
				int mockLocation = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
				if (mockLocation == 1) {
					mockLocations = true;
					DebugLog.debugLog(TAG, "end1 - getMockLocationSetting(Context)");
					return mockLocations;
				}
			} catch (SettingNotFoundException e) {
				DebugLog.errorLog(TAG, "InvocationTargetException");
				DebugLog.debugLog(TAG, "end1 - getMockLocationSetting(Context)");
			}
		}

		DebugLog.debugLog(TAG, "end - getMockLocationSetting(Context)");
		return mockLocations;
	}

	/**
	 * 5G (NR) mode switch setting get
	 * @param context Context information
	 * @return 1 if the setting value is 0, 0 if it is 1, -1 if the setting could not be retrieved
	 */
	public static int getNrModeSwitch(Context context) {
		// Both sources store the opposite sense of the result: 0 becomes 1 and 1 becomes 0. A
		// missing key or any other stored value leaves -1, which sends the lookup on to the global
		// keys.
		int nrModeSwitch = -1;
		// Check to see if AUTO_SWITCH_NR5G_MODE exists in devices settings.	
		try {
			int result = Settings.System.getInt(context.getContentResolver(), "AUTO_SWITCH_NR5G_MODE");
			DebugLog.debugLog(TAG, "getNrModeSwitch(): AUTO_SWITCH_NR5G_MODE value = " + result);
			if (result==0) {
				nrModeSwitch = 1;
			} else if (result==1) {
				nrModeSwitch = 0;
			}
		} catch (Exception ex) {
			DebugLog.debugLog(TAG, "getNrModeSwitch(): Setting AUTO_SWITCH_NR5G_MODE could not be found.");
		}
		// Otherwise use the first of nr_mode_1 and nr_mode_2 that exists in the global settings.
		if (nrModeSwitch == -1) {
			for (int i = 1; i <= 2; i++) {
				try {
					int result = Settings.Global.getInt(context.getContentResolver(), "nr_mode_"+i);
					DebugLog.debugLog(TAG, "getNrModeSwitch(): nr_mode_"+i+" value = "+result);
					if (result==0) {
						nrModeSwitch = 1;
					} else if (result==1) {
						nrModeSwitch = 0;
					}
					// The loop stops at the first key that exists, even if its value is neither 0
					// nor 1. So nr_mode_2 is read only when nr_mode_1 is missing.
					break;
				} catch (Exception ex) {
					DebugLog.debugLog(TAG, "getNrModeSwitch(): Setting nr_mode_"+i+" could not be found.");
					continue;
				}
			}
		}
		DebugLog.debugLog(TAG, "getNrModeSwitch(): " + nrModeSwitch);
		return nrModeSwitch;
	}

	/**
	 * Preferred network mode get from the global settings
	 * @param context Context etc.
	 * @return Preferred network mode, -1 if not found
	 */
	public static int getPreferredNetworkMode(Context context) {
		int mode = -1;
		// The setting is only read up to R, so later releases always return -1. The key carries
		// the default subscription ID as a suffix: subscription 1 reads "preferred_network_mode1".
		// The unsuffixed key is read only when the suffixed one is missing.
		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
			try {
				mode = Settings.Global.getInt(context.getContentResolver(), "preferred_network_mode" + SubscriptionManager.getDefaultSubscriptionId());
			} catch (Exception ex2) {
				DebugLog.debugLog(TAG, "getPreferredNetworkMode(): Fallback to get mode without subscription ID.");
				try {
					mode = Settings.Global.getInt(context.getContentResolver(), "preferred_network_mode");
				} catch (Exception ex) {
					DebugLog.debugLog(TAG, "getPreferredNetworkMode(): No settings found.");
				}
			}
		}

		DebugLog.debugLog(TAG, "getPreferredNetworkMode(): " + mode);
		return mode;
	}

	/**
	 * Get the information on the ServicePendingIntent
	 * @param context Context etc.
	 * @param requestCode requestCode etc.
	 * @param backupIntent backupIntent etc.
	 * @param flags flags etc.
	 * @return ret ServicePendingIntent
	 */
	public static PendingIntent getServicePendingIntent(Context context, int requestCode ,Intent backupIntent, int flags) {
		DebugLog.debugLog(TAG, "start - getServicePendingIntent(Context,int,Intent,int)");

		final PendingIntent pendingIntent;
		if(!UtilCommon.isAtLeastS()) {
			pendingIntent = PendingIntent.getService(context, requestCode, backupIntent, flags);
		} else {
			// Same mutability rule as getBroadcastPendingIntent from S on.
			pendingIntent = PendingIntent.getService(context, requestCode, backupIntent, flags | PendingIntent.FLAG_MUTABLE);
		}

		DebugLog.debugLog(TAG, "end - getServicePendingIntent(Context,int,Intent,int)");
		return pendingIntent;
	}
	
	/**
	 * Subscriber ID (IMSI or SIM operator) get
	 * @param context Context etc.
	 * @return ret Subscriber ID
	 */
	public static String getSubscriberId(Context context) {
		
		DebugLog.debugLog(TAG, "start - getSubscriberId(Context)");
		
		final TelephonyManager telephonyManager = getTelephonyManager(context);
		
		if (null == telephonyManager) {
			DebugLog.debugLog(TAG, "end1 - getSubscriberId(Context)");
			return null;
		}

		// Any SIM state other than READY, such as absent or locked, returns null, so callers treat
		// the SIM as unrecognized.
		if (TelephonyManager.SIM_STATE_READY != telephonyManager.getSimState()) {
			DebugLog.infoLog(TAG, "SIM STATE NotReady");
			DebugLog.debugLog(TAG, "end2 - getSubscriberId(Context)");
			return null;
		}

		String subscriberId = null;
		
		// From M on only the SIM operator is read. Before M the full subscriber ID is read only
		// when READ_PHONE_STATE is both declared and granted; otherwise the SIM operator is used.
		// Both values begin with the MCC, which is what checkStartService matches.
		if (UtilCommon.isAtLeastM()) {
			DebugLog.debugLog(TAG, "Use TelephonyManager.getSimOperator() ");
			subscriberId = telephonyManager.getSimOperator();
		} else {
			if (checkPhonePermission(context)) {
				DebugLog.debugLog(TAG, "Use TelephonyManager.getSubscriberId() ");
				try {
					subscriberId = telephonyManager.getSubscriberId();
				}
				catch(SecurityException se){
					DebugLog.infoLog(TAG, "getSubscriberId() SecurityException");
					DebugLog.debugLog(TAG, "TelephonyManager.getSubscriberId() Permission Denied");
				}
			} else {
				DebugLog.debugLog(TAG, "Use TelephonyManager.getSimOperator() ");
				subscriberId = telephonyManager.getSimOperator();
			}
		}
		
		DebugLog.debugLog(TAG, "end - getSubscriberId(Context)");
		return subscriberId;
	}
	
	/**
	 *  Gets the current telephony properties
	 *
	 * @param context Context etc.
	 * @return {@link TelephonyManager} 
	 */
	public static TelephonyManager getTelephonyManager(final Context context) {

		// To acquire a service with a system level
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// From O on, the manager is narrowed to the data subscription, so on multi-SIM devices
		// every caller of this method reads the data SIM. An invalid ID keeps the default manager.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// TelephonyManager for multiple SIM
			int subID;
			subID = getDataSubscriptionID();
			if(subID != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
				// TelephonyManager use the Acquired SubID and return
				if(telephonyManager != null) {
					DebugLog.debugLog(TAG, "getTelephonyManager(Context,int) return SubID TelephonyManager");
					telephonyManager = telephonyManager.createForSubscriptionId(subID);
				} else {
					telephonyManager = null;
				}
			} else {
				// Return Default TelephonyManager
				DebugLog.debugLog(TAG, "getTelephonyManager(Context) return Default TelephonyManager");
			}
		} else {
			// Return Default TelephonyManager
			DebugLog.debugLog(TAG, "getTelephonyManager(Context) return Default TelephonyManager");
		}
		
		return telephonyManager;
	}
	
	/**
	 * Request Service State
	 * @param context Context etc.
	 * @return Service State
	 */
	public static int getTelephonyServiceState(final Context context) {

		if (context == null) {
			return -1;
		}
		
		// Stays -1 for a null context, a release below O, no manager, no service state or a
		// missing permission.
		int ret = -1;
		
		// Request Service State
		if (UtilCommon.isAtLeastO()) {

			DebugLog.debugLog(TAG, "start - getTelephonyServiceState(Context)");

			final TelephonyManager telephonyManager = getTelephonyManager(context);
			
			if (null != telephonyManager) {
				try {
					ServiceState serviceState = telephonyManager.getServiceState();
					if (serviceState != null) {
						ret = serviceState.getState();
					}
				} catch (SecurityException e) {
					DebugLog.infoLog(TAG, "getTelephonyServiceState() SecurityException");
					DebugLog.debugLog(TAG, "TelephonyManager.getServiceState() Permission Denied");
				}
			}
			DebugLog.debugLog(TAG, "start - getTelephonyServiceState(Context) ret = " + ret);
		}

		return ret;
	}

	/**
	 * UUID generation
	 * @return ret UUID
	 */
	public static UUID getUuid(){
		DebugLog.debugLog(TAG, "start - getUuid()");

		UUID uuid = UUID.randomUUID();

		DebugLog.debugLog(TAG, "end - getUuid()");
		return uuid;
	}

	/**
	 * Voice SIM subscription ID get
	 *
	 * @return ret Subscriber ID
	 */
	public static int getVoiceSubscriptionID(){
		DebugLog.debugLog(TAG, "start - getVoiceSubscriptionID()");
		final int ret = SubscriptionManager.getDefaultVoiceSubscriptionId();
		DebugLog.debugLog(TAG, "end - getVoiceSubscriptionID() subID = " + ret);
		return ret;
	}

	/**
	 * Wi-Fi setting check
	 * @param context Context etc.
	 * @return true if Wi-Fi is enabled or being disabled
	 */
	public static boolean getWiFiSetting(Context context) {

		boolean bAirPlane = false;

		// Call getSystemService()
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		if (null == wifiManager) {
			DebugLog.debugLog(TAG, "getWiFiSetting(): WifiManager is null");
			return bAirPlane;
		}

		int wifiState = wifiManager.getWifiState();

		// DISABLING still counts as on; ENABLING does not.
		if ((wifiState == WifiManager.WIFI_STATE_ENABLED) || (wifiState == WifiManager.WIFI_STATE_DISABLING)) {
			bAirPlane = true;
		}

		DebugLog.debugLog(TAG, "getWiFiSetting(): " + bAirPlane);

		return bAirPlane;

	}

	/**
	 * Check whether the app is in app standby
	 * @param context Context etc.
	 * @return ret If Standby
	 */
	public static boolean isAppStandby(Context context) {
		DebugLog.debugLog(TAG, "start - isAppStandby(Context context)");
		boolean isAppStandby = false;

		if(!UtilCommon.isAtLeastM()) {
			DebugLog.debugLog(TAG, "end api level samll - isAppStandby(Context context)");
			return false;
		} else {
			// Call getSystemService()
			UsageStatsManager usageStatsManager = (UsageStatsManager)context.getSystemService(Context.USAGE_STATS_SERVICE);
			if(usageStatsManager != null) {
				// Get Package Name
				String packageName = context.getPackageName();
				// Get isAppInactive
				isAppStandby = usageStatsManager.isAppInactive(packageName);
				if(UtilCommon.isAtLeastP()) {
					// Acquisition Standby buckets
					int appStandbyBucket = getAppStandbyBucket(context);
					// Inactive apps only count as standby in the RARE bucket or lower
					DebugLog.debugLog(TAG, "getAppStandbyBucket() = " + appStandbyBucket);
					// Standby bucket values grow with restriction: ACTIVE, WORKING_SET and
					// FREQUENT all lie below RARE. An inactive app in one of those buckets is
					// therefore not reported as standby. A failed lookup returns -1, which is also
					// below RARE and also clears the flag.
					if(appStandbyBucket < UsageStatsManager.STANDBY_BUCKET_RARE) {
						isAppStandby = false;
					}
				}
			}
		}

		DebugLog.debugLog(TAG, "end - isAppStandby(Context context) ret = " + isAppStandby);
		return isAppStandby;
	}

	/**
	 * Is MCC Domestic whether or not.<br>
	 * 0 Domestic<br>
	 * 1 OverSea<br>
	 * 2 Unknown<br>
	 * @param context Context etc.
	 * @return ret JPN or OverSeas
	 */
	public static int isDomesticNetwork(Context context) {
		DebugLog.debugLog(TAG, "start - isDomesticNetwork(Context)");

		// Call getMCC
		final String mcc = getMcc(context);

		// 2 Unknown
		if (null == mcc) {
			// Also returned when there is no TelephonyManager or when the network operator is
			// shorter than three characters, such as an empty string.
			return UtilConstants.ROAMING_CHECK_UNKNOWN;
		}

		String initial = mcc.substring(0,1);

		int ret = UtilConstants.ROAMING_CHECK_DOMESTIC;
		// Only the first two DOMESTIC_NETWORK entries and the first three RESERVE_NETWORK_INITIAL
		// entries are checked here, by index. Entries added to those arrays are ignored by this
		// method, while checkStartService uses every DOMESTIC_NETWORK entry. Example: "440" gives
		// 0, "001" gives 2 and "310" gives 1.
		if (mcc.equals(DOMESTIC_NETWORK[0]) || mcc.equals(DOMESTIC_NETWORK[1])) {
			// 0 Domestic
			ret = UtilConstants.ROAMING_CHECK_DOMESTIC;
		} else if (initial.equals(RESERVE_NETWORK_INITIAL[0]) || initial.equals(RESERVE_NETWORK_INITIAL[1]) || initial.equals(RESERVE_NETWORK_INITIAL[2])) {
			// 2 Unknown

			ret = UtilConstants.ROAMING_CHECK_UNKNOWN;
		} else {
			// 1 OverSea
			ret = UtilConstants.ROAMING_CHECK_ROAMING;
		}

		DebugLog.debugLog(TAG, "end - isDomesticNetwork(Context)");

		return ret;
	}

	/**
	 * Check whether the device is in Doze (device idle) mode
	 * @param context Context etc.
	 * @return ret doze mode
	 */
	public static boolean isDozeMode(Context context) {
		DebugLog.debugLog(TAG, "start - isDozeMode(Context context)");
		boolean isDozeMode = false;

		// Doze exists only from M, so earlier releases always report false. Before P the call goes
		// through reflection and any failure also returns false.
		if(!UtilCommon.isAtLeastM()){
			DebugLog.debugLog(TAG, "end api level samll - isDozeMode(Context context)");
			return false;
		} else {

			// Call getSystemService()
			PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
			if(powerManager != null) {
				if(UtilCommon.isAtLeastP()) {
					// Get isDeviceIdleMode
					isDozeMode = powerManager.isDeviceIdleMode();
				} else {
					try {
						Method isDeviceIdleModeMethod = powerManager.getClass().getMethod("isDeviceIdleMode");
						isDozeMode = (boolean)isDeviceIdleModeMethod.invoke(powerManager);
					} catch (NoSuchMethodException e) {
						DebugLog.errorLog(TAG, "NoSuchMethodException", e);
						DebugLog.debugLog(TAG, "end1 - isDozeMode(Context)");
						return false;
					} catch (IllegalArgumentException e) {
						DebugLog.errorLog(TAG, "IllegalArgumentException", e);
						DebugLog.debugLog(TAG, "end2 - isDozeMode(Context)");
						return false;
					} catch (IllegalAccessException e) {
						DebugLog.errorLog(TAG, "IllegalAccessException", e);
						DebugLog.debugLog(TAG, "end3 - isDozeMode(Context)");
						return false;
					} catch (InvocationTargetException e) {
						DebugLog.errorLog(TAG, "InvocationTargetException", e);
						DebugLog.debugLog(TAG, "end4 - isDozeMode(Context)");
						return false;
					}
				}
			}
		}

		DebugLog.debugLog(TAG, "end - isDozeMode(Context context) ret = " + isDozeMode);
		return isDozeMode;
	}

	/**
	 * Check whether AlogNotifyActivity exists in this application
	 * @param context Context etc.
	 * @return ret true if the activity is declared or its component state could be set
	 */
	public static boolean isForceOptOutFunction(Context context) {
		DebugLog.debugLog(TAG, "start - isForceOptOutFunction(Context)");
		boolean ret = false;

		final PackageManager packageManager = context.getPackageManager();
		if (null != packageManager) {
			boolean foCheck = false;

			// GET_ACTIVITIES Confirmation
			try {
				PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
				if (packageInfo != null && packageInfo.activities != null) {

					DebugLog.debugLog(TAG, "GET_ACTIVITIES check");

					// get to the activity that has been registered in the manifest
					ActivityInfo[] registerActivities = packageInfo.activities;

					// Matches the fully qualified class name exactly; the first match ends the
					// search.
					for (final ActivityInfo activityInfo : registerActivities) {
						DebugLog.debugLog(TAG,"activityInfo.name = " + activityInfo.name);

						if(activityInfo.name.equals(UtilConstants.OPERATION_MODE_CHANGE_ACTIVITY_NAME)) {
							foCheck = true;
							break;
						}
					}
				}
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}

			// Not found in the manifest: check the component directly
			if(!foCheck) {
				// Reached when the manifest scan found no match or could not run. ret becomes true
				// only if the component write below succeeds.
				try {
					ComponentName activity = new ComponentName(context.getPackageName(), UtilConstants.OPERATION_MODE_CHANGE_ACTIVITY_NAME);

					int currentState = packageManager.getComponentEnabledSetting(activity);

					// Set the current state again; fails if the component does not exist
					packageManager.setComponentEnabledSetting(activity, currentState, PackageManager.DONT_KILL_APP);

					ret = true;
					DebugLog.debugLog(TAG, "getComponentEnabledState() AlogNotifyActivity disabled");

				} catch (IllegalArgumentException e) {
					DebugLog.debugLog(TAG, "getComponentEnabledState() AlogNotifyActivity not found IllegalArgumentException");
				} catch (NullPointerException e) {
					DebugLog.debugLog(TAG, "getComponentEnabledState() NullPointerException");
				} catch (SecurityException e) {
					DebugLog.debugLog(TAG, "getComponentEnabledState() SecurityException");
				}
			} else {
				ret = foCheck;
			}
		}

		DebugLog.debugLog(TAG, "end - isForceOptOutFunction(Context) ret = " + ret);
		return ret;
	}

	/**
	 * Device ON,OFF Check processing
	 * @param context Context etc.
	 * @return ret Is Device ON true = ON, false = OFF
	 */
	public static boolean isInteractive(Context context) {
		DebugLog.debugLog(TAG, "start - isInteractive()");

		boolean isOn = false;

		// Call getSystemService()
		PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
		if(powerManager != null) {

			int res = getIsInteractive(powerManager);

			// A -1 result from a reflection failure leaves isOn false, the same as a screen that
			// is off.
			switch (res) {
				case -1:
					DebugLog.debugLog(TAG, "end1 isInteractive() refrection error -PowerManager");
					break;
				case 0:
					isOn = false;
					break;
				case 1:
					isOn = true;
					break;
			}
		}

		DebugLog.debugLog(TAG, "end - isInteractive()");

		return isOn;
	}

	/**
	 * Is it possible to transmit data via a mobile data communication<br>
	 * @param context Context etc.
	 * @return ret Mobile Data Communication
	 */
	public static boolean isMobileDataSetting(Context context) {

		DebugLog.debugLog(TAG, "start - isMobileDataSetting(Context)");

		boolean isMobileDataSetting = false;

		try {

			if (null != context) {

				Object mobileDataSetting = null;

				// Above Android O use TelephonyManager.isDataEnabled(), otherwise ConnectivityManager.getMobileDataEnabled()
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
					DebugLog.debugLog(TAG, "get TelephonyManager.isDataEnabled()");
					final TelephonyManager telephonyManager = getTelephonyManager(context);
					if (null != telephonyManager) {
						Method getMobileDataSetting = telephonyManager.getClass().getMethod("isDataEnabled");
						mobileDataSetting = getMobileDataSetting.invoke(telephonyManager);
					}
				} else {
					DebugLog.debugLog(TAG, "get ConnectivityManager.getMobileDataEnabled()");
					// Call getSystemService()
					ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
					if (null != connectivityManager) {
						Method getMobileDataSetting = connectivityManager.getClass().getMethod("getMobileDataEnabled");
						mobileDataSetting = getMobileDataSetting.invoke(connectivityManager);
					}
				}

				if (mobileDataSetting != null) {
					isMobileDataSetting = (boolean) mobileDataSetting;
				}
			}
		} catch (NoSuchMethodException e) {
			DebugLog.errorLog(TAG, "NoSuchMethodException", e);
		} catch (IllegalArgumentException e) {
			DebugLog.errorLog(TAG, "IllegalArgumentException", e);
		} catch (IllegalAccessException e) {
			DebugLog.errorLog(TAG, "IllegalAccessException", e);
		} catch (InvocationTargetException e) {
			DebugLog.errorLog(TAG, "InvocationTargetException", e);
		}

		DebugLog.debugLog(TAG, "end - isMobileDataSetting(Context) ret = " + isMobileDataSetting);

		return isMobileDataSetting;
	}

	/**
	 * Pressure Sensor Check whether the support of
	 * @param context Context etc.
	 * @return true is support, false is not support
	 */
	public static boolean isPressureSensorSupport(Context context) {
		DebugLog.debugLog(TAG, "start - isRestrictBackgroundStatus(Context context)");
		final SensorManager sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
		if(sensorManager != null) {
			// Only checks that a pressure sensor exists and registers nothing. Unlike
			// addSensorManagerListener it never stops the service.
			List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_PRESSURE);
			return !sensorList.isEmpty(); // Returns true if sensorList is not empty
		}
		return false;
	}

	/**
	 * Location provider status check
	 * @param context Context etc.
	 * @param provider LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, etc
	 * @return true if the provider is enabled; the service is stopped when LocationManager is not available
	 */
	public static boolean isProviderEnabled(Context context, String provider) {
		DebugLog.debugLog(TAG, "start - isProviderEnabled(Context, String)");

		if(context == null) {
			DebugLog.debugLog(TAG, "end - context null - isProviderEnabled(Context, String)");
			return false;
		}

		boolean gpsFlag = false;

		// Call getSystemService()
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		if ( lm == null) {
			// A missing LocationManager stops ServiceStateManagement and reports the provider as
			// disabled.
			stopService(context);
			DebugLog.debugLog(TAG, "end1 - isProviderEnabled(Context, String)");
			return gpsFlag;
		}
		gpsFlag = lm.isProviderEnabled(provider);

		DebugLog.debugLog(TAG, "end - isProviderEnabled(Context, String)");
		return gpsFlag;
	}

    /**
	 * Determine if background data is restricted for this app
	 * @param context Context etc.
	 * @return ret true if Restrict Background Access applies to this app
	 */
	public static boolean isRestrictBackgroundStatus(Context context) {

		DebugLog.debugLog(TAG, "start - isRestrictBackgroundStatus(Context context)");

		boolean isActive = false;

		// Before N there is no background restriction status, so false is returned.
		if(!UtilCommon.isAtLeastN()) {
			DebugLog.debugLog(TAG, "end - API level is small - isRestrictBackgroundStatus(Context context)");
			return isActive;
		}

		// Call getSystemService()
		ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(connectivityManager != null) {

			int restrictBackgroundStatus = 0;

			// Acquisition RestrictBackgroundStatus
			if(UtilCommon.isAtLeastP()){
				restrictBackgroundStatus = connectivityManager.getRestrictBackgroundStatus();
			} else {
				try {

					Object obj = null;

					Method isActiveNetwork = connectivityManager.getClass().getMethod("getRestrictBackgroundStatus");

					obj = isActiveNetwork.invoke(connectivityManager);

					if(obj != null) {
						restrictBackgroundStatus = (int)obj;
					} else {
						DebugLog.errorLog(TAG, "obj Null");
						DebugLog.debugLog(TAG, "end5 - isRestrictBackgroundStatus(Context)");
						return isActive;
					}
				} catch (NoSuchMethodException e) {
					DebugLog.errorLog(TAG, "NoSuchMethodException", e);
					DebugLog.debugLog(TAG, "end1 - isRestrictBackgroundStatus(Context)");
					return isActive;
				} catch (IllegalArgumentException e) {
					DebugLog.errorLog(TAG, "IllegalArgumentException", e);
					DebugLog.debugLog(TAG, "end2 - isRestrictBackgroundStatus(Context)");
					return isActive;
				} catch (IllegalAccessException e) {
					DebugLog.errorLog(TAG, "IllegalAccessException", e);
					DebugLog.debugLog(TAG, "end3 - isRestrictBackgroundStatus(Context)");
					return isActive;
				} catch (InvocationTargetException e) {
					DebugLog.errorLog(TAG, "InvocationTargetException", e);
					DebugLog.debugLog(TAG, "end4 - isRestrictBackgroundStatus(Context)");
					return isActive;
				}
			}

			DebugLog.debugLog(TAG, "getRestrictBackgroundStatus = " + restrictBackgroundStatus);

			// Restricted unless Restrict Background Access is disabled or the app is whitelisted
			if (restrictBackgroundStatus != RESTRICT_BACKGROUND_STATUS_DISABLED
					&& restrictBackgroundStatus != RESTRICT_BACKGROUND_STATUS_WHITELISTED) {
				isActive = true;
			}
		}

		DebugLog.debugLog(TAG, "end - isRestrictBackgroundStatus(Context context)");
		return isActive;
	}

	/**
	 * If service is running
	 *
	 * @param context Context etc.
	 * @return true=Launched, false=Not launched
	 */
	public static boolean isRunningService(Context context) {
		DebugLog.debugLog(TAG, "start - isRunningService(Context)");
		// Return value
		boolean isStart = false;

		// Only checked before O; from O on the result is always false. A match needs both this
		// package and the canonical name of ServiceStateManagement.
		if(!UtilCommon.isAtLeastO() && context != null) {

				ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

				if(activityManager != null) {
					String serviceClassName = ServiceStateManagement.class.getCanonicalName();

					if(serviceClassName != null) {
						List<ActivityManager.RunningServiceInfo> list = activityManager.getRunningServices(Integer.MAX_VALUE);

						if(list != null) {
							for (final ActivityManager.RunningServiceInfo info : list) {
								// Package name
								String packageName = info.service.getPackageName();
								// Class name
								String className = info.service.getClassName();

								//	Compare with service registered in manifest
								if (context.getPackageName().equals(packageName) && serviceClassName.equals(className)) {
									isStart = true;
									break;
								}
							}
						}
					}
				}
		}

		DebugLog.debugLog(TAG, "end - isRunningService(Context) ret = " + isStart);

		return isStart;
	}
    	
	/**
	 * Read the first line of a file
	 * @param path  Path of information source
	 * @return ret file Content
	 */
	private static String readFile(String path) {

		if (TextUtils.isEmpty(path)) {
			DebugLog.debugLog(TAG, "end - path null or empty - readFile(String)");
			return null;
		}

		final File file = new File(path);
		if (!file.exists()) {
			DebugLog.debugLog(TAG, "end - path not exists - readFile(String)");
			return null;
		}

		String fileString = null;

		BufferedReader bufferedReader = null;

		try {
			bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"), 1024);
			// Only the first line is returned. The result is null for an empty path, a missing
			// file or a read error. The reader is closed in finally whether or not reading
			// succeeded.
			fileString = bufferedReader.readLine();
		} catch (FileNotFoundException fnfe) {
			DebugLog.debugLog(TAG, "end - FileNotFoundException - readFile(String)");
		} catch (IllegalArgumentException iae) {
			DebugLog.debugLog(TAG, "end - IllegalArgumentException - readFile(String)");
		} catch (NullPointerException npe) {
			DebugLog.debugLog(TAG, "end - NullPointerException - readFile(String)");
		} catch (UnsupportedEncodingException uee) {
			DebugLog.debugLog(TAG, "end - UnsupportedEncodingException - readFile(String)");
		} catch (SecurityException se) {
			DebugLog.debugLog(TAG, "end - SecurityException - readFile(String)");
		} catch (IOException ioe) {
			DebugLog.debugLog(TAG, "end - IOException - readFile(String)");
		} finally {
			if (null != bufferedReader) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					DebugLog.debugLog(TAG, "end - IOException - readFile(String)");
				}
			}
		}

		return fileString;
	}

	/**
	 * Read the first line of a file as an integer
	 * @param path  Path of information source
	 * @return ret file Content, 0 if it could not be read
	 */
	private static int readLineFile(String path) {
		// Unreadable or non-integer content gives 0, which getEndCpuUsed adds to both of its sums
		// without effect.
		int readFileInt = 0;

		try {
			String readFileString = readFile(path);
			if(readFileString != null){
				readFileInt = Integer.parseInt(readFileString);
			}
		} catch (NumberFormatException nfe) {
			DebugLog.debugLog(TAG, " - NumberFormatException - readLineFile(String)");
		}

		return readFileInt;
	}

	/**
	 * PhoneState Registered listener to get monitors <br>
	 * @param context Context etc.
	 * @param phoneStateListener phoneStateListener etc.
	 * @param modeListen         modeListen etc.
	 */
	public static void registerPhoneStateListener(Context context, PhoneStateListener phoneStateListener, int modeListen) {
		
		DebugLog.debugLog(TAG, "start - registerPhoneStateListener(PhoneStateListener, int)");
		
		// Get the TelephonyManager
		final TelephonyManager manager = getTelephonyManager(context);
		
		// Without a TelephonyManager the service is stopped. addSensorManagerListener and
		// isProviderEnabled do the same when their managers are missing.
		if (manager == null) {
			stopService(context);
			DebugLog.debugLog(TAG, "end1 - registerPhoneStateListener(Context, PhoneStateListener, int)");
			return;
		}
		
		// Register the PhoneStateListener
		manager.listen(phoneStateListener, modeListen);
		
		DebugLog.debugLog(TAG, "end - registerPhoneStateListener(Context, PhoneStateListener, int)");
	}

	/**
	 * Register a TelephonyCallback (Android S and later)
	 * @param telephonyManager TelephonyManager etc.
	 * @param telephonyCallback TelephonyCallback etc.
	 */
	public  static void registerTelephonyCallback(final TelephonyManager telephonyManager, final TelephonyCallback telephonyCallback) {
		if (UtilCommon.isAtLeastS()) {
			DebugLog.debugLog(TAG, "start - registerTelephonyCallback(TelephonyManager, TelephonyCallback)");
			if (null != telephonyManager) {
				// Does nothing before S. Callbacks run on AlogJobService.mAlogExecutorService.
				telephonyManager.registerTelephonyCallback(AlogJobService.mAlogExecutorService, telephonyCallback);
			}
			DebugLog.debugLog(TAG, "end - registerTelephonyCallback(TelephonyManager, TelephonyCallback)");
		}
	}

	/**
	 * Request a cell info update on demand
	 * @param context Context etc.
	 * @param cellInfoCallback cellInfoCallback etc.
	 */
	public static void requestCellInfoUpdate(final Context context, final TelephonyManager.CellInfoCallback cellInfoCallback) {
		DebugLog.debugLog(TAG, "start - requestCellInfoUpdate(Context, TelephonyManager.CellInfoCallback)");
		// Requests are made only from Q on. A SecurityException is logged and no request is made.
		if (UtilCommon.isAtLeastQ()) {
			// Get the TelephonyManager
			final TelephonyManager manager = getTelephonyManager(context);

			if (null == manager) {
				DebugLog.debugLog(TAG, "end1 - requestCellInfoUpdate(Context, TelephonyManager.CellInfoCallback)");
				return;
			}

			try {
				manager.requestCellInfoUpdate(AlogJobService.mAlogExecutorService, cellInfoCallback);
			} catch (SecurityException e) {
				DebugLog.exceptionInformation(TAG, e);
			}
		}
		DebugLog.debugLog(TAG, "end - requestCellInfoUpdate(Context, TelephonyManager.CellInfoCallback)");
	}

	/**
	 * Start Passive Location
	 * @param context Context etc.
	 */
	public static void startPassiveLocation(Context context) {
		DebugLog.debugLog(TAG, "start - startPassiveLocation(Context) ");
		// Zero interval and zero distance pass on every fix that the passive provider sees. The
		// passive provider produces no fixes of its own.
		int minInterval = 0 * 1000;
		float minDistance = 0;

		try {
			// GeneratingLocationManager
			LocationManager locMng = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

			if (locMng != null) {
				// Generation PendingIntent
				Intent intent = UtilModel.getReceiverIntent(context);
				intent.setAction(UtilConstants.BROADCAST_ACTION_PASSIVE_LOCATION);
				PendingIntent pintent = getBroadcastPendingIntent(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

				// Will be notified of location data at this PendingIntent
				locMng.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, minInterval, minDistance, pintent);

				DebugIntent.sendPassiveStartBroadcast(context);
			}
		} catch (SecurityException e) {
			DebugLog.debugLog(TAG, e.getMessage());
		} catch (IllegalArgumentException e) {
			DebugLog.debugLog(TAG, e.getMessage());
		}

		DebugLog.debugLog(TAG, "end - startPassiveLocation(Context)");
	}

	/**
	 * Stop Passive Location
	 *
	 * @param context Context etc.
	 */
	public static void stopPassiveLocation(Context context) {
		DebugLog.debugLog(TAG, "start - stopPassiveLocation(Context)");
		try {
			// GeneratingLocationManager
			LocationManager locMng = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

			if (locMng != null) {
				// Generation PendingIntent
				Intent intent = UtilModel.getReceiverIntent(context);
				// The intent action, request code 0 and flags must match startPassiveLocation.
				// removeUpdates only cancels the registration whose PendingIntent matches.
				intent.setAction(UtilConstants.BROADCAST_ACTION_PASSIVE_LOCATION);
				PendingIntent pintent = getBroadcastPendingIntent(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

				// Stop location data notification to this PendingIntent
				locMng.removeUpdates(pintent);

				DebugIntent.sendPassiveEndBroadcast(context);
			}
		} catch (SecurityException e) {
			DebugLog.debugLog(TAG, e.getMessage());
		} catch (IllegalArgumentException e) {
			DebugLog.debugLog(TAG, e.getMessage());
		}

		DebugLog.debugLog(TAG, "end - stopPassiveLocation(Context)");
	}

	/**
	 * Stop monitoring and stop service
	 *
	 * @param context Context etc.
	 */
	private static void stopService(Context context) {
		DebugLog.debugLog(TAG, "start - stopService(Context)");
		// Has no effect if ServiceStateManagement is not running.
		Intent serviceStart = new Intent(context, ServiceStateManagement.class);
		context.stopService(serviceStart);
		DebugLog.debugLog(TAG, "end1 - stopService(Context)");
	}

	/**
	 * Unregister a TelephonyCallback (Android S and later)
	 * @param telephonyManager TelephonyManager etc.
	 * @param telephonyCallback TelephonyCallback etc.
	 */
	public  static void unregisterTelephonyCallback(final TelephonyManager telephonyManager, final TelephonyCallback telephonyCallback) {
		if (UtilCommon.isAtLeastS()) {
			DebugLog.debugLog(TAG, "start - unregisterTelephonyCallback(TelephonyManager, TelephonyCallback)");
			if (null != telephonyManager) {
				// The callback passed here must be the same object that was registered.
				telephonyManager.unregisterTelephonyCallback(telephonyCallback);
			}
			DebugLog.debugLog(TAG, "end - unregisterTelephonyCallback(TelephonyManager, TelephonyCallback)");
		}
	}

	/**
	 *  Gets the current telephony properties
	 *
	 * @param context Context etc.
	 * @param subID SubscriptionID etc.
	 * @return {@link TelephonyManager} 
	 */
	public static TelephonyManager getTelephonyManager(final Context context, final int subID) {

		// To acquire a service with a system level
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Returns null when the telephony service is missing. INVALID_SUBSCRIPTION_ID keeps the
		// default manager instead of narrowing.
		if (telephonyManager != null) {
			// TelephonyManager for multiple SIM
			if (subID != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
				// TelephonyManager use the Acquired SubID and return
				telephonyManager = telephonyManager.createForSubscriptionId(subID);
				DebugLog.debugLog(TAG, "getTelephonyManager(Context,int) return SubID TelephonyManager");
			} else {
				// Return Default TelephonyManager
				DebugLog.debugLog(TAG, "getTelephonyManager(Context,int) return Default TelephonyManager");
			}
		} else {
			telephonyManager = null;
		}
		return telephonyManager;
	}
}
