/*
 * Turns named feedback kinds into HapticFeedbackConstants codes and plays them on the wrapped
 * View. Every public method goes through perform, which reads and writes one static timestamp.
 * Because of that shared timestamp, a request from any instance can block one from another.
 */
package com.ixmelia.app.ui;

import android.os.Build;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.View;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Haptics {

    public static final int $stable = 8;
    /**
     * Empty companion holding no members.
     */
    private static final Companion Companion;
    /**
     * Static and volatile so every instance, on any thread, sees the last time feedback was
     * played.
     */
    private static volatile long lastAt;
    private final View view;

    // Ignores feedback requested within 100 ms of the previous one, across all instances.
    private final void perform(int type) {
        // uptimeMillis does not advance during deep sleep, so the 100 ms gap is measured in awake
        // time only.
        final long uptimeMillis = SystemClock.uptimeMillis();
        // Example: after feedback at 1000, a request at 1050 (a gap of 50) is dropped, and one at
        // 1100 (a gap of 100) plays. Dropped requests leave lastAt unchanged.
        if (uptimeMillis - lastAt < 100L) {
            return;
        }
        lastAt = uptimeMillis;
        this.view.performHapticFeedback(type);
    }

    public final void rigid() {
        perform(HapticFeedbackConstants.GESTURE_END);
    }

    public final void select() {
        perform(HapticFeedbackConstants.CLOCK_TICK);
    }

    public final void soft() {
        perform(HapticFeedbackConstants.LONG_PRESS);
    }

    public final void success() {
        perform(HapticFeedbackConstants.CONFIRM);
    }

    public final void tap() {
        perform(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    public final void toggle(boolean on) {
        final int sdkInt = Build.VERSION.SDK_INT;
        int effective = HapticFeedbackConstants.CLOCK_TICK;
        // API 34 and above get separate codes for on and off. Earlier releases pass CLOCK_TICK for
        // both states.
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            effective = on ? HapticFeedbackConstants.TOGGLE_ON : HapticFeedbackConstants.TOGGLE_OFF;
        }
        perform(effective);
    }

    public final void warning() {
        perform(HapticFeedbackConstants.REJECT);
    }

    public Haptics(View view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    static {
        Companion = new Haptics.Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
