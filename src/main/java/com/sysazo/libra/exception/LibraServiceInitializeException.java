/*
 * Unchecked wrapper whose message is taken from the cause's string, so callers need not declare
 * it.
 */
package com.sysazo.libra.exception;

/**
 * ナビServiceの初期化例外.
 * 初期化中に発生した例外を原因として保持します。
 */
public class LibraServiceInitializeException extends RuntimeException {
    public LibraServiceInitializeException(Throwable cause) {
        super(cause);
    }
}
