/*
 * Wraps a decor toolbar; getDisplayOptions reads displayOpts through a cast, so the toolbar must
 * be an e4_2.
 */
package app.ui.toolbar;

import androidx.appcompat.widget.e4_2;
import androidx.appcompat.widget.y1_2;

/** The action bar over a decor toolbar. */
public final class DecorActionBar {
  public final y1_2 decorToolbar;

  public DecorActionBar(y1_2 decorToolbar) {
    this.decorToolbar = decorToolbar;
  }

  public int getDisplayOptions() {
    return ((e4_2) decorToolbar).displayOpts;
  }
}
