package e3;

/** Stand-in for an obfuscated model class (a URL to load). */
public final class k_2 {}
