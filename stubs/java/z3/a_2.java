package z3;

import android.graphics.Bitmap;

/** STAND-IN: z3.a_2 = ML Kit's InputImage (minified): a = fromBitmap(bitmap, rotation 0). */
public final class a_2 {
    public final Bitmap bitmap;

    private a_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static a_2 a(Bitmap bitmap) {
        return new a_2(bitmap);
    }
}
