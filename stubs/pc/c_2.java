package pc;

import java.time.ZoneId;
import java.util.logging.Level;
import java.util.logging.Logger;

import timber.log.Timber;

/** Stand-in for the obfuscated file-logging tree: Timber calls at or above a priority go to the logger. */
public final class c_2 extends Timber.Tree {
  private static final Level[] LEVELS = {Level.FINEST, Level.FINEST, Level.FINEST, Level.FINE, Level.INFO,
      Level.WARNING, Level.SEVERE, Level.SEVERE};
  private final Logger logger;
  private final int priority;

  /** The logger's formatter stamps records in the zone. */
  public c_2(Logger logger, String path, int priority, k6.k_2 mode, ZoneId zone) {
    this.logger = logger;
    this.priority = priority;
  }

  @Override
  protected boolean isLoggable(String tag, int priority) {
    return priority >= this.priority;
  }

  @Override
  protected void log(int priority, String tag, String message, Throwable t) {
    logger.log(LEVELS[priority], tag == null ? message : tag + ": " + message);
  }
}
