@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bufferutil

import okio.SegmentedByteString

/**
 * Returns the index of the segment that contains the byte at `pos`.
 */
internal fun SegmentedByteString.segment(pos: Int): Int {
    // Binary search for pos + 1 within the first segments.size entries of directory.
    val value = pos + 1
    // Only the first segments.size directory entries are searched and must be ascending.
    var left = 0
    var right = segments.size - 1
    var i: Int
    while (true) {
        if (left > right) {
            i = -left - 1
            break
        }
        val mid = (left + right) ushr 1
        val midVal = directory[mid]
        if (midVal < value) {
            left = mid + 1
        } else if (midVal > value) {
            right = mid - 1
        } else {
            i = mid
            break
        }
    }
    // A miss yields -(insertion point) - 1; with entries [3, 7], pos 3 searches 4 and returns
    // segment 1.
    return if (i >= 0) i else i.inv()
}
