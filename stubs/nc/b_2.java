package nc;

import java.time.ZoneId;

/** Stand-in for an obfuscated library class: d is the zone that log records are stamped in. */
public final class b_2 {
  public static final ZoneId d = ZoneId.systemDefault();
}
