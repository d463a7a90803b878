package d6;

import android.content.Context;

/** Stand-in for an obfuscated module version policy. */
public interface c_2 {
  c3.h_2 h(Context context, String module, b_2 versions);
}
