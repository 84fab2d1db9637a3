package com.ixmelia.app.ui;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;

/**
 * Pairs one path with the brush it is drawn with. Both are fixed once constructed.
 */
final class MarkStroke {

    private final Brush brush;
    private final Path path;
    public MarkStroke(Path path, Brush brush) {
        super();
        V3.l_2.e(path, "path");
        V3.l_2.e(brush, "brush");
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
