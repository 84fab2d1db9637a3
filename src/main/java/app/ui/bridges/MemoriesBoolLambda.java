package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.MemoriesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two-argument (composer, int) lambda passing a Boolean and an int to a Memories composable. */
public final class MemoriesBoolLambda implements Function2 {
    public final int kind;
    public final Boolean flag;
    public final int index;

    /**
     * flag stays a boxed Boolean and is passed on without unboxing here.
     */
    public MemoriesBoolLambda(Boolean flag, int index, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        m_2 composer = (m_2) composerArg;
        int intValue = (Integer) flagsArg;
        // kind 0 calls MemoriesKt.e. Every other value calls MemoriesKt.a with the same flag and
        // index.
        switch (kind) {
            case 0:
                MemoriesKt.MemoriesRow(this.flag, composer, R.d_2.W(this.index | 1)); return Unit.INSTANCE;
            default:
                MemoriesKt.MemoriesRow(this.flag, composer, R.d_2.W(this.index | 1)); return Unit.INSTANCE;
        }
    }
}
