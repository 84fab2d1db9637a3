/*
 * Composes a button whose click only clears the show-disconnect-confirm flag and leaves the
 * connection as is. Its click callback is a StateThunk of kind 9, which routes back to
 * cancelDisconnect here.
 */
package com.ixmelia.app.ui;

import O.j1_2;

import R.Composer;
import R.ComposerImpl;
import R.c0_2;
import R.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



final class SettingsKt$SettingsScreen$6 implements Function2 {
    final c0_2 $confirm$delegate;

    public SettingsKt$SettingsScreen$6(c0_2 confirmDelegate) {
        this.$confirm$delegate = confirmDelegate;
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // Same skip rule as the disconnect button: when the low bits of $changed equal 2 and x()
        // returns true, only L() runs.
        if ((($changed & 3) ^ 2) != 0 || !((ComposerImpl) composer).x()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.Q(248494410);
            c0_2 $confirm$delegate = this.$confirm$delegate;
            Object rememberedValue = composerImpl.G();
            // No h check is made here, so the thunk is created once, when the slot holds l_2.a,
            // and is reused after that even if a later instance carries a different state.
            if (rememberedValue == l_2.a) {
                // Kind 9 makes StateThunk call cancelDisconnect below.
                rememberedValue = new StateThunk($confirm$delegate, 9);
                composerImpl.a0(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composerImpl.p(false);
            j1_2.e(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$SettingsKt.INSTANCE.getLambda_3$app_release(), composerImpl, 805306374, 510);
            return;
        }
        ((ComposerImpl) composer).L();
    }

    // Entry point used by StateThunk when the button is clicked.
    public static Unit cancelDisconnect(c0_2 confirmDelegate) {
        return clearConfirm(confirmDelegate);
    }

    private static final Unit clearConfirm(c0_2 confirmDelegate) {
        // Writes false through SettingsKt, the same call the disconnect path makes before
        // disconnecting.
        SettingsKt.writeShowDisconnectConfirm(confirmDelegate, false);
        return Unit.INSTANCE;
    }
}
