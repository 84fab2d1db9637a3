package H3;

/** ADAPTER: H3.c_2 = kotlin.Function (minified): the marker every function type carries (U3.a_2 and U3.c_2 extend it). */
public interface c_2 {}
