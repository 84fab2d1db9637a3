package m0

import androidx.compose.ui.graphics.drawscope.DrawScope

/** ADAPTER: m0.d_2 = DrawScope (minified): wrapper; project code reads `real`. */
class d_2(real: DrawScope) : adapters.W<DrawScope>(real)
