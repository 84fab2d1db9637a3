/*
 * Static text helpers that choose Russian or English wording by calling `Lang.isRussian` on each
 * use, so the output follows language changes without caching. `L` picks one of two ready-made
 * strings. `files` and `plural` apply Russian one/few/many word agreement. `bytes` formats sizes
 * with Android's short file-size formatter. `yearsAgo` combines `L` and `plural`.
 */
package com.ixmelia.app.core;

import android.content.Context;
import android.text.format.Formatter;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class LangKt {

    public static final String L(String ru, String en) {
        Intrinsics.checkNotNullParameter(ru, "ru");
        Intrinsics.checkNotNullParameter(en, "en");

        // Both strings are already built by the caller, so building the unused one still costs
        // work.
        return !Lang.INSTANCE.isRussian() ? en : ru;
    }

    public static final String bytes(Context context, long bytes) {
        Intrinsics.checkNotNullParameter(context, "ctx");

        String formatted = Formatter.formatShortFileSize(context, bytes);
        Intrinsics.checkNotNullExpressionValue(formatted, "formatShortFileSize(...)");

        return formatted;
    }

    public static final String files(int count) {
        if (!Lang.INSTANCE.isRussian()) {
            return String.format(Locale.US, "%,d %s", count, count == 1 ? "file" : "files");
        }

        // Examples: 21 has last digit 1 and gives "файл", 12 falls in 11..14 and gives "файлов",
        // 1234 ends in 4 and gives "файла".
        int last1 = count % 10;
        int last2 = count % 100;
        boolean teen;
        if (11 <= last2 && last2 < 15) {
            teen = true;
        } else {
            teen = false;
        }

        String word = "файлов";
        if (!teen) {
            if (last1 == 1) {
                word = "файл";
            } else if (2 <= last1 && last1 < 5) {
                word = "файла";
            }
        }

        // Grouping commas become spaces, so 1234 is shown as "1 234".
        String number = String.format(new Locale("ru"), "%,d", count).replace(',', ' ');
        Intrinsics.checkNotNullExpressionValue(number, "replace(...)");
        return number + " " + word;
    }

    public static final String plural(int n, String one, String few, String many) {
        Intrinsics.checkNotNullParameter(one, "one");
        Intrinsics.checkNotNullParameter(few, "few");
        Intrinsics.checkNotNullParameter(many, "many");

        // Teens (11..14) take `many`, a last digit of 1 takes `one`, 2..4 take `few`, and
        // everything else takes `many`. A negative n gives negative remainders, so it always falls
        // through to `many`.
        int m10 = n % 10;
        int m100 = n % 100;
        boolean teen;
        if (11 <= m100 && m100 < 15) {
            teen = true;
        } else {
            teen = false;
        }

        String form;
        if (teen) {
            form = many;
        } else if (m10 == 1) {
            form = one;
        } else if (2 <= m10 && m10 < 5) {
            form = few;
        } else {
            form = many;
        }

        return form;
    }

    public static final String yearsAgo(int years) {
        String text;
        if (years == 1) {
            text = L("Год назад", "1 year ago");
        } else {
            // Examples: 5 gives "5 лет назад" and 22 gives "22 года назад". The English form uses
            // "years" for every value except 1, including 0.
            text = L(years + " " + plural(years, "год", "года", "лет") + " назад", years + " years ago");
        }

        return text;
    }
}
