package C3;

/** STAND-IN: C3.b_2 = ML Kit's ImageLabelerOptions (minified). */
public final class b_2 {
    public final float confidenceThreshold;

    public b_2(a_2 builder) {
        this.confidenceThreshold = builder.threshold;
    }
}
