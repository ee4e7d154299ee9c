/*
 * Holds no state; its toString always reports both the detour reason flag and the byway route flag
 * as false.
 */
package com.sysazo.components.routesearch.search;

import java.io.Serializable;

public final class CarPriorityAddInfo implements Serializable {

    @Override
    public final String toString() {
        return "NTCarRouteSearchPriorityAddInfo[IsEnabledDetourReason:"
                + false
                + ", IsEnabledBywayRoute:" + false +"]";
    }
}
