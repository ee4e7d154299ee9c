package util.collections

/**
 * Read-only iterator over the values of a [TalkOutput].
 */

class ReadOnlyIterator<T>(val collection: TalkOutput<T>) : Iterator<T> {

    var index: Int = 0

    /**
     * Size is read on every call, so changes to the collection during iteration are seen.
     */
    override fun hasNext(): Boolean = index < collection.size()

    override fun next(): T = collection.valueAt(index++)
}
