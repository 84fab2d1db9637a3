package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.IntroKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two-argument (composer, int) lambda passing two flags and an int to an Intro composable. */
public final class IntroLambda implements Function2 {
    public final int kind;
    public final boolean flagA;
    public final boolean flagB;
    public final int index;

    /**
     * The constructor order is index, kind, flagA, flagB, which differs from the field order.
     */
    public IntroLambda(int index, int kind, boolean flagA, boolean flagB) {
        this.kind = kind;
        this.flagA = flagA;
        this.flagB = flagB;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        m_2 composer = (m_2) composerArg;
        int intValue = (Integer) flagsArg;
        // kind 0 calls IntroKt.b. Every other value calls IntroKt.q with the same flags and index.
        switch (kind) {
            case 0:
                boolean flagB = this.flagB;
                int index = this.index;
                IntroKt.ConnectIllustration(this.flagA, flagB, composer, R.d_2.W(index | 1)); return Unit.INSTANCE;
            default:
                boolean flagB2 = this.flagB;
                int index2 = this.index;
                IntroKt.WingMarkIllustration(this.flagA, flagB2, composer, R.d_2.W(index2 | 1)); return Unit.INSTANCE;
        }
    }
}
