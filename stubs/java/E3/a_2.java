package E3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

/**
 * STAND-IN: E3.a_2 = ML Kit's on-device image labeler (minified ImageLabelerImpl). The labelling model
 * and its native runtime are not served to this build, so no image can be labelled here: like a
 * labeler whose model fails to load, every request fails, and the caller keeps no labels.
 */
public final class a_2 implements B3.b_2 {
    public final C3.b_2 options;

    public a_2(C3.b_2 options) {
        // The options are stored but never read.
        this.options = options;
    }

    /** process(image). */
    public Task<List<B3.a_2>> e(z3.a_2 image) {
        return Tasks.forException(new IllegalStateException("on-device image labelling is not available on this host"));
    }
}
