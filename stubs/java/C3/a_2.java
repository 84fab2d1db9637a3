package C3;

/** STAND-IN: C3.a_2 = ML Kit's ImageLabelerOptions.Builder (minified; the int is R8's class-merge
 *  discriminator): d = setConfidenceThreshold. */
public final class a_2 {
    float threshold = 0.5F;

    public a_2(int kind) {}

    public a_2 d(float confidenceThreshold) {
        threshold = confidenceThreshold;
        return this;
    }
}
