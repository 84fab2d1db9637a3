package app.ui.bridges;

import U3.c_2;

import com.ixmelia.app.ui.CommonKt;
import com.ixmelia.app.ui.HomeKt;
import com.ixmelia.app.ui.RootKt;

public final class DefaultLambda implements U3.a_2 {
    public final c_2 content;
    public final int kind;

    public DefaultLambda(int kind, c_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // kind 0 and 1 select the common and home actions. Any other value runs rootAction with
        // the same content.
        switch (this.kind) {
            case 0:
                com.ixmelia.app.core.Net.INSTANCE.setMeteredChoice(false); return this.content.invoke(false);
            case 1:
                return this.content.invoke(com.ixmelia.app.ui.Tab.Space);
            default:
                return this.content.invoke(com.ixmelia.app.ui.Tab.Space);
        }
    }
}
