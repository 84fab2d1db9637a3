package x;

/** ADAPTER: x.RowScope = RowScope (nice name of x.Y_2, which extends it). */
public interface RowScope {}
