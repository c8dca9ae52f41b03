/*
 * Lazily applies the transformer to each source element only when next is called; hasNext defers
 * to the source iterator, so both end together.
 */
package app.sequence

class MappedSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> = MappedIterator()

    private inner class MappedIterator : Iterator<R> {
        private val iterator = sequence.iterator()

        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): R = transformer(iterator.next())
    }
}
