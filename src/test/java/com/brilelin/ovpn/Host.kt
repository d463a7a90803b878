/*
 * Starts the app under test much as Android would. First a test WorkManager that runs work
 * synchronously, then the app's own Application attached to Robolectric's base context and its
 * onCreate, then a resumed MainActivity.
 */
package com.brilelin.ovpn

import android.content.Context
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.brilelin.ovpn.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The start as Android does it, under Robolectric (tests run with a plain android.app.Application). */
object Host {
    lateinit var activity: MainActivity

    fun start(): Application {
        val base = RuntimeEnvironment.getApplication()
        // Android's androidx.startup provider initialises WorkManager before onCreate; Robolectric doesn't.
        WorkManagerTestInitHelper.initializeTestWorkManager(base, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val app = Application()
        // attach is hidden from the public API, so it is called by reflection; without it the new
        // Application has no base context.
        ReflectionHelpers.callInstanceMethod<Any>(app, "attach", ClassParameter.from(Context::class.java, base.baseContext))
        app.onCreate()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return app
    }
}
