/*
 * Orders nullable Ints ascending, with null sorting before every number.
 */
package com.sysazo.soldavio

import java.util.Comparator

class IntegerComparator : Comparator<Int?> {
    override fun compare(o1: Int?, o2: Int?): Int {
        return compareValues(o1, o2)
    }
}
