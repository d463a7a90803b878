package m8;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Stand-in for an obfuscated crypto engine factory. */
public interface b_2 {
  Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
