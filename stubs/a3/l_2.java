package a3;

/** Stand-in for an obfuscated crash-report feature switch set. */
public final class l_2 {
  public final boolean a, b, c;

  public l_2(boolean a, boolean b, boolean c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
