/*
 * Robolectric tests for AdOverlayLauncher: how it opens ad overlays and ad links, paces
 * interstitials through AdsManager, picks module versions, and builds crypto, settings, media and
 * loader helpers. Each test checks the started intents and the order of listener and callback
 * events in calls. The two be_2 flags are static, so flagsOff resets them after every test.
 */
package app.ads.overlay

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.media.MediaDataSource
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.brilelin.ovpn.Host
import com.brilelin.ovpn.helpers.AdsManager
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.be_2
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.NoSuchAlgorithmException
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdOverlayLauncherTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so this log starts empty. It collects listener
     * codes, launch results and the word callback in call order.
     */
    private val calls = mutableListOf<Any>()
    private val listener = object : d5.k_2 {
        override fun z(code: Int) { calls += code }
        override fun e(launched: Boolean) { calls += launched }
    }
    private val callback = d5.m_2 { calls += "callback" }

    /** A context that records what it starts, or finds no activity. */
    class Recorder(base: Context, private val missing: Boolean = false) : ContextWrapper(base) {
        val started = mutableListOf<Intent>()
        override fun startActivity(intent: Intent) {
            if (missing) throw ActivityNotFoundException("no activity")
            started += intent
        }
    }

    private fun info(url: String? = "https://example.com/a", init: d5.c_2.() -> Unit = {}) =
        d5.c_2().apply { A = url; H = listener; init() }

    private fun open(info: d5.c_2?): Intent? {
        val r = Recorder(app)
        AdOverlayLauncher.launchFromOverlayInfo(r, info, callback, listener)
        // singleOrNull gives null both when nothing started and when more than one intent did, so
        // null means no single launch.
        return r.started.singleOrNull()
    }

    @After
    fun flagsOff() {
        // The flags are static and outlive the test, so a flag left on would change the intents of
        // later tests.
        be_2.L3.a = false
        be_2.K3.a = false
    }

    @Test
    fun launchOverlayStartsAdActivity() {
        val parcel = AdOverlayInfoParcel().apply { J = 1 }
        // Launching from the application context, which is not an Activity, is expected to add
        // FLAG_ACTIVITY_NEW_TASK. From an Activity the flag stays off, as the second launch
        // checks.
        AdOverlayLauncher.launchOverlay(app, parcel, true)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.google.android.gms.ads.AdActivity", intent.component!!.className)
        // Nothing is parceled within the process, so the very same parcel object comes back from
        // the extras.
        assertSame(parcel, intent.getBundleExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo")!!
            .getParcelable<AdOverlayInfoParcel>("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"))
        assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false))
        assertNotEquals(0, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        AdOverlayLauncher.launchOverlay(activity, parcel, false)
        assertEquals(0, shadowOf(app).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun launcherOverlayOpensItsIntent() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val parcel = AdOverlayInfoParcel().apply {
            J = 4
            A = AdOverlayInfoParcel.Click { calls += "F" }
            U = AdOverlayInfoParcel.Opened { calls += "v" }
            C = AdOverlayInfoParcel.Host { activity }
            z = info { I = true }
        }
        val captor = Recorder(app)
        AdOverlayLauncher.launchOverlay(captor, parcel, false)
        // Expected order: the click callback, then the opened callback, then listener code 5.
        assertEquals(listOf("F", "v", 5), calls)
        assertTrue(captor.started.isEmpty())
        assertEquals(Uri.parse("https://example.com/a"), shadowOf(app).nextStartedActivity.data)
        parcel.z.I = false
        AdOverlayLauncher.launchOverlay(captor, parcel, false)
        assertEquals(Intent.ACTION_VIEW, captor.started.single().action)
    }

    @Test
    fun launchFromOverlayInfoBuildsViewIntent() {
        val intent = open(info {
            // Worked example: D is split at its first slash, giving package com.example and class
            // com.example.ui/Main. E is read as decimal flags, here FLAG_ACTIVITY_SINGLE_TOP.
            B = "text/html"; C = "com.example"; D = "com.example/com.example.ui/Main"; E = "${Intent.FLAG_ACTIVITY_SINGLE_TOP}"
        })!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://example.com/a"), intent.data)
        assertEquals("text/html", intent.type)
        assertEquals("com.example", intent.`package`)
        assertEquals("com.example.ui/Main", intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.flags)
        assertEquals(listOf("callback", true), calls)
    }

    @Test
    fun launchFromOverlayInfoBranches() {
        val ready = Intent("ready")
        assertSame(ready, open(info(null) { G = ready }))
        // A null info, a null or empty URL, or a component without a slash starts nothing and logs
        // exactly once under the tag Ads. The log is cleared before each case so counts don't add
        // up.
        for (bad in listOf(null, info(null), info(""), info { D = "no-slash" })) {
            ShadowLog.clear()
            assertNull(open(bad))
            assertEquals(1, ShadowLog.getLogsForTag("Ads").size)
        }
        // Flags text that is not a number gives flags 0, yet the launch still happens.
        assertEquals(0, open(info { E = "many" })!!.flags)
        be_2.K3.a = true
        assertTrue(open(info())!!.extras!!.containsKey("android.support.customtabs.extra.SESSION"))
        be_2.L3.a = true
        // With L3 on as well as K3, L3 wins: the flags are exactly NEW_TASK, the opt-out extra is
        // set and the session extra is dropped.
        val optOut = open(info())!!
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, optOut.flags)
        assertTrue(optOut.getBooleanExtra("android.support.customtabs.extra.user_opt_out", false))
        assertFalse(optOut.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun startIntentTellsListener() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com"))
        // Trace of the four calls. A success with a callback gives callback, then true. A failure
        // gives false and skips the callback. With the last argument true, the listener instead
        // gets code 5 on success and 6 on failure; a null callback is accepted, and a failure
        // still skips the callback.
        assertTrue(AdOverlayLauncher.startIntent(Recorder(app), intent, callback, listener, false))
        assertFalse(AdOverlayLauncher.startIntent(Recorder(app, true), intent, callback, listener, false))
        assertTrue(AdOverlayLauncher.startIntent(Recorder(app), intent, null, listener, true))
        assertFalse(AdOverlayLauncher.startIntent(Recorder(app, true), intent, callback, listener, true))
        assertEquals(listOf("callback", true, false, 5, 6), calls)
    }

    @Test
    fun notifyAdEventShowsEveryOtherEvent() {
        // Host.start installs AdsManager with showCounter 0, so of four events the first and third
        // show the ad.
        Host.start()
        val shown = mutableListOf<v3.d_2>()
        AdOverlayLauncher.getAdsManager().ad = f5.a_2 { shown += it }
        val screens = List(4) { object : v3.d_2 {} }
        screens.forEach { AdOverlayLauncher.notifyAdEvent(it) }
        assertEquals(listOf(screens[0], screens[2]), shown)
    }

    @Test
    fun notifyAdEventBranches() {
        // The counter advances even with no ad loaded: one event moves it from 0 to 1.
        val manager = AdsManager(0)
        AdsManager.instance = manager
        AdOverlayLauncher.notifyAdEvent(object : v3.d_2 {})
        assertEquals(1, manager.showCounter)
        // Once ads are disabled the counter stays put, and the ad, which would fail the test, is
        // never shown.
        manager.adsDisabled = true
        manager.ad = f5.a_2 { fail() }
        AdOverlayLauncher.notifyAdEvent(object : v3.d_2 {})
        assertEquals(1, manager.showCounter)
        assertThrows(NullPointerException::class.java) { AdOverlayLauncher.notifyAdEvent(null) }
        // A lateinit companion property is stored in a public static field of AdsManager, so
        // clearing it by reflection makes getAdsManager throw as if it had never been assigned.
        AdsManager::class.java.getField("instance").set(null, null)
        assertThrows(UninitializedPropertyAccessException::class.java) { AdOverlayLauncher.getAdsManager() }
    }

    private fun versions(g: Int, i: Int) = object : d6.b_2 {
        override fun g(context: Context, module: String) = g
        override fun i(context: Context, module: String, local: Boolean) = if (local) i else i + 100
    }

    @Test
    fun versionPolicy() {
        val rule = AdOverlayLauncher()
        // Triples are g, i and the expected c. Both 0 gives 0; i at least g and above 0 gives 1,
        // as with 3 and 5, 0 and 2, 4 and 4; g above i, as with 5 and 3, gives -1.
        for ((g, i, c) in listOf(Triple(0, 0, 0), Triple(3, 5, 1), Triple(5, 3, -1), Triple(0, 2, 1), Triple(4, 4, 1))) {
            val out = rule.h(app, "m", versions(g, i))
            assertEquals(listOf(g, i, c), listOf(out.a, out.b, out.c))
        }
        // Built with 16, a stays 0 and b is what i gives for local false. With 7 and 0 that is
        // 100, so c is 1; with 7 and -100 it is 0, so all three are 0.
        val local = AdOverlayLauncher(16)
        assertEquals(listOf(0, 100, 1), local.h(app, "m", versions(7, 0)).let { listOf(it.a, it.b, it.c) })
        assertEquals(listOf(0, 0, 0), local.h(app, "m", versions(7, -100)).let { listOf(it.a, it.b, it.c) })
        assertEquals(0, rule.h(app, "m", rule).c)
    }

    @Test
    fun cryptoEngines() {
        val mac = AdOverlayLauncher(0).b("HmacSHA256", null) as Mac
        mac.init(SecretKeySpec(byteArrayOf(1, 2, 3), "HmacSHA256"))
        val expected = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(byteArrayOf(1, 2, 3), "HmacSHA256")) }
        assertArrayEquals(expected.doFinal(byteArrayOf(4, 5)), mac.doFinal(byteArrayOf(4, 5)))
        // The agreement comes from the generator's provider, so one provider supplies both the
        // keys and X25519. init with its private key shows that the right engine came back.
        val keys = java.security.KeyPairGenerator.getInstance("X25519")
        val agreement = AdOverlayLauncher(23).b("X25519", keys.provider) as KeyAgreement
        agreement.init(keys.generateKeyPair().private)
        assertThrows(NoSuchAlgorithmException::class.java) { AdOverlayLauncher(0).b("NoSuchMac", null) }
    }

    @Test
    fun crashReportSettings() {
        val launcher = AdOverlayLauncher()
        val before = System.currentTimeMillis()
        // An empty JSON object yields the defaults. The expiry a is one hour, 3600000 ms, after
        // the call, with a second of slack for the time the test takes.
        val s = launcher.j(launcher, JSONObject())
        assertTrue(s.a - before in 3600000..3600000 + 1000)
        assertEquals(listOf(8, 4, true, false, false, 10.0, 1.2, 60), listOf(s.b.a, s.b.b, s.c.a, s.c.b, s.c.c, s.d, s.e, s.f))
        val error = IllegalStateException("offline")
        for (ok in listOf(true, false)) {
            // k gives null whether or not the fetch succeeded. Only one of the two runs logs, with
            // the message Error fetching settings. and the failure as its throwable.
            assertNull(launcher.k(object : s6.g_2 {
                override fun j() = ok
                override fun g() = error
            }))
        }
        val log = ShadowLog.getLogsForTag("FirebaseCrashlytics").single()
        assertEquals("Error fetching settings." to error, log.msg to log.throwable)
    }

    @Test
    fun mediaAndLoaders() {
        val launcher = AdOverlayLauncher()
        var read: ByteArray? = null
        // a wraps the buffer in a MediaDataSource. The override reads it back whole, showing that
        // the size is the 3 remaining bytes and that readAt from 0 returns them.
        launcher.a(object : MediaMetadataRetriever() {
            override fun setDataSource(source: MediaDataSource) {
                read = ByteArray(source.size.toInt()).also { source.readAt(0, it, 0, it.size) }
            }
        }, ByteBuffer.wrap(byteArrayOf(7, 8, 9)))
        assertArrayEquals(byteArrayOf(7, 8, 9), read)
        val loader = object : e3.u_2 {}
        // l asks the given function for a loader from e3.k_2 models to InputStream data, and wraps
        // that loader in e3.d0_2 with 1 as its second value.
        val made = launcher.l { model, data ->
            assertEquals(e3.k_2::class.java to InputStream::class.java, model to data)
            loader
        } as e3.d0_2
        assertEquals(loader to 1, made.a to made.b)
        assertNotSame(launcher.c(), launcher.c())
        launcher.f { calls += "b" }
        assertEquals(listOf("b"), calls)
    }
}
