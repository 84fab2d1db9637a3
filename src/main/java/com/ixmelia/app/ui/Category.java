/*
 * An immutable value holding a reason, icon, color, title and subtitle, which the first form of
 * ContentThunk carries into categoryAction. The public constructor ignores its marker and
 * delegates to the private one. The null checks there are what let hashCode call hashCode() on the
 * object fields directly without guarding.
 */
package com.ixmelia.app.ui;

import V3.j_2;

import k0.s_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class Category {
    private final String reason;
    private final p0.f_2 icon;
    private final long color;
    private final String title;
    private final String subtitle;

    /**
     * Any marker, including null, is ignored.
     */
    public Category(String reason, p0.f_2 icon, long color, String title, String subtitle, DefaultConstructorMarker marker) {
        this(reason, icon, color, title, subtitle);
    }

    /**
     * reason, icon, title and subtitle are each passed to Intrinsics.checkNotNullParameter with their names before
     * being stored. color is a primitive and gets no such check.
     */
    private Category(String reason, p0.f_2 icon, long color, String title, String subtitle) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.reason = reason;
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final long getColor_0d7_KjU() {
        return this.color;
    }

    public final p0.f_2 getIcon() {
        return this.icon;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category other = (Category) obj;
        // All five fields take part: strings and icon through Intrinsics.areEqual, color through s_2.c.
        return Intrinsics.areEqual(this.reason, other.reason) && Intrinsics.areEqual(this.icon, other.icon) && s_2.c(this.color, other.color) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.subtitle, other.subtitle);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals compares them: reason times 31 plus icon,
        // times 31, then color through j_2.g and title through A.q_2.c, with subtitle added last
        // without a multiplier.
        return this.subtitle.hashCode() + A.q_2.c(j_2.g(this.color, (this.icon.hashCode() + (this.reason.hashCode() * 31)) * 31, 31), 31, this.title);
    }

    @Override
    public String toString() {
        // The output follows field order, with the color rendered through s_2.i instead of as a
        // raw long.
        StringBuilder sb = new StringBuilder("Category(reason=");
        sb.append(this.reason);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", color=");
        sb.append(s_2.i(this.color));
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        // The subtitle and the closing parenthesis are handed to j_2.m with the builder, and its
        // result is the returned string.
        return j_2.m(sb, this.subtitle, ")");
    }
}
