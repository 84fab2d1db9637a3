package material;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** ADAPTER: material.LocalAppTypography.local = LocalTypography as the settings code reads it: a local whose value
 *  is the current Typography wrapped as material.AppTypography (so the Java's cast of the consumed value holds). */
public final class LocalAppTypography {
    private LocalAppTypography() {}
    public static final CompositionLocal<AppTypography> local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new AppTypography((androidx.compose.material3.Typography)
                    scope.getCurrentValue(androidx.compose.material3.TypographyKt.getLocalTypography())));
}
