/*
 * Renders a day count as one Text, putting the number into both language variants and giving zero
 * its own wording.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ixmelia.app.core.L

/** Period label; 0 days means "All". */
@Composable
internal fun SpaceDayLabel(days: Int) {
    Text(
        if (days == 0) L("Всё", "All") else L("$days дн.", "$days d"),
    )
}
