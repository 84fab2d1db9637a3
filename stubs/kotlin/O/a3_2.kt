package O

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

/** ADAPTER: O.a3_2 = SheetValue (minified): wrapper; project code reads `real`. */
@OptIn(ExperimentalMaterial3Api::class)
class a3_2(real: SheetValue) : adapters.W<SheetValue>(real)
