package com.ixmelia.app.ui;

import U3.Function0;
import U3.Function1;

import android.content.Context;

import com.ixmelia.app.core.PairInfo;


// Shared one-argument callback over one captured value; kind selects the lambda body to run.
public final class ValueConsumer implements Function1 {
    public final int kind;
    public final Object payload;

    /**
     * The kind comes first here. Both payload and argument are cast per kind: a Context with a
     * String for kind 2, a PairInfo with a String for kind 1.
     */
    public ValueConsumer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // U3.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("IntroKt$IntroPage$1: not in this build");
            case 1:
                throw new IllegalStateException("RootKt$RootContent$5$5: not in this build");
            case 2:
                return SettingsKt$SettingsScreen$1$1$1$1$1.showToast((Context) payload, (String) obj);
            default:
                throw new IllegalStateException("ViewerKt$Page$3$3$1: not in this build");
        }
    }
}
