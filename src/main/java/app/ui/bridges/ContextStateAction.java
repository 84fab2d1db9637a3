package app.ui.bridges;


import R.c0_2;

import android.content.Context;

import com.ixmelia.app.ui.Haptics;
import com.ixmelia.app.ui.SettingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument action passing a captured value, an extra value and a state
 * to an Intro, Root or Settings handler.
 */
public final class ContextStateAction implements Function0 {
    public final int kind;
    public final Object value;
    public final c0_2 state;
    public final Object extra;

    /**
     * Always kind 2, the Settings path, where extra must be a c0_2 and value a Context.
     */
    public ContextStateAction(Context context, c0_2 state, c0_2 extra) {
        this.kind = 2;
        this.value = context;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Types follow kind. Kind 0 needs a Haptics value and a ClipboardManager extra. Kind 1 needs a Context and
     * a Function1. Casts fail only when invoke runs.
     */
    public ContextStateAction(Object value, Object extra, c0_2 state, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object value = this.value;
        switch (this.kind) {
            case 0:
                ((Haptics) value).select(); ((androidx.compose.ui.platform.ClipboardManager) this.extra).setText(new androidx.compose.ui.text.AnnotatedString("https://photonest.example", java.util.Collections.emptyList(), java.util.Collections.emptyList())); this.state.setValue(true); return Unit.INSTANCE;
            case 1:
                com.ixmelia.app.ui.RootKt.scanQr((Context) value, (Function1) this.extra, error -> { this.state.setValue(error); return kotlin.Unit.INSTANCE; }); return Unit.INSTANCE;
            default:
                return SettingsKt.confirmEnableAutoFree((Context) value, this.state, (c0_2) this.extra);
        }
    }
}
