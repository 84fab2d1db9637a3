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
    public final Object param;
    public final Object title;

    /**
     * kind comes from the caller. 0 casts title to d0.q_2 and param to Function3. Values other than 0
     * and 1 cast title to Function1 and param to Function0.
     */
    public PanelLambda(Object title, Function param, int $$changed, int $$default, int kind) {
        this.kind = kind;
        this.title = title;
        this.param = param;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * Fixes kind 1. param holds the String passed first to consentText and title the d0.q_2 passed
     * second.
     */
    public PanelLambda(String param, d0.q_2 title, int $$changed, int $$default) {
        this.kind = 1;
        this.param = param;
        this.title = title;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                CommonKt.Group((androidx.compose.ui.Modifier) adapters.Ad.unwrap(this.title), (Function3) this.param, (m_2) composer, R.d_2.W(this.$$changed | 1), this.$$default); return Unit.INSTANCE;
            case 1:
                return ConsentKt.restartWarningBlock((String) this.param, (d0.q_2) this.title, this.$$changed, this.$$default, (m_2) composer, ((Integer) changed).intValue());
            default:
                HomeKt.HomeScreen((Function1) this.title, (Function0) this.param, (m_2) composer, R.d_2.W(this.$$changed | 1), this.$$default); return Unit.INSTANCE;
        }
    }
}
