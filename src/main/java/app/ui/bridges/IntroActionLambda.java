package app.ui.bridges;

import B.e_2;

import com.ixmelia.app.ui.IntroKt;

import j4.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Zero-argument action passing its captured values to one of two Intro handlers. */
public final class IntroActionLambda implements Function0 {
    public final int kind;
    public final e_2 pager;
    public final c_2 scope;
    public final boolean anim;

    public IntroActionLambda(e_2 pager, c_2 scope, boolean anim, int kind) {
        this.kind = kind;
        this.pager = pager;
        this.scope = scope;
        this.anim = anim;
    }

    @Override
    public final Object invoke() {
        // kind 0 goes back a page, every other value forward a page, with the same scope, pager
        // and anim.
        switch (this.kind) {
            case 0:
                IntroKt.introGoTo(this.scope, this.pager.real, this.anim, this.pager.real.getCurrentPage() - 1); return Unit.INSTANCE;
            default:
                IntroKt.introGoTo(this.scope, this.pager.real, this.anim, this.pager.real.getCurrentPage() + 1); return Unit.INSTANCE;
        }
    }
}
