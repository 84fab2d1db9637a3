/*
 * Holds the app language choice in a volatile static field that mirrors "app_language" in the
 * "prefs" file. `init` loads the stored value, `set` writes both the field and the preference, and
 * `isRussian` turns the choice into a yes/no answer. `getLocale` and the `LangKt` text helpers are
 * all built on `isRussian`. Before `init` or `set` runs, the choice is "auto".
 */
package com.ixmelia.app.core;


import android.content.Context;
import android.os.LocaleList;

import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Lang {
    public static final Lang INSTANCE = new Lang();
    /**
     * Volatile so that a value written by `set` or `init` on one thread is seen by readers on
     * other threads.
     */
    private static volatile String choice = "auto";
    public static final int $stable = 8;

    private Lang() {
    }

    public final String getChoice() {
        return choice;
    }

    public final Locale getLocale() {
        Locale locale;
        if (isRussian()) {
            locale = new Locale("ru", "RU");
        } else {
            locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
        }

        return locale;
    }

    public final void init(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        String stored = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("app_language", "auto");
        // Guards against a null stored value so the field is never null.
        if (stored == null) {
            stored = "auto";
        }

        choice = stored;
    }

    /** With no explicit choice, follows the system locale list. */
    public final boolean isRussian() {
        String current = choice;
        boolean russian;
        // "ru" forces Russian and "en" forces English. Any other value, including "auto", falls
        // back to the system locale list.
        if (!Intrinsics.areEqual(current, "ru")) {
            if (Intrinsics.areEqual(current, "en")) {
                russian = false;
            } else {
                String tags = LocaleList.getDefault().toLanguageTags();
                Intrinsics.checkNotNullExpressionValue(tags, "toLanguageTags(...)");
                Locale root = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(root, "ROOT");
                String lowerTags = tags.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(lowerTags, "toLowerCase(...)");

                for (String c : CollectionsKt.listOf(new String[]{"ru", "uk", "be", "kk"})) {
                    // The tag list is comma-separated, so the check matches either the first tag's
                    // prefix or a tag right after a comma. For example, "en-us,uk-ua" contains
                    // ",uk" and counts as Russian.
                    if (StringsKt.startsWith(lowerTags, c, false) || StringsKt.contains(lowerTags, "," + c, false)) {
                        russian = true;
                        return russian;
                    }
                }

                russian = false;
            }
        } else {
            russian = true;
        }

        return russian;
    }

    public final void set(Context ctx, String value) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(value, "value");

        // The value is not checked, so any string other than "ru" or "en" behaves like "auto".
        choice = value;
        ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("app_language", value).apply();
    }
}
