/*
 * Immutable, serializable holder of one intersection ID, set once in the constructor.
 */
package com.sysazo.components.routesearch.route;

import java.io.Serializable;

/**
 * 交差点地点の指定.
 */
public class NTIntersectionPointData implements Serializable {

    private final int intersectionId;

    public NTIntersectionPointData(int intersectionId) {
        this.intersectionId = intersectionId;
    }

    public int getIntersectionId() {
        return intersectionId;
    }
}
