package e5;

import android.util.Log;

/** Ad SDK stand-in: its log. */
public final class z_2 {
  public static void j(String message) {
    Log.w("Ads", message);
  }

  public static void a(String message) {
    Log.d("Ads", message);
  }
}
