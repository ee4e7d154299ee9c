/*
 * Holds one sample of system resource readings: CPU and memory use plus battery temperature,
 * charging, level, charging status and plug state. The constructor marks every field as not yet
 * measured, and setSystemResource fills them in from values the caller gathered, with the battery
 * fields copied from a UtilSystem.BatteryInfo.
 */
package com.android.alog;

/**
 * A-LOGのシステムリソースコンテナ<br>
 * CPU使用率/メモリ使用率/バッテリ状態
 */
class DataSystemResource {
  private static final String TAG = "DataSystemResource";

  /** CPU使用率 */
  private int mCpuUse;
  /** メモリ使用率 */
  private int mMemoryUse;
  /** バッテリ温度 */
  private float mBatteryTemperature;
  /** バッテリ充電状態 */
  private int mBatteryCharging;
  /** バッテリレベル */
  private int mBatteryLevel;
  /** 端末充電状態 */
  private int mBatteryChargingStatus;
  /** 電源接続状態 */
  private int mBatteryPlugged;


  public static final int BATTERY_STATUS_UNKNOWN = -1;
  public static final int BATTERY_STATUS_NO_CHARGING = 0;
  public static final int BATTERY_STATUS_AC_CHARGING = 1;
  public static final int BATTERY_STATUS_USB_CHARGING = 2;
  public static final int BATTERY_STATUS_WIRELESS_CHARGING = 4;
  public static final int BATTERY_STATUS_OTHER_WAY = 9;

    /**
   * コンストラクタ
   */
  public DataSystemResource() {
    // Unmeasured readings are -1, and temperature is Float.MAX_VALUE, so readers can tell a value
    // that was never set from a real reading.
    mCpuUse = -1;
    mMemoryUse = -1;
    mBatteryTemperature = Float.MAX_VALUE;
    mBatteryCharging = -1; // -1:不明
    mBatteryLevel = -1;
    mBatteryChargingStatus = -1;
    mBatteryPlugged = -1;
  }

  /**
   * システムリソースの記録
   *
   * @param cpuUse システムリソースcpu使用率
   * @param memoryUse システムリソースmemory使用率
   * @param batteryInfo システムリソースbattery情報
   */
  public void setSystemResource(int cpuUse, int memoryUse, UtilSystem.BatteryInfo batteryInfo) {
    mCpuUse = cpuUse;
    mMemoryUse = memoryUse;
    // With a null batteryInfo only CPU and memory are updated; the battery fields keep their
    // earlier values, which are the constructor sentinels if none was ever set.
    if (batteryInfo != null) {
      mBatteryTemperature = batteryInfo.temperature;
      mBatteryCharging = batteryInfo.charging;
      mBatteryLevel = batteryInfo.batteryLevel;
      mBatteryChargingStatus = batteryInfo.mBatteryChargingStatus;
      mBatteryPlugged = batteryInfo.mBatteryPlugged;
    }
  }

  /** @return 端末の充電状態 */
  public int getBatteryCharging() {
    return mBatteryCharging;
  }

  /** @return 端末の充電状態 */
  public int getBatteryChargingStatus() {
    return mBatteryChargingStatus;
  }

  /** @return 端末のバッテリレベル */
  public int getBatteryLevel() {
    return mBatteryLevel;
  }

  /** @return 端末の電源接続状態 */
  public int getBatteryPlugged() {
    return mBatteryPlugged;
  }

  /** @return バッテリの温度 */
  public float getBatteryTemperature() {
    return mBatteryTemperature;
  }

  /** @return CPU使用率 */
  public int getCpuUse() {
    return mCpuUse;
  }

  /** @return メモリ使用率 */
  public int getMemoryUse() {
    return mMemoryUse;
  }
}
