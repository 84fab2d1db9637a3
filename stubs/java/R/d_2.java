package R;

import adapters.Ad;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** ADAPTER: R.d_2 = R8-merged static holder (SnapshotStateKt / Updater / RecomposeScopeImplKt ...).
 *  Java because updateChangedFlags is @PublishedApi internal in Kotlin (public in bytecode). */
public final class d_2 {
    private d_2() {}

    /** mutableStateOf(value, policy): the real state is wrapped for the project code. */
    public static c0_2 L(Object value, T_2 policy) {
        return new StateW(SnapshotStateKt.mutableStateOf(value, policy.policy));
    }

    /** collectAsState(flow) with the default context: R8 dropped the context and the masks. */
    public static c0_2 v(StateFlow<?> flow, Composer composer) {   // collectAsState's state is a MutableState (produceState)
        return new StateW((androidx.compose.runtime.MutableState<?>) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }

    /** Updater.set(composer, value, block), called by R8 as (composer, block, value). */
    @SuppressWarnings("unchecked")
    public static void S(Composer composer, A0.h_2 block, Object value) {
        Composer c = q_2.unwrap(composer);
        Object v = Ad.unwrap(value);
        if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, (Function2<Object, Object, kotlin.Unit>) block.real);
        }
        if (composer instanceof q_2) ((q_2) composer).sync();
    }

    /** updateChangedFlags(int) */
    public static int W(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** mutableIntStateOf(value), handed out wrapped. */
    public static g0_2 K(int value) { return new g0_2(SnapshotIntStateKt.mutableIntStateOf(value)); }
    /** e(composer, block, key) = LaunchedEffect(key, block), R8 reordered and dropped `changed`. */
    @SuppressWarnings("unchecked")
    public static void e(Composer composer, Function2 block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, q_2.unwrap(composer), 0);
        if (composer instanceof q_2) ((q_2) composer).sync();
    }
}
