package androidx.compose.foundation

import R.X0

/** ADAPTER (obfuscated class inside a REAL package): androidx.compose.foundation.e_2 = IndicationKt; a = LocalIndication,
 *  its value handed out as s.T_2. */
object e_2 { @JvmField val a = X0(LocalIndication) { s.T_2(it as Indication) } }
