package com.google.android.gms.internal.ads;

import android.content.Context;

/** Ad SDK stand-in: its flags, off until a test turns one on. */
public final class be_2 {
  /** Open with a new task and the custom-tab opt-out. */
  public static final xd_2 L3 = new xd_2();
  /** Open as a custom tab. */
  public static final xd_2 K3 = new xd_2();

  /** The SDK loads its flags here; the stand-in keeps them as they are. */
  public static void a(Context context) {}
}
