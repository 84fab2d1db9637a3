/*
 * Handles a one-argument event. Kinds 0 and 1 forward a Boolean toggle, with the owner Context and
 * the state, to a settings helper; other kinds store the argument in state.
 */
package com.ixmelia.app.ui;

import R.c0_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared one-argument callback over an owner and a state; kind selects the lambda body to run.
public final class OwnerStateConsumer implements Function1 {
    public final int kind;
    public final Object owner;
    public final c0_2 state;

    public OwnerStateConsumer(Object owner, c0_2 state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a non-null Boolean: null throws NullPointerException on unboxing,
                // and another type throws ClassCastException.
                return SettingsKt$SettingsScreen$1$1$2$1$1$1.updateCellularBackup((Context) owner, state, ((Boolean) obj).booleanValue());
            case 1:
                return KeepFavoritesSwitchContent.onKeepFavoritesToggled((Context) owner, state, ((Boolean) obj).booleanValue());
            default:
                state.setValue(obj); return Unit.INSTANCE;
        }
    }
}
