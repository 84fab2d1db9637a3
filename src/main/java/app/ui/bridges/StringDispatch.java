package app.ui.bridges;

import O.a3_2;

import R.c0_2;

import com.ixmelia.app.ui.ConsentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument callback passing a state and the argument to an Archive, Consent, FreeUp, Root or Space handler. */
public final class StringDispatch implements Function1 {
    public final int kind;
    public final c0_2 state;

    public StringDispatch(c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument type depends on kind: Boolean for 1, a3_2 for 4, and String for the rest.
        // Kind 7, and every value outside 0 to 6, sets the state to the argument.
        switch (this.kind) {
            case 0:
                this.state.setValue(argument); return Unit.INSTANCE;
            case 1:
                // A null argument throws on unboxing.
                boolean agreed = (Boolean) argument;
                return ConsentKt.onAgreedChanged(this.state, agreed);
            case 2:
                this.state.setValue(argument); return Unit.INSTANCE;
            case 3:
                this.state.setValue(argument); return Unit.INSTANCE;
            case 4:
                return ((a3_2) argument).real != androidx.compose.material3.SheetValue.Hidden || !(Boolean) this.state.getValue();
            case 5:
                this.state.setValue(argument); return Unit.INSTANCE;
            case 6:
                this.state.setValue(argument); return Unit.INSTANCE;
            default:
                this.state.setValue(argument); return Unit.INSTANCE;
        }
    }
}
