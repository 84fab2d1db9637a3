package app.ui.bridges;

import H3.c_2;

import R.m_2;

import U3.e_2;

import com.ixmelia.app.ui.BrandKt;
import com.ixmelia.app.ui.FreeUpKt;

/** Two-argument (composer, int) lambda over two flags, a function and two ints,
    routed to a FreeUp or Brand composable. */
public final class FreeUpLambda implements e_2 {
    public final int kind;
    public final boolean flagA;
    /**
     * Holds a U3.c_2 for kind 2 and a U3.a_2 for kinds 0 and 1. invoke casts it by kind.
     */
    public final c_2 source;
    public final boolean flagB;
    public final int firstIndex;
    public final int secondIndex;

    /**
     * Always kind 2, the Brand path. Here source is the U3.c_2 that BrandKt.m receives between the
     * two flags.
     */
    public FreeUpLambda(boolean flagA, U3.c_2 source, boolean flagB, int firstIndex, int secondIndex) {
        this.kind = 2;
        this.flagA = flagA;
        this.source = source;
        this.flagB = flagB;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    /**
     * Kinds 0 and 1 reach FreeUpKt.b and FreeUpKt.d. Any other kind takes the Brand path, where
     * source must also be a U3.c_2.
     */
    public FreeUpLambda(boolean flagA, boolean flagB, U3.a_2 source, int firstIndex, int secondIndex, int kind) {
        this.kind = kind;
        this.flagA = flagA;
        this.flagB = flagB;
        this.source = source;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                m_2 composer = (m_2) composerArg;
                int intValue = (Integer) flagsArg;
                int firstIndex = this.firstIndex;
                int secondIndex = this.secondIndex;
                FreeUpKt.FreeUpHost(flagA, flagB, (U3.a_2) source, composer, R.d_2.W(firstIndex | 1), secondIndex); return H3.o_2.a;
            case 1:
                m_2 composer2 = (m_2) composerArg;
                int intValue2 = (Integer) flagsArg;
                int firstIndex2 = this.firstIndex;
                int secondIndex2 = this.secondIndex;
                FreeUpKt.FreeUpHost(flagA, flagB, (U3.a_2) source, composer2, R.d_2.W(firstIndex2 | 1), secondIndex2); return H3.o_2.a;
            default:
                m_2 composer3 = (m_2) composerArg;
                int intValue3 = (Integer) flagsArg;
                int firstIndex3 = this.firstIndex;
                int secondIndex3 = this.secondIndex;
                BrandKt.BrandSwitch(flagA, (U3.c_2) source, flagB, composer3, R.d_2.W(firstIndex3 | 1), secondIndex3); return H3.o_2.a;
        }
    }
}
