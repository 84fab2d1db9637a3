package app.ui.bridges;


import com.ixmelia.app.ui.CommonKt;
import com.ixmelia.app.ui.HomeKt;
import com.ixmelia.app.ui.RootKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultLambda implements Function0 {
    public final Function1 content;
    public final int kind;

    public DefaultLambda(int kind, Function1 content) {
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
