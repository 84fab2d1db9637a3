/*
 * Draws a switch for the allow-cellular setting and applies a toggle. invoke reads the current
 * value through SettingsKt.readAllowCellular and passes it to BrandKt.BrandSwitch with a
 * remembered OwnerStateConsumer. updateCellularBackup is the public route to applyCellularBackup,
 * which stores the value, updates Net, and asks Ixmelia to schedule work and run it at once.
 */
package com.ixmelia.app.ui;


import R.Composer;
import R.ComposerImpl;
import R.c0_2;
import R.l_2;

import android.content.Context;

import com.ixmelia.app.core.Ixmelia;
import com.ixmelia.app.core.Net;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class SettingsKt$SettingsScreen$1$1$2$1$1$1 implements Function2 {
    final Context context;
    final c0_2 allowCellularDelegate;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows it.
        if ((changed & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.x()) {
                impl.L();
                return;
            }
        }
        // Read on every pass that is not skipped, so the switch always shows the value currently
        // held in allowCellularDelegate.
        boolean allowCellular = SettingsKt.readAllowCellular(this.allowCellularDelegate);
        Context context = this.context;
        ((ComposerImpl) composer).Q(-1994478257);
        boolean contextChanged = ((ComposerImpl) composer).h(context);
        c0_2 cellularState = this.allowCellularDelegate;
        Object onToggle = ((ComposerImpl) composer).G();
        // Only a changed context or a stored l_2.a value rebuilds the consumer; cellularState is
        // not compared.
        if (contextChanged || onToggle == l_2.a) {
            onToggle = new OwnerStateConsumer(context, cellularState, 0);
            ((ComposerImpl) composer).a0(onToggle);
        }
        ((ComposerImpl) composer).p(false);
        BrandKt.BrandSwitch(allowCellular, (Function1) onToggle, false, composer, 0, 4);
    }

    public SettingsKt$SettingsScreen$1$1$2$1$1$1(Context context, c0_2 cellularState) {
        this.context = context;
        this.allowCellularDelegate = cellularState;
    }

    // Entry point for the shared lambda class.
    public static Unit updateCellularBackup(Context context, c0_2 cellularState, boolean allow) {
        return applyCellularBackup(context, cellularState, allow);
    }

    private static final Unit applyCellularBackup(Context context, c0_2 cellularState, boolean allow) {
        // The state and Net.INSTANCE are updated before schedule and runNow are called, so both
        // calls happen after the new value is in place. Passing false still triggers both calls.
        SettingsKt.writeAllowCellular(cellularState, allow);
        Net.INSTANCE.setAllowCellularBackup(allow);
        Ixmelia.INSTANCE.schedule(context);
        Ixmelia.INSTANCE.runNow(context, true);
        return Unit.INSTANCE;
    }
}
