package c3;

/** Stand-in for an obfuscated module version choice: remote, local, and which one wins. */
public final class h_2 {
  public int a, b, c;
}
