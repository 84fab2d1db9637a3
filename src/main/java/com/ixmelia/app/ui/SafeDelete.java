package com.ixmelia.app.ui;

import U3.a_2;

/**
 * Holds the start and cancel callbacks as one pair. Neither can be replaced after construction.
 */
public final class SafeDelete {

    private final a_2 cancel;
    private final U3.c_2 start;
    public SafeDelete(U3.c_2 start, a_2 cancel) {
        super();
        V3.l_2.e(start, "start");
        V3.l_2.e(cancel, "cancel");
        this.start = start;
        this.cancel = cancel;
    }

    public final a_2 getCancel() {
        return this.cancel;
    }

    public final U3.c_2 getStart() {
        return this.start;
    }
}
