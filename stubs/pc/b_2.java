package pc;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/** Stand-in for the obfuscated log formatter: one line a record, its time in nc.b_2.d, level and message. */
public final class b_2 extends Formatter {
  @Override
  public String format(LogRecord record) {
    return record.getInstant().atZone(nc.b_2.d) + " " + record.getLevel() + " " + formatMessage(record) + "\n";
  }
}
