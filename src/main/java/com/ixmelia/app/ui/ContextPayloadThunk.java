/*
 * Runs one of seven actions from a single no-argument callback, chosen by kind and fed the two
 * captured values. Kinds 0 and 6 return Unit themselves, and the others return whatever the called
 * helper returns. Each branch casts context and payload to the types it needs, so the caller must
 * pair each kind with matching objects or invoke throws ClassCastException.
 */
package com.ixmelia.app.ui;

import R.c0_2;

import android.content.Context;

import com.ixmelia.app.core.Restore;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import x.w_2;

// Shared no-arg callback over two captured values; kind selects the lambda body to run.
public final class ContextPayloadThunk implements Function0 {
    public final int kind;
    /**
     * Holds a Context for most kinds, but a Haptics for kinds 3 and 4.
     */
    public final Object context;
    public final Object payload;

    public ContextPayloadThunk(Object context, int kind, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Restore.INSTANCE.enqueue((Context) context, (ArrayList) payload); return Unit.INSTANCE;
            case 1:
                return SettingsKt$SettingsScreen$1$1$1$1$1.startQrScan((Context) context, (Function1) payload);
            case 2:
                return SettingsKt$SettingsScreen$1$1$3$1.openManageMedia((Context) context, (w_2) payload);
            case 3:
                return SettingsKt$SettingsScreen$1$1$3$1$4.onOpenClick((Haptics) context, (Function0) payload);
            case 4:
                return AppGroupContent.openLangMenu((Haptics) context, (c0_2) payload);
            case 5:
                return SettingsKt$SettingsScreen$5.confirmDisconnect((Context) context, (c0_2) payload);
            default:
                // Launched on GlobalScope, so the share coroutine is not cancelled with any
                // caller's scope; invoke returns Unit without waiting for it to finish.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ViewerKt.share((Context) context, (com.ixmelia.app.core.AssetInfo) payload, cont)); return Unit.INSTANCE;
        }
    }
}
