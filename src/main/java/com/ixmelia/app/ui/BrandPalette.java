/*
 * Holds one complete color scheme as twenty-two long color values plus an isNight flag, all fixed
 * at construction. BrandColors builds the day and night instances through the public constructor,
 * which drops its marker and delegates to the private one that stores every value as given.
 * equals, hashCode and toString each walk all twenty-three fields in declaration order, so
 * palettes compare by content rather than by identity.
 */
package com.ixmelia.app.ui;

import V3.j_2;

import k0.s_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BrandPalette {
    /**
     * Colors are stored as raw longs and returned unchanged by the getters below.
     */
    private final long surface000;
    private final long surface100;
    private final long surface200;
    private final long line;
    private final long lineStrong;
    private final long ink;
    private final long inkMuted;
    private final long inkDeep;
    private final long wing;
    private final long wingPress;
    private final long wingSoft;
    private final long onWing;
    private final long sky;
    private final long aura;
    private final long safe;
    private final long wait;
    private final long full;
    private final long onStatus;
    private final long focus;
    private final long catPhotos;
    private final long catApps;
    private final long catSystem;
    /**
     * True in the night palette of BrandColors and false in its day palette, and it takes part in
     * equality and hashing like the colors.
     */
    private final boolean isNight;

    /**
     * The marker argument is ignored, and BrandColors passes null for it.
     */
    public BrandPalette(long surface000, long surface100, long surface200, long line, long lineStrong, long ink, long inkMuted, long inkDeep, long wing, long wingPress, long wingSoft, long onWing, long sky, long aura, long safe, long wait, long full, long onStatus, long focus, long catPhotos, long catApps, long catSystem, boolean isNight, DefaultConstructorMarker marker) {
        this(surface000, surface100, surface200, line, lineStrong, ink, inkMuted, inkDeep, wing, wingPress, wingSoft, onWing, sky, aura, safe, wait, full, onStatus, focus, catPhotos, catApps, catSystem, isNight);
    }

    /**
     * No range or consistency check is made, so any long is accepted for each color slot.
     */
    private BrandPalette(long surface000, long surface100, long surface200, long line, long lineStrong, long ink, long inkMuted, long inkDeep, long wing, long wingPress, long wingSoft, long onWing, long sky, long aura, long safe, long wait, long full, long onStatus, long focus, long catPhotos, long catApps, long catSystem, boolean isNight) {
        this.surface000 = surface000;
        this.surface100 = surface100;
        this.surface200 = surface200;
        this.line = line;
        this.lineStrong = lineStrong;
        this.ink = ink;
        this.inkMuted = inkMuted;
        this.inkDeep = inkDeep;
        this.wing = wing;
        this.wingPress = wingPress;
        this.wingSoft = wingSoft;
        this.onWing = onWing;
        this.sky = sky;
        this.aura = aura;
        this.safe = safe;
        this.wait = wait;
        this.full = full;
        this.onStatus = onStatus;
        this.focus = focus;
        this.catPhotos = catPhotos;
        this.catApps = catApps;
        this.catSystem = catSystem;
        this.isNight = isNight;
    }

    public final long getAura_0d7_KjU() {
        return this.aura;
    }

    public final long getCatApps_0d7_KjU() {
        return this.catApps;
    }

    public final long getCatPhotos_0d7_KjU() {
        return this.catPhotos;
    }

    public final long getCatSystem_0d7_KjU() {
        return this.catSystem;
    }

    public final long getFull_0d7_KjU() {
        return this.full;
    }

    public final long getInk_0d7_KjU() {
        return this.ink;
    }

    public final long getInkMuted_0d7_KjU() {
        return this.inkMuted;
    }

    public final long getLine_0d7_KjU() {
        return this.line;
    }

    public final long getLineStrong_0d7_KjU() {
        return this.lineStrong;
    }

    public final long getOnStatus_0d7_KjU() {
        return this.onStatus;
    }

    public final long getOnWing_0d7_KjU() {
        return this.onWing;
    }

    public final long getSafe_0d7_KjU() {
        return this.safe;
    }

    public final long getSky_0d7_KjU() {
        return this.sky;
    }

    public final long getSurface000_0d7_KjU() {
        return this.surface000;
    }

    public final long getSurface100_0d7_KjU() {
        return this.surface100;
    }

    public final long getSurface200_0d7_KjU() {
        return this.surface200;
    }

    public final long getWait_0d7_KjU() {
        return this.wait;
    }

    public final long getWing_0d7_KjU() {
        return this.wing;
    }

    public final long getWingPress_0d7_KjU() {
        return this.wingPress;
    }

    public final long getWingSoft_0d7_KjU() {
        return this.wingSoft;
    }

    @Override
    public boolean equals(Object obj) {
        // This identity shortcut skips all twenty-three comparisons when a palette is compared
        // with itself.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof BrandPalette)) {
            return false;
        }
        BrandPalette other = (BrandPalette) obj;
        // Each color pair goes through s_2.c rather than ==, and isNight is compared directly. &&
        // stops at the first differing field, so all twenty-three must agree to return true.
        return s_2.c(this.surface000, other.surface000) && s_2.c(this.surface100, other.surface100) && s_2.c(this.surface200, other.surface200) && s_2.c(this.line, other.line) && s_2.c(this.lineStrong, other.lineStrong) && s_2.c(this.ink, other.ink) && s_2.c(this.inkMuted, other.inkMuted) && s_2.c(this.inkDeep, other.inkDeep) && s_2.c(this.wing, other.wing) && s_2.c(this.wingPress, other.wingPress) && s_2.c(this.wingSoft, other.wingSoft) && s_2.c(this.onWing, other.onWing) && s_2.c(this.sky, other.sky) && s_2.c(this.aura, other.aura) && s_2.c(this.safe, other.safe) && s_2.c(this.wait, other.wait) && s_2.c(this.full, other.full) && s_2.c(this.onStatus, other.onStatus) && s_2.c(this.focus, other.focus) && s_2.c(this.catPhotos, other.catPhotos) && s_2.c(this.catApps, other.catApps) && s_2.c(this.catSystem, other.catSystem) && this.isNight == other.isNight;
    }

    @Override
    public int hashCode() {
        // Seeded with surface000 times 31. The nested j_2.g calls then fold in surface100
        // innermost through catSystem outermost, each with 31, following the field order of
        // equals.
        int hash = Long.hashCode(this.surface000) * 31;
        // isNight is added last without a multiplier. Boolean.hashCode gives 1231 for true and
        // 1237 for false, so two palettes that are equal in every color differ in hash by exactly
        // 6. A new field must be added here and in equals together, so that equal palettes hash
        // alike.
        return Boolean.hashCode(this.isNight) + j_2.g(this.catSystem, j_2.g(this.catApps, j_2.g(this.catPhotos, j_2.g(this.focus, j_2.g(this.onStatus, j_2.g(this.full, j_2.g(this.wait, j_2.g(this.safe, j_2.g(this.aura, j_2.g(this.sky, j_2.g(this.onWing, j_2.g(this.wingSoft, j_2.g(this.wingPress, j_2.g(this.wing, j_2.g(this.inkDeep, j_2.g(this.inkMuted, j_2.g(this.ink, j_2.g(this.lineStrong, j_2.g(this.line, j_2.g(this.surface200, j_2.g(this.surface100, hash, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // Every color is rendered through s_2.i and labeled with its field name, in the same order
        // as the constructor parameters.
        return "BrandPalette(surface000=" + s_2.i(this.surface000) + ", surface100=" + s_2.i(this.surface100) + ", surface200=" + s_2.i(this.surface200) + ", line=" + s_2.i(this.line) + ", lineStrong=" + s_2.i(this.lineStrong) + ", ink=" + s_2.i(this.ink) + ", inkMuted=" + s_2.i(this.inkMuted) + ", inkDeep=" + s_2.i(this.inkDeep) + ", wing=" + s_2.i(this.wing) + ", wingPress=" + s_2.i(this.wingPress) + ", wingSoft=" + s_2.i(this.wingSoft) + ", onWing=" + s_2.i(this.onWing) + ", sky=" + s_2.i(this.sky) + ", aura=" + s_2.i(this.aura) + ", safe=" + s_2.i(this.safe) + ", wait=" + s_2.i(this.wait) + ", full=" + s_2.i(this.full) + ", onStatus=" + s_2.i(this.onStatus) + ", focus=" + s_2.i(this.focus) + ", catPhotos=" + s_2.i(this.catPhotos) + ", catApps=" + s_2.i(this.catApps) + ", catSystem=" + s_2.i(this.catSystem) + ", isNight=" + this.isNight + ")";
    }
}
