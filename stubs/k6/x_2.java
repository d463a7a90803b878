package k6;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Stand-in for appcompat's obfuscated resource helper. */
public final class x_2 {
  public static Drawable q(Context context, int resId) {
    return AppCompatResources.getDrawable(context, resId);
  }
}
