package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.MemoriesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two-argument (composer, int) lambda that restarts MemoriesRow with its captured reachability and changed mask. */
public final class MemoriesBoolLambda implements Function2 {
    public final int kind;
    public final Boolean reachable;
    public final int $$changed;

    /**
     * reachable stays a boxed Boolean and is passed on without unboxing here.
     */
    public MemoriesBoolLambda(Boolean reachable, int $$changed, int kind) {
        this.kind = kind;
        this.reachable = reachable;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        m_2 composer = (m_2) composerArg;
        int intValue = (Integer) flagsArg;
        // Every kind calls MemoriesRow with the same reachability and mask.
        switch (this.kind) {
            case 0:
                MemoriesKt.MemoriesRow(this.reachable, composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
            default:
                MemoriesKt.MemoriesRow(this.reachable, composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
        }
    }
}
