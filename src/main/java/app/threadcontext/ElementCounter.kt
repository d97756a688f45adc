/*
 * Folds a context's elements into 0 when there is no d1_2, the element itself when there is one,
 * or a count when there are several.
 */
package app.threadcontext

import zd.d1_2

val countAll: Function2<Any?, cb.f_2.a_2, Any?> = { countOrElement, element ->
    when (element) {
        is d1_2<*> -> {
            val counter = countOrElement as? Int ?: 1
            if (counter == 0) element else counter + 1
        }
        else -> countOrElement
    }
}
