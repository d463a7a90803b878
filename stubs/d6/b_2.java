package d6;

import android.content.Context;

/** Stand-in for an obfuscated source of module versions. */
public interface b_2 {
  int g(Context context, String module);

  int i(Context context, String module, boolean local);
}
