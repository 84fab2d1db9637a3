package com.ixmelia.app.ui;

import k0.J_2;

/**
 * Pairs one path with the brush it is drawn with. Both are fixed once constructed.
 */
final class MarkStroke {

    private final k0.o_2 brush;
    private final J_2 path;
    public MarkStroke(J_2 path, k0.o_2 brush) {
        super();
        V3.l_2.e(path, "path");
        V3.l_2.e(brush, "brush");
        this.path = path;
        this.brush = brush;
    }

    public final k0.o_2 getBrush() {
        return this.brush;
    }

    public final J_2 getPath() {
        return this.path;
    }
}
