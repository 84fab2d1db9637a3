/*
 * Runs either a select-all toggle over a list (kind 0) or a rigid haptic followed by passing the
 * list to a callback (kind 1). The constructor chosen sets kind.
 */
package com.ixmelia.app.ui;

import R.c0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared no-arg callback for the review dialog; kind selects the lambda body to run.
public final class HapticsThunk implements Function0 {
    public final int kind;
    public final Haptics haptics;
    /**
     * A Function1 for kind 1, a c0_2 state holding a Set for kind 0.
     */
    public final Object callback;
    public final List items;

    public HapticsThunk(Haptics haptics, Function1 callback, List list) {
        this.kind = 1;
        this.haptics = haptics;
        this.callback = callback;
        this.items = list;
    }

    public HapticsThunk(Haptics haptics, List list, c0_2 state) {
        this.kind = 0;
        this.haptics = haptics;
        this.items = list;
        this.callback = state;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Compares only sizes: with 5 items and 5 ids selected the set becomes empty, and
                // with 3 selected it becomes a new HashSet of all 5 ids.
                haptics.select(); ((c0_2) callback).setValue(((java.util.Set) ((c0_2) callback).getValue()).size() == items.size() ? kotlin.collections.SetsKt.emptySet() : new java.util.HashSet<Object>(((List<?>) items).stream().map(i -> ((com.ixmelia.app.core.MediaItem) i).getId()).collect(java.util.stream.Collectors.toList()))); return Unit.INSTANCE;
            default:
                haptics.rigid(); return ((Function1) callback).invoke(items);
        }
    }
}
