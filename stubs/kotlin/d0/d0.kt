package d0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** ADAPTER: d0.q_2 = Modifier. Is a real Modifier (delegation) so Java can pass it to Kotlin code;
 *  every adapter unwraps before calling the real API. */
open class q_2(real: Modifier) : adapters.W<Modifier>(real), Modifier by real {
    /** Modifier.then (obfuscated instance member) */
    fun e(other: q_2): q_2 = of(real.then(other.real))
    override fun then(other: Modifier): Modifier = real.then(adapters.Ad.unwrap(other) as Modifier)
    companion object { @JvmStatic fun of(m: Modifier): q_2 = if (m is q_2) m else q_2(m) }
}

/** ADAPTER: d0.n_2 = Modifier.Companion; a = the empty Modifier. */
class n_2 private constructor() : q_2(Modifier) { companion object { @JvmField val a = n_2() } }

/** ADAPTER: d0.g_2 = Alignment.Horizontal, d0.h_2 = Alignment.Vertical (wrappers). */
class g_2(real: Alignment.Horizontal) : adapters.W<Alignment.Horizontal>(real)
class h_2(real: Alignment.Vertical) : adapters.W<Alignment.Vertical>(real)

/** ADAPTER: d0.b_2 = Alignment.Companion fields (declaration order: f=TopStart .. o=Top, p=CenterVertically, r=Start). */
object b_2 {
    @JvmField val f: Alignment = Alignment.TopStart
    @JvmField val o = h_2(Alignment.Top)
    @JvmField val p = h_2(Alignment.CenterVertically)
    @JvmField val r = g_2(Alignment.Start)
}
