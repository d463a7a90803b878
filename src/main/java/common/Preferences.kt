/*
 * Opens the default shared preferences of Application.instance, which must be assigned before the
 * first call.
 */
package common

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.brilelin.ovpn.Application

object Preferences {
    fun sharedPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(Application.instance)
}
