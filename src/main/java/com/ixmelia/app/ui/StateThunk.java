package com.ixmelia.app.ui;

import R.c0_2;

import U3.Function0;

// Shared no-arg callback over one state; kind selects the lambda body to run.
public final class StateThunk implements Function0 {
    public final int kind;
    public final c0_2 state;

    /**
     * Kinds 0 to 9 each map to one lambda, and every other value runs the MediaViewer lambda.
     * SettingsKt$SettingsScreen$6 relies on kind 9.
     */
    public StateThunk(c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // U3.Function0
    public final Object invoke() {
        c0_2 state = this.state;
        switch (this.kind) {
            case 0:
                return ArchiveKt$ArchiveScreen$3$1$6.restoreBanner$lambda$53$lambda$52(state);
            case 1:
                return IntroKt$IntroPager$6.pasteView$lambda$3(state);
            case 2:
                return RootKt$Onboarding$5.pastePanel$lambda$12$lambda$11(state);
            case 3:
                return RootKt$RootContent$10.pasteView$lambda$5$lambda$4(state);
            case 4:
                return RootKt$RootContent$4.heroCard$lambda$31$lambda$30(state);
            case 5:
                return RootKt$RootContent$5$3.status$lambda$81$lambda$80(state);
            case 6:
                return RootKt$RootContent$7.pairedDevices$lambda$79$lambda$78(state);
            case 7:
                return SettingsKt$SettingsScreen$1$1$1$1$1.status$lambda$13$lambda$12(state);
            case 8:
                return SettingsKt$SettingsScreen$1$1$4$1.status$lambda$35$lambda$34(state);
            case 9:
                return SettingsKt$SettingsScreen$6.manageMediaDialogNav$lambda$68$lambda$67(state);
            default:
                return ViewerKt$MediaViewer$1$1$1.status$lambda$11$lambda$10(state);
        }
    }
}
