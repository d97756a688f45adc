/*
 * Fold step that, for each d1_2 element, stores the element and its r(state.context) result at the
 * state's next index.
 */
package app.threadcontext

import zd.d1_2

val updateState: Function2<ThreadState, cb.f_2.a_2, ThreadState> = { state, element ->
    when (element) {
        is d1_2<*> -> {
            val thisState = element.r(state.context)
            val i = state.index++
            state.values[i] = thisState
            state.elements[i] = element as d1_2<Any?>
        }
        else -> {}
    }
    state
}
