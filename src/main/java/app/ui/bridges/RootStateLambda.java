package app.ui.bridges;

import R.c0_2;
import R.m_2;

import com.ixmelia.app.ui.RootKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument (composer, int) lambda that restarts a Root composable with its pendingLink state and changed mask.
 */
public final class RootStateLambda implements Function2 {
    public final int kind;
    public final c0_2 pendingLink;
    public final int $$changed;

    public RootStateLambda(c0_2 pendingLink, int $$changed, int kind) {
        this.kind = kind;
        this.pendingLink = pendingLink;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        m_2 composer = (m_2) composerArg;
        // flagsArg must be a non-null Integer, or unboxing throws.
        int intValue = (Integer) flagsArg;
        // kind 0 calls IxmeliaRoot. Every other value calls RootContent with the same pendingLink state and mask.
        switch (this.kind) {
            case 0:
                RootKt.IxmeliaRoot((androidx.compose.runtime.MutableState) this.pendingLink, composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
            default:
                RootKt.RootContent(this.pendingLink, composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
        }
    }
}
