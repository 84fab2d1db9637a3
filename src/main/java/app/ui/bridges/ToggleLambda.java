package app.ui.bridges;

import U3.c_2;

import com.ixmelia.app.ui.BrandKt;
import com.ixmelia.app.ui.ConsentKt;
import com.ixmelia.app.ui.Haptics;

public final class ToggleLambda implements c_2 {
    public final c_2 callback;
    public final int kind;
    public final Haptics param;

    public ToggleLambda(Haptics param, c_2 callback, int kind) {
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
