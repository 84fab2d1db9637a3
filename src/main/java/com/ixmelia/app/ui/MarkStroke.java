/*
 * Stores a Compose Path together with the Brush to draw it with; both must be non-null.
 */
package com.ixmelia.app.ui;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import kotlin.jvm.internal.Intrinsics;

final class MarkStroke {

    private final Brush brush;
    /**
     * Held by reference, so changes made to the Path after construction show up in this stroke.
     */
    private final Path path;
    public MarkStroke(Path path, Brush brush) {
        super();
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(brush, "brush");
        this.path = path;
        this.brush = brush;
    }

    public final Brush getBrush() {
        return this.brush;
    }

    public final Path getPath() {
        return this.path;
    }
}
