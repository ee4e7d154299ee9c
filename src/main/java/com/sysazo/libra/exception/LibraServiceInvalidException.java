/*
 * Unchecked exception raised when a service is used before its initialization method has been
 * called.
 */
package com.sysazo.libra.exception;

/**
 * ナビServiceのインスタンス化例外.
 *
 */
public class LibraServiceInvalidException extends IllegalStateException {
    public LibraServiceInvalidException() {
        super("AbsLibraService::initializeService(AbsLibraServiceInitializer) needs to be called");
    }
}
