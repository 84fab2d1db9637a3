package runtime;

/** ADAPTER: runtime.ComposerEmpty = Composer.Empty, what rememberedValue() gives for an empty slot. */
public final class ComposerEmpty {
    private ComposerEmpty() {}
    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();
}
