package oe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Stand-in for obfuscated kotlin.text helpers. */
public final class l_2 {
  public static boolean S0(String s) {
    return StringsKt.isBlank(s);
  }

  public static boolean L0(String a, String b) {
    return Intrinsics.areEqual(a, b);
  }
}
