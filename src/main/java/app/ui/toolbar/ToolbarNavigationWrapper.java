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

public final class ToolbarNavigationWrapper implements y1_2, ActionBarDrawerToggle.Delegate,
    MenuPresenter.Callback {
  public final ActionBarDelegate delegate;

  public ToolbarNavigationWrapper(ActionBarDelegate delegate) {
    this.delegate = delegate;
  }


  @Override
  public final void setActionBarUpIndicator(Drawable icon, int contentDescRes) {
    delegate.initActionBar();
    DecorActionBar actionBar = delegate.actionBar;
    if (actionBar != null) {
      e4_2 wrapper = (e4_2) actionBar.decorToolbar;
      wrapper.navIcon = icon;
      // The icon is shown only while displayOpts has DISPLAY_HOME_AS_UP; otherwise the navigation icon
      // is cleared, though navIcon still stores it.
      int flags = wrapper.displayOpts & ActionBar.DISPLAY_HOME_AS_UP;
      Toolbar tb = wrapper.toolbar;
      if (flags != 0) {
        Drawable navIcon;
        // A null icon falls back to defaultNavIcon.
        if (icon != null) {
          navIcon = icon;
        } else {
          navIcon = wrapper.defaultNavIcon;
        }
        tb.setNavigationIcon(navIcon);
      } else {
        tb.setNavigationIcon(null);
      }
      e4_2 descWrapper = (e4_2) actionBar.decorToolbar;
      Toolbar descToolbar = descWrapper.toolbar;
      String description = null;
      // Resource 0 means no description; an empty one falls back to the default one.
      if (contentDescRes != 0) {
        description = descToolbar.getContext().getString(contentDescRes);
      }
      descWrapper.homeDescription = description;
      if ((descWrapper.displayOpts & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
        if (TextUtils.isEmpty(description)) {
          descToolbar.setNavigationContentDescription(descWrapper.defaultNavigationContentDescription);
        } else {
          descToolbar.setNavigationContentDescription(descWrapper.homeDescription);
        }
      }
    }
  }

  @Override
  public final boolean isNavigationVisible() {
    delegate.initActionBar();
    DecorActionBar actionBar = delegate.actionBar;
    // True only when the action bar exists and its display options hold DISPLAY_HOME_AS_UP.
    return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
  }

  @Override
  public final Drawable getThemeUpIndicator() {
    Context context = getActionBarThemedContext();
    TypedArray a = context.obtainStyledAttributes(null, new int[] {R.attr.homeAsUpIndicator});
    Drawable result;
    int resId;
    // A resource id is resolved through AppCompatResources; only without one is the TypedArray
    // drawable used.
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
    delegate.initActionBar();
    DecorActionBar actionBar = delegate.actionBar;
    if (actionBar != null) {
      e4_2 wrapper = (e4_2) actionBar.decorToolbar;
      Toolbar tb = wrapper.toolbar;
      String description;
      // Same rule as in setActionBarUpIndicator: resource 0 clears the description, and the default
      // one is used while it is empty.
      if (resId == 0) {
        description = null;
      } else {
        description = tb.getContext().getString(resId);
      }
      wrapper.homeDescription = description;
      if ((wrapper.displayOpts & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
        if (TextUtils.isEmpty(description)) {
          tb.setNavigationContentDescription(wrapper.defaultNavigationContentDescription);
        } else {
          tb.setNavigationContentDescription(wrapper.homeDescription);
        }
      }
    }
  }

  @Override
  public final Context getActionBarThemedContext() {
    return delegate.getActionBarThemedContext();
  }

  @Override
  public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    MenuBuilder parentMenu = menu.getRootMenu();
    boolean isSubMenu = parentMenu != menu;
    // a submenu's panel is found through its root menu
    if (isSubMenu) {
      menu = parentMenu;
    }
    PanelFeatureState[] panels = delegate.panels;
    PanelFeatureState panel;
    // A null panel array counts as empty, so no panel is found and nothing is closed.
    int boundedSize = panels != null ? panels.length : 0;
    int i = 0;
    while (true) {
      if (i < boundedSize) {
        PanelFeatureState candidate = panels[i];
        // The first panel whose menu is this menu is used; null slots are skipped.
        if (candidate != null && candidate.menu == menu) {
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
        // For a submenu, callOnPanelClosed is given the root menu and the panel is then closed with
        // true, whatever allMenusAreClosing says.
        delegate.callOnPanelClosed(panel.featureId, panel, parentMenu);
        delegate.closePanel(panel, true);
      } else {
        delegate.closePanel(panel, allMenusAreClosing);
      }
    }
  }

  @Override
  public final boolean onOpenSubMenu(MenuBuilder subMenu) {
    // Only root menus notify the window callback, and only while hasActionBar is set and destroyed
    // is not.
    if (subMenu == subMenu.getRootMenu()) {
      if (delegate.hasActionBar) {
        Window.Callback callback = delegate.getWindowCallback();
        if (callback != null && !delegate.destroyed) {
          callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu);
        }
      }
    }
    // Always true, whether or not the callback was called.
    return true;
  }
}
