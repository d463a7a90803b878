package h;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/** Stand-in for appcompat's obfuscated DrawerArrowDrawable. */
public class j_2 extends DrawerArrowDrawable {
  public j_2(Context context) {
    super(context);
  }
}
