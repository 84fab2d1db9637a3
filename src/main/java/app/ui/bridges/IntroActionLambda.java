package app.ui.bridges;

import B.e_2;

import com.ixmelia.app.ui.IntroKt;

import j4.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Zero-argument action passing its captured values to one of two Intro handlers. */
public final class IntroActionLambda implements Function0 {
    public final int kind;
    public final e_2 source;
    public final c_2 target;
    public final boolean flag;

    public IntroActionLambda(e_2 source, c_2 target, boolean flag, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls IntroKt.f. Every other value calls IntroKt.s with the same source, target
        // and flag.
        switch (this.kind) {
            case 0:
                c_2 target = this.target;
                IntroKt.introGoTo(target, this.source.real, this.flag, this.source.real.getCurrentPage() - 1); return Unit.INSTANCE;
            default:
                c_2 target2 = this.target;
                IntroKt.introGoTo(target2, this.source.real, this.flag, this.source.real.getCurrentPage() + 1); return Unit.INSTANCE;
        }
    }
}
