/*
 * Serves as the restart callback for two different composables from one class, with kind choosing
 * the target at each call.
 */
package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.CommonKt;
import com.ixmelia.app.ui.SettingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Two-argument (composer, int) lambda that restarts MeteredDownloadDialog or SettingsScreen with its callback. */
public final class CallbackRestartLambda implements Function2 {
    public final Function1 callback;
    public final int $$changed;
    public final int kind;

    /**
     * $$changed is passed unchanged as the second argument on every call. kind 0 selects
     * MeteredDownloadDialog and any other value SettingsScreen.
     */
    public CallbackRestartLambda(Function1 callback, int $$changed, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // With kind 0 the changed argument of invoke is not read. The captured mask with
                // bit 1 set is passed through d_2.W, so for example 4 becomes 5.
                CommonKt.MeteredDownloadDialog(this.callback, (m_2) composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
            default:
                // Any other kind unboxes changed as an Integer, so a null throws, and returns
                // restartScreen's own result instead of Unit.
                return SettingsKt.restartScreen(this.callback, this.$$changed, (m_2) composer, ((Integer) changed).intValue());
        }
    }
}
