/*
 * Function0 callback that runs the photo-access request from Java. If the stored boolean state is
 * true it opens app settings. Otherwise it launches the MediaLibrary permissions through the
 * host's launcher. It always returns Unit.
 */
package com.ixmelia.app.ui;

import R.c0_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared no-arg callback over a launcher, a state and a context; kind selects the lambda body to run.
public final class RequestPhotoAccess implements Function0 {
    public final int kind;
    public final d.h_2 host;
    public final c0_2 state;
    public final Context context;

    /**
     * Both kinds pass the same three values, in the same order, to one of two HomeScreen lambdas.
     */
    public RequestPhotoAccess(d.h_2 host, c0_2 state, Context context, int kind) {
        this.kind = kind;
        this.host = host;
        this.state = state;
        this.context = context;
    }

    @Override // Function0
    public final Object invoke() {
        // Both kinds run the same statement, so the result does not depend on kind.
        switch (this.kind) {
            case 0:
                // The state value is cast and unboxed, so it must hold a non-null Boolean or
                // invoke throws.
                if ((Boolean) state.getValue()) AppGroupContent.openAppSettings(context); else host.real.launch(com.ixmelia.app.core.MediaLibrary.INSTANCE.permissions()); return Unit.INSTANCE;
            default:
                if ((Boolean) state.getValue()) AppGroupContent.openAppSettings(context); else host.real.launch(com.ixmelia.app.core.MediaLibrary.INSTANCE.permissions()); return Unit.INSTANCE;
        }
    }
}
