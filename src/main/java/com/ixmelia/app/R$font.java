package com.ixmelia.app;

/**
 * Generated font ids; the fields are not final, so they are read at runtime, not inlined.
 */
public abstract class R$font {
    public static int unbounded_bold = 2131230720;
    public static int unbounded_medium = 2131230721;
}
