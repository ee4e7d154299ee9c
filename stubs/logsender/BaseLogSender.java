// Stand-in for Puree's buffered output (com.cookpad.puree.outputs.PureeBufferedOutput, library not
// served), under the short package that the code names: a sender keeps its logs in a buffer and
// sends them together; a send that neither completes nor fails within the configured time is
// given up and its logs wait for the next flush.
package logsender;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Timer;
import java.util.TimerTask;

import logbuffer.LogBuffer;
import logresult.SendResult;

public abstract class BaseLogSender {

    private final LogBuffer buffer = new LogBuffer();
    private SenderConfig config;

    /** Adjusts the default configuration; called once, on first use. */
    public SenderConfig configure(SenderConfig conf) {
        return conf;
    }

    /** Sends one batch of logs; reports the end to result. */
    public abstract void send(JsonArray data, SendResult result);

    /** The name that the sender's logs are kept under. */
    public abstract String getName();

    public final synchronized SenderConfig getConfig() {
        if (config == null) {
            config = configure(new SenderConfig());
        }
        return config;
    }

    public final void receive(JsonObject log) {
        buffer.add(log);
    }

    /** Sends the buffered logs, if any and no send is under way. */
    public final void flush() {
        JsonArray data = buffer.take();
        if (data.size() == 0) {
            return;
        }
        Timer timer = new Timer(getName() + "-timeout", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                buffer.restore();
            }
        }, getConfig().getTimeoutMillis());
        send(data, new SendResultCallback(new SendResultCallback.Job(timer, buffer)));
    }
}
