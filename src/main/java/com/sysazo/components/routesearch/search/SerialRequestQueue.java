/*
 * Sends engine requests one at a time through a dispatcher shared by all queues in
 * RequestQueueHolder. add holds at most one active and one waiting request, starting a request at
 * once when it is the only one. When the active request finishes, dispatch removes it, runs the
 * callback on a new thread and starts the waiting one. The last queue released stops the shared
 * dispatcher.
 */
package com.sysazo.components.routesearch.search;

import android.content.Context;

import com.android.volley.RequestQueue;

import dispatch.DispatcherHolder;
import network.EngineRequest;

import java.util.ArrayDeque;

public final class SerialRequestQueue<T> implements EngineRequest.RequestFinishedListener {

    public final ArrayDeque<EngineRequest<T>> pending = new ArrayDeque<>();
    public final RequestQueueHolder holder;

    public SerialRequestQueue(Context context) {
        holder = RequestQueueHolder.INSTANCE;

        synchronized (holder) {
            // The first queue to register creates the shared dispatcher handle; later queues reuse
            // it.
            if (holder.queues.isEmpty()) {
                holder.cacheHandle = new DispatcherHolder(context);
            }
            holder.queues.add(this);
        }
    }


    @Override
    public final synchronized void dispatch(Runnable next) {
        // delete current request
        if (pending.poll() == null) {
            return;
        }

        // run the callback on its own thread
        new Thread(next).start();

        // tell next request to start
        EngineRequest<T> upcoming = pending.peek();
        if (upcoming != null) {
            startRequest(upcoming);
        }
    }

    public final void startRequest(EngineRequest<T> request) {
        // Tagging each request with its queue lets release cancel exactly that queue's requests
        // through cancelAll.
        request.setEndRequestListener(this);
        request.setTag(this);

        synchronized (holder) {
            DispatcherHolder handle = holder.cacheHandle;
            if (handle != null) {
                ((RequestQueue) handle.dispatcher).add(request);
            }
        }
    }

    public final synchronized long takeRequestId() {
        // A head not yet started is marked and its id returned. With the head started and a second
        // request waiting, the waiting one is removed and its id returned, so [A started, B]
        // becomes [A]. Otherwise the method returns -1.
        BaseRequest<T> request = (BaseRequest<T>) pending.peekFirst();
        if (request == null) return -1;

        if (!request.started) {
            request.started = true;
            return request.getRequestId();
        }

        if (pending.size() == 2) {
            request = (BaseRequest<T>) pending.removeLast();
            return request.getRequestId();
        }

        return -1;
    }


    // 必ず呼んでください。
    public final void release() {
        synchronized (holder) {
            if (holder.queues.remove(this) && holder.cacheHandle != null) {
                ((RequestQueue) holder.cacheHandle.dispatcher).cancelAll(this);

                if (holder.queues.isEmpty()) {
                    ((RequestQueue) holder.cacheHandle.dispatcher).stop();
                    holder.cacheHandle = null;
                }
            }
        }
    }

    public final synchronized boolean add(EngineRequest<T> request) {
        boolean enabled;

        // at most one active request and one waiting request
        if (pending.size() < 2) {
            BaseRequest<T> upcoming = (BaseRequest<T>) pending.peek();
            // A second request is accepted only after takeRequestId has marked the head as
            // started. An empty queue accepts and starts the request, while a queue whose head is
            // not yet marked refuses.
            enabled = upcoming == null || upcoming.started;
        } else {
            enabled = false;
        }

        if (!enabled) {
            return false;
        }

        pending.offer(request);
        if (pending.size() == 1) {
            startRequest(request);
        }

        return true;
    }


}
