package runtime;

/** ADAPTER: runtime.Composer = androidx.compose.runtime.Composer (nice name; R.Composer extends it, so the
 *  composer wrapper R.q_2 is one). */
public interface Composer extends androidx.compose.runtime.Composer {}
