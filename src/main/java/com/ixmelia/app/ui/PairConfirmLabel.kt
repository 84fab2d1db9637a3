/*
 * Chooses the confirm button's text from isSwitching. Switching gets its own label in the theme's
 * error colour, and plain pairing gets the default-coloured label.
 */
package com.ixmelia.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ixmelia.app.core.L

/**
 * Label of the pairing confirm button.
 */
class PairConfirmLabel(private val isSwitching: Boolean) {
    @Composable
    fun Content(textButtonScope: RowScope) {
        // Only the switch label takes a colour from the current theme value. The plain pairing
        // label keeps the default.
        if (isSwitching) {
            Text(L("Сменить компьютер", "Switch computer"), color = MaterialTheme.colorScheme.error)
        } else {
            Text(L("Подключить", "Pair"))
        }
    }
}
