package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** ADAPTER: runtime.LangMenuState = MutableState (nice name of R.c0_2, which extends it). */
interface LangMenuState : MutableState<Any?>

/** ADAPTER: runtime.IntState = MutableIntState (nice name of R.Z_2, which extends it). */
interface IntState : MutableIntState
