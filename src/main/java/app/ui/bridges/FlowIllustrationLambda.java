/*
 * Holds the two values FlowIllustration needs to be called again and replays them on each invoke.
 */
package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.IntroKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two-argument (composer, int) lambda that restarts FlowIllustration with its anim flag and changed mask. */
public final class FlowIllustrationLambda implements Function2 {
    public final boolean anim;
    public final int $$changed;

    /**
     * $$changed comes first here but after the anim flag in the FlowIllustration call.
     */
    public FlowIllustrationLambda(int $$changed, boolean anim) {
        this.anim = anim;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        m_2 composer = (m_2) composerArg;
        // flagsArg must be a non-null Integer.
        int intValue = (Integer) flagsArg;
        // The unboxed flagsArg is not used afterwards. The mask passed on is the captured one with
        // bit 1 set, so 0 becomes 1.
        IntroKt.FlowIllustration(this.anim, composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
    }
}
