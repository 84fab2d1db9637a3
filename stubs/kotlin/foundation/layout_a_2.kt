@file:JvmName("a_2")
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp
import d0.q_2

/** ADAPTER: androidx.compose.foundation.layout.a_2 = PaddingKt with R8 names; Dp passed as float.
 *  i = padding(all); k / m are the Kotlin `$default` forms: the last int is the default mask (bit i = value param i). */
fun i(m: q_2, all: Float): q_2 = q_2.of(m.real.padding(all.dp))
fun k(m: q_2, horizontal: Float, vertical: Float, mask: Int): q_2 = q_2.of(m.real.padding(
    horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
    vertical = if (mask and 2 != 0) 0.dp else vertical.dp))
fun m(m: q_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): q_2 = q_2.of(m.real.padding(
    start = if (mask and 1 != 0) 0.dp else start.dp, top = if (mask and 2 != 0) 0.dp else top.dp,
    end = if (mask and 4 != 0) 0.dp else end.dp, bottom = if (mask and 8 != 0) 0.dp else bottom.dp))
fun j(m: q_2, horizontal: Float, vertical: Float): q_2 = q_2.of(m.real.padding(horizontal.dp, vertical.dp))
/** c = PaddingValues(start, top, end, bottom) `$default`, R8-specialised for start, end, bottom: mask bit 1 = top defaulted. */
fun c(start: Float, end: Float, bottom: Float, mask: Int): x.Q_2 = x.Q_2(androidx.compose.foundation.layout.PaddingValues(
    start = start.dp, top = 0.dp, end = end.dp, bottom = bottom.dp))

/** Kotlin callers (RestoreBanner fragments) spell `a_2.j(...)` / `a_2.l(...)`; a file facade is no Kotlin class, so
 *  there the name is this front. l = padding(start, top, end, bottom). */
typealias a_2 = PaddingFront
object PaddingFront {
    fun j(m: q_2, horizontal: Float, vertical: Float): q_2 = androidx.compose.foundation.layout.j(m, horizontal, vertical)
    fun l(m: q_2, start: Float, top: Float, end: Float, bottom: Float): q_2 = q_2.of(m.real.padding(start.dp, top.dp, end.dp, bottom.dp))
}
