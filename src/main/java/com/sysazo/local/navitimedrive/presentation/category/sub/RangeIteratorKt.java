/*
 * Returns a Kotlin IntIterator over start to endInclusive, both included, built from an IntRange;
 * it yields nothing when start exceeds endInclusive.
 */
package com.sysazo.local.navitimedrive.presentation.category.sub;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class RangeIteratorKt {
    public static final IntIterator intRangeIterator(int start, int endInclusive) {
        return new IntRange(start, endInclusive).iterator();
    }
}
