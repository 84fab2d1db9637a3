package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.CommonKt;
import com.ixmelia.app.ui.ConsentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommonLambda implements Function2 {
    public final int $$changed;
    public final int kind;
    public final Object param;

    public CommonLambda(int $$changed, int kind, Object param) {
        this.kind = kind;
        this.param = param;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        m_2 composer = (m_2) rawComposer;
        int intValue = ((Integer) rawChanged).intValue();
        // The type of param is tied to kind: a Function2 for 0, a String for 1, a Function0 otherwise. A
        // mismatch only shows up as ClassCastException when invoke runs, not at construction.
        switch (this.kind) {
            case 0:
                CommonKt.IxmeliaTheme((Function2) this.param, composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
            case 1:
                CommonKt.ScreenTitle((String) this.param, composer, R.d_2.W(this.$$changed | 1)); return Unit.INSTANCE;
            default:
                return ConsentKt.restartTermsGate((Function0) this.param, this.$$changed, composer, intValue);
        }
    }
}
