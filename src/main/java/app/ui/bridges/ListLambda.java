/*
 * Kind 0 draws a flow from a draw-scope argument with a palette, a state and two float arrays.
 * Every other kind hands a List argument and four captured values to SpaceKt.confirmReview.
 */
package app.ui.bridges;

import R.W0_2;
import R.c0_2;

import com.ixmelia.app.ui.BrandPalette;
import com.ixmelia.app.ui.IntroKt;
import com.ixmelia.app.ui.SafeDelete;
import com.ixmelia.app.ui.SpaceKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument lambda routed to an Intro drawing call or a Space list handler. */
public final class ListLambda implements Function1 {
    public final int kind;
    /**
     * Holds a BrandPalette for kind 0 and a SafeDelete for other kinds.
     */
    public final Object palette;
    public final W0_2 stateA;
    public final Object stateB;
    public final Object stateC;

    public ListLambda(Object palette, W0_2 stateA, Object stateB, Object stateC, int kind) {
        this.kind = kind;
        this.palette = palette;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // stateC holds the alphas and stateB the peaks; drawFlow takes peaks before
                // alphas.
                float[] alphas = (float[]) this.stateC;
                m0.d_2 drawScope = (m0.d_2) argument;
                float[] peaks = (float[]) this.stateB;
                IntroKt.drawFlow(drawScope.real, (BrandPalette) this.palette, (androidx.compose.runtime.State) this.stateA, peaks, alphas); return Unit.INSTANCE;
            default:
                // The list argument goes last, after palette and the three states in field order.
                List list = (List) argument;
                SpaceKt.confirmReview((SafeDelete) this.palette, (c0_2) this.stateA, (c0_2) this.stateB, (c0_2) this.stateC, list); return Unit.INSTANCE;
        }
    }
}
