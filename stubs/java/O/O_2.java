package O;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** ADAPTER: O.O_2.a = material3 Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource),
 *  R8-specialised: the constant modifier and $default mask are dropped. The caller's changed bits mark only checked
 *  and onCheckedChange as given, so modifier, enabled and interactionSource are defaulted (mask 0b101100): the
 *  boolean is the placeholder of the defaulted `enabled`, as in any Kotlin call with defaults. */
public final class O_2 {
    private O_2() {}

    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Function1 onCheckedChange, boolean enabled, J_2 colors,
                         MutableInteractionSource interactionSource, Composer composer, int changed) {
        CheckboxKt.Checkbox(checked, onCheckedChange, null, enabled, colors.toReal(), interactionSource,
                composer, changed, 0b101100);
    }
}
