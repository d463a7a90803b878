package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

/** Stand-in for appcompat's obfuscated toolbar wrapper, over a real Toolbar. */
public final class e4_2 implements y1_2 {
  public final Toolbar toolbar;
  public int displayOpts;
  /** The up indicator set. */
  public Drawable navIcon;
  public final Drawable defaultNavIcon;
  /** The description set, and the default one. */
  public CharSequence homeDescription;
  public final CharSequence defaultNavigationContentDescription;

  /**
   * Only copies the toolbar's navigation icon and description as defaults; displayOpts stays 0 and
   * no theme attributes are read. Appcompat's toolbar wrapper, by contrast, sets its display
   * options from the theme or the toolbar when it is built.
   */
  public e4_2(Toolbar toolbar) {
    this.toolbar = toolbar;
    defaultNavIcon = toolbar.getNavigationIcon();
    defaultNavigationContentDescription = toolbar.getNavigationContentDescription();
  }
}
