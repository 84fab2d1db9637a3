package app.ui.bridges;

import R.c0_2;

import com.ixmelia.app.ui.Haptics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Zero-argument action passing a Haptics and a state to an Intro or Root handler. */
public final class HapticsStateAction implements Function0 {
    public final int kind;
    public final Haptics haptics;
    public final c0_2 state;

    public HapticsStateAction(Haptics haptics, c0_2 state, int kind) {
        this.kind = kind;
        this.haptics = haptics;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every kind gives a soft tap and sets the state to true.
        switch (this.kind) {
            case 0:
                this.haptics.soft(); this.state.setValue(true); return Unit.INSTANCE;
            default:
                this.haptics.soft(); this.state.setValue(true); return Unit.INSTANCE;
        }
    }
}
