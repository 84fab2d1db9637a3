package layout;

/** ADAPTER: layout.ColumnScope = ColumnScope (nice name of x.w_2, which implements it). */
public interface ColumnScope extends adapters.Wrapper {}
