package com.ixmelia.app.ui

import androidx.compose.runtime.Composable

// BUILD SCAFFOLD, not app code: tools/sources.sh compiles this file only while the real one (same path under
// src/main/java) is on pom.xml's list of sources not yet in the build, so that RootKt.kt compiles. It has
// only the members RootKt calls, with empty bodies, and goes when the real file joins the build.
@Composable
fun ArchiveScreen() {
}
