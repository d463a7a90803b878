package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

/** Stand-in for appcompat's obfuscated toolbar wrapper, over a real Toolbar. */
public final class e4_2 implements y1_2 {
  public final Toolbar a;
  /** Display options; bit 4 shows the up indicator. */
  public int b;
  /** The up indicator set. */
  public Drawable f_3;
  /** The default navigation icon. */
  public final Drawable o;
  /** The description set, and the default one. */
  public CharSequence j;
  public final CharSequence n;

  public e4_2(Toolbar toolbar) {
    a = toolbar;
    o = toolbar.getNavigationIcon();
    n = toolbar.getNavigationContentDescription();
  }
}
