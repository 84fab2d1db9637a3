package app.ui.bridges;

import R.c0_2;

import androidx.compose.runtime.MutableState;

import com.ixmelia.app.ui.MemoriesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument lambda passing two states and the argument to an Archive or Memories handler. */
public final class BoolMemoryLambda implements Function1 {
    public final int kind;
    public final c0_2 state;
    public final c0_2 stateB;

    public BoolMemoryLambda(c0_2 state, c0_2 stateB, int kind) {
        this.kind = kind;
        this.state = state;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 expects a Boolean argument and answers the mobile-data dialog. Other kinds expect
        // a y.p_2 (a LazyListScope) and call MemoriesKt.memoryCards. Both get the two states in order.
        switch (this.kind) {
            case 0:
                boolean allowed = (Boolean) argument;
                this.state.setValue(false); Object pending = this.stateB.getValue(); this.stateB.setValue(null); if (allowed && pending != null) ((kotlin.jvm.functions.Function0) pending).invoke(); return Unit.INSTANCE;
            default:
                y.p_2 scope = (y.p_2) argument;
                MemoriesKt.memoryCards(scope.real, (MutableState) this.state, (MutableState) this.stateB); return Unit.INSTANCE;
        }
    }
}
