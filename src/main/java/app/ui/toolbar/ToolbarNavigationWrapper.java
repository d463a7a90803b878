package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e4_2;
import androidx.appcompat.widget.y1_2;

import com.powervpn.freeproxy.R;

import app.ui.toolbar.f1_2;
import app.ui.toolbar.p0_2;
import app.ui.toolbar.q0_2;

public final class ToolbarNavigationWrapper implements y1_2, ActionBarDrawerToggle.Delegate, MenuPresenter.Callback {
  public final q0_2 delegate;

  public ToolbarNavigationWrapper(q0_2 delegate) {
    this.delegate = delegate;
  }


  @Override
  public final void setActionBarUpIndicator(Drawable icon, int contentDescRes) {
    delegate.T();
    f1_2 actionBar = delegate.N;
    if (actionBar != null) {
      e4_2 toolbar = (e4_2) actionBar.E;
      toolbar.f_3 = icon;
      // The icon is shown only while DISPLAY_HOME_AS_UP is set in b; otherwise the navigation icon is cleared,
      // though f_3 still stores it.
      int flags = toolbar.b & ActionBar.DISPLAY_HOME_AS_UP;
      Toolbar tb = toolbar.a;
      if (flags != 0) {
        Drawable navIcon;
        // A null icon falls back to o.
        if (icon != null) {
          navIcon = icon;
        } else {
          navIcon = toolbar.o;
        }
        tb.setNavigationIcon(navIcon);
      } else {
        tb.setNavigationIcon(null);
      }
      e4_2 descWrapper = (e4_2) actionBar.E;
      Toolbar descToolbar = descWrapper.a;
      String description = null;
      // Resource 0 means no description; an empty one falls back to n.
      if (contentDescRes != 0) {
        description = descToolbar.getContext().getString(contentDescRes);
      }
      descWrapper.j = description;
      if ((descWrapper.b & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
        if (TextUtils.isEmpty(description)) {
          descToolbar.setNavigationContentDescription(descWrapper.n);
        } else {
          descToolbar.setNavigationContentDescription(descWrapper.j);
        }
      }
    }
  }

  @Override
  public final boolean isNavigationVisible() {
    delegate.T();
    f1_2 actionBar = delegate.N;
    // True only when N exists and DISPLAY_HOME_AS_UP is set in e().
    return actionBar != null && (actionBar.e() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
  }

  @Override
  public final Drawable getThemeUpIndicator() {
    Context context = getActionBarThemedContext();
    TypedArray a = context.obtainStyledAttributes(null, new int[] {R.attr.homeAsUpIndicator});
    Drawable result;
    int resId;
    // A resource id is resolved through AppCompatResources; only without one is the TypedArray drawable
    // used.
    if (a.hasValue(0) && (resId = a.getResourceId(0, 0)) != 0) {
      result = AppCompatResources.getDrawable(context, resId);
    } else {
      result = a.getDrawable(0);
    }
    // The TypedArray must be recycled after use; result is taken before this.
    a.recycle();
    return result;
  }

  @Override
  public final void setActionBarDescription(int resId) {
    delegate.T();
    f1_2 actionBar = delegate.N;
    if (actionBar != null) {
      e4_2 toolbar = (e4_2) actionBar.E;
      Toolbar tb = toolbar.a;
      String description;
      // Same rule as in setActionBarUpIndicator: resource 0 clears the description, and n is used while it is empty.
      if (resId == 0) {
        description = null;
      } else {
        description = tb.getContext().getString(resId);
      }
      toolbar.j = description;
      if ((toolbar.b & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
        if (TextUtils.isEmpty(description)) {
          tb.setNavigationContentDescription(toolbar.n);
        } else {
          tb.setNavigationContentDescription(toolbar.j);
        }
      }
    }
  }

  @Override
  public final Context getActionBarThemedContext() {
    return delegate.O();
  }

  @Override
  public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    MenuBuilder parentMenu = menu.getRootMenu();
    boolean isSubMenu = parentMenu != menu;
    // a submenu's panel is found through its root menu
    if (isSubMenu) {
      menu = parentMenu;
    }
    q0_2 delegate = this.delegate;
    p0_2[] panels = delegate.l0;
    p0_2 panel;
    // A null panel array counts as empty, so no panel is found and nothing is closed.
    int boundedSize = panels != null ? panels.length : 0;
    int i = 0;
    while (true) {
      if (i < boundedSize) {
        p0_2 candidate = panels[i];
        // The first panel whose h is the menu is used; null slots are skipped.
        if (candidate != null && candidate.h == menu) {
          panel = candidate;
          break;
        }
        i++;
      } else {
        panel = null;
        break;
      }
    }
    if (panel != null) {
      if (isSubMenu) {
        // For a submenu, G is given the root menu and the panel is then closed with true, whatever
        // allMenusAreClosing says.
        delegate.G(panel.a, panel, parentMenu);
        delegate.I(panel, true);
      } else {
        delegate.I(panel, allMenusAreClosing);
      }
    }
  }

  @Override
  public final boolean onOpenSubMenu(MenuBuilder subMenu) {
    // Only root menus notify the window callback, and only while f0 is set and q0_3 is not.
    if (subMenu == subMenu.getRootMenu()) {
      q0_2 delegate = this.delegate;
      if (delegate.f0) {
        Window.Callback callback = delegate.S();
        if (callback != null && !delegate.q0_3) {
          callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu);
        }
      }
    }
    // Always true, whether or not the callback was called.
    return true;
  }
}
