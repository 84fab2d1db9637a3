package R

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State

/**
 * ADAPTER: R.r0_2 = RecomposeScopeImpl as returned by endRestartGroup(). The Java writes the restart
 * lambda into field `d` (R8 inlined updateScope). The real scope gets, once, a block that calls
 * whatever `d` holds at restart time, with the composer wrapped.
 */
class r0_2(@JvmField val real: ScopeUpdateScope) {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null
    init { real.updateScope { c, changed -> d?.invoke(q_2.wrap(c), changed) } }
}

/** ADAPTER: R.T_2 = R8-merged class: type of Composer.Empty AND of the structural equality policy. */
class T_2(@JvmField val policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>?) {
    companion object { @JvmField val k = T_2(androidx.compose.runtime.structuralEqualityPolicy()) }
}

/** ADAPTER: R.l_2 = Composer.Companion; `a` = Empty (the adapter sentinel, see q_2.G()). */
object l_2 { @JvmField val a = T_2(null) }

/** ADAPTER: R.m0_2 = PersistentCompositionLocalMap (wrapped, unwrapped again by R.d_2.S). */
class m0_2(real: androidx.compose.runtime.CompositionLocalMap) : adapters.W<androidx.compose.runtime.CompositionLocalMap>(real)

/** ADAPTER: R.X0 = ProvidableCompositionLocal handed to project code; knows how to wrap what it yields. */
open class X0(real: CompositionLocal<*>, @JvmField val wrapValue: Function1<Any?, Any?>) : adapters.W<CompositionLocal<*>>(real)

/** ADAPTER: R.W0_2 = State, R.c0_2 = MutableState (minified): interfaces; StateR / StateW implement them. */
interface W0_2 : State<Any?>
interface c0_2 : W0_2, MutableState<Any?>, runtime.AnyMutableState

@Suppress("UNCHECKED_CAST")
class StateR(real: State<*>) : adapters.W<State<*>>(real), W0_2, State<Any?> by (real as State<Any?>)

@Suppress("UNCHECKED_CAST")
class StateW(real: MutableState<*>) : adapters.W<MutableState<*>>(real), c0_2, MutableState<Any?> by (real as MutableState<Any?>)

/** ADAPTER: R.a0_2 = MutableLongState (minified): interface. */
interface a0_2 : androidx.compose.runtime.MutableLongState

/** ADAPTER: R.Z_2 = MutableIntState (interface); R.g0_2 = SnapshotMutableIntStateImpl, the wrapper that
 *  implements it: g() = intValue, h(v) = intValue = v (R8 names). */
interface Z_2 : runtime.IntState
class g0_2(real: androidx.compose.runtime.MutableIntState) : adapters.W<androidx.compose.runtime.MutableIntState>(real), Z_2,
    androidx.compose.runtime.MutableIntState by real {
    fun g(): Int = real.intValue
    fun h(v: Int) { real.intValue = v }
}
