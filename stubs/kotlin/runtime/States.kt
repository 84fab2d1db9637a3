package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** ADAPTER: runtime.AnyMutableState = MutableState (nice name of R.c0_2, which extends it). */
interface AnyMutableState : MutableState<Any?>

/** ADAPTER: runtime.IntState = MutableIntState (nice name of R.Z_2, which extends it). */
interface IntState : MutableIntState
