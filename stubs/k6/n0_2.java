package k6;

/** Stand-in for an obfuscated object factory. */
public interface n0_2 {
  Object c();
}
