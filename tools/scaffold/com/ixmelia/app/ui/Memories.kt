package com.ixmelia.app.ui

import androidx.compose.runtime.Composable

// BUILD SCAFFOLD, not app code: tools/sources.sh compiles this file only while the real
// src/main/java/com/ixmelia/app/ui/Memories.kt is on pom.xml's list of sources not yet in the build,
// so that the Home screen (HomeScreenItem6) compiles. It draws nothing and goes away when
// Memories.kt joins the build.
@Composable
fun MemoriesRow(reachable: Boolean?) {
}
