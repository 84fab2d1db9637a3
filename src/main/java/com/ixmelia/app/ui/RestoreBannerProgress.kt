/*
 * Draws the banner shown while a restore runs: a row holding a 28-unit progress ring, a spacer,
 * and a column with a title and a done-of-total counter. The state is cast to
 * Restore.State.Running, so this content works only for that state. The ring reads its value
 * through a lambda kept in a composer slot. The companion's progress turns done and total into a
 * fraction, with a guard for an empty total.
 */
package com.ixmelia.app.ui

import J0.K
import O.o3_2
import O.u2_2
import O.v3_2
import O.w3_2
import R.X0
import R.m0_2
import R.m_2
import androidx.compose.foundation.layout.a_2
import com.ixmelia.app.core.L
import com.ixmelia.app.core.Restore
import x.W_2
import x.X_2
import x.t_2
import x.v_2

/** Banner content while a restore to the phone is running: progress ring and counter. */
internal class RestoreBannerProgress(
    @JvmField val `$state`: Restore.State,
    @JvmField val `$palette`: BrandPalette,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as m_2, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val skipping = composer as R.q_2
            if (skipping.x()) {
                skipping.L()
                return
            }
        }
        val modifier = d0.n_2.a
        // The value 12 is used twice: as the second padding argument and as the size given to the
        // spacer between the ring and the column.
        val vertical = 12f
        val padded = a_2.j(modifier, 16f, vertical)
        val centerVertically = d0.b_2.p
        val state = `$state`
        val palette = `$palette`
        val rowPolicy: X_2 = W_2.a(x.k_2.a, centerVertically, composer, 48)
        val impl = composer as R.q_2
        val rowKey = impl.P
        val rowLocals: m0_2 = impl.m()
        val rowModifier = d0.a_2.d(composer, padded)
        val factory: A0.i = A0.j_2.b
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
        if (impl.O || impl.G() != rowKey) {
            V3.j_2.q(rowKey, impl, rowKey, setKey)
        }
        val setModifier = A0.j_2.d
        R.d_2.S(composer, setModifier, rowModifier)
        impl.Q(-1917101305)
        // A new ValueThunk(0, state) is stored with a0 whenever f(state) returns true or G()
        // returns R.l_2.a. The ring's lambda is therefore rebuilt for a changed state and reused
        // otherwise.
        val stateChanged = impl.f(state)
        var progress = impl.G()
        if (stateChanged || progress === R.l_2.a) {
            progress = ValueThunk(0, state)
            impl.a0(progress)
        }
        val progressLambda = progress as () -> Any?
        impl.p(false)
        // The ring takes palette.wing and palette.surface200 as its two colours.
        u2_2.a(
            progressLambda, androidx.compose.foundation.layout.c_2.j(modifier, 28f), palette.wing, 0.0f,
            palette.surface200, 0, 0.0f, composer, 48
        )
        x.d_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, vertical))
        val columnPolicy: v_2 = t_2.a(x.k_2.c, d0.b_2.r, composer, 0)
        val columnKey = impl.P
        val columnLocals: m0_2 = impl.m()
        val columnModifier = d0.a_2.d(composer, modifier)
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
        val title = L(
            "\u0412\u043e\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u043c \u043d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d",
            "Restoring to phone"
        )
        val typography: X0 = w3_2.a
        o3_2.b(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.k(typography) as v3_2).i, composer, 0, 0, 65534
        )
        // A state that is not Running fails this cast with a ClassCastException. With done 3 and
        // total 10, the English counter reads "3 of 10".
        val running = state as Restore.State.Running
        o3_2.b(
            L(
                running.done.toString() + " \u0438\u0437 " + running.total,
                running.done.toString() + " of " + running.total
            ), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null,
            // Tabular figures keep the counter from jumping while it changes.
            K.a((impl.k(typography) as v3_2).l, 0L, 0L, null, null, "tnum", 0L, 0L, null, null, 16777151),
            composer, 0, 0, 65534
        )
        // These two p(true) calls match the two U() calls made for the row and then the column.
        impl.p(true)
        impl.p(true)
    }

    public companion object {
        @JvmStatic
        fun progress(state: Restore.State): Float = progressFraction(state)

        private fun progressFraction(state: Restore.State): Float {
            // The cast throws for a state other than Running. A total of 0 returns 0 instead of
            // dividing; otherwise done 3 of total 4 gives 0.75.
            val running = state as Restore.State.Running
            return if (running.total == 0) 0.0f else running.done.toFloat() / running.total
        }
    }
}
