package k6;

/** Stand-in for an obfuscated library constant handed to the file-logging tree. */
public final class k_2 {
  public static final k_2 A = new k_2();
}
