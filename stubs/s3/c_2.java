package s3;

/** Stand-in for an obfuscated result callback. */
public interface c_2 {
  void d(Object result);
}
