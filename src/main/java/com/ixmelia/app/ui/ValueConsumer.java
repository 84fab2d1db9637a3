/*
 * Turns one argument into a result using one captured value. Kind 0 copies an animation value into
 * a layer's alpha, kind 1 appends a port, kind 2 shows a toast, and other kinds ignore the
 * argument and call payload.
 */
package com.ixmelia.app.ui;


import android.content.Context;

import com.ixmelia.app.core.PairInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


// Shared one-argument callback over one captured value; kind selects the lambda body to run.
public final class ValueConsumer implements Function1 {
    public final int kind;
    public final Object payload;

    public ValueConsumer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((androidx.compose.ui.graphics.GraphicsLayerScope) obj).setAlpha((Float) ((androidx.compose.animation.core.Animatable) payload).getValue()); return Unit.INSTANCE;
            case 1:
                // This is string concatenation, so host h and port 8080 give "h:8080", and a null
                // obj yields "null:8080".
                return obj + ":" + ((PairInfo) payload).getPort();
            case 2:
                return SettingsKt$SettingsScreen$1$1$1$1$1.showToast((Context) payload, (String) obj);
            default:
                return ((Function0) payload).invoke();
        }
    }
}
