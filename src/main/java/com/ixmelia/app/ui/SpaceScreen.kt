// TEMPORARY SCAFFOLD, not app code: the space helper writes the real SpaceScreen in this file; until then
// this empty one lets RootKt.kt (the Space tab) compile.
package com.ixmelia.app.ui

import androidx.compose.runtime.Composable

@Composable
fun SpaceScreen() {
}
