/*
 * Robolectric tests of startup through Host.start: notification channels, scheduled cache
 * cleaning, preferences, ads, push topic, icon and locale. Further tests cover the refusal of a
 * blank config, the cleaning job itself and file logging through Timber.
 */
package com.brilelin.ovpn

import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.brilelin.ovpn.helpers.AdsManager
import com.google.firebase.messaging.FirebaseMessaging
import com.powervpn.freeproxy.R
import common.Builder
import common.Preferences
import config.Config
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsConfiguredApp() {
        // France is set before the start so the locale check can tell the startup locale from the
        // later US one.
        Locale.setDefault(Locale.FRANCE)
        val app = Host.start()
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.associateBy { it.id }
        // Each channel maps to its name and description resources and its importance; push alone
        // uses the default importance.
        val expected = mapOf(
            Builder.persistent_channel_id to listOf(R.string.persistent_notification, R.string.persistent_notification_summary, NotificationManager.IMPORTANCE_LOW),
            Builder.status_channel_id to listOf(R.string.channel_name_status, R.string.channel_description_status, NotificationManager.IMPORTANCE_LOW),
            Builder.user_req_channel_id to listOf(R.string.channel_name_user_req, R.string.channel_description_user_req, NotificationManager.IMPORTANCE_LOW),
            Builder.push_channel_id to listOf(R.string.channel_name_push, R.string.channel_description_push, NotificationManager.IMPORTANCE_DEFAULT))
        // The key sets are compared, so any extra channel fails.
        assertEquals(expected.keys, channels.keys)
        for ((id, v) in expected) {
            val c = channels.getValue(id)
            assertEquals(listOf(app.getString(v[0]), app.getString(v[1]), v[2]), listOf(c.name, c.description, c.importance))
        }
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("clean_cache").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        assertTrue(true in Preferences.sharedPreferences().all.values)
        assertEquals(0, AdsManager.instance.showCounter)
        assertTrue("all" in FirebaseMessaging.getInstance().topics)
        assertSame(app, Application.instance)
        assertNotNull(Builder.icon)
        assertFalse(Host.activity.isFinishing)
        // The application context is expected to follow a later change of the default locale
        // without a new start.
        assertEquals(Locale.FRANCE, app.applicationContext.resources.configuration.locales[0])
        Locale.setDefault(Locale.US)
        assertEquals(Locale.US, app.applicationContext.resources.configuration.locales[0])
    }

    @Test
    fun refusesBlankConfig() {
        val saved = Config.tertiaryValue
        Config.tertiaryValue = " "
        // Config is one shared object, so the value is put back in finally even when an assert
        // fails.
        try {
            val e = assertThrows(RuntimeException::class.java) { Host.start() }
            assertTrue(e.message!!.startsWith("Config file is not set"))
            // The toast is shown before the exception ends the start.
            assertEquals("App not configured", ShadowToast.getTextOfLatestToast())
        } finally {
            Config.tertiaryValue = saved
        }
    }

    @Test
    fun cleansCache() {
        val app = Host.start()
        File(app.cacheDir, "a").writeText("a")
        File(app.cacheDir, "b").writeText("b")
        File(app.cacheDir, "d/e").apply { parentFile!!.mkdirs() }.writeText("e")
        val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("clean_cache").get().single().id
        // Host's synchronous executor runs the periodic job right here. The cache folder survives,
        // empty, with the nested folder gone too.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(id)
        assertTrue(app.cacheDir.exists())
        assertEquals(0, app.cacheDir.list()!!.size)
        // Run on the now empty cache, the worker still succeeds.
        val worker = TestWorkerBuilder.from(app, CleanCacheWorker::class.java, Executors.newSingleThreadExecutor()).build()
        assertTrue(worker.doWork() is androidx.work.ListenableWorker.Result.Success)
    }

    @Test
    fun logsTimberToFile() {
        val app = Host.start()
        app.setupFileLogging()
        Timber.d("debug line")
        Timber.i("info line")
        Timber.e(IOException("disk full"), "error line")
        Timber.v("verbose line")
        // Timber's trees are global, so they are removed before reading to keep this logger out of
        // later tests.
        Timber.uprootAll()
        val log = File(app.getExternalFilesDir(null), "logs/zvpn.log").readLines()
        // Levels map to java.util.logging names: debug to FINE, info to INFO, error to SEVERE with
        // the exception's text. Verbose lines are not written.
        assertTrue(log.any { it.endsWith("FINE debug line") })
        assertTrue(log.any { it.endsWith("INFO info line") })
        assertTrue(log.any { it.contains("SEVERE error line") } && log.any { it.contains("disk full") })
        assertFalse(log.any { "verbose" in it })
    }
}
