package com.android.alog;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean TEST_SERVER = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.android.alog";
  /**
   * For SDK version control information
   */
  public static final String SDK_VERSION = "04.20.04.00";
  public static final boolean DEBUG_GET_PROVIDER = false;
  /**
   * For log output control
   */
  public static final boolean DEBUG_LOG = false;
  /**
   * For log output control
   */
  public static final boolean INFO_LOG = false;
  /**
   * For log output control
   */
  public static final boolean WARNING_LOG = false;
  /**
   * For log output control
   */
  public static final boolean ERROR_LOG = false;
  /**
   * For changing the processing during OUT_OF_SERVICE
   */
  public static final boolean DEBUG_OUT_OF_SERVICE = false;
  /**
   * Value defining the supported OS version 
   */
  public static final int SUPPORT_OS_VERSION = 34;
  public static final boolean DEBUG_DOWNLOAD_FILE_FROMSD = false;
  /**
   * For temporarily disabling the log sending function
   */
  public static final boolean FUNCTION_LOG_SEND = true;
  public static final boolean FUNCTION_LOCATION_GET_SHORT = true;
  public static final boolean DEBUG_FLAG_FILEOUTPUT = false;
  public static final boolean DEBUG_FLAG_UNENCODE = false;
  public static final boolean DEBUG_FLAG_5G_INFO = false;
  public static final boolean DEBUG_FLAG_5G_NEIGHBOR5_INFO = false;
  public static final boolean DEBUG_FLAG_5G_NETWORK = false;
  public static final boolean DEBUG_OUTPUT_SEND_LOG = false;
  /**
   * Build Type
   */
  public static final String BUILD_TYPE = "release";
  /**
   * Flavor Setting
   */
  public static final String FLAVOR = "ModelV4";
  /**
   * Boolean to detect if in debug mode
   */
  public static final boolean DEBUG = false;
}
