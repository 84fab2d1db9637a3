package y0

/** ADAPTER: y0.D_2 = MeasurePolicy (wrapper). */
class D_2(real: androidx.compose.ui.layout.MeasurePolicy) : adapters.W<androidx.compose.ui.layout.MeasurePolicy>(real)
