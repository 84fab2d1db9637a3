package ui;

/** ADAPTER: ui.Modifier = Modifier.Companion (nice name of d0.n_2): EMPTY = the empty Modifier. */
public final class Modifier {
    private Modifier() {}
    public static final d0.q_2 EMPTY = d0.n_2.a;
}
