package b6;

/** Stand-in for the obfuscator's string table: it decodes nothing and names each hidden string by its id. */
public final class a_2 {
  public static String r(long id) {
    return String.valueOf(id);
  }
}
