package i9;

/** Stand-in for obfuscated crash-report settings. */
public final class a_2 {
  public final long a;
  public final r0.t_2 b;
  public final a3.l_2 c;
  public final double d, e;
  public final int f;

  public a_2(long expiresAt, r0.t_2 b, a3.l_2 c, double d, double e, int f) {
    a = expiresAt;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
