package b5;

import app.ads.overlay.AdOverlayLauncher;

/** Ad SDK stand-in: the SDK's shared helpers. */
public final class l_2 {
  public static final l_2 A = new l_2();
  public final AdOverlayLauncher a = new AdOverlayLauncher();
  public final e5.e0_2 c = new e5.e0_2();
}
