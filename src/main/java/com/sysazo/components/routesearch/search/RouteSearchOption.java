/*
 * Serializable search settings that default to level 1, a 3000 timeout and the COST criterion,
 * with a copy constructor and value-based equality.
 */
package com.sysazo.components.routesearch.search;

import java.io.Serializable;
import java.util.Arrays;

public final class RouteSearchOption implements Serializable {

    public enum SearchCriterion {
        COST(0), DIRECTION(1);

        private SearchCriterion(int v) {
            this.value = v;
        }

        public final int value;
    }

    public int level = 1;
    public int timeout = 3000;
    public int flags = 0;
    public SearchCriterion criterion = SearchCriterion.COST;

    public RouteSearchOption() {
        super();
    }

    /**
     * Copies all four fields, which are primitives or enum constants, so the copy equals the
     * source and later edits to one leave the other unchanged.
     */
    public RouteSearchOption(RouteSearchOption o) {
        level = o.level;
        timeout = o.timeout;
        flags = o.flags;
        criterion = o.criterion;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal options share a hash code as
        // hash-based collections require.
        return Arrays.hashCode(new Object[]{
                level, timeout, flags, criterion,
        });
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RouteSearchOption)) return false;

        RouteSearchOption o = (RouteSearchOption) obj;
        return level == o.level && timeout == o.timeout && flags == o.flags && criterion == o.criterion;
    }
}
