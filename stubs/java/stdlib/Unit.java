package stdlib;

/** ADAPTER: stdlib.Unit = kotlin.Unit (nice name of H3.o_2; the constants come from H3.Unit). */
public interface Unit extends H3.Unit {}
