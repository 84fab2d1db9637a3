package B3;

/** STAND-IN: B3.a_2 = ML Kit's ImageLabel (minified): a = text, b = confidence. */
public final class a_2 {
    public final String a;
    public final float b;

    public a_2(String text, float confidence) {
        this.a = text;
        this.b = confidence;
    }
}
