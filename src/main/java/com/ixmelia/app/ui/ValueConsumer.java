package com.ixmelia.app.ui;

import U3.Function0;
import U3.Function1;

import android.content.Context;

import com.ixmelia.app.core.PairInfo;

import k0.z_2;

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
                return IntroKt$IntroPage$1.IntroPage$lambda$5((r.c_2) payload, (z_2) obj);
            case 1:
                return RootKt$RootContent$5$5.pairSheet$lambda$95$lambda$93$lambda$91((PairInfo) payload, (String) obj);
            case 2:
                return SettingsKt$SettingsScreen$1$1$1$1$1.settingsScreen$lambda$13$lambda$12$lambda$11$lambda$6((Context) payload, (String) obj);
            default:
                return ViewerKt$Page$3$3$1.manageMediaDialogNav$lambda$68$lambda$67$lambda$66$lambda$65((Function0) payload, (j0.c_2) obj);
        }
    }
}
