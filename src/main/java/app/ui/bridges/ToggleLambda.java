/*
 * Forwards the checked value from a Function1 call to toggleRiskCheckbox together with the stored
 * haptics and onCheckedChange, and returns whatever that call returns.
 */
package app.ui.bridges;

import com.ixmelia.app.ui.ConsentKt;
import com.ixmelia.app.ui.Haptics;
import kotlin.jvm.functions.Function1;

public final class ToggleLambda implements Function1 {
    public final Function1 onCheckedChange;
    public final int kind;
    public final Haptics haptics;

    /**
     * kind only chooses between branches that make the identical call, so any int gives the same
     * behaviour.
     */
    public ToggleLambda(Haptics haptics, Function1 onCheckedChange, int kind) {
        this.kind = kind;
        this.haptics = haptics;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object checked) {
        // Every kind routes to toggleRiskCheckbox. checked must be a
        // non-null Boolean, or unboxing throws.
        switch (this.kind) {
            case 0:
                return ConsentKt.toggleRiskCheckbox(this.haptics, this.onCheckedChange, ((Boolean) checked).booleanValue());
            default:
                return ConsentKt.toggleRiskCheckbox(this.haptics, this.onCheckedChange, ((Boolean) checked).booleanValue());
        }
    }
}
