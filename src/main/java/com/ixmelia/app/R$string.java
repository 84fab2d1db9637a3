package com.ixmelia.app;

/**
 * String resource ids; non-final, so callers read the current value at runtime.
 */
public abstract class R$string {
    public static int channel_backup = 2131623972;
    public static int channel_tips = 2131623973;
}
