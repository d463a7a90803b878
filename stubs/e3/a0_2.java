package e3;

/** Stand-in for the obfuscated registry that builds model loaders; the library hands it in. */
public interface a0_2 {
  u_2 b(Class<?> model, Class<?> data);
}
