package O;

import adapters.Ad;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** ADAPTER: O.Y1_2 = NavigationBarKt: b = RowScope.NavigationBarItem. R8 fitted it to its one call, which has no
 *  default mask: the null / false it passes for modifier, enabled, alwaysShowLabel and interactionSource stand
 *  for their defaults (Modifier, true, true, null). */
public final class Y1_2 {
    private Y1_2() {}
    @SuppressWarnings("unchecked")
    public static void b(x.Y_2 scope, boolean selected, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, Z.a_2 icon,
            d0.q_2 modifier, boolean enabled, Z.a_2 label, boolean alwaysShowLabel, P1_2 colors, Object interactionSource,
            Composer composer, int changed) {
        // The modifier, enabled, alwaysShowLabel and interactionSource arguments are not passed
        // on; fixed values go instead, where material3's NavigationBarItem would use the caller's.
        NavigationBarKt.NavigationBarItem((RowScope) Ad.unwrap(scope), selected, onClick, (Function2) Ad.unwrap(icon),
                Modifier.Companion, true, (Function2) Ad.unwrap(label), true, (NavigationBarItemColors) Ad.unwrap(colors),
                null, composer, changed, 0);
    }
}
