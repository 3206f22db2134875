/*
 * Gives global access to the stored preferences singleton and to string resources. settings reads
 * AppPreferences.INSTANCE on each access, and Strings.get resolves ids through
 * OpenAirApplication.appContext().
 */
package core

import app.attachment.AppPreferences
import com.oracle.openair.android.OpenAirApplication

/** What the main activity reads at start: the stored settings and the app's strings. */
object AppContext {
    val settings: AppPreferences
        get() = AppPreferences.INSTANCE

    val strings = Strings

    object Strings {
        fun get(id: Int): String = OpenAirApplication.appContext().getString(id)
    }
}
