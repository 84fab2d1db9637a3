package com.ixmelia.app.ui;

import B.P_2;

import R.W0_2;

import U3.Function0;

import com.ixmelia.app.core.Restore;

// Shared no-arg supplier over one captured value; kind selects the lambda body to run.
public final class ValueThunk implements Function0 {
    public final int kind;
    public final Object value;

    /**
     * The kind comes first here. Kind 0 expects a Restore.State, kind 1 a W0_2, and any other kind
     * a P_2.
     */
    public ValueThunk(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // U3.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ArchiveKt$RestoreBanner$2.progressFraction$lambda$9((Restore.State) value);
            case 1:
                return HomeKt$HomeScreen$7$1$4.hourlySection$lambda$17((W0_2) value);
            default:
                return IntroKt$IntroPager$1$1.pageIndex$lambda$10$lambda$9((P_2) value);
        }
    }
}
