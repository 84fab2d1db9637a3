package adapters;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.ColorScheme;

/** Kotlin-internal library members the Kotlin adapters need (public in bytecode, so Java can call them). */
public final class Internal {
    private Internal() {}

    public static CheckboxColors defaultCheckboxColors(ColorScheme scheme) {
        return CheckboxDefaults.INSTANCE.getDefaultCheckboxColors$material3_release(scheme);
    }

    public static androidx.compose.material3.NavigationBarItemColors defaultNavigationBarItemColors(ColorScheme scheme) {
        return androidx.compose.material3.NavigationBarItemDefaults.INSTANCE.getDefaultNavigationBarItemColors$material3_release(scheme);
    }
}
