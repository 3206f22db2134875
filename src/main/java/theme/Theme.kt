/*
 * Wraps Compose content in MaterialTheme with the app's background colour, and attaches AppTheme
 * to the current context first. A second entry point takes the content and the composer as plain
 * objects and forwards them to that composable by reflection.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import com.oracle.openair.android.R

/**
 * The app theme around a Compose screen: Material colours with the app's screen background, and [AppTheme]
 * reading its dimensions and text styles from the app's resources.
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Runs before any content, so every AppTheme read inside the content finds resources. Only the
    // first call ever stores them.
    AppTheme.attach(LocalContext.current)
    val colorScheme = if (darkTheme) {
        darkColorScheme(background = colorResource(R.color.background_dark))
    } else {
        lightColorScheme(background = colorResource(R.color.screen_background))
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}

/**
 * The theme for the decompiled Java screens, which hand over their content as a composable lambda (or its
 * stand-in) and the composer under any of its names: hands on to the composable above.
 */
@JvmName("AppTheme")
fun appThemeFromJava(darkTheme: Boolean, content: Any, composer: Any?, changed: Int, defaults: Int) {
    // The target is a static method, so the receiver is null. changed and defaults pass through
    // unchanged.
    composable.invoke(null, darkTheme, composeshim.Shim.fn<Any>(content), composeshim.Shim.c(composer), changed, defaults)
}

/**
 * Resolved once, when this file's top-level values are initialised. getMethod matches these exact
 * types, so appThemeFromJava, also named AppTheme but taking Object parameters, is not the method
 * found. If there is no match, getMethod throws NoSuchMethodException.
 */
private val composable = Class.forName("theme.ThemeKt").getMethod(
    "AppTheme", Boolean::class.javaPrimitiveType, Function2::class.java, Composer::class.java,
    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
)
