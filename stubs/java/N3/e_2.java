/*
 * With no @Retention, Java keeps this annotation class-level, unreadable at runtime, whereas
 * Kotlin's DebugMetadata is runtime-retained.
 */
package N3;

/** ADAPTER: N3.e_2 = kotlin.coroutines.jvm.internal.DebugMetadata (minified; Kotlin-internal): the members the project sets. */
public @interface e_2 {
    String c();
    String f();
    int[] l();
    String m();
}
