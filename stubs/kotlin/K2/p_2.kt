@file:JvmName("p_2")
package K2

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** ADAPTER: K2.p_2 = TextUnitKt: c = Int.sp, a = Double.em (TextUnit is a value class: a packed long in Java). */
@JvmName("c") fun c(value: Int): TextUnit = value.sp
@JvmName("a") fun a(value: Double): TextUnit = value.em
