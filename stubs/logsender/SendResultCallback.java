// Stand-in for Puree's buffered-output result (the AsyncResult that
// com.cookpad.puree.outputs.PureeBufferedOutput hands to emit, library not served), under the short
// package that the code names: ends one send job. complete() stops the job's timeout and drops the
// sent logs; a sender that fails stops the timer and restores the job's buffer itself.
package logsender;

import java.util.Timer;

import logbuffer.LogBuffer;
import logresult.SendResult;

public class SendResultCallback implements SendResult {

    /** One send: its timeout timer and the buffer whose logs it sends. */
    public static final class Job {
        private final Timer timer;
        private final Object buffer;

        Job(Timer timer, Object buffer) {
            this.timer = timer;
            this.buffer = buffer;
        }

        public Timer getTimer() {
            return timer;
        }

        public Object getBuffer() {
            return buffer;
        }
    }

    private final Job job;

    SendResultCallback(Job job) {
        this.job = job;
    }

    public Job getJob() {
        return job;
    }

    public void complete() {
        job.getTimer().cancel();
        ((LogBuffer) job.getBuffer()).commit();
    }
}
