/*
 * Composes a button whose click clears the show-disconnect-confirm flag and then calls Ixmelia's
 * disconnect with the captured Context. The click callback is a ContextPayloadThunk kept in
 * rememberedValue, so one instance serves repeated compositions until it is rebuilt.
 */
package com.ixmelia.app.ui;

import O.j1_2;

import R.Composer;
import R.ComposerImpl;
import R.c0_2;
import R.l_2;

import android.content.Context;

import com.ixmelia.app.core.Ixmelia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class SettingsKt$SettingsScreen$5 implements Function2 {
    final Context $ctx;
    final c0_2 $confirm$delegate;

    public SettingsKt$SettingsScreen$5(Context context, c0_2 confirmDelegate) {
        this.$ctx = context;
        this.$confirm$delegate = confirmDelegate;
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and x() returns true.
        // For example, $changed 6 gives 6&3=2 and 2^2=0, leaving the choice to x(), while $changed
        // 1 gives 3 and always composes.
        if ((($changed & 3) ^ 2) != 0 || !((ComposerImpl) composer).x()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.Q(248490084);
            boolean changed = composerImpl.h(this.$ctx);
            Context context = this.$ctx;
            c0_2 $confirm$delegate = this.$confirm$delegate;
            Object rememberedValue = composerImpl.G();
            // A new thunk is stored with a0 when h reports a change for the Context or the slot
            // holds l_2.a; otherwise the stored one is reused.
            if (changed || rememberedValue == l_2.a) {
                // Kind 5 makes ContextPayloadThunk call confirmDisconnect below.
                // The constructor takes its arguments as (context, kind, payload).
                rememberedValue = new ContextPayloadThunk(context, 5, $confirm$delegate);
                composerImpl.a0(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composerImpl.p(false);
            j1_2.e(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$SettingsKt.INSTANCE.getLambda_2$app_release(), composerImpl, 805306368, 510);
            return;
        }
        ((ComposerImpl) composer).L();
    }

    // Entry point used by ContextPayloadThunk when the button is clicked.
    public static Unit confirmDisconnect(Context context, c0_2 confirmDelegate) {
        return clearConfirmAndDisconnect(context, confirmDelegate);
    }

    private static final Unit clearConfirmAndDisconnect(Context context, c0_2 confirmDelegate) {
        // The flag is cleared before disconnect is called, so it is already false if disconnect
        // throws.
        SettingsKt.writeShowDisconnectConfirm(confirmDelegate, false);
        Ixmelia.INSTANCE.disconnect(context);
        return Unit.INSTANCE;
    }
}
