// Stand-in for Puree's output configuration (com.cookpad.puree.outputs.OutputConfiguration, library
// not served), under the short package that the code names: how often a failed send may be tried
// again (kept for the sender; a failed send's logs wait for the next flush) and how long one send
// may take.
package logsender;

public class SenderConfig {
    private int retryCount = 5;
    private int timeoutMillis = 60000;

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
