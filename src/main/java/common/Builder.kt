/*
 * Holds the notification channel ids and caches the given activity's icon. icon stays null until
 * cacheIcon runs, and that call throws if the activity is not in the package.
 */
package common

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable

/** Notification channel ids and the icon that notifications show. */
object Builder {
    const val persistent_channel_id = "persistent"
    const val status_channel_id = "status"
    const val user_req_channel_id = "user_req"
    const val push_channel_id = "push"
    var icon: Drawable? = null

    fun cacheIcon(context: Context, activity: Class<*>) {
        icon = context.packageManager.getActivityIcon(ComponentName(context, activity))
    }
}
