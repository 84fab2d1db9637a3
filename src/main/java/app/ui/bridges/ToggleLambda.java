package app.ui.bridges;


import com.ixmelia.app.ui.BrandKt;
import com.ixmelia.app.ui.ConsentKt;
import com.ixmelia.app.ui.Haptics;
import kotlin.jvm.functions.Function1;

public final class ToggleLambda implements Function1 {
    public final Function1 callback;
    public final int kind;
    public final Haptics param;

    public ToggleLambda(Haptics param, Function1 callback, int kind) {
        this.kind = kind;
        this.param = param;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object checked) {
        // kind 0 routes to onBrandToggle and any other value to onConsentToggle. checked must be a
        // non-null Boolean, or unboxing throws.
        switch (this.kind) {
            case 0:
                return ConsentKt.toggleRiskCheckbox(this.param, this.callback, ((Boolean) checked).booleanValue());
            default:
                return ConsentKt.toggleRiskCheckbox(this.param, this.callback, ((Boolean) checked).booleanValue());
        }
    }
}
