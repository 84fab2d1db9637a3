package O

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/** ADAPTER: O.Z2_2 = SheetState (minified): wrapper; project code reads `real`. */
@OptIn(ExperimentalMaterial3Api::class)
class Z2_2(real: SheetState) : adapters.W<SheetState>(real)
