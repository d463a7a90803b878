package app.ui.toolbar;

/** An open panel: its feature id and menu. */
public final class p0_2 {
  public final int a;
  public final l.o_2 h;

  public p0_2(int featureId, l.o_2 menu) {
    a = featureId;
    h = menu;
  }
}
