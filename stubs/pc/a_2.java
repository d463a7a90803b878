package pc;

import java.util.logging.Logger;

/** Stand-in for the obfuscated file logger: a Logger of its own, outside the LogManager. */
public final class a_2 extends Logger {
  public a_2() {
    super("zvpn", null);
  }
}
