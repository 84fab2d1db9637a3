/*
 * Pairs a one-argument start callback with a no-argument cancel callback; both must be non-null.
 * It only stores them for callers and never runs either itself.
 */
package com.ixmelia.app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class SafeDelete {

    private final Function0 cancel;
    private final Function1 start;
    public SafeDelete(Function1 start, Function0 cancel) {
        super();
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        this.start = start;
        this.cancel = cancel;
    }

    public final Function0 getCancel() {
        return this.cancel;
    }

    public final Function1 getStart() {
        return this.start;
    }
}
