/*
 * Wraps one of two calls behind a single Function1. Kind 0 passes a list-scope argument with two
 * states and a Haptics to ArchiveKt.archiveFilters. Any other kind passes a draw-scope argument
 * with a state and two lists to IntroKt.drawWingMark.
 */
package app.ui.bridges;

import R.W0_2;
import R.c0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ixmelia.app.ui.ArchiveKt;
import com.ixmelia.app.ui.Haptics;
import com.ixmelia.app.ui.IntroKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument lambda routed to an Archive composable or an Intro drawing call. */
public final class ArchiveLambda implements Function1 {
    public final int kind;
    public final W0_2 state;
    public final Object second;
    public final Object third;

    /**
     * Argument order is state, haptics, second, but haptics lands in third, which is where invoke
     * reads it.
     */
    public ArchiveLambda(c0_2 state, Haptics haptics, c0_2 second) {
        this.kind = 0;
        this.state = state;
        this.third = haptics;
        this.second = second;
    }

    /**
     * Kind 1 accepts any W0_2. Both lists are passed on in order to IntroKt.drawWingMark.
     */
    public ArchiveLambda(W0_2 state, List second, List third) {
        this.kind = 1;
        this.state = state;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // Only the wrapped real value of the argument is passed on; a wrong argument type
                // throws ClassCastException.
                y.p_2 scope = (y.p_2) argument;
                ArchiveKt.archiveFilters(scope.real, (MutableState) this.state, (Haptics) this.third, (MutableState) this.second); return Unit.INSTANCE;
            default:
                m0.d_2 drawScope = (m0.d_2) argument;
                IntroKt.drawWingMark(drawScope.real, (State) this.state, (List) this.second, (List) this.third); return Unit.INSTANCE;
        }
    }
}
