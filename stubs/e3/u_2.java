package e3;

/** Stand-in for an obfuscated model loader. */
public interface u_2 {
}
