/*
 * Switches a context's d1_2 elements in and back. updateThreadContext calls r on them and returns
 * the state that restoreThreadContext needs, which then passes those values to c.
 */
package app.threadcontext

import m1.e_2
import zd.d1_2

@JvmField
val NO_THREAD_ELEMENTS = e_2("NO_THREAD_ELEMENTS", 3)

fun updateThreadContext(context: cb.f_2, oldState: Any?): Any? {
    val countOrElement = oldState ?: context.fold(0, countAll)!!
    return when {
        countOrElement == 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), updateState)
        else -> (countOrElement as d1_2<Any?>).r(context)
    }
}

fun restoreThreadContext(context: cb.f_2, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return
        // Several elements are visited in reverse, last recorded first.
        oldState is ThreadState -> for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.c(context, oldState.values[i])
        }
        else -> {
            val element = context.fold(null, findOne) as d1_2<Any?>
            element.c(context, oldState)
        }
    }
}
