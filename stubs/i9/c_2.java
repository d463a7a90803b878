package i9;

import app.ads.overlay.AdOverlayLauncher;

import org.json.JSONObject;

/** Stand-in for an obfuscated crash-report settings parser. */
public interface c_2 {
  a_2 j(AdOverlayLauncher launcher, JSONObject json);
}
