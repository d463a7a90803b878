package f6;

/** Stand-in for an obfuscated library class that must be initialised. */
public final class f_2 {
  public static final Object a = new Object();
}
