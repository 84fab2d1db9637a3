package app.ui.bridges;


import R.m_2;

import com.ixmelia.app.ui.CommonKt;
import com.ixmelia.app.ui.ConsentKt;
import com.ixmelia.app.ui.HomeKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PanelLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * kind comes from the caller. 0 casts first to d0.q_2 and second to Function3. Values other than 0
     * and 1 cast first to Function1 and second to Function0.
     */
    public PanelLambda(Object first, Function second, int $$changed, int $$default, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * Fixes kind 1. second holds the String passed first to restartWarningBlock and first the d0.q_2
     * passed second.
     */
    public PanelLambda(String text, d0.q_2 modifier, int $$changed, int $$default) {
        this.kind = 1;
        this.second = text;
        this.first = modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                CommonKt.Group((androidx.compose.ui.Modifier) adapters.Ad.unwrap(this.first), (Function3) this.second, (m_2) composer, R.d_2.W(this.$$changed | 1), this.$$default); return Unit.INSTANCE;
            case 1:
                return ConsentKt.restartWarningBlock((String) this.second, (d0.q_2) this.first, this.$$changed, this.$$default, (m_2) composer, ((Integer) changed).intValue());
            default:
                HomeKt.HomeScreen((Function1) this.first, (Function0) this.second, (m_2) composer, R.d_2.W(this.$$changed | 1), this.$$default); return Unit.INSTANCE;
        }
    }
}
