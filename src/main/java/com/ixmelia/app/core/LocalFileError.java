/*
 * IOException subtype carrying a message and an optional cause. The mask constructor discards the
 * given cause, using null, when bit 2 is set.
 */
package com.ixmelia.app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;

public class LocalFileError extends IOException {
    public LocalFileError(String message) {
        this(message, null);
    }

    public LocalFileError(String message, Throwable cause) {
        super(message, cause);
    }

    public LocalFileError(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
