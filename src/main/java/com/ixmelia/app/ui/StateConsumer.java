package com.ixmelia.app.ui;

import R.c0_2;

import U3.Function1;

// Shared one-argument callback over one state; kind selects the lambda body to run.
public final class StateConsumer implements Function1 {
    public final int kind;
    public final c0_2 state;

    public StateConsumer(c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // U3.Function1
    public final Object invoke(Object obj) {
        // The argument type depends on the kind. Kinds 0, 1 and any value above 5 unbox a Boolean,
        // so null throws NullPointerException. Kinds 2, 3 and 5 expect a String, and kind 4 a Tab.
        switch (this.kind) {
            case 0:
                return ConsentKt$EnableAutoFreeDialog$3.enableAutoFreeDialog$lambda$8$lambda$7(state, ((Boolean) obj).booleanValue());
            case 1:
                return FreeUpKt$FreeUpHost$6.FreeUpHost$lambda$1$lambda$0$lambda$21$lambda$20$lambda$18(state, ((Boolean) obj).booleanValue());
            case 2:
                return IntroKt$IntroPager$7.linkField$lambda$9$lambda$8(state, (String) obj);
            case 3:
                return RootKt$Onboarding$6.pastePanel$lambda$26$lambda$24(state, (String) obj);
            case 4:
                return RootKt$RootContent$4.tabBar$lambda$3$lambda$2(state, (Tab) obj);
            case 5:
                return RootKt$RootContent$4$2.hourlySection$lambda$18$lambda$17(state, (String) obj);
            default:
                return SpaceKt$ReviewDialog$1$2$1.ReviewDialog$lambda$6$lambda$5$lambda$4(state, ((Boolean) obj).booleanValue());
        }
    }
}
