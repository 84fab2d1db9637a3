package U3;

/** ADAPTER: U3.a_2 = kotlin.jvm.functions.Function0 (minified name; U3.Function0, the nice name, extends it, so a
 *  project class implementing either name passes the project's casts to both). */
public interface a_2 extends functions.Function0, H3.c_2 {}
