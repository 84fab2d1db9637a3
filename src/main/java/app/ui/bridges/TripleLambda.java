package app.ui.bridges;

import R.Z_2;
import R.c0_2;

import com.ixmelia.app.ui.SpaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Three-argument lambda: the Space screen's safe-delete result (removed, freed, skipped). */
public final class TripleLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TripleLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        // Integer, Long and Integer, in that order.
        switch (this.kind) {
            default:
                int intValue = (Integer) firstArg;
                long longValue = (Long) secondArg;
                int intValue2 = (Integer) thirdArg;
                SpaceKt.spaceDeleteDone((c0_2) this.first, (Z_2) this.second, intValue, longValue, intValue2); return Unit.INSTANCE;
        }
    }
}
