/*
 * Robolectric tests for ToolbarNavigationWrapper and ActionBarDelegate, plus how
 * ElevationOverlayProvider reads the theme. Each test uses one resumed MainActivity, a proxy
 * window callback that logs every call, and an e4_2 over a toolbar whose icon and description
 * become its defaults.
 */
package app.ui

import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Window
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.e4_2
import app.ui.elevation.ElevationOverlayProvider
import app.ui.toolbar.ActionBarDelegate
import app.ui.toolbar.DecorActionBar
import app.ui.toolbar.PanelFeatureState
import app.ui.toolbar.ToolbarNavigationWrapper
import com.brilelin.ovpn.Host
import com.brilelin.ovpn.activities.MainActivity
import com.powervpn.freeproxy.R
import java.lang.reflect.Proxy
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val calls = mutableListOf<List<Any?>>()
    /**
     * The proxy answers false to methods that return boolean and null otherwise, since a null
     * there would fail on unboxing.
     */
    private val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Window.Callback::class.java)) { _, m, args ->
        calls += listOf(m.name) + args.orEmpty()
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as Window.Callback
    private val delegate = ActionBarDelegate(activity, callback, true)
    private val wrapper = ToolbarNavigationWrapper(delegate)
    /**
     * Icon and description are set before e4_2 is built, because its constructor copies them as
     * the defaults restored later.
     */
    private val toolbar = Toolbar(activity).apply { navigationIcon = ColorDrawable(); navigationContentDescription = "Back" }
    /**
     * Installing the bar directly means initActionBar keeps it instead of building its own.
     */
    private val bar = e4_2(toolbar).also { delegate.actionBar = DecorActionBar(it) }
    private val root = MenuBuilder(activity)
    private val sub = root.addSubMenu("sub") as MenuBuilder

    @Test
    fun elevationOverlayReadsTheme() {
        Host.start()
        val themed = ElevationOverlayProvider(Host.activity)
        // The app theme enables the overlay with two fixed colours and surface -1, that is
        // 0xFFFFFFFF; a plain Material theme gives false and zeros.
        assertEquals(listOf(true, 0xFF1A237E.toInt(), 0xFFFF6F00.toInt(), -1, Host.activity.resources.displayMetrics.density),
            listOf(themed.elevationOverlayEnabled, themed.elevationOverlayColor, themed.elevationAccentColor, themed.surfaceColor, themed.density))
        val plain = ElevationOverlayProvider(ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material))
        assertEquals(listOf(false, 0, 0, 0), listOf(plain.elevationOverlayEnabled, plain.elevationOverlayColor, plain.elevationAccentColor, plain.surfaceColor))
    }

    @Test
    fun upIndicatorAndDescription() {
        // With displayOpts 4, the icon and description go straight to the toolbar. With 0, the
        // icon is hidden and the description is only stored in homeDescription.
        bar.displayOpts = 4
        val icon = DrawerArrowDrawable(activity)
        wrapper.setActionBarUpIndicator(icon, R.string.channel_name_push)
        assertSame(icon, toolbar.navigationIcon)
        assertEquals(activity.getString(R.string.channel_name_push), toolbar.navigationContentDescription)
        assertTrue(wrapper.isNavigationVisible())
        // A null icon and resource 0 bring back the defaults that e4_2 copied.
        wrapper.setActionBarUpIndicator(null, 0)
        assertSame(bar.defaultNavIcon, toolbar.navigationIcon)
        assertEquals("Back", toolbar.navigationContentDescription)
        wrapper.setActionBarDescription(R.string.channel_name_status)
        assertEquals(activity.getString(R.string.channel_name_status), toolbar.navigationContentDescription)
        bar.displayOpts = 0
        wrapper.setActionBarUpIndicator(icon, 0)
        wrapper.setActionBarDescription(R.string.channel_name_push)
        assertNull(toolbar.navigationIcon)
        assertEquals(activity.getString(R.string.channel_name_status), toolbar.navigationContentDescription)
        assertEquals(activity.getString(R.string.channel_name_push), bar.homeDescription)
        assertFalse(wrapper.isNavigationVisible())
        assertSame(toolbar.context, wrapper.getActionBarThemedContext())
        assertNotNull(wrapper.getThemeUpIndicator())
        // With no action bar, navigation never counts as visible.
        assertFalse(ToolbarNavigationWrapper(ActionBarDelegate(activity, callback, false)).isNavigationVisible())
    }

    @Test
    fun closingMenusClosesTheirPanel() {
        val panel = PanelFeatureState(0, root)
        delegate.panels = arrayOf(null, panel)
        // Closing a menu that belongs to no panel leaves the slots alone. Closing sub, a submenu
        // of root, closes root's panel and reports onPanelClosed with feature 0 and root; the null
        // slot is passed over.
        wrapper.onCloseMenu(MenuBuilder(activity), true)
        assertSame(panel, delegate.panels[1])
        wrapper.onCloseMenu(sub, false)
        assertNull(delegate.panels[1])
        // The calls are compared as a set, so repeats of the same report still pass.
        assertEquals(setOf(listOf("onPanelClosed", 0, root)), calls.toSet())
        calls.clear()
        delegate.panels = arrayOf(panel)
        // Closing root itself clears its slot but reports nothing, as the empty log shows.
        wrapper.onCloseMenu(root, false)
        assertNull(delegate.panels[0])
        assertTrue(calls.isEmpty())
    }

    @Test
    fun openingRootMenuTellsWindow() {
        // Opening returns true for both menus, even though the callback answers false. Only the
        // root, with a live delegate that has an action bar, reports onMenuOpened with 108.
        assertTrue(wrapper.onOpenSubMenu(root))
        assertTrue(wrapper.onOpenSubMenu(sub))
        delegate.destroyed = true
        wrapper.onOpenSubMenu(root)
        delegate.destroyed = false
        delegate.hasActionBar = false
        wrapper.onOpenSubMenu(root)
        assertEquals(listOf(listOf("onMenuOpened", 108, root)), calls)
    }
}
