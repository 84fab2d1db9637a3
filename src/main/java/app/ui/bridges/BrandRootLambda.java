package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.BrandKt;
import com.ixmelia.app.ui.RootKt;
import com.ixmelia.app.ui.Tab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BrandRootLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Object third;
    public final Object fourth;
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * kind comes from the caller and must match the arguments. 0 expects two Strings, a d0.q_2 and
     * a J0.K. Any other value expects a Tab, two Function1 and a Function0. Otherwise invoke throws
     * ClassCastException.
     */
    public BrandRootLambda(Object first, Object second, Object third, Object fourth, int $$changed, int $$default, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                BrandKt.HeroStat((String) this.first, (String) this.second, (androidx.compose.ui.Modifier) adapters.Ad.unwrap(this.third), (androidx.compose.ui.text.TextStyle) adapters.Ad.unwrap(this.fourth), (m_2) composer, R.d_2.W(this.$$changed | 1), this.$$default); return Unit.INSTANCE;
            default:
                RootKt.MainTabs((Tab) this.first, (Function1) this.second, (Function1) this.third, (Function0) this.fourth, (m_2) composer, R.d_2.W(this.$$changed | 1), this.$$default); return Unit.INSTANCE;
        }
    }
}
