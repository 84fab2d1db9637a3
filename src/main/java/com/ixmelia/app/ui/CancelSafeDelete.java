/*
 * Wraps a SafeDelete as a Kotlin no-argument function that fires its cancel callback when invoked.
 */
package com.ixmelia.app.ui;

import kotlin.jvm.functions.Function0;


// Shared no-arg callback over a SafeDelete; kind selects the lambda body to run.
public final class CancelSafeDelete implements Function0 {
    public final int kind;
    public final SafeDelete delete;

    /**
     * Kind 0 runs FreeUpHost's cancelAction, and any other kind runs the SpaceScreen lambda on the
     * same SafeDelete.
     */
    public CancelSafeDelete(SafeDelete safeDelete, int kind) {
        this.kind = kind;
        this.delete = safeDelete;
    }

    @Override // Function0
    public final Object invoke() {
        // Both branches make the same call, so kind does not change the outcome; invoke returns
        // whatever the getCancel() callback returns.
        switch (this.kind) {
            case 0:
                return this.delete.getCancel().invoke();
            default:
                return this.delete.getCancel().invoke();
        }
    }
}
