package e3;

/** Stand-in for an obfuscated loader factory result: the loader and its priority. */
public final class d0_2 implements u_2 {
  public final u_2 a;
  public final int b;

  public d0_2(u_2 loader, int priority) {
    a = loader;
    b = priority;
  }
}
