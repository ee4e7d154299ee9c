@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bufferutil

import okio.Buffer
import okio.Options
import okio.Segment

@JvmField
val HEX_DIGITS = "0123456789abcdef".toByteArray()

/**
 * Compares bytes[1 until bytesLimit] starting at segmentPos, following segment links; byte 0 must
 * already have been matched by the caller. The segments must hold enough bytes, or next!! throws.
 */
internal fun rangeEquals(
        segment: Segment,
        segmentPos: Int,
        bytes: ByteArray,
        bytesLimit: Int): Boolean {
    var segment = segment
    var segmentPos = segmentPos

    var segmentLimit = segment.limit
    var data = segment.data

    var i = 1 // Index 0 is not compared here.
    while (i < bytesLimit) {
        // Checked before reading, so a start position at a segment's limit moves to the next
        // segment.
        if (segmentPos == segmentLimit) {
            segment = segment.next!!
            data = segment.data
            segmentPos = segment.pos
            segmentLimit = segment.limit
        }
        if (data[segmentPos] != bytes[i]) return false

        segmentPos++
        i++
    }

    return true
}

/** Reads the line ending at index [newline] as a string and skips its terminator. */
internal fun Buffer.readUtf8Line(newline: Long): String =
        if (newline > 0 && this[newline - 1] == '\r'.code.toByte()) {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = readUtf8(newline - 1L)
            // With "ab\r\n" and newline 3, "ab" is read and both terminator bytes are skipped.
            skip(2L)
            result

        } else {
            // Read everything until '\n', then skip the '\n'.
            val result = readUtf8(newline)
            skip(1L)
            result
        }

internal fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean): Int {
    // An empty buffer matches nothing: -1, or SELECT_TRUNCATED when requested.
    val headSegment = head ?: return if (selectTruncated) SELECT_TRUNCATED else -1

    var s: Segment? = headSegment
    var d = headSegment.data
    var p = headSegment.pos
    var l = headSegment.limit

    var result = -1
    val trie = options.trie
    var triePos = 0

    loop@ while (true) {
        // Each node starts with its kind (negative for a scan of -n bytes, otherwise a select
        // among n bytes), then the option ending here or -1.
        val trieByte = trie[triePos++]
        val possibleSelection = trie[triePos++]
        if (possibleSelection != -1) {
            // Kept so the longest option matched so far is returned if a later byte fails.
            result = possibleSelection
        }

        if (s == null) {
            break@loop
        }

        val possibleNext: Int
        if (trieByte < 0) {
            // Scan node: each of the next -trieByte trie entries must match the next byte.
            val bytesLimit = triePos + -1 * trieByte

            while (true) {
                val segmentByte = d[p++].toInt() and 0xff
                if (segmentByte != trie[triePos++]) return result
                val atEnd = triePos == bytesLimit

                if (p == l) {
                    s = s!!.next!!
                    p = s.pos
                    d = s.data
                    l = s.limit

                    // The segments form a ring; returning to the head means the buffer has no more
                    // data.
                    if (s === headSegment) {
                        if (!atEnd) break@loop // We were exhausted in the middle of an option.
                        s = null // We were exhausted at the end of an option.
                    }
                }

                if (atEnd) {
                    possibleNext = trie[triePos]
                    break
                }
            }

        } else {
            // Select node: match one byte against trieByte choices.
            val segmentByte = d[p++].toInt() and 0xff
            val trieByteLimit = triePos + trieByte
            while (true) {
                if (triePos == trieByteLimit) return result
                if (segmentByte == trie[triePos]) {
                    // Choices are followed by their next pointers, so a choice's pointer sits
                    // trieByte entries later.
                    possibleNext = trie[triePos + trieByte]
                    break
                }
                triePos++
            }

            if (p == l) {
                s = s.next!!
                p = s.pos
                d = s.data
                l = s.limit

                if (s === headSegment) {
                    s = null // No more segments! The next trie node will be our last.
                }
            }
        }

        if (possibleNext >= 0) return possibleNext
        // A negative next pointer is the negated trie offset of the next node; a non-negative one
        // is a final option index.
        triePos = -possibleNext
    }

    // Data ran out mid-trie; with selectTruncated this overrides any shorter match.
    return if (selectTruncated) SELECT_TRUNCATED else result
}

internal const val SELECT_TRUNCATED = -2
