package app.ui.toolbar;

import androidx.appcompat.widget.e4_2;
import androidx.appcompat.widget.y1_2;

/** The action bar over a decor toolbar. */
public final class f1_2 {
  public final y1_2 E;

  public f1_2(y1_2 decorToolbar) {
    E = decorToolbar;
  }

  /** Display options. */
  public int e() {
    return ((e4_2) E).b;
  }
}
