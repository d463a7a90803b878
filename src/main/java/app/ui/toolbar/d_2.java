package app.ui.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** What a drawer toggle asks of the action bar: its up indicator and description. */
public interface d_2 {
  void b(h.j_2 icon, int contentDescRes);

  boolean f();

  Drawable j();

  void l(int resId);

  Context o();
}
