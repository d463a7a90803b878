package d5;

import android.content.Intent;

/** Ad SDK stand-in: what a launcher overlay opens. */
public final class c_2 {
  /** URL, MIME type, package, component "package/class" and flags as text. */
  public String A, B, C, D, E;
  /** A ready intent, used as it is. */
  public Intent G;
  public k_2 H;
  /** Open as a custom view. */
  public boolean I;
}
