package B3;

/** STAND-IN: B3.b_2 = ML Kit's ImageLabeler (minified). ML Kit image labelling is not served to this
 *  build; see E3.a_2. */
public interface b_2 {
}
