package app.ui.bridges;

import U3.c_2;

import com.ixmelia.app.ui.BrandKt;
import com.ixmelia.app.ui.FreeUpKt;
import com.ixmelia.app.ui.IntroKt;
import com.ixmelia.app.ui.SpaceKt;

public final class ContextLambda implements c_2 {
    public final r.c_2 callback;
    public final int kind;

    public ContextLambda(r.c_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object layer) {
        // kinds 0 to 2 pick the brand, freeUp and intro layers. Every other value, negatives
        // included, falls to spaceLayer. layer must be a k0.z_2.
        switch (this.kind) {
            case 0:
                ((k0.z_2) layer).setScaleX(this.callback.real.getValue()); ((k0.z_2) layer).setScaleY(this.callback.real.getValue()); return H3.o_2.a;
            case 1:
                ((k0.z_2) layer).setScaleX(this.callback.real.getValue()); ((k0.z_2) layer).setScaleY(this.callback.real.getValue()); ((k0.z_2) layer).transformOrigin(0f, 0.5f); return H3.o_2.a;
            case 2:
                ((k0.z_2) layer).setScaleX(this.callback.real.getValue()); ((k0.z_2) layer).setScaleY(this.callback.real.getValue()); return H3.o_2.a;
            default:
                ((k0.z_2) layer).setScaleX(this.callback.real.getValue()); ((k0.z_2) layer).setScaleY(this.callback.real.getValue()); return H3.o_2.a;
        }
    }
}
