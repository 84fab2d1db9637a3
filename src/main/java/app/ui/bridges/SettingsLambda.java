package app.ui.bridges;

import R.Z_2;
import R.c0_2;

import android.content.Context;

import com.ixmelia.app.ui.BrandPalette;
import com.ixmelia.app.ui.SettingsKt;

import kotlin.jvm.functions.Function1;

/** One-argument lambda that passes its captured values and the argument to SettingsKt.b. */
public final class SettingsLambda implements Function1 {
    public final c0_2 state;
    public final Context context;
    public final Function1 source;
    public final BrandPalette palette;
    public final c0_2 stateA;
    public final c0_2 stateB;
    public final boolean flag;
    public final c0_2 stateC;
    public final c0_2 stateD;
    public final Z_2 sizeA;
    public final c0_2 stateE;
    public final long timeout;
    public final c0_2 stateF;
    public final Z_2 sizeB;

    /**
     * Parameter order mirrors SettingsKt.b. Neighbours often share type c0_2 or Z_2, so a swap
     * compiles but passes the wrong value.
     */
    public SettingsLambda(c0_2 state, Context context, Function1 source, BrandPalette palette, c0_2 stateA, c0_2 stateB, boolean flag, c0_2 stateC, c0_2 stateD, Z_2 sizeA, c0_2 stateE, long timeout, c0_2 stateF, Z_2 sizeB) {
        this.state = state;
        this.context = context;
        this.source = source;
        this.palette = palette;
        this.stateA = stateA;
        this.stateB = stateB;
        this.flag = flag;
        this.stateC = stateC;
        this.stateD = stateD;
        this.sizeA = sizeA;
        this.stateE = stateE;
        this.timeout = timeout;
        this.stateF = stateF;
        this.sizeB = sizeB;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a y.p_2. It is passed last, after all captured values, which go in
        // field order.
        y.p_2 pOffsetProvider = (y.p_2) argument;
        long timeout = this.timeout;
        c0_2 stateF = this.stateF;
        return SettingsKt.lazyContent(this.state, this.context, this.source, this.palette, this.stateA, this.stateB, this.flag, this.stateC, this.stateD, this.sizeA, this.stateE, timeout, stateF, this.sizeB, pOffsetProvider);
    }
}
