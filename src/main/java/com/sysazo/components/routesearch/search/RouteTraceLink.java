package com.sysazo.components.routesearch.search;

import java.io.Serializable;

/**
 * 同一経路定義のリンクの組. 探索条件では route_trace_links1 として ":" 区切りで送ります。
 */
public final class RouteTraceLink implements Serializable {
}
