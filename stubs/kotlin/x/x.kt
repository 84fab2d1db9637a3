package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import d0.q_2

/** ADAPTER: x.e_2 = Arrangement.Vertical */
class e_2(real: Arrangement.Vertical) : adapters.W<Arrangement.Vertical>(real)
/** ADAPTER: x.k_2 = Arrangement (a = Start: type never named by Java, so the real object; c = Top) */
object k_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c = e_2(Arrangement.Top)
}
/** ADAPTER: x.v_2 = ColumnMeasurePolicy, x.X_2 = RowMeasurePolicy (MeasurePolicy wrappers) */
class v_2(real: MeasurePolicy) : adapters.W<MeasurePolicy>(real)
class X_2(real: MeasurePolicy) : adapters.W<MeasurePolicy>(real)

/** ADAPTER: x.Y_2 = RowScope (interface); x.Z_2 = RowScopeInstance, also wraps any real RowScope handed
 *  to a Java lambda (the lambda adapter wraps scope arguments). */
interface Y_2 : RowScope, x.RowScope
class Z_2(real: RowScope) : adapters.W<RowScope>(real), Y_2, RowScope by real {
    /** weight(modifier, weight, fill) */
    fun a(m: q_2, weight: Float, fill: Boolean): q_2 = q_2.of(with(real) { m.real.weight(weight, fill) })
    companion object { @JvmField val a = Z_2(rowScopeInstance()) }
}
/** RowScopeInstance is Kotlin-internal: get it the way Row does, from a RowScope lambda receiver. */
private fun rowScopeInstance(): RowScope = Class.forName("androidx.compose.foundation.layout.RowScopeInstance")
    .getField("INSTANCE").get(null) as RowScope

/** ADAPTER: x.i0_2(kind, kind) = a window-insets padding modifier of WindowInsetsPadding.android.kt (R8 merged their
 *  inspector and factory lambdas; the int picks the function in declaration order: 3 = systemBarsPadding). */
@Suppress("UNUSED_PARAMETER")
class i0_2(kind: Int, factoryKind: Int) : q_2(Modifier.systemBarsPadding()) {
    /**
     * Any kind other than 3 throws IllegalArgumentException here and factoryKind is ignored, so
     * this always gives systemBarsPadding, unlike Compose, whose window-insets padding modifiers
     * are never rejected this way.
     */
    init { require(kind == 3) { "window insets padding #$kind" } }
}

/** ADAPTER: x.Q_2 = PaddingValues (wrapper). */
class Q_2(real: androidx.compose.foundation.layout.PaddingValues) : adapters.W<androidx.compose.foundation.layout.PaddingValues>(real)

