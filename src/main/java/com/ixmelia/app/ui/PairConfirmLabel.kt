package com.ixmelia.app.ui

import O.h0_2
import O.o3_2
import x.Y_2
import androidx.compose.runtime.Composable
import com.ixmelia.app.core.L

/**
 * Label of the pairing confirm button.
 */
class PairConfirmLabel(private val isSwitching: Boolean) {
    @Composable
    fun Content(textButtonScope: Y_2) {
        // Only the switch label takes a colour from the current theme value. The plain pairing
        // label keeps the default.
        if (isSwitching) {
            o3_2.b(L("Сменить компьютер", "Switch computer"), color = h0_2.a.current.w)
        } else {
            o3_2.b(L("Подключить", "Pair"))
        }
    }
}
