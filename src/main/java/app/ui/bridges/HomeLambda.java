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

/** One-argument lambda that passes its captured values and the argument to HomeKt.homeItems. */
public final class HomeLambda implements Function1 {
    /**
     * All fields are final and set once. Their declaration order is the exact parameter order of
     * HomeKt.homeItems.
     */
    public final c0_2 access;
    public final BrandPalette palette;
    public final Context context;
    public final d.h_2 permLauncher;
    public final c0_2 asked;
    public final c0_2 originalsOk;
    public final c0_2 partial;
    public final float fraction;
    public final int percent;
    public final boolean allSafe;
    public final boolean failed;
    public final c0_2 status;
    public final c0_2 reachable;
    public final c0_2 viaRelay;
    public final c0_2 freeUp;
    public final Function0 onFreeUp;
    public final c0_2 storage;
    public final a0_2 freeable;
    public final Function1 onTab;
    public final c0_2 relayCreds;
    public final c0_2 node;

    /**
     * Most parameters share type c0_2, so swapping two of them still compiles but hands HomeKt.homeItems
     * the wrong state.
     */
    public HomeLambda(c0_2 access, BrandPalette palette, Context context, d.h_2 permLauncher, c0_2 asked, c0_2 originalsOk, c0_2 partial, float fraction, int percent, boolean allSafe, boolean failed, c0_2 status, c0_2 reachable, c0_2 viaRelay, c0_2 freeUp, Function0 onFreeUp, c0_2 storage, a0_2 freeable, Function1 onTab, c0_2 relayCreds, c0_2 node) {
        this.access = access;
        this.palette = palette;
        this.context = context;
        this.permLauncher = permLauncher;
        this.asked = asked;
        this.originalsOk = originalsOk;
        this.partial = partial;
        this.fraction = fraction;
        this.percent = percent;
        this.allSafe = allSafe;
        this.failed = failed;
        this.status = status;
        this.reachable = reachable;
        this.viaRelay = viaRelay;
        this.freeUp = freeUp;
        this.onFreeUp = onFreeUp;
        this.storage = storage;
        this.freeable = freeable;
        this.onTab = onTab;
        this.relayCreds = relayCreds;
        this.node = node;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a y.p_2 (a LazyListScope), which is passed last, after all captured values. Any other
        // type throws ClassCastException.
        y.p_2 scope = (y.p_2) argument;
        HomeKt.homeItems(scope.real, (MutableState) this.access, this.palette, this.context, (ActivityResultLauncher) this.permLauncher.real, (MutableState) this.asked, (MutableState) this.originalsOk, (MutableState) this.partial, this.fraction, this.percent, this.allSafe, this.failed, (State) this.status, (MutableState) this.reachable, (MutableState) this.viaRelay, (MutableState) this.freeUp, this.onFreeUp, (MutableState) this.storage, this.freeable, this.onTab, (State) this.relayCreds, (MutableState) this.node); return Unit.INSTANCE;
    }
}
