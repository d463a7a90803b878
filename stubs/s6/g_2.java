package s6;

/** Stand-in for an obfuscated task; the library hands it in. */
public interface g_2 {
  boolean j();

  Exception g();
}
