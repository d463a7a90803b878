package app.ui.toolbar;

import androidx.appcompat.view.menu.MenuBuilder;

/** An open panel: its feature id and menu. */
public final class p0_2 {
  public final int a;
  public final MenuBuilder h;

  public p0_2(int featureId, MenuBuilder menu) {
    a = featureId;
    h = menu;
  }
}
