/*
 * Unwraps a Compose locale to the platform Java locale.
 */
package app.locale

import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.Locale

internal fun Locale.toLocale(): java.util.Locale = (this.platformLocale as AndroidLocale).javaLocale
