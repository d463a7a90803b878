package e3;

/** Stand-in for an obfuscated loader-factory interface. */
public interface v {
  u_2 l(a0_2 factory);
}
