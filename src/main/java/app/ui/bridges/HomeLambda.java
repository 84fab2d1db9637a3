package app.ui.bridges;

import R.a0_2;
import R.c0_2;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ixmelia.app.ui.BrandPalette;
import com.ixmelia.app.ui.HomeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** One-argument lambda that passes its captured values and the argument to HomeKt.e. */
public final class HomeLambda implements Function1 {
    /**
     * All fields are final and set once. Their declaration order is the exact parameter order of
     * HomeKt.e.
     */
    public final c0_2 firstState;
    public final BrandPalette palette;
    public final Context context;
    public final d.h_2 handle;
    public final c0_2 secondState;
    public final c0_2 thirdState;
    public final c0_2 fourthState;
    public final float amount;
    public final int count;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final c0_2 fifthState;
    public final c0_2 sixthState;
    public final c0_2 seventhState;
    public final c0_2 eighthState;
    public final Function0 action;
    public final c0_2 ninthState;
    public final a0_2 extraState;
    public final Function1 callback;
    public final c0_2 tenthState;
    public final c0_2 eleventhState;

    /**
     * Most parameters share type c0_2, so swapping two of them still compiles but hands HomeKt.e
     * the wrong state.
     */
    public HomeLambda(c0_2 firstState, BrandPalette palette, Context context, d.h_2 handle, c0_2 secondState, c0_2 thirdState, c0_2 fourthState, float amount, int count, boolean firstFlag, boolean secondFlag, c0_2 fifthState, c0_2 sixthState, c0_2 seventhState, c0_2 eighthState, Function0 action, c0_2 ninthState, a0_2 extraState, Function1 callback, c0_2 tenthState, c0_2 eleventhState) {
        this.firstState = firstState;
        this.palette = palette;
        this.context = context;
        this.handle = handle;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.amount = amount;
        this.count = count;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.action = action;
        this.ninthState = ninthState;
        this.extraState = extraState;
        this.callback = callback;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a y.p_2, which is passed last, after all captured values. Any other
        // type throws ClassCastException.
        y.p_2 pOffsetProvider = (y.p_2) argument;
        Function1 callback = this.callback;
        c0_2 tenthState = this.tenthState;
        HomeKt.homeItems(pOffsetProvider.real, (MutableState) this.firstState, this.palette, this.context, (ActivityResultLauncher) this.handle.real, (MutableState) this.secondState, (MutableState) this.thirdState, (MutableState) this.fourthState, this.amount, this.count, this.firstFlag, this.secondFlag, (State) this.fifthState, (MutableState) this.sixthState, (MutableState) this.seventhState, (MutableState) this.eighthState, this.action, (MutableState) this.ninthState, this.extraState, callback, (State) tenthState, (MutableState) this.eleventhState); return Unit.INSTANCE;
    }
}
