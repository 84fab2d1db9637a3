package material

import androidx.compose.material3.Typography

/** ADAPTER: material.AppTypography = Typography (wrapper) with the styles the settings notes use: noteStyle = bodySmall
 *  (the same note in AwayFromHomeSection reads bodySmall), captionStyle = labelMedium, labelStyle = labelLarge. */
class AppTypography(real: Typography) : adapters.W<Typography>(real) {
    @JvmField val noteStyle = J0.K(real.bodySmall)
    @JvmField val captionStyle = J0.K(real.labelMedium)
    @JvmField val labelStyle = J0.K(real.labelLarge)
}
