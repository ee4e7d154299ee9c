/*
 * Checked exception carrying only a message, for a failed GPS log post.
 */
package com.sysazo.components.jaltator;

/**
 * GPSログの送信に失敗したときの例外
 */
public class NTGPSLogPostException extends Exception {

    public NTGPSLogPostException(String message) {
        super(message);
    }
}
