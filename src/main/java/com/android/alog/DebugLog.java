/*
 * Every logging method here has an empty body, so calls have no effect, though the message
 * arguments, such as concatenated strings, are still built by callers.
 */
package com.android.alog;

/**
 * デバッグ用ログ出力(出力処理は行わない)
 */
class DebugLog {

    public static void errorLog(String className, String message) {
    }

    public static void warningLog(String className, String message) {
    }

    public static void infoLog(String className, String message) {
    }

    public static void errorLog(String className, String message, Throwable t) {
    }


    public static void debugLog(String className, String message) {
    }

    public static void exceptionInformation(String className, Exception e) {
    }

    private static void STACK(String className, Exception e) {
    }
}
