/*
 * Marks a LocalFileError case, passing the given name to the parent constructor.
 */
package com.ixmelia.app.core;

public final class OriginalUnavailable extends LocalFileError {
    public OriginalUnavailable(String name) {
        super(name);
    }
}
