package com.ixmelia.app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// BUILD SCAFFOLD, not app code: tools/sources.sh compiles this file only while the real
// src/main/java/com/ixmelia/app/ui/RootKt.kt is on pom.xml's list of sources not yet in the build,
// so that MainActivity (which core's notification taps open) compiles. It draws nothing and goes
// away when RootKt.kt joins the build.
@Composable
fun IxmeliaRoot(pendingLink: MutableState<String?>) {
}
