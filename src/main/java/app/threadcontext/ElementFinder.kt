/*
 * Fold step that keeps the first d1_2 element it meets and ignores any later ones.
 */
package app.threadcontext

import zd.d1_2

val findOne: Function2<d1_2<*>?, cb.f_2.a_2, d1_2<*>?> = { found, element ->
    found ?: element as? d1_2<*>
}
