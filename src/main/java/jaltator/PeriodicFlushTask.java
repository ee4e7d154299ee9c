/*
 * Timer callback that stops the timer and tries one send. It restarts the timer only if nothing
 * was sent and a pending flush is still flagged.
 */
package jaltator;

public final class PeriodicFlushTask implements Runnable {

    public final JaltaTorUploader.TimerListener owner;

    public PeriodicFlushTask(JaltaTorUploader.TimerListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        JaltaTorUploader u = this.owner.uploader;
        u.stopTimer();
        boolean flushed = u.sendPending();
        JaltaTorUploader u2 = this.owner.uploader;
        // A successful send, or no pending flush, leaves the timer stopped.
        if (flushed || !u2.pendingFlush) {
            return;
        }
        u2.startTimer();
    }
}
