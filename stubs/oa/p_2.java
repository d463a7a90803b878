package oa;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for obfuscated kotlin.jvm.internal.Intrinsics checks. */
public final class p_2 {
  public static void P(String property) {
    Intrinsics.throwUninitializedPropertyAccessException(property);
  }

  public static void k(String parameter, Object value) {
    Intrinsics.checkNotNullParameter(value, parameter);
  }
}
