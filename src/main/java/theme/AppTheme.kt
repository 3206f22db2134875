/*
 * Serves the app's Compose theme values (dimensions, text styles, a shape size, colours and a
 * disabled alpha), all read from the Resources captured by attach. The theme composable calls
 * attach first, and every later read goes through res(), which fails until then. Dimensions,
 * TextStyles, Shapes and Colors are each built once through lazy properties. Dimensions, shapes
 * and colours re-read their resource on every getter call, while each text style is computed once
 * and then kept. The JvmName functions give callers that hold a composer and changed/defaults ints
 * the same values, with text styles wrapped in G_2 and colours as packed Long bits.
 */
package theme

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.oracle.openair.android.R
import u0.G_2

/**
 * The app's theme values for its Compose screens: dimensions, text styles and colours, all read from the app's
 * resources (res/values dimens and colors). The resources come from the context the theme composable
 * ([AppTheme] in Theme.kt) runs in. Kotlin screens read the Dp and TextStyle properties; the decompiled Java
 * screens call the same getters (Dp getters are plain floats there) and the Java-facing functions at the end,
 * which take the composer they hold under any of its names and hand back text styles as u0.G_2.
 */
object AppTheme {
    /**
     * Null until the first attach. It then holds application-level Resources, never an activity's.
     */
    private var resources: Resources? = null

    /** Called by the theme composable: from then on the theme reads the app's resources. */
    fun attach(context: Context) {
        // Only the first call stores anything. A later call with another context leaves the
        // captured resources as they are.
        if (resources == null) resources = context.applicationContext.resources
    }

    /**
     * Throws IllegalStateException with this message when any theme value is read before attach.
     */
    internal fun res(): Resources = checkNotNull(resources) { "AppTheme is read outside the app theme" }

    @JvmField
    val instance: AppTheme = this

    /**
     * If the first read comes before attach, res() throws and lazy stores nothing. A read after
     * attach then still succeeds.
     */
    val dimens: Dimensions by lazy { Dimensions(res()) }

    /**
     * The same instance as dimens and dimens().
     */
    val dimensions: Dimensions
        get() = dimens

    fun dimens(): Dimensions = dimens

    /**
     * Built once, and each style inside it is then fixed from its first read.
     */
    val typography: TextStyles by lazy { TextStyles(res()) }

    val shapes: Shapes by lazy { Shapes(res()) }

    val colors: Colors by lazy { Colors(res()) }

    /** Alpha of disabled content. */
    val alpha: Float
        get() = res().getFraction(R.fraction.theme_disabled_alpha, 1, 1)

    /**
     * Only the resting elevation is set. Pressed, focused, hovered, dragged and disabled all stay
     * at 0.dp, so a card never lifts or changes its shadow on interaction.
     */
    @Composable
    fun cardElevation(elevation: Dp = dimens.cardElevation): CardElevation =
        CardDefaults.cardElevation(
            defaultElevation = elevation,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            draggedElevation = 0.dp,
            disabledElevation = 0.dp
        )

    /**
     * Both give the screen_background colour, read from resources on each call.
     */
    fun dashboardBackground(colorScheme: ColorScheme): Color = colors.background

    fun backgroundColor(colorScheme: ColorScheme): Color = colors.background

    /** Java-facing cardElevation: defaults bit 1 means the caller left out the elevation. */
    @JvmName("cardElevation")
    fun cardElevationFor(elevation: Float, composer: Any?, changed: Int, defaults: Int): androidx.compose.material3.n_2 {
        val c = composeshim.Shim.c(composer)
        // Example: with defaults 1, the theme_card_elevation dimen is used and the elevation
        // argument is ignored. With defaults 0, elevation is taken as dp, so 4f becomes 4.dp.
        val dp = if (defaults and 1 != 0) dimens.cardElevation else Dp(elevation)
        val zero = 0f
        // Dp travels as its Float value. The five zeros fill pressed, focused, hovered, dragged
        // and disabled elevation, in CardDefaults.cardElevation's order. changed and 14 keeps only
        // bits 1 to 3, so 0b10110 becomes 0b00110.
        val real = composeshim.Shim.callOn(
            CardDefaults, "cardElevation", dp.value, zero, zero, zero, zero, zero, c, changed and 14, 0
        ) as CardElevation
        return androidx.compose.material3.n_2(real)
    }

    /**
     * Each call wraps the single shared TextStyles in a new JavaTextStyles, which holds no styles
     * of its own.
     */
    @JvmName("getTypography")
    fun typographyFor(composer: Any?, changed: Int): JavaTextStyles = JavaTextStyles(typography)

    @JvmName("getTextStyles")
    fun textStylesFor(composer: Any?, changed: Int): JavaTextStyles = JavaTextStyles(typography)

    /**
     * The Long is Color's packed bits, not an ARGB int: a colour built from 0xFFFFFFFF (opaque
     * white) comes out as 0xFFFFFFFF00000000.
     */
    @JvmName("cardColor")
    fun cardColorFor(colorScheme: Any?, composer: Any?, changed: Int): Long = colors.card.value.toLong()

    /**
     * Like cardColor, these are the packed bits of the screen_background colour. getColors and
     * getBrush below return exactly the same value.
     */
    @JvmName("backgroundColor")
    fun backgroundColorFor(colorScheme: Any?, composer: Any?, changed: Int): Long = colors.background.value.toLong()

    /** The screen background on the given colour scheme (the dashboards' backdrop). */
    @JvmName("getColors")
    fun colorsFor(colorScheme: Any?, composer: Any?, changed: Int): Long = colors.background.value.toLong()

    @JvmName("getBrush")
    fun brushFor(colorScheme: Any?, composer: Any?, changed: Int): Long = colors.background.value.toLong()

    /** Text styles of the Kotlin screens, from the app's typography sizes and line heights. */
    class TextStyles internal constructor(private val r: Resources) {
        // getDimension yields pixels, and dividing by scaledDensity turns them back into sp, so
        // 42px at scaledDensity 2.625 is 16.sp.
        private fun sp(id: Int): TextUnit = (r.getDimension(id) / r.displayMetrics.scaledDensity).sp

        // The weight is Normal unless one is given. The line height goes through the same sp
        // conversion as the size.
        private fun style(size: Int, lineHeight: Int, weight: FontWeight = FontWeight.Normal) =
            TextStyle(fontSize = sp(size), lineHeight = sp(lineHeight), fontWeight = weight)

        // Each style is computed on its first read and then kept, so a font-scale change later in
        // the process does not reach a style already read.
        val title: TextStyle by lazy { style(R.dimen.typography_style5_size, R.dimen.typography_style5_line_height, FontWeight.Medium) }
        val body: TextStyle by lazy { style(R.dimen.typography_style7_size, R.dimen.typography_style7_line_height) }
        val bodyMedium: TextStyle by lazy { style(R.dimen.typography_style9_size, R.dimen.typography_style9_line_height) }
        val caption: TextStyle by lazy { style(R.dimen.typography_style13_size, R.dimen.typography_style13_line_height) }
        val label: TextStyle by lazy { style(R.dimen.typography_style12_size, R.dimen.typography_style12_line_height) }
        val detail: TextStyle by lazy { style(R.dimen.typography_style11_size, R.dimen.typography_style11_line_height) }
        val info: TextStyle by lazy { style(R.dimen.typography_style14_size, R.dimen.typography_style14_line_height) }
        val time: TextStyle by lazy { style(R.dimen.typography_style4_size, R.dimen.typography_style4_line_height) }
        // The same size and line height as time, only bold.
        val highlightedTime: TextStyle by lazy {
            style(R.dimen.typography_style4_size, R.dimen.typography_style4_line_height, FontWeight.Bold)
        }
        val amount: TextStyle by lazy { style(R.dimen.typography_style8_size, R.dimen.typography_style8_line_height, FontWeight.SemiBold) }
        val button: TextStyle by lazy { style(R.dimen.typography_style10_size, R.dimen.typography_style10_line_height, FontWeight.Medium) }
    }

    /** The same text styles for the decompiled Java screens, as u0.G_2. */
    class JavaTextStyles internal constructor(private val s: TextStyles) {
        /**
         * Every call builds a new G_2 around the cached style. Several getters share one style;
         * getBody and getBodyLarge both give body.
         */
        fun getTitle() = G_2(s.title)
        fun getBody() = G_2(s.body)
        fun getBodyLarge() = G_2(s.body)
        fun getBodyMedium() = G_2(s.bodyMedium)
        /**
         * getTextStyle, getItemTextStyle, getBodyMedium and k all give bodyMedium, and getLabel
         * and getLabelStyle both give label.
         */
        fun getTextStyle() = G_2(s.bodyMedium)
        fun getItemTextStyle() = G_2(s.bodyMedium)
        fun getCaption() = G_2(s.caption)
        fun getLabel() = G_2(s.label)
        fun getLabelStyle() = G_2(s.label)
        fun getInfoLabelStyle() = G_2(s.info)
        fun getDetail() = G_2(s.detail)
        fun getTime() = G_2(s.time)
        fun getHighlightedTime() = G_2(s.highlightedTime)
        fun getAmount() = G_2(s.amount)
        fun getButton() = G_2(s.button)

        /** The no-internet banner's message style (the decompiled banner asks for it as k). */
        fun k() = G_2(s.bodyMedium)
    }

    class Shapes internal constructor(private val r: Resources) {
        /**
         * Pixels from getDimension divided by density give dp, re-read on every call.
         */
        @get:JvmName("getSmall") val small: Dp get() = (r.getDimension(R.dimen.theme_shape_small) / r.displayMetrics.density).dp
    }

    class Colors internal constructor(private val r: Resources) {
        /**
         * getColor with a null theme reads the plain colour value, and a new Color is built from
         * that ARGB int on each access.
         */
        val card: Color get() = Color(r.getColor(R.color.widget_card_background, null))
        val background: Color get() = Color(r.getColor(R.color.screen_background, null))
    }
}

/** The theme's dimensions, read from the app's dimens (theme_*). */
class Dimensions internal constructor(private val r: Resources) {
    /**
     * Pixels divided by density give dp again, so 48px at density 3 is 16.dp. Every getter
     * re-reads its resource, so nothing is cached in this class.
     */
    private fun dp(id: Int): Dp = (r.getDimension(id) / r.displayMetrics.density).dp

    @get:JvmName("getSpacing") val spacing: Dp get() = dp(R.dimen.theme_spacing)
    @get:JvmName("getSmallSpacing") val smallSpacing: Dp get() = dp(R.dimen.theme_small_spacing)
    @get:JvmName("getEndSpacing") val endSpacing: Dp get() = dp(R.dimen.theme_end_spacing)
    @get:JvmName("getItemSpacing") val itemSpacing: Dp get() = dp(R.dimen.theme_item_spacing)
    @get:JvmName("getVerticalSpacing") val verticalSpacing: Dp get() = dp(R.dimen.theme_vertical_spacing)
    @get:JvmName("getHorizontalSpacing") val horizontalSpacing: Dp get() = dp(R.dimen.theme_horizontal_spacing)
    @get:JvmName("getInnerSpacing") val innerSpacing: Dp get() = dp(R.dimen.theme_inner_spacing)
    @get:JvmName("getTextSpacing") val textSpacing: Dp get() = dp(R.dimen.theme_text_spacing)
    @get:JvmName("getSpaceSmall") val spaceSmall: Dp get() = dp(R.dimen.theme_space_small)
    @get:JvmName("getSpaceMedium") val spaceMedium: Dp get() = dp(R.dimen.theme_space_medium)
    @get:JvmName("getSpaceLarge") val spaceLarge: Dp get() = dp(R.dimen.theme_space_large)
    @get:JvmName("getPadding") val padding: Dp get() = dp(R.dimen.theme_padding)
    @get:JvmName("getContentPadding") val contentPadding: Dp get() = dp(R.dimen.theme_content_padding)
    @get:JvmName("getHorizontalPadding") val horizontalPadding: Dp get() = dp(R.dimen.theme_horizontal_padding)
    @get:JvmName("getVerticalPadding") val verticalPadding: Dp get() = dp(R.dimen.theme_vertical_padding)
    @get:JvmName("getStartPadding") val startPadding: Dp get() = dp(R.dimen.theme_start_padding)
    @get:JvmName("getTopPadding") val topPadding: Dp get() = dp(R.dimen.theme_top_padding)
    @get:JvmName("getEndPadding") val endPadding: Dp get() = dp(R.dimen.theme_end_padding)
    @get:JvmName("getSidePadding") val sidePadding: Dp get() = dp(R.dimen.theme_side_padding)
    @get:JvmName("getIconPadding") val iconPadding: Dp get() = dp(R.dimen.theme_icon_padding)
    @get:JvmName("getSyncPadding") val syncPadding: Dp get() = dp(R.dimen.theme_sync_padding)
    @get:JvmName("getBannerPadding") val bannerPadding: Dp get() = dp(R.dimen.theme_banner_padding)
    @get:JvmName("getHeaderStartPadding") val headerStartPadding: Dp get() = dp(R.dimen.theme_header_start_padding)
    @get:JvmName("getHeaderEndPadding") val headerEndPadding: Dp get() = dp(R.dimen.theme_header_end_padding)
    @get:JvmName("getTextEndPadding") val textEndPadding: Dp get() = dp(R.dimen.theme_text_end_padding)
    @get:JvmName("getItemPadding") val itemPadding: Dp get() = dp(R.dimen.theme_item_padding)
    @get:JvmName("getDraggingItemPadding") val draggingItemPadding: Dp get() = dp(R.dimen.theme_dragging_item_padding)
    @get:JvmName("getItemVerticalPadding") val itemVerticalPadding: Dp get() = dp(R.dimen.theme_item_vertical_padding)
    @get:JvmName("getItemHorizontalPadding") val itemHorizontalPadding: Dp get() = dp(R.dimen.theme_item_horizontal_padding)
    @get:JvmName("getDividerPadding") val dividerPadding: Dp get() = dp(R.dimen.theme_divider_padding)
    @get:JvmName("getDividerThickness") val dividerThickness: Dp get() = dp(R.dimen.theme_divider_thickness)
    @get:JvmName("getBottomInset") val bottomInset: Dp get() = dp(R.dimen.theme_bottom_inset)
    @get:JvmName("getMargin") val margin: Dp get() = dp(R.dimen.theme_margin)
    @get:JvmName("getIconSize") val iconSize: Dp get() = dp(R.dimen.theme_icon_size)
    @get:JvmName("getButtonSize") val buttonSize: Dp get() = dp(R.dimen.theme_button_size)
    @get:JvmName("getAvatarSize") val avatarSize: Dp get() = dp(R.dimen.theme_avatar_size)
    @get:JvmName("getLogoSize") val logoSize: Dp get() = dp(R.dimen.theme_logo_size)
    @get:JvmName("getStatusSize") val statusSize: Dp get() = dp(R.dimen.theme_status_size)
    @get:JvmName("getItemHeight") val itemHeight: Dp get() = dp(R.dimen.theme_item_height)
    /** Height of a drawer section row in dp, as a number (the drawer scales it by the font size). */
    val sectionItemHeight: Float get() = dp(R.dimen.theme_section_item_height).value
    @get:JvmName("getCornerRadius") val cornerRadius: Dp get() = dp(R.dimen.theme_corner_radius)
    @get:JvmName("getBorderWidth") val borderWidth: Dp get() = dp(R.dimen.theme_border_width)
    /**
     * Also the default for AppTheme.cardElevation, and for the Java-facing cardElevation when
     * defaults bit 1 is set.
     */
    @get:JvmName("getCardElevation") val cardElevation: Dp get() = dp(R.dimen.theme_card_elevation)
    @get:JvmName("getSelectionScrollingSensitivity") val selectionScrollingSensitivity: Dp
        get() = dp(R.dimen.theme_selection_scrolling_sensitivity)
    @get:JvmName("getAvatarSizeWithLogo") val avatarSizeWithLogo: Dp get() = dp(R.dimen.theme_avatar_size_with_logo)

    /**
     * These three are functions rather than properties, given plain JVM names for the same reason
     * as the Dp getters.
     */
    @JvmName("widgetSpacing") fun widgetSpacing(): Dp = dp(R.dimen.theme_widget_spacing)

    @JvmName("deleteButtonSize") fun deleteButtonSize(): Dp = dp(R.dimen.theme_delete_button_size)

    @JvmName("deleteIconSize") fun deleteIconSize(): Dp = dp(R.dimen.theme_delete_icon_size)
}
