/*
 * Draws the banner shown once a restore has ended: a row holding a result icon, a spacer, a
 * weighted text column and a dismiss button. The state is cast to Restore.State.Finished, so this
 * content works only for that state. restored feeds the title, and failed picks the icon and
 * decides whether a second line appears. The dismiss handler is kept in a composer slot so it is
 * built once, and the companion's dismiss forwards to Restore.dismiss.
 */
package com.ixmelia.app.ui

import O.M0_2
import O.j1_2
import O.o3_2
import O.v3_2
import O.w3_2
import R.X0
import R.m0_2
import R.m_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.rounded.Warning
import com.ixmelia.app.core.L
import com.ixmelia.app.core.Restore
import com.ixmelia.app.core.files
import x.W_2
import x.X_2
import x.t_2
import x.v_2

/** Banner content after a restore: result icon, counts and a dismiss button. */
internal class RestoreBannerFinished(
    @JvmField val `$state`: Restore.State,
    @JvmField val `$palette`: BrandPalette,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: m_2, changed: Int) {
        // When the low two bits of changed are 2 and x() returns true, the method returns after
        // L() and none of the banner below is laid out.
        if ((changed and 3) == 2) {
            val skipping = composer as R.q_2
            if (skipping.x()) {
                skipping.L()
                return
            }
        }
        val modifier = d0.n_2.a
        val vertical = 6f
        val padded = a_2.l(modifier, 16f, vertical, 4f, vertical)
        val centerVertically = d0.b_2.p
        val state = `$state`
        val palette = `$palette`
        val rowPolicy: X_2 = W_2.a(x.k_2.a, centerVertically, composer, 48)
        val impl = composer as R.q_2
        val rowKey = impl.P
        val rowLocals: m0_2 = impl.m()
        val rowModifier = d0.a_2.d(composer, padded)
        val factory: A0.i = A0.j_2.b
        // The row's policy, locals and modifier are written only after the impl.O branch has run
        // either l(factory) or d0(); the column below repeats the same order.
        impl.U()
        if (impl.O) {
            impl.l(factory)
        } else {
            impl.d0()
        }
        val setPolicy = A0.j_2.f
        R.d_2.S(composer, setPolicy, rowPolicy)
        val setLocals = A0.j_2.e
        R.d_2.S(composer, setLocals, rowLocals)
        val setKey = A0.j_2.g
        // The key is written only when impl.O is set or G() returns something other than rowKey,
        // so an unchanged key is not written again.
        if (impl.O || impl.G() != rowKey) {
            V3.j_2.q(rowKey, impl, rowKey, setKey)
        }
        val setModifier = A0.j_2.d
        R.d_2.S(composer, setModifier, rowModifier)
        // The icon and its colour both depend on failed == 0: one icon in palette.safe when
        // nothing failed, otherwise a warning in palette.wait.
        val finished = state as Restore.State.Finished
        M0_2.a(
            if (finished.failed == 0) Icons.Filled.CheckCircle else Icons.Rounded.Warning, null, null,
            if (finished.failed == 0) palette.safe else palette.wait, composer, 48, 4
        )
        x.d_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 12f))
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // Weight 1 with fill false gives the text column the width left over after the icon, the
        // spacer and the dismiss button.
        val element = LayoutWeightElement(K2.E_2.c(1.0f, Float.MAX_VALUE), false)
        val columnPolicy: v_2 = t_2.a(x.k_2.c, d0.b_2.r, composer, 0)
        val columnKey = impl.P
        val columnLocals: m0_2 = impl.m()
        val columnModifier = d0.a_2.d(composer, element)
        impl.U()
        if (impl.O) {
            impl.l(factory)
        } else {
            impl.d0()
        }
        R.d_2.S(composer, setPolicy, columnPolicy)
        R.d_2.S(composer, setLocals, columnLocals)
        if (impl.O || impl.G() != columnKey) {
            V3.j_2.q(columnKey, impl, columnKey, setKey)
        }
        R.d_2.S(composer, setModifier, columnModifier)
        // Each text goes to L as a pair, the escaped form first and the English form second. Both
        // carry files(finished.restored), so they show the same count.
        val title = L(
            V3.j_2.w(
                "\u0412 \u0433\u0430\u043b\u0435\u0440\u0435\u0435: ",
                files(finished.restored)
            ), "In gallery: " + files(finished.restored)
        )
        val typography: X0 = w3_2.a
        o3_2.b(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.k(typography) as v3_2).i, composer, 0, 0, 65534
        )
        impl.Q(-2120013115)
        // The second line appears only when finished.failed is above zero. With 2 failures its
        // English form reads "Failed: 2", and with 0 only the title is shown.
        if (finished.failed > 0) {
            o3_2.b(
                L(
                    V3.j_2.h(finished.failed, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c: "),
                    "Failed: " + finished.failed
                ), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, (impl.k(typography) as v3_2).l, composer, 0, 0, 65534
            )
        }
        impl.p(false)
        impl.p(true)
        impl.Q(-1917055804)
        // A DismissRestoreBanner is built and handed to a0 only when G() returns R.l_2.a. Any
        // other value from G() is reused as onDismiss, so later passes keep the same handler.
        var dismiss = impl.G()
        if (dismiss === R.l_2.a) {
            dismiss = DismissRestoreBanner()
            impl.a0(dismiss)
        }
        val onDismiss = dismiss as () -> Any?
        impl.p(false)
        j1_2.c(
            onDismiss, null, false, null, null, ArchiveSingletons.INSTANCE.closeIcon(),
            composer, 196614, 30
        )
        impl.p(true)
    }

    public companion object {
        @JvmStatic
        fun dismiss(): Unit = dismissRestore()

        /**
         * Both companion functions end in Restore.dismiss(), and dismiss adds nothing beyond
         * calling it through dismissRestore.
         */
        private fun dismissRestore(): Unit {
            Restore.dismiss()
            return Unit
        }
    }
}
