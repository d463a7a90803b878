package qc;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for an obfuscated theme helper: a colour theme attribute, else the fallback. */
public final class g_2 {
  public static int c(Context context, int attr, int fallback) {
    TypedValue value = new TypedValue();
    if (!context.getTheme().resolveAttribute(attr, value, true)) {
      return fallback;
    }
    return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
  }
}
