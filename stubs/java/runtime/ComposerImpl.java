package runtime;

/** ADAPTER: runtime.ComposerImpl = androidx.compose.runtime.ComposerImpl (nice name; R.ComposerImpl extends it).
 *  end(isNode) = ComposerImpl.end: the close of a replace group (false) or node (true), R.q_2.p. */
public interface ComposerImpl extends androidx.compose.runtime.Composer {
    void end(boolean isNode);
}
