/*
 * Checked exception with only a message; callers must declare or catch it.
 */
package com.sysazo.libra.exception;

/**
 * ナビゲーション開始の引数が不正なときの例外.
 */
public class LibraNavigationException extends Exception {
    public LibraNavigationException(String message) {
        super(message);
    }
}
