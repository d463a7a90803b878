/*
 * Resolves the theme's elevation overlay settings once, at construction, into final fields: the
 * enabled flag, the overlay and accent colors, the surface color and the screen density.
 */
package app.ui.elevation;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.powervpn.freeproxy.R;

public final class ElevationOverlayProvider {
  /**
   * Math.round(5.1f) yields 5.
   */
  public static final int f = Math.round(5.1f);

  public final int elevationOverlayColor;
  public final int elevationAccentColor;
  public final int surfaceColor;
  
  public final float density;

  public ElevationOverlayProvider(Context context) {
    boolean elevationOverlayEnabled =
        MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    // Each color falls back to 0 when the theme does not define its attribute, just as the enabled
    // flag falls back to false.
    int elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    int elevationOverlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    int colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    float density = context.getResources().getDisplayMetrics().density;
    this.elevationOverlayEnabled = elevationOverlayEnabled;
    this.elevationOverlayColor = elevationOverlayColor;
    this.elevationAccentColor = elevationOverlayAccentColor;
    this.surfaceColor = colorSurface;
    this.density = density;
  }

  public final boolean elevationOverlayEnabled;

}
