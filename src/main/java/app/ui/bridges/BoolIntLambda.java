package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.IntroKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two-argument (composer, int) lambda passing a flag and an int to IntroKt.g. */
public final class BoolIntLambda implements Function2 {
    public final boolean flag;
    public final int index;

    /**
     * index comes first here but after the flag in the IntroKt.g call.
     */
    public BoolIntLambda(int index, boolean flag) {
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        m_2 composer = (m_2) composerArg;
        // flagsArg must be a non-null Integer.
        int intValue = (Integer) flagsArg;
        IntroKt.FlowIllustration(this.flag, composer, R.d_2.W(this.index | 1)); return Unit.INSTANCE;
    }
}
