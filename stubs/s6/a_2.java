package s6;

/** Stand-in for an obfuscated task continuation. */
public interface a_2 {
  Object k(g_2 task);
}
