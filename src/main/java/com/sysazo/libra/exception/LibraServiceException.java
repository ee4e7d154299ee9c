/*
 * Checked exception with a message and no cause; callers must declare or catch it.
 */
package com.sysazo.libra.exception;

/**
 * ナビServiceの処理例外.
 * 既に終了したインスタンスを操作した際などに発生します。
 */
public class LibraServiceException extends Exception {
    public LibraServiceException(String message) {
        super(message);
    }
}
