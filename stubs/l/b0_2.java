package l;

/** Stand-in for appcompat's obfuscated menu presenter callback. */
public interface b0_2 {
  void onCloseMenu(o_2 menu, boolean allMenusAreClosing);

  boolean p(o_2 subMenu);
}
