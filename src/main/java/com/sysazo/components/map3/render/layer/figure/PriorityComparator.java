/*
 * Orders figures by ascending priority; for example, priorities 3, 1 and 2 sort to 1, 2, 3.
 */
package com.sysazo.components.map3.render.layer.figure;

import java.util.Comparator;

/**
 * 図形描画用プライオリティクラス.<br>
 */
public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object1) {
        Figure itemlhs = (Figure) object;
        Figure itemrhs = (Figure) object1;
        // Comparing rather than subtracting keeps extreme values such as Integer.MIN_VALUE
        // correctly ordered.
        if (itemlhs.getPriority() > itemrhs.getPriority()) {
            return 1;
        }

        if (itemlhs.getPriority() < itemrhs.getPriority()) {
            return -1;
        }

        return 0;
    }
}
