package c2;

import kotlin.jvm.functions.Function0;

/** ADAPTER: c2.i = R8 lambda class (no real counterpart); kind 0 is SmartLabels' labeler initializer. */
public final class i implements Function0<Object> {
    private final int kind;

    public i(int kind) { this.kind = kind; }

    @Override
    public Object invoke() {
        if (kind == 0) return com.ixmelia.app.core.SmartLabels.createLabeler();
        throw new IllegalStateException("lambda kind " + kind);
    }
}
