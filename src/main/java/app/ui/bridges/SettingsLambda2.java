package app.ui.bridges;

import R.m_2;

import com.ixmelia.app.ui.CommonKt;
import com.ixmelia.app.ui.SettingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsLambda2 implements Function2 {
    public final Function1 content;
    public final int flags;
    public final int kind;

    /**
     * flags is passed unchanged as the second argument on every call. kind 0 selects commonSection
     * and any other value settingsSection.
     */
    public SettingsLambda2(Function1 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                CommonKt.MeteredDownloadDialog(this.content, (m_2) composer, R.d_2.W(this.flags | 1)); return Unit.INSTANCE;
            default:
                return SettingsKt.restartScreen(this.content, this.flags, (m_2) composer, ((Integer) changed).intValue());
        }
    }
}
