/*
 * Lazily builds a sequence that calls getInitialValue for the first item and then getNextValue on
 * each previous item. It stops at the first null. Every iterator starts over, so getInitialValue
 * runs once per iterator.
 */
package app.sequence

import java.util.NoSuchElementException

class GeneratedSequence<T : Any>(private val getInitialValue: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratedIterator()

    private inner class GeneratedIterator : Iterator<T> {
        // -2: not started, -1: next item not computed yet, 0: no more items, 1: next item ready
        private var nextState: Int = -2
        private var nextItem: T? = null

        // For example, with an initial value of 1 and a next function that doubles while the
        // result stays below 5, this yields 1, 2 and 4, then null, which sets state 0.
        private fun calcNext() {
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T

            // Defers computing the following item until hasNext or next asks for it.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}
