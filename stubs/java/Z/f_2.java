package Z;

/** ADAPTER: Z.f_2 = ComposableLambdaKt (minified name of lambdas.ComposableLambdas): b = rememberComposableLambda. */
public final class f_2 extends lambdas.ComposableLambdas {
    private f_2() {}

    public static a_2 b(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }
}
