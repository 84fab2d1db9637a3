/*
 * Shows an OK button that clears the shared pairing error state, so any composable reading that
 * state stops showing the error.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun PairErrorButton(pairError: MutableState<String?>) {
    // Dismisses the pairing error
    Button(onClick = { pairError.value = null }) {
        Text("OK")
    }
}
