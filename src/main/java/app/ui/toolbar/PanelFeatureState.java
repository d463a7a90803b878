/*
 * Pairs a feature id with its menu; closePanel finds panels by reference and reports both to the
 * window callback.
 */
package app.ui.toolbar;

import androidx.appcompat.view.menu.MenuBuilder;

/** An open panel: its feature id and menu. */
public final class PanelFeatureState {
  public final int featureId;
  public final MenuBuilder menu;

  public PanelFeatureState(int featureId, MenuBuilder menu) {
    this.featureId = featureId;
    this.menu = menu;
  }
}
