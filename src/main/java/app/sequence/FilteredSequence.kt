/*
 * Yields elements of the wrapped sequence while they pass the predicate and stops at the first one
 * that fails. Each iterator pulls one element ahead and caches it, so hasNext and next agree.
 */
package app.sequence

class FilteredSequence<T>(
    private val sequence: Sequence<T>,
    private val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> = FilteredIterator()

    private inner class FilteredIterator : Iterator<T> {
        private val iterator = sequence.iterator()

        private var nextItem: T? = null
        private var state = -1 // -1 = not computed, 0 = done, 1 = ready

        // Ends the sequence at the first element that fails the predicate.
        private fun computeNext() {
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) computeNext()
            return state == 1
        }

        override fun next(): T {
            if (state == -1) computeNext()
            if (state == 0) throw NoSuchElementException()
            @Suppress("UNCHECKED_CAST")
            val result = nextItem as T
            nextItem = null
            // Resetting to -1 makes the next hasNext or next call pull a fresh element. State 0 is
            // never reset, so an ended iterator stays ended.
            state = -1
            return result
        }
    }
}
