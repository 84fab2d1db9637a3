package app.ui.bridges;

import R.m_2;

import U3.c_2;
import U3.e_2;

import com.ixmelia.app.ui.CommonKt;
import com.ixmelia.app.ui.SettingsKt;

public final class SettingsLambda2 implements e_2 {
    public final c_2 content;
    public final int flags;
    public final int kind;

    /**
     * flags is passed unchanged as the second argument on every call. kind 0 selects commonSection
     * and any other value settingsSection.
     */
    public SettingsLambda2(c_2 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                CommonKt.MeteredDownloadDialog(this.content, (m_2) composer, R.d_2.W(this.flags | 1)); return H3.o_2.a;
            default:
                return SettingsKt.restartScreen(this.content, this.flags, (m_2) composer, ((Integer) changed).intValue());
        }
    }
}
