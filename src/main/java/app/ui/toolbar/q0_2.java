package app.ui.toolbar;

import android.content.Context;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e4_2;

/** The screen's action bar delegate: its action bar, open panels and window callback. */
public class q0_2 {
  private final Context context;
  private final Window.Callback callback;
  /** The action bar, once T() made it. */
  public f1_2 N;
  /** Open panels; closed ones leave null slots. */
  public p0_2[] l0;
  /** Whether the screen has an action bar. */
  public boolean f0;
  /** Destroyed. */
  public boolean q0_3;

  public q0_2(Context context, Window.Callback callback, boolean hasActionBar) {
    this.context = context;
    this.callback = callback;
    f0 = hasActionBar;
  }

  /** Makes the action bar over a toolbar, when the screen has one. */
  public void T() {
    if (f0 && N == null) {
      N = new f1_2(new e4_2(new Toolbar(context)));
    }
  }

  /** The action bar's themed context. */
  public Context O() {
    T();
    return N != null ? ((e4_2) N.E).a.getContext() : context;
  }

  public Window.Callback S() {
    return callback;
  }

  /** Tells the window callback that the panel closed. */
  public void G(int featureId, p0_2 panel, Menu menu) {
    if (callback != null && !q0_3) {
      callback.onPanelClosed(featureId, menu);
    }
  }

  /** Closes the panel, telling the window callback when asked. */
  public void I(p0_2 panel, boolean doCallback) {
    if (doCallback) {
      G(panel.a, panel, panel.h);
    }
    for (int i = 0; l0 != null && i < l0.length; i++) {
      if (l0[i] == panel) {
        l0[i] = null;
      }
    }
  }
}
