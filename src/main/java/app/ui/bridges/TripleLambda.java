/*
 * Passes the three delete-result arguments and two captured values to SpaceKt.spaceDeleteDone.
 */
package app.ui.bridges;

import R.Z_2;
import R.c0_2;

import com.ixmelia.app.ui.SpaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Three-argument lambda: the Space screen's safe-delete result (removed, freed, skipped). */
public final class TripleLambda implements Function3 {
    public final int kind;
    public final Object result;
    public final Object reload;

    /**
     * kind is stored, but invoke ignores it and every kind takes the same branch.
     */
    public TripleLambda(Object result, int kind, Object reload) {
        this.kind = kind;
        this.result = result;
        this.reload = reload;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        // Integer, Long and Integer, in that order.
        switch (this.kind) {
            default:
                // Each argument is unboxed, so a null or wrongly typed argument throws before the
                // handler runs.
                int removed = (Integer) firstArg;
                long freed = (Long) secondArg;
                int skipped = (Integer) thirdArg;
                // result must be a c0_2 and reload a Z_2.
                SpaceKt.spaceDeleteDone((c0_2) this.result, (Z_2) this.reload, removed, freed, skipped); return Unit.INSTANCE;
        }
    }
}
