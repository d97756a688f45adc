/*
 * Lazily yields the index ranges of the text between matches found by getNextMatch, like a split.
 * It starts at startIndex clamped to the input, and a positive limit caps the number of pieces.
 */
package text.search

class MatchRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null

        // Start of the range being built, and the index the next search begins at.
        var nextIndex = startIndex.coerceIn(0, input.length)
        var nextSearchIndex = nextIndex
        var groupCount = 0

        // Finds one piece: the text from nextIndex up to the next match, or the remainder once
        // matches run out or the limit is reached. A nextSearchIndex of -1 marks the end.
        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
                return
            }

            // With limit 2, the second call brings groupCount to 2 and returns the rest of the
            // input as the final piece, so at most limit ranges come out.
            if ((limit > 0 && ++groupCount >= limit) || (nextSearchIndex > input.length)) {
                nextItem = nextIndex..input.lastIndex
                nextSearchIndex = -1
                nextState = 1
                return
            }

            val match = getNextMatch(input, nextSearchIndex)
            if (match == null) {
                nextItem = nextIndex..input.lastIndex
                nextSearchIndex = -1
            } else {
                val (index, length) = match
                nextItem = nextIndex until index
                nextIndex = index + length
                // An empty match would be found again at the same index, so the search advances
                // one step. Example: splitting "a,b" on a comma from 0 yields 0..0, then 2..2.
                nextSearchIndex = nextIndex + (if (length == 0) 1 else 0)
            }

            nextState = 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance.
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }
    }
}
