@file:JvmName("RootKt")
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableIntStateOf
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.ixmelia.app.core.L

// BUILD SCAFFOLD, not app code: tools/sources.sh compiles this file only while the real
// src/main/java/com/ixmelia/app/ui/RootKt.kt is on pom.xml's list of sources not yet in the build,
// so that MainActivity (which core's notification taps open) and the Settings screen (LocalLangTick,
// scanQr, copied from RootKt.kt) compile. It draws nothing and goes away when RootKt.kt joins the build.
val LocalLangTick = compositionLocalOf { mutableIntStateOf(0) }

@Composable
fun IxmeliaRoot(pendingLink: MutableState<String?>) {
}

fun scanQr(ctx: Context, onCode: (String) -> Unit, onError: (String) -> Unit) {
    val options = GmsBarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
        .build()
    // Restricted to QR codes so other barcode formats are not reported.
    GmsBarcodeScanning.getClient(ctx, options).startScan()
        .addOnSuccessListener { barcode -> barcode.rawValue?.let { onCode(it) } }
        .addOnFailureListener {
            onError(
                L(
                    "Сканер недоступен: ${it.message}. Введите ссылку вручную.",
                    "Scanner unavailable: " + it.message + ". Enter the link manually.",
                ),
            )
        }
}
