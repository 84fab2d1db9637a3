/*
 * Zero-argument callback that passes a fixed value, chosen by kind, to the stored Function1 and
 * returns its result.
 */
package app.ui.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultLambda implements Function0 {
    public final Function1 callback;
    public final int kind;

    public DefaultLambda(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // kind 0 answers the mobile-data dialog with no; any other value opens the Space tab.
        switch (this.kind) {
            case 0:
                // setMeteredChoice(false) runs before the callback, so the choice is stored first;
                // callback then receives the boxed Boolean false.
                com.ixmelia.app.core.Net.INSTANCE.setMeteredChoice(false); return this.callback.invoke(false);
            case 1:
                return this.callback.invoke(com.ixmelia.app.ui.Tab.Space);
            // Kind 1 and any other non-zero value do the same thing.
            default:
                return this.callback.invoke(com.ixmelia.app.ui.Tab.Space);
        }
    }
}
