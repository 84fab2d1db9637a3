package com.ixmelia.app.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.Color

// The Kotlin view of the brand classes that are Java: Kotlin code reads palette.wing as a Color (the Java
// getters return the packed value, getWing_0d7_KjU), Motion's springs as animation specs and BrandType's
// styles as TextStyles (the Java hands out the wrappers r.U_2 and J0.K). Kotlin files import MotionSpecs
// and BrandTypeStyles under the Java names.

object MotionSpecs {
    val snappy get() = spec<Float>(Motion.INSTANCE.snappy)
    val smooth get() = spec<Float>(Motion.INSTANCE.smooth)
    val bouncy get() = spec<Float>(Motion.INSTANCE.bouncy)
    fun <T> snappy() = spec<T>(Motion.INSTANCE.snappy<T>())
    fun <T> smooth() = spec<T>(Motion.INSTANCE.smooth<T>())
}

@Suppress("UNCHECKED_CAST")
private fun <T> spec(spring: r.U_2<*>) = spring as FiniteAnimationSpec<T>

object BrandTypeStyles {
    val number get() = BrandType.INSTANCE.number.real
    val stat get() = BrandType.INSTANCE.stat.real
}

private fun c(packed: Long) = Color(packed.toULong())

val BrandPalette.surface000 get() = c(getSurface000_0d7_KjU())
val BrandPalette.surface100 get() = c(getSurface100_0d7_KjU())
val BrandPalette.surface200 get() = c(getSurface200_0d7_KjU())
val BrandPalette.line get() = c(getLine_0d7_KjU())
val BrandPalette.lineStrong get() = c(getLineStrong_0d7_KjU())
val BrandPalette.ink get() = c(getInk_0d7_KjU())
val BrandPalette.inkMuted get() = c(getInkMuted_0d7_KjU())
val BrandPalette.wing get() = c(getWing_0d7_KjU())
val BrandPalette.wingPress get() = c(getWingPress_0d7_KjU())
val BrandPalette.wingSoft get() = c(getWingSoft_0d7_KjU())
val BrandPalette.onWing get() = c(getOnWing_0d7_KjU())
val BrandPalette.sky get() = c(getSky_0d7_KjU())
val BrandPalette.aura get() = c(getAura_0d7_KjU())
val BrandPalette.safe get() = c(getSafe_0d7_KjU())
val BrandPalette.wait get() = c(getWait_0d7_KjU())
val BrandPalette.full get() = c(getFull_0d7_KjU())
val BrandPalette.onStatus get() = c(getOnStatus_0d7_KjU())
val BrandPalette.catPhotos get() = c(getCatPhotos_0d7_KjU())
val BrandPalette.catApps get() = c(getCatApps_0d7_KjU())
val BrandPalette.catSystem get() = c(getCatSystem_0d7_KjU())
