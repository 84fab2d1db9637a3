package lazy

/** ADAPTER: lazy.LazyItemScope = LazyItemScope (nice name of y.c_2, which implements it). */
interface LazyItemScope : adapters.Wrapper
