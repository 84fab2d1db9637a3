package app.ui.bridges;

import R.c0_2;
import R.m_2;

import com.ixmelia.app.ui.RootKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument (composer, int) lambda passing a state and an int to a Root composable.
 */
public final class RootStateLambda implements Function2 {
    public final int kind;
    public final c0_2 state;
    public final int index;

    public RootStateLambda(c0_2 state, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        m_2 composer = (m_2) composerArg;
        // flagsArg must be a non-null Integer, or unboxing throws.
        int intValue = (Integer) flagsArg;
        // kind 0 calls RootKt.a. Every other value calls RootKt.i with the same state and index.
        switch (kind) {
            case 0:
                RootKt.IxmeliaRoot((androidx.compose.runtime.MutableState) this.state, composer, R.d_2.W(this.index | 1)); return Unit.INSTANCE;
            default:
                RootKt.RootContent(this.state, composer, R.d_2.W(this.index | 1)); return Unit.INSTANCE;
        }
    }
}
