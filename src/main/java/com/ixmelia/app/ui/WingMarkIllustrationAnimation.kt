/*
 * Waits a delay that grows with the index i, then animates a from its current value to 1 using
 * Motion.smooth.
 */
package com.ixmelia.app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.delay
import com.ixmelia.app.ui.MotionSpecs as Motion

internal suspend fun wingMarkIllustrationAnimation(i: Int, a: Animatable<Float, AnimationVector1D>) {
    // Each index adds 110 ms after a 140 ms base, so i = 2 waits 360 ms.
    delay(i * 110L + 140L)
    a.animateTo(1f, Motion.smooth)
}
