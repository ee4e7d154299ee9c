/*
 * A priority list in front of a Volley RequestQueue. enqueue inserts by weight and trims the list
 * to maxPendingSize by cancelling tail entries. dispatchNext sends requests to the network stack
 * while fewer than four are active. When a request ends, onEndRequest frees its slot, runs its
 * follow-up work on a four-thread pool and dispatches the next one. Cancellations of trimmed
 * requests run on a single background thread.
 */
package map.request;

import android.content.Context;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.EngineRequest;

import com.android.volley.RequestQueue;

import dispatch.DispatcherHolder;

public final class MapRequestQueue implements EngineRequest.EndRequestListener {
    /**
     * Runs cancellations off the calling thread, one at a time.
     */
    public final ExecutorService cancelExecutor;
    public final DispatcherHolder networkStack;
    public LinkedList<MapRequest> pendingRequests;
    /**
     * Counts requests handed to the network stack that have not yet ended; dispatchNext stops
     * adding at 4.
     */
    public int activeCount = 0;
    public int maxPendingSize = 0;
    public final ExecutorService workerPool = Executors.newFixedThreadPool(4);

    public MapRequestQueue(Context context, int mapType) {
        this.networkStack = new DispatcherHolder(context);
        this.cancelExecutor = Executors.newSingleThreadExecutor();
        this.pendingRequests = new LinkedList<>();
        // mapType 1 allows one pending request; any other value allows 20.
        this.maxPendingSize = mapType == 1 ? 1 : 20;
    }

    @Override
    public final synchronized void onEndRequest(Runnable postRunnable) {
        if (this.workerPool.isShutdown()) {
            return;
        }
        this.activeCount--;
        this.workerPool.execute(postRunnable);
        dispatchNext();
    }

    /**
     * Not synchronized itself; the shown callers hold the queue lock. Pending entries must be
     * EngineRequest instances, or the cast throws.
     */
    public final void dispatchNext() {
        if (this.activeCount >= 4) {
            return;
        }
        if (this.pendingRequests.size() == 0) {
            return;
        }
        this.activeCount++;
        // The head is the highest-priority entry, so requests go out in list order.
        EngineRequest<?> request = (EngineRequest<?>) this.pendingRequests.pollFirst();
        request.setEndRequestListener(this);
        ((RequestQueue) this.networkStack.dispatcher).add(request);
    }

    private static final class CancelTask implements Runnable {
        private final MapRequest request;

        public CancelTask(MapRequest r) {
            this.request = r;
        }

        @Override
        public final void run() {
            request.cancel();
        }
    }

    /**
     * A rejected request is cancelled at once on the caller's thread, while requests trimmed from
     * the tail are cancelled on cancelExecutor. Trimming stops at a FORCE tail, so FORCE entries
     * can leave the list above maxPendingSize.
     */
    public final synchronized void enqueue(MapRequest request) {
        if (!insertByPriority(request)) {
            request.cancel();
            return;
        }
        while (pendingRequests.size() > maxPendingSize) {
            MapRequest last = pendingRequests.getLast();
            if (last.getMapRequestPriority() == RequestPriority.FORCE) {
                break;
            }
            cancelAsync(last);
            pendingRequests.remove(last);
        }
        dispatchNext();
    }

    // Inserts the request ordered by priority; returns false when it is rejected.
    public final boolean insertByPriority(MapRequest request) {
        RequestPriority incoming = request.getMapRequestPriority();
        // FORCE goes to the head, ahead even of older FORCE requests.
        if (incoming == RequestPriority.FORCE || pendingRequests.size() == 0) {
            pendingRequests.addFirst(request);
            return true;
        }

        MapRequest tail = pendingRequests.getLast();
        // When the list is full, an incoming request weaker than the tail is rejected. An equal
        // one is accepted, and enqueue then trims the tail.
        if (pendingRequests.size() >= maxPendingSize) {
            RequestPriority tailPriority = tail.getMapRequestPriority();
            if (Integer.compare(incoming.weight, tailPriority.weight) < 0) {
                // incoming request has lower priority than tail request
                return false;
            }
        }

        // The request is inserted before the first entry whose weight is not above its own, so it
        // goes ahead of equal weights. Weights [100, 10, 0] plus a new 10 give [100, new 10, 10,
        // 0].
        for (int i = 0; i < pendingRequests.size(); i++) {
            RequestPriority current = pendingRequests.get(i).getMapRequestPriority();
            if (Integer.compare(incoming.weight, current.weight) >= 0) {
                pendingRequests.add(i, request);
                return true;
            }
        }
        pendingRequests.addLast(request);
        return true;
    }

    public final synchronized void cancelAsync(MapRequest request) {
        if (this.cancelExecutor.isShutdown()) {
            return;
        }
        this.cancelExecutor.execute(new CancelTask(request));
    }
}
