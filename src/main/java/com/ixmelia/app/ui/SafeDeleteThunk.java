package com.ixmelia.app.ui;

import U3.Function0;

// Shared no-arg callback over a SafeDelete; kind selects the lambda body to run.
public final class SafeDeleteThunk implements Function0 {
    public final int kind;
    public final SafeDelete delete;

    /**
     * Kind 0 runs FreeUpHost's cancelAction, and any other kind runs the SpaceScreen lambda on the
     * same SafeDelete.
     */
    public SafeDeleteThunk(SafeDelete safeDelete, int kind) {
        this.kind = kind;
        this.delete = safeDelete;
    }

    @Override // U3.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FreeUpKt$FreeUpHost$6.cancelAction(this.delete);
            default:
                return SpaceKt$SpaceScreen$3$1$2$1$1.SpaceScreen$lambda$4$lambda$0$lambda$26(this.delete);
        }
    }
}
