package c5;

import com.google.android.gms.internal.ads.xd_2;

/** Ad SDK stand-in: d.c answers a flag's current value. */
public final class q_2 {
  public static final q_2 d = new q_2();
  public final Flags c = new Flags();

  public static final class Flags {
    public Object a(xd_2 flag) {
      return flag.a;
    }
  }
}
