/*
 * Checked exception for calls made while the service object is absent; the message constructor
 * always uses a fixed text.
 */
package com.sysazo.components.jaltator.service;

/**
 * NTService Not Binded Exception.
 */
public class NTServiceNotBindedException extends Exception {

    public NTServiceNotBindedException() {
        super();
    }

    public NTServiceNotBindedException(String detailMessage) {
        super("Service object is null, This service is not in the state of Bind.");
    }
}
