package androidx.appcompat.widget;

/** Stand-in for appcompat's obfuscated decor toolbar interface. */
public interface y1_2 {
}
