/*
 * Adapts the Java brand classes for Kotlin callers. MotionSpecs exposes Motion's springs as
 * FiniteAnimationSpec values through the shared spec cast. BrandTypeStyles reads the real field of
 * BrandType's styles. The BrandPalette extension properties turn each packed getter result into a
 * Color through color. Each of these is a getter, so every access reads the Java singletons again
 * rather than a stored value.
 */
package com.ixmelia.app.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.Color

// The Kotlin view of the brand classes that are Java: Kotlin code reads palette.wing as a Color (the Java
// getters return the packed value, getWing_0d7_KjU), Motion's springs as animation specs and BrandType's
// styles as TextStyles (the Java hands out the wrappers r.U_2 and J0.K). Kotlin files import MotionSpecs
// and BrandTypeStyles under the Java names.

object MotionSpecs {
    /**
     * The properties are fixed to Float, the type that Animatable(0f) in StorageBar animates. The
     * generic functions below let a caller use the same spring for another value type.
     */
    val snappy get() = spec<Float>(Motion.INSTANCE.snappy)
    val smooth get() = spec<Float>(Motion.INSTANCE.smooth)
    val bouncy get() = spec<Float>(Motion.INSTANCE.bouncy)
    fun <T> snappy() = spec<T>(Motion.INSTANCE.snappy<T>())
    fun <T> smooth() = spec<T>(Motion.INSTANCE.smooth<T>())
}

/**
 * The cast checks only that the object is a FiniteAnimationSpec. The type argument is erased and
 * never checked, which is why the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> spec(spring: r.U_2<*>) = spring as FiniteAnimationSpec<T>

object BrandTypeStyles {
    val number get() = BrandType.INSTANCE.number.real
    val stat get() = BrandType.INSTANCE.stat.real
}

/**
 * toULong keeps all 64 bits unchanged, so the Color carries exactly the packed value the Java
 * getter returned.
 */
private fun color(packed: Long) = Color(packed.toULong())

val BrandPalette.surface000 get() = color(getSurface000_0d7_KjU())
val BrandPalette.surface100 get() = color(getSurface100_0d7_KjU())
val BrandPalette.surface200 get() = color(getSurface200_0d7_KjU())
val BrandPalette.line get() = color(getLine_0d7_KjU())
val BrandPalette.lineStrong get() = color(getLineStrong_0d7_KjU())
val BrandPalette.ink get() = color(getInk_0d7_KjU())
val BrandPalette.inkMuted get() = color(getInkMuted_0d7_KjU())
val BrandPalette.wing get() = color(getWing_0d7_KjU())
val BrandPalette.wingPress get() = color(getWingPress_0d7_KjU())
val BrandPalette.wingSoft get() = color(getWingSoft_0d7_KjU())
val BrandPalette.onWing get() = color(getOnWing_0d7_KjU())
val BrandPalette.sky get() = color(getSky_0d7_KjU())
val BrandPalette.aura get() = color(getAura_0d7_KjU())
val BrandPalette.safe get() = color(getSafe_0d7_KjU())
val BrandPalette.wait get() = color(getWait_0d7_KjU())
val BrandPalette.full get() = color(getFull_0d7_KjU())
val BrandPalette.onStatus get() = color(getOnStatus_0d7_KjU())
val BrandPalette.catPhotos get() = color(getCatPhotos_0d7_KjU())
val BrandPalette.catApps get() = color(getCatApps_0d7_KjU())
val BrandPalette.catSystem get() = color(getCatSystem_0d7_KjU())
val MotionSpecs.Bouncy get() = bouncy
val BrandTypeStyles.Display get() = BrandType.INSTANCE.display.real
