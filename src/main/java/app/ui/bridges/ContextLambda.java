/*
 * Scales a layer by the current value of animatable.real, which is read once for each axis on
 * every invoke. Kind 1 also calls transformOrigin(0f, 0.5f) after scaling. Kinds 0 and 2 and any
 * other value set only the two scales. layer must be a k0.z_2, or the cast throws
 * ClassCastException.
 */
package app.ui.bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextLambda implements Function1 {
    public final r.c_2 animatable;
    public final int kind;

    public ContextLambda(r.c_2 animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object layer) {
        switch (this.kind) {
            case 0:
                ((k0.z_2) layer).setScaleX(this.animatable.real.getValue()); ((k0.z_2) layer).setScaleY(this.animatable.real.getValue()); return Unit.INSTANCE;
            case 1:
                ((k0.z_2) layer).setScaleX(this.animatable.real.getValue()); ((k0.z_2) layer).setScaleY(this.animatable.real.getValue()); ((k0.z_2) layer).transformOrigin(0f, 0.5f); return Unit.INSTANCE;
            case 2:
                ((k0.z_2) layer).setScaleX(this.animatable.real.getValue()); ((k0.z_2) layer).setScaleY(this.animatable.real.getValue()); return Unit.INSTANCE;
            default:
                ((k0.z_2) layer).setScaleX(this.animatable.real.getValue()); ((k0.z_2) layer).setScaleY(this.animatable.real.getValue()); return Unit.INSTANCE;
        }
    }
}
