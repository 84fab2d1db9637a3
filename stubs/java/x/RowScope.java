package x;

/** ADAPTER: x.RowScope = nice name of x.Y_2 (RowScope); the scope wrapper x.Z_2 implements both. */
public interface RowScope extends Y_2 {}
