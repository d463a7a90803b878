package g7;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for an obfuscated theme helper: a boolean theme attribute, else the fallback. */
public final class c_2 {
  public static boolean Q(Context context, int attr, boolean fallback) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
      return value.data != 0;
    }
    return fallback;
  }
}
