package com.ixmelia.app;

/**
 * View ids inside the widget layout; non-final, so they are never compile-time constants.
 */
public abstract class R$id {
    public static int widget_free = 2131296450;
    public static int widget_percent = 2131296451;
    public static int widget_ring = 2131296452;
    public static int widget_root = 2131296453;
    public static int widget_sub = 2131296454;
    public static int widget_title = 2131296455;
}
