package r0;

/** Stand-in for an obfuscated pair of crash-report limits. */
public final class t_2 {
  public final int a, b;

  public t_2(int a, int b) {
    this.a = a;
    this.b = b;
  }
}
