package com.ixmelia.app;

/**
 * Layout id for the status widget; non-final static, read at runtime.
 */
public abstract class R$layout {
    public static int widget_status = 2131492905;
}
