package X1

/** ADAPTER: X1.r_2 = androidx.compose.runtime.Applier (the composer's applier, field R.q_2.a). */
class r_2(real: androidx.compose.runtime.Applier<*>) : adapters.W<androidx.compose.runtime.Applier<*>>(real)
