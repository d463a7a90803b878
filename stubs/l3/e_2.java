package l3;

/** Stand-in for an obfuscated item; the library hands it in. */
public interface e_2 {
  void b();
}
