/*
 * Singleton offering three shared U_2 values made by r.d_2.p from different float pairs. It also
 * has generic methods that build a new U_2 each call, using the snappy and smooth parameters.
 */
package com.ixmelia.app.ui;

import r.U_2;

public final class Motion {

    public static final Motion INSTANCE;
    private static final U_2 bouncy;
    private static final U_2 smooth;
    private static final U_2 snappy;

    public final U_2 getBouncy() {
        return Motion.bouncy;
    }

    public final U_2 getSmooth() {
        return Motion.smooth;
    }

    public final U_2 getSnappy() {
        return Motion.snappy;
    }

    /**
     * Returns a new object typed for T on each call; its arguments match the shared smooth field.
     * Bouncy has only the shared field, with no generic builder.
     */
    public final <T> U_2<T> smooth() {
        return r.d_2.p(1f, 158f, null, 4);
    }

    public final <T> U_2<T> snappy() {
        return r.d_2.p(0.9f, 385f, null, 4);
    }

    static {
        INSTANCE = new Motion();
        snappy = r.d_2.p(0.9f, 385f, null, 4);
        smooth = r.d_2.p(1f, 158f, null, 4);
        bouncy = r.d_2.p(0.62f, 158f, null, 4);
    }

    private Motion() {
        super();
    }
}
