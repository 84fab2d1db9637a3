package com.ixmelia.app.ui;

import android.graphics.ImageDecoder;

/**
 * Forwards every header callback from ImageDecoder unchanged to
 * OriginalDecodeSize.onHeaderDecoded.
 */
public final class ImageHeaderListener implements android.graphics.ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(android.graphics.ImageDecoder imageDecoder, android.graphics.ImageDecoder.ImageInfo imageInfo, android.graphics.ImageDecoder.Source source) {
        OriginalDecodeSize.onHeaderDecoded(imageDecoder, imageInfo, source);
    }
}
