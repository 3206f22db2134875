package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import com.oracle.openair.android.R

/**
 * The app theme around a Compose screen: Material colours with the app's screen background, and [AppTheme]
 * reading its dimensions and text styles from the app's resources.
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    AppTheme.attach(LocalContext.current)
    val colorScheme = if (darkTheme) {
        darkColorScheme(background = colorResource(R.color.background_dark))
    } else {
        lightColorScheme(background = colorResource(R.color.screen_background))
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
