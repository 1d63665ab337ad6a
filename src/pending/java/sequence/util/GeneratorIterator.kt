/*
 * Iterates a GeneratorSequence lazily: the first value comes from sequence.b(), each later one
 * from sequence.c applied to the previous value, and a null result ends the iteration. hasNext and
 * next share one state field, so each value is computed once and handed out once.
 */
package sequence.util

import java.util.NoSuchElementException

internal class GeneratorIterator(private val sequence: GeneratorSequence) : Iterator<Any?> {
    // -2: nothing computed yet, -1: next value pending, 0: exhausted, 1: value ready
    private var nextState = -2
    private var nextValue: Any? = null

    // Iterator

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            computeNext()
        }
        return nextState == 1
    }

    override fun next(): Any? {
        if (nextState < 0) {
            computeNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue
        // Marks the value as consumed, so the next call derives its successor from it.
        nextState = -1
        return result
    }

    fun computeNext() {
        val _nextValue = if (nextState == -2) sequence.b() else sequence.c(nextValue!!)

        nextValue = _nextValue
        nextState = if (_nextValue == null) 0 else 1
    }
}
