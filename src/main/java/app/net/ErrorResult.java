/*
 * Carries the numeric error kind recorded for a failed HTTP request.
 */
package app.net;

public final class ErrorResult {
    /** エラー種別 */
    public int code;

    public ErrorResult(int code) {
        this.code = code;
    }
}
