package com.ixmelia.app.ui;

import O.Z2_2;

import R.c0_2;

import U3.Function0;

import android.content.Context;

import e4.w_2;

// Shared no-arg callback over a context and three captured values; kind selects the lambda body to run.
public final class MultiArgThunk implements Function0 {
    public final int kind;
    public final Context context;
    public final Object argA;
    public final Object argB;
    public final Object argC;

    /**
     * The three arguments are typed Object because their types depend on the kind. Kind 0 needs a
     * w_2, a Z2_2 and a Function0 in that order, and any other kind needs three c0_2.
     */
    public MultiArgThunk(Context context, Object argA, Object argB, Object argC, int kind) {
        this.kind = kind;
        this.context = context;
        this.argA = argA;
        this.argB = argB;
        this.argC = argC;
    }

    @Override // U3.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FreeUpKt$FreeUpHost$6.fullStorageDialog$lambda$75$lambda$72$lambda$71(context, (w_2) argA, (Z2_2) argB, (Function0) argC);
            default:
                return RootKt$RootContent$4$2.hourlySection$lambda$18$lambda$16$lambda$15$lambda$14(context, (c0_2) argA, (c0_2) argB, (c0_2) argC);
        }
    }
}
