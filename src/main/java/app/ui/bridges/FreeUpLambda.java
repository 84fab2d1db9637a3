package app.ui.bridges;


import R.m_2;

import com.ixmelia.app.ui.BrandKt;
import com.ixmelia.app.ui.FreeUpKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Two-argument (composer, int) lambda over two flags, a function and two ints,
    routed to a FreeUp or Brand composable. */
public final class FreeUpLambda implements Function2 {
    public final int kind;
    public final boolean flagA;
    /**
     * Holds a Function1 for kind 2 and a Function0 for kinds 0 and 1. invoke casts it by kind.
     */
    public final Function source;
    public final boolean flagB;
    public final int $$changed;
    public final int $$default;

    /**
     * Always kind 2, the Brand path. Here source is the Function1 that BrandSwitch receives between the
     * two flags.
     */
    public FreeUpLambda(boolean flagA, Function1 source, boolean flagB, int $$changed, int $$default) {
        this.kind = 2;
        this.flagA = flagA;
        this.source = source;
        this.flagB = flagB;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * Kinds 0 and 1 reach FreeUpHost. Any other kind takes the Brand path, where
     * source must also be a Function1.
     */
    public FreeUpLambda(boolean flagA, boolean flagB, Function0 source, int $$changed, int $$default, int kind) {
        this.kind = kind;
        this.flagA = flagA;
        this.flagB = flagB;
        this.source = source;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                m_2 composer = (m_2) composerArg;
                int intValue = (Integer) flagsArg;
                FreeUpKt.FreeUpHost(flagA, flagB, (Function0) source, composer, R.d_2.W(this.$$changed | 1), this.$$default); return Unit.INSTANCE;
            case 1:
                m_2 composer2 = (m_2) composerArg;
                int intValue2 = (Integer) flagsArg;
                FreeUpKt.FreeUpHost(flagA, flagB, (Function0) source, composer2, R.d_2.W(this.$$changed | 1), this.$$default); return Unit.INSTANCE;
            default:
                m_2 composer3 = (m_2) composerArg;
                int intValue3 = (Integer) flagsArg;
                BrandKt.BrandSwitch(flagA, (Function1) source, flagB, composer3, R.d_2.W(this.$$changed | 1), this.$$default); return Unit.INSTANCE;
        }
    }
}
