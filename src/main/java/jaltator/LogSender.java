package jaltator;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.sysazo.components.jaltator.NTGPSLogPostException;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.List;

import app.net.ErrorResult;
import app.net.HttpRequest;
import app.net.RequestTask;
import app.net.UpdateImpactRecordTask;
import app.util.NtLogger;

/**
 * Posts upload chunks (a chunk's header, then its rows) to the log server, one request (RequestTask)
 * a chunk, in order. sending stays true until the last chunk of a send is posted or one fails;
 * connecting is true while a request runs. RequestTask hands a failure to handler as message 2.
 */
public final class LogSender implements HttpRequest.ResultCallback {

    /** The uploader that a send belongs to. */
    public interface SendListener {
    }

    public final URL url;
    /** When set, the requests time out after one minute. */
    public final HttpRequest.RequestTarget target;
    /** When set, it receives each opened connection. */
    public final HttpRequest.ConnectionHolder holder;
    public final Handler handler;
    public volatile boolean sending;
    public volatile boolean connecting;
    private final ArrayDeque<LogChunk> queue = new ArrayDeque<>();

    public LogSender(URL url, HttpRequest.RequestTarget target, HttpRequest.ConnectionHolder holder, HandlerThread thread) {
        this.url = url;
        this.target = target;
        this.holder = holder;
        this.handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 2) {
                    // a failed post drops the rest of this send; its rows stay stored
                    NtLogger.debug("Jaltator", "send error " + ((ErrorResult) msg.obj).code);
                    finish();
                }
            }
        };
    }

    /** Starts posting the chunks; throws when a send is still running. */
    public final synchronized void send(List<LogChunk> chunks, SendListener listener) throws NTGPSLogPostException {
        if (this.sending) {
            throw new NTGPSLogPostException("A send is running.");
        }
        this.sending = true;
        this.queue.addAll(chunks);
        postNext();
    }

    private synchronized void postNext() {
        LogChunk chunk = this.queue.poll();
        if (chunk == null) {
            this.sending = false;
            return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] header = chunk.header.toBytes();
        if (header == null) {
            // a header that cannot be written ends the send; the rows stay stored
            this.queue.clear();
            this.sending = false;
            return;
        }
        body.write(header, 0, header.length);
        for (RenderItem record : chunk.records) {
            byte[] bytes = record.toBytes();
            body.write(bytes, 0, bytes.length);
        }
        this.connecting = true;
        HttpRequest request = new HttpRequest(this.url, this.target, this.holder, body.toByteArray());
        request.task = new RequestTask(request, this);
        request.task.execute();
    }

    private synchronized void finish() {
        this.queue.clear();
        this.sending = false;
    }

    /** On the request's thread: the server took the chunk (200 or 206). */
    public final Object onConnect(UpdateImpactRecordTask response) {
        return response;
    }

    /** On the main thread after a posted chunk: the next one follows. */
    public final void onComplete(Object result) {
        this.connecting = false;
        postNext();
    }
}
