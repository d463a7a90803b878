/*
 * Applies the JVM default locale to a context in two ways. It updates the existing resources in
 * place, which every holder of them also sees, and returns a new context built from the same
 * copied configuration.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    /** Applies the default locale to the context's resources; returns a context configured with it. */
    @Suppress("DEPRECATION")
    fun updateLocale(context: Context): Context {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.getDefault())
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }
}
