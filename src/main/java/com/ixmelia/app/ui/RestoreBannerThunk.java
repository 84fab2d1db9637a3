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
        return ArchiveKt$RestoreBanner$3.spaceTiles$lambda$24$lambda$23$lambda$22();
    }
}
