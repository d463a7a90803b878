package k6;

/** Stand-in for an obfuscated library value class. */
public final class b_2 {}
