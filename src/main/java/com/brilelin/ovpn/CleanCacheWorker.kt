/*
 * WorkManager job that deletes each entry of the cache folder with its contents but keeps the
 * folder itself. A folder that can't be listed is skipped, and success is reported even when a
 * deletion fails.
 */
package com.brilelin.ovpn

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** Empties the app's cache folder; Application schedules it every two days. */
class CleanCacheWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        applicationContext.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        return Result.success()
    }
}
