package r

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** ADAPTER: r.c_2 = Animatable<Float> (minified): wrapper; project code reads `real`. */
class c_2(real: Animatable<Float, AnimationVector1D>) : adapters.W<Animatable<Float, AnimationVector1D>>(real)
