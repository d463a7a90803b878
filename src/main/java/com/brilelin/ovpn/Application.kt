/*
 * Sets up process-wide state when the app starts: it wraps every base and application context with
 * the locale helper, checks that the required config values are set, and stops startup if they are
 * not. It then schedules cache cleanup, subscribes to push messages, creates notification channels
 * and initialises ads. onCreate runs initializeApp first, so the static instance and the
 * television flag are already set before the config check can throw. File logging through Timber
 * is wired up only when fileLoggingEnabled is true.
 */
package com.brilelin.ovpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.brilelin.ovpn.activities.MainActivity
import com.brilelin.ovpn.helpers.AdsManager
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.FirebaseMessaging
import com.powervpn.freeproxy.R

import common.Builder
import common.Preferences

import config.Config

import java.io.File
import java.util.concurrent.TimeUnit
import java.util.logging.FileHandler
import java.util.logging.Level

import k6.k_2

import locale.LocaleHelper

import localization.LocaleDelegate

import pc.c_2

import timber.log.Timber

/**
 * The Android framework builds this class once per process, before any activity, because it is the
 * application class.
 */
class Application : android.app.Application() {
    val mainActivityClass = MainActivity::class.java
    companion object {
        /**
         * Assigned in initializeApp, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: android.app.Application
        /**
         * Worked out once at startup from the UI mode, so it does not change later in the process.
         */
        var isTelevision = false;
    }
    val fileLoggingEnabled = false

    val helper = LocaleDelegate(12)

    override fun attachBaseContext(base: Context) {
        attachWrappedBase(base)
    }

    /**
     * The base context gets the locale applied before super stores it. MultiDex.install comes
     * after that because it needs the attached base context.
     */
    fun attachWrappedBase(base: Context) {
        super.attachBaseContext(LocaleHelper.updateLocale(base))
        MultiDex.install(this)
    }

    override fun getApplicationContext(): Context {
        return getWrappedAppContext()
    }

    /**
     * A locale-updated context is built on every call rather than cached, so callers always get
     * the current locale.
     */
    fun getWrappedAppContext(): Context {
        return LocaleHelper.updateLocale(super.getApplicationContext())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        applyLocale(newConfig)
    }

    /**
     * super runs first so the new configuration is in place before the locale helper applies the
     * app locale to this context again.
     */
    fun applyLocale(config: Configuration) {
        super.onConfigurationChanged(config)
        LocaleHelper.updateLocale(this)
    }
    override fun onCreate() {
        initializeApp()
        // If any of the primary, secondary or tertiary values is blank or equals one of the
        // strings returned by b6.a_2.r, a toast is shown and the RuntimeException stops the
        // process during startup.
        if (Config.primaryValue.isBlank() || Config.primaryValue == b6.a_2.r(-139144760491049L)
            || Config.secondaryValue.isBlank() || Config.secondaryValue == b6.a_2.r(-139329444084777L)
            || Config.primaryValue.isBlank() || Config.primaryValue == b6.a_2.r(-139234954804265L)
            || Config.tertiaryValue.isBlank() || Config.tertiaryValue == b6.a_2.r(-139432523299881L)
        ) {
            Toast.makeText(this, "App not configured", Toast.LENGTH_SHORT).show()
            throw RuntimeException("Config file is not set. Please follow tutorial before running app")
        }
        b6.a_2.r(-77219922017321L)
        // Writes true under this key on every launch that gets past the config check.
        Preferences.sharedPreferences().edit().putBoolean(b6.a_2.r(-86153453993001L), true).apply();
        val adsManager = AdsManager(0)
        // The completion callback is empty, so nothing waits for ad initialisation before
        // AdsManager.instance is set.
        MobileAds.initialize(this) {}
        b6.a_2.r(-77185562278953L)
        AdsManager.instance = adsManager
    }
    fun initializeApp() {
        super.onCreate()
        instance = this
        val uiModeManager = ContextCompat.getSystemService(this, UiModeManager::class.java)
        val currentModeType = uiModeManager?.currentModeType
        isTelevision = currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        // The KEEP policy leaves an already scheduled "clean_cache" job alone, so launching the
        // app again does not restart its two-day period.
        val cleanCacheRequest = PeriodicWorkRequestBuilder<CleanCacheWorker>(2,TimeUnit.DAYS).build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("clean_cache", ExistingPeriodicWorkPolicy.KEEP, cleanCacheRequest)
        FirebaseMessaging.getInstance().subscribeToTopic("all")
        if (fileLoggingEnabled)
            setupFileLogging()
        val sdkVersion= Build.VERSION.SDK_INT
        // Notification channels exist only from API 26 (Android 8.0). On older versions this whole
        // block is skipped.
        if(sdkVersion>=26){
            val notificationChannels: MutableList<NotificationChannel> = ArrayList(4)
            // The three channels built on low importance make no sound and stay off the lock
            // screen. Only the push channel uses default importance with vibration.
            val persistentNotificationChannel = NotificationChannel(Builder.persistent_channel_id, getString(R.string.persistent_notification), NotificationManager.IMPORTANCE_LOW)
            persistentNotificationChannel.description = getString(R.string.persistent_notification_summary)


            persistentNotificationChannel.setShowBadge(false)
            persistentNotificationChannel.enableVibration(false)
            persistentNotificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET

            notificationChannels.add(persistentNotificationChannel)

            notificationChannels.add(
                NotificationChannel(
                    Builder.status_channel_id,
                    getString(R.string.channel_name_status),
                    NotificationManager.IMPORTANCE_LOW
                )
                    .also {
                        it.description = getString(R.string.channel_description_status)
                        it.setShowBadge(false)
                        it.lockscreenVisibility = Notification.VISIBILITY_SECRET
                    }
            )
            notificationChannels.add(
                NotificationChannel(
                    Builder.user_req_channel_id,
                    getString(R.string.channel_name_user_req),
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description =
                        getString(R.string.channel_description_user_req)
                    setShowBadge(false)
                    lockscreenVisibility =
                        Notification.VISIBILITY_SECRET
                }
            )
            notificationChannels.add(
                NotificationChannel(
                    Builder.push_channel_id,
                    getString(R.string.channel_name_push),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                    .also {
                        it.description = getString(R.string.channel_description_push)
                        it.setShowBadge(false)
                        it.enableVibration(true)
                    }
            )
            // Creating a channel whose id already exists does not change its importance, so these
            // settings take effect only the first time they are created.
            NotificationManagerCompat.from(this).createNotificationChannels(notificationChannels);

        }



        Builder.cacheIcon(this, mainActivityClass)
    }
    fun setupFileLogging() {
        // If getExternalFilesDir returns null, File treats "logs" as a relative path.
        val logDir = File(this.getExternalFilesDir(null), "logs")
        if (!logDir.exists()) {
            logDir.mkdir()
        }
        val la =  k_2.A
        val ZONE = nc.b_2.d
        val dirPath = logDir.absolutePath
        val dir = File(dirPath)
        // mkdirs runs as a second attempt, in case mkdir failed because parent directories were
        // missing.
        if (!dir.isDirectory()) {
            dir.mkdirs()
        }
        // Joins the directory and the file name with a single "/" between them
        val parts = arrayOf(dirPath, "zvpn.log")
        val pathBuilder = StringBuilder()
        var endsWithSlash = false
        // Example: "/sdcard/x/logs" does not end in "/" and "zvpn.log" has no leading "/", so one
        // "/" is added and the result is "/sdcard/x/logs/zvpn.log". If the directory ended in "/"
        // and the name began with "/", the name's leading "/" would be dropped instead.
        for (part in parts) {
            val trimmed = part.trim()
            if (pathBuilder.isEmpty()) {
                pathBuilder.append(trimmed)
                endsWithSlash = trimmed.endsWith("/")
            } else if (trimmed.isNotEmpty()) {
                if (endsWithSlash) {
                    if (trimmed.startsWith("/")) {
                        if (trimmed.length > 1) {
                            pathBuilder.append(trimmed.substring(1))
                        }
                    } else {
                        pathBuilder.append(trimmed)
                    }
                } else if (trimmed.startsWith("/")) {
                    pathBuilder.append(trimmed)
                } else {
                    pathBuilder.append("/")
                    pathBuilder.append(trimmed)
                }
                endsWithSlash = trimmed.endsWith("/")
            }
        }
        val logPath = pathBuilder.toString()
        val logger = pc.a_2()
        logger.level = Level.ALL
        // A handler is added only when the logger has none, so running this setup again does not
        // write each record twice.
        if (logger.handlers.isEmpty()) {
            // Appends to an existing log file when opened. It uses a single file limited to about
            // 1,000,000 bytes, and once that limit is passed the same file is started over.
            val handler = FileHandler(logPath, 1000000, 1, true)
            handler.formatter = pc.b_2()
            logger.addHandler(handler)
        } else {
            logger.handlers[0] as FileHandler
        }
        // After this call, every Timber log call in the app is also sent to the tree built on this
        // logger and path.
        Timber.plant(c_2(logger, logPath, 3, la, ZONE))

    }

}
