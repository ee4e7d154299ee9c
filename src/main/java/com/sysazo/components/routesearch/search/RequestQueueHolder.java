/*
 * Process-wide singleton shared by every SerialRequestQueue, holding the list of registered queues
 * and the one dispatcher handle they all send through.
 */
package com.sysazo.components.routesearch.search;

import dispatch.DispatcherHolder;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RequestQueueHolder {

    public static final RequestQueueHolder INSTANCE = new RequestQueueHolder();

    public final CopyOnWriteArrayList<Object> queues = new CopyOnWriteArrayList<Object>();

    public DispatcherHolder cacheHandle;
}
