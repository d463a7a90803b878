package l;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for appcompat's obfuscated MenuBuilder; a sub-menu names its parent. */
public class o_2 extends MenuBuilder {
  private final o_2 parent;

  public o_2(Context context, o_2 parent) {
    super(context);
    this.parent = parent;
  }

  /** The root menu. */
  public o_2 k() {
    return parent == null ? this : parent.k();
  }
}
