package com.ixmelia.app.ui;

import android.graphics.ImageDecoder;

/**
 * Forwards every header callback from ImageDecoder unchanged to
 * OriginalDecodeSize.onHeaderDecoded.
 */
public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        OriginalDecodeSize.onHeaderDecoded(imageDecoder, imageInfo, source);
    }
}
