package O;

/** ADAPTER: O.TypographyKt.a = LocalTypography (Kotlin-internal -> Java); consumed values are wrapped as O.Typography. */
public final class TypographyKt {
    private TypographyKt() {}
    public static final R.X0 a = new R.X0(androidx.compose.material3.TypographyKt.getLocalTypography(),
            v -> new Typography((androidx.compose.material3.Typography) v));
}
