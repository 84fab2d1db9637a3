/*
 * Runs one of two multi-step UI actions. Kind 0 snoozes auto-free and hides owner argB in scope
 * argA, then runs argC; any other kind marks onboarding done and starts a QR scan that feeds
 * pairing.
 */
package com.ixmelia.app.ui;

import O.Z2_2;

import R.c0_2;

import android.content.Context;

import e4.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared no-arg callback over a context and three captured values; kind selects the lambda body to run.
public final class MultiArgThunk implements Function0 {
    public final int kind;
    public final Context context;
    public final Object argA;
    public final Object argB;
    public final Object argC;

    public MultiArgThunk(Context context, Object argA, Object argB, Object argC, int kind) {
        this.kind = kind;
        this.context = context;
        this.argA = argA;
        this.argB = argB;
        this.argC = argC;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // argC runs on job completion even if hide is cancelled or throws.
                com.ixmelia.app.core.AutoFree.INSTANCE.snooze(context); kotlinx.coroutines.BuildersKt.launch((w_2) argA, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> ((Z2_2) argB).real.hide(c)).invokeOnCompletion(t -> { ((Function0) argC).invoke(); return Unit.INSTANCE; }); return Unit.INSTANCE;
            default:
                // The casts of argB and argC happen inside the scan lambdas, so a wrong type
                // throws only when scanQr calls back; argB must be both a MutableState and a c0_2.
                IntroKt.setOnboardingDone(context); ((c0_2) argA).setValue(true); RootKt.scanQr(context, link -> { RootKt.requestPair((androidx.compose.runtime.MutableState) argB, (androidx.compose.runtime.MutableState) argC, (String) link); return Unit.INSTANCE; }, e -> { ((c0_2) argB).setValue(e); return Unit.INSTANCE; }); return Unit.INSTANCE;
        }
    }
}
