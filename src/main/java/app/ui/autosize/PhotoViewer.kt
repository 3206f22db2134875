/*
 * Shows a bitmap at its own aspect ratio across the full width, and lets the user zoom and pan it.
 * The scale and offset states are written by a double-tap handler on the box and by a transform
 * state on the image. The image's graphics layer reads them to draw the image. Nothing is drawn
 * when the bitmap is null.
 */
package app.ui.autosize

import com.oracle.openair.android.R
import android.graphics.Bitmap
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource

@Composable
fun PhotoViewer(bitmap: Bitmap?, scaleType: ContentScale) {
    // Scale 1 is the fitted size, and the pinch handler keeps it between 1 and 5.
    var scale = remember { mutableStateOf(1f) }
    var offset = remember { mutableStateOf(Offset.Zero) }

    if (bitmap != null) {
        val painter = BitmapPainter(bitmap.asImageBitmap())
        val intrinsicSize = painter.intrinsicSize

        // The box's height follows the bitmap's width-to-height ratio, so a 400 by 200 bitmap in a
        // 1000 px wide space gets a 1000 by 500 box, and those constraints set the pan limits
        // below.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(intrinsicSize.width / intrinsicSize.height)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onDoubleTap = {
                            if (scale.value >= 4f) {
                                scale.value = 1f
                                offset.value = Offset.Zero
                            } else {
                                scale.value *= 2
                            }
                        }
                    )
                }
        ) {
            val animatedScale by animateFloatAsState(targetValue = scale.value, label = "scale")
            // Rotation from the gesture is ignored, so only zoom and pan change the state.
            val state = rememberTransformableState { zoomChange, offsetChange, rotationChange ->
                scale.value *= zoomChange
                val minScale = 1f
                val maxScale = 5f
                scale.value = scale.value.coerceIn(minScale, maxScale)

                // Keep the panned image within the bounds of the box at the current zoom
                val maxOffsetX = (constraints.maxWidth * (scale.value - 1)) / 2
                val maxOffsetY = (constraints.maxHeight * (scale.value - 1)) / 2
                // Finger movement is multiplied by the current scale before it is added and
                // clamped.
                offset.value = Offset(
                    x = (offset.value.x + scale.value * offsetChange.x).coerceIn(-maxOffsetX, maxOffsetX),
                    y = (offset.value.y + scale.value * offsetChange.y).coerceIn(-maxOffsetY, maxOffsetY)
                )
            }

            Image(
                painter = painter,
                contentDescription = stringResource(id = R.string.image_viewer),
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // The scale animates toward its target, while the translation jumps
                        // straight to the clamped offset.
                        scaleX = animatedScale
                        scaleY = animatedScale
                        translationX = offset.value.x
                        translationY = offset.value.y
                    }
                    .transformable(state = state),
                contentScale = scaleType
            )

        }
    }

}
