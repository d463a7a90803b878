package d6;

import android.content.Context;

/** Stand-in for Google Play services' module versions: this machine has no Play services and no modules. */
public final class d_2 {
  /**
   * Both methods ignore their arguments and always give 0, whereas Play services reports the
   * installed version of the named module.
   */
  public static int a(Context context, String module) {
    return 0;
  }

  public static int d(Context context, String module, boolean local) {
    return 0;
  }
}
