package material;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** ADAPTER: material.LocalAppColors.local = LocalTypography as the settings code reads it: a local whose value
 *  is the current Typography wrapped as material.AppColors (so the Java's cast of the consumed value holds). */
public final class LocalAppColors {
    private LocalAppColors() {}
    public static final CompositionLocal<AppColors> local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new AppColors((androidx.compose.material3.Typography)
                    scope.getCurrentValue(androidx.compose.material3.TypographyKt.getLocalTypography())));
}
