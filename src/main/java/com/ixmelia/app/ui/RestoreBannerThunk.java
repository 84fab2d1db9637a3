package com.ixmelia.app.ui;

import U3.Function0;

/**
 * It captures nothing, so every instance calls the same lambda.
 */
public final class RestoreBannerThunk implements Function0 {
    public RestoreBannerThunk() {
    }

    @Override // U3.Function0
    public final Object invoke() {
        com.ixmelia.app.core.Restore.INSTANCE.dismiss(); return H3.o_2.a;
    }
}
