/*
 * Lays out one intro page as a scrollable column: a fixed-height illustration slot above a title,
 * a body and optional extra content. The text block fades and slides in from the caller's entrance
 * animation. The caller owns and drives entrance, and this class only reads its value while
 * drawing. invoke needs the enclosing BoxWithConstraints scope so the column can be at least as
 * tall as the space it is given.
 */
package com.ixmelia.app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shows one intro page, with the text driven by entrance. entrance runs from 0 to 1: at 0.5 the text is half
 * transparent and 12dp below rest.
 */
internal class IntroPageContent(
  private val entrance: Animatable<Float, AnimationVector1D>,
  private val illustration: @Composable () -> Unit,
  private val palette: BrandPalette,
  private val title: String,
  private val body: String,
  private val extra: (@Composable () -> Unit)?,
) {
  
  @Composable
  operator fun invoke(boxScope: BoxWithConstraintsScope) {
    // When the box has a bounded height, that height becomes the column's minimum, so
    // Arrangement.Center can center short content within the visible area.
    val maxHeightDp = if (boxScope.constraints.hasBoundedHeight) boxScope.maxHeight else Dp.Infinity
    // verticalScroll comes before heightIn, so the minimum height applies to the scrolled content.
    // Content taller than the box scrolls instead of being clipped, and shorter content stays
    // centered.
    Column(
      Modifier.fillMaxWidth()
        .verticalScroll(rememberScrollState())
        .heightIn(min = maxHeightDp)
        .padding(horizontal = 28.dp),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The slot is always 232dp tall, so the illustration's own size does not move the text below
      // it.
      Box(Modifier.fillMaxWidth().height(232.dp), contentAlignment = Alignment.Center) {
        illustration()
      }
      Spacer(Modifier.height(28.dp))
      Column(
        Modifier
          // Fades the text in while sliding it up from 24dp below.
          .graphicsLayer {
            // Reading entrance inside the graphicsLayer block lets the animation redraw without
            // recomposing the column.
            this.alpha = entrance.value
            // Worked example: at entrance 0.25, alpha is 0.25 and the offset is 24dp × 0.75 =
            // 18dp. At 1 the text is opaque and at rest.
            this.translationY = 24.dp.toPx() * (1f - entrance.value)
          },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Text(
          text = title,
          color = palette.ink,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.headlineLarge,
        )
        Spacer(Modifier.height(12.dp))
        Text(
          text = body,
          color = palette.inkMuted,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.bodyLarge,
        )
        // When extra is null, neither it nor its 20dp spacer is drawn, and the body text is the
        // last item.
        extra?.let { extra ->
          Spacer(Modifier.height(20.dp))
          extra()
        }
      }
    }
  }
}
