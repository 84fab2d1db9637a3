package material

import androidx.compose.material3.Typography

/** ADAPTER: material.AppColors = Typography (wrapper) with the styles the settings notes use: noteStyle = bodySmall
 *  (the same note in AwayFromHomeSection reads bodySmall), captionStyle = labelMedium, labelStyle = labelLarge. */
class AppColors(real: Typography) : adapters.W<Typography>(real) {
    @JvmField val noteStyle = J0.K(real.bodySmall)
    @JvmField val captionStyle = J0.K(real.labelMedium)
    @JvmField val labelStyle = J0.K(real.labelLarge)
}
