package l3;

/** Stand-in for an obfuscated item callback. */
public interface d_2 {
  void e(e_2 item);

  void f(e_2 item);
}
