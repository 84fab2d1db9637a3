/*
 * At process start, runs the platform setup, then has the Ixmelia singleton init, create a channel
 * and schedule, in that order.
 */
package com.ixmelia.app;

import android.app.Application;

import com.ixmelia.app.core.Ixmelia;

public final class IxmeliaApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Ixmelia.INSTANCE.init(this);
        Ixmelia.INSTANCE.createChannel(this);
        Ixmelia.INSTANCE.schedule(this);
    }
}
