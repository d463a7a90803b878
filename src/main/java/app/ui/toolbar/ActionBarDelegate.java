/*
 * Keeps one screen's window callback and panel slots, and builds a DecorActionBar lazily over a
 * new Toolbar when hasActionBar is set. getActionBarThemedContext builds the bar first, so it
 * returns the toolbar's context whenever a bar can exist, and the given context otherwise.
 * closePanel may report the close through callOnPanelClosed, which stays silent once destroyed is
 * set or when there is no callback, and then empties the panel's slots.
 */
package app.ui.toolbar;

import android.content.Context;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e4_2;

/** The screen's action bar delegate: its action bar, open panels and window callback. */
public class ActionBarDelegate {
  private final Context context;
  private final Window.Callback callback;
  /** The action bar, once initActionBar() made it. */
  public DecorActionBar actionBar;
  /** Open panels; closed ones leave null slots. */
  public PanelFeatureState[] panels;
  public boolean hasActionBar;
  public boolean destroyed;

  public ActionBarDelegate(Context context, Window.Callback callback, boolean hasActionBar) {
    this.context = context;
    this.callback = callback;
    this.hasActionBar = hasActionBar;
  }

  /** Makes the action bar over a toolbar, when the screen has one. */
  public void initActionBar() {
    // The null check keeps a bar set earlier, even one assigned from outside, so repeat calls
    // never replace it.
    if (hasActionBar && actionBar == null) {
      actionBar = new DecorActionBar(new e4_2(new Toolbar(context)));
    }
  }

  public Context getActionBarThemedContext() {
    initActionBar();
    return actionBar != null ? ((e4_2) actionBar.decorToolbar).toolbar.getContext() : context;
  }

  public Window.Callback getWindowCallback() {
    return callback;
  }

  /** Tells the window callback that the panel closed. */
  public void callOnPanelClosed(int featureId, PanelFeatureState panel, Menu menu) {
    if (callback != null && !destroyed) {
      callback.onPanelClosed(featureId, menu);
    }
  }

  /** Closes the panel, telling the window callback when asked. */
  public void closePanel(PanelFeatureState panel, boolean doCallback) {
    if (doCallback) {
      callOnPanelClosed(panel.featureId, panel, panel.menu);
    }
    // Slots are matched by reference, so every copy of the panel is cleared. A null panels array
    // skips the loop, and the array keeps its length.
    for (int i = 0; panels != null && i < panels.length; i++) {
      if (panels[i] == panel) {
        panels[i] = null;
      }
    }
  }
}
