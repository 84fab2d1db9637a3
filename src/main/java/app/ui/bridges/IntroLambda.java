package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.IntroKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two-argument (composer, int) lambda that restarts an Intro illustration with its two flags and changed mask. */
public final class IntroLambda implements Function2 {
    public final int kind;
    public final boolean active;
    public final boolean anim;
    public final int $$changed;

    /**
     * The constructor order is $$changed, kind, active, anim, which differs from the field order.
     */
    public IntroLambda(int $$changed, int kind, boolean active, boolean anim) {
        this.kind = kind;
        this.active = active;
        this.anim = anim;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        m_2 composer = (m_2) composerArg;
        int intValue = (Integer) flagsArg;
        // kind 0 calls ConnectIllustration. Every other value calls WingMarkIllustration with the
        // same flags and mask.
        switch (this.kind) {
            case 0:
                IntroKt.ConnectIllustration(this.active, this.anim, composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
            default:
                IntroKt.WingMarkIllustration(this.active, this.anim, composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
        }
    }
}
