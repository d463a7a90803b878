package app.ui

import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Window
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.e4_2
import app.ui.elevation.ElevationOverlayProvider
import app.ui.toolbar.ToolbarNavigationWrapper
import app.ui.toolbar.f1_2
import app.ui.toolbar.p0_2
import app.ui.toolbar.q0_2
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
    private val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Window.Callback::class.java)) { _, m, args ->
        calls += listOf(m.name) + args.orEmpty()
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as Window.Callback
    private val delegate = q0_2(activity, callback, true)
    private val wrapper = ToolbarNavigationWrapper(delegate)
    private val toolbar = Toolbar(activity).apply { navigationIcon = ColorDrawable(); navigationContentDescription = "Back" }
    private val bar = e4_2(toolbar).also { delegate.N = f1_2(it) }
    private val root = MenuBuilder(activity)
    private val sub = root.addSubMenu("sub") as MenuBuilder

    @Test
    fun elevationOverlayReadsTheme() {
        Host.start()
        val themed = ElevationOverlayProvider(Host.activity)
        assertEquals(listOf(true, 0xFF1A237E.toInt(), 0xFFFF6F00.toInt(), -1, Host.activity.resources.displayMetrics.density),
            listOf(themed.elevationOverlayEnabled, themed.elevationOverlayColor, themed.elevationAccentColor, themed.surfaceColor, themed.density))
        val plain = ElevationOverlayProvider(ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material))
        assertEquals(listOf(false, 0, 0, 0), listOf(plain.elevationOverlayEnabled, plain.elevationOverlayColor, plain.elevationAccentColor, plain.surfaceColor))
    }

    @Test
    fun upIndicatorAndDescription() {
        bar.b = 4
        val icon = DrawerArrowDrawable(activity)
        wrapper.setActionBarUpIndicator(icon, R.string.channel_name_push)
        assertSame(icon, toolbar.navigationIcon)
        assertEquals(activity.getString(R.string.channel_name_push), toolbar.navigationContentDescription)
        assertTrue(wrapper.isNavigationVisible())
        wrapper.setActionBarUpIndicator(null, 0)
        assertSame(bar.o, toolbar.navigationIcon)
        assertEquals("Back", toolbar.navigationContentDescription)
        wrapper.setActionBarDescription(R.string.channel_name_status)
        assertEquals(activity.getString(R.string.channel_name_status), toolbar.navigationContentDescription)
        bar.b = 0
        wrapper.setActionBarUpIndicator(icon, 0)
        wrapper.setActionBarDescription(R.string.channel_name_push)
        assertNull(toolbar.navigationIcon)
        assertEquals(activity.getString(R.string.channel_name_status), toolbar.navigationContentDescription)
        assertEquals(activity.getString(R.string.channel_name_push), bar.j)
        assertFalse(wrapper.isNavigationVisible())
        assertSame(toolbar.context, wrapper.getActionBarThemedContext())
        assertNotNull(wrapper.getThemeUpIndicator())
        assertFalse(ToolbarNavigationWrapper(q0_2(activity, callback, false)).isNavigationVisible())
    }

    @Test
    fun closingMenusClosesTheirPanel() {
        val panel = p0_2(0, root)
        delegate.l0 = arrayOf(null, panel)
        wrapper.onCloseMenu(MenuBuilder(activity), true)
        assertSame(panel, delegate.l0[1])
        wrapper.onCloseMenu(sub, false)
        assertNull(delegate.l0[1])
        assertEquals(setOf(listOf("onPanelClosed", 0, root)), calls.toSet())
        calls.clear()
        delegate.l0 = arrayOf(panel)
        wrapper.onCloseMenu(root, false)
        assertNull(delegate.l0[0])
        assertTrue(calls.isEmpty())
    }

    @Test
    fun openingRootMenuTellsWindow() {
        assertTrue(wrapper.onOpenSubMenu(root))
        assertTrue(wrapper.onOpenSubMenu(sub))
        delegate.q0_3 = true
        wrapper.onOpenSubMenu(root)
        delegate.q0_3 = false
        delegate.f0 = false
        wrapper.onOpenSubMenu(root)
        assertEquals(listOf(listOf("onMenuOpened", 108, root)), calls)
    }
}
