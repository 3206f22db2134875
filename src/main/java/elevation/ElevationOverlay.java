/*
 * Tints a color for a given elevation, using an alpha that grows with the logarithm of elevation
 * divided by display density. The tint applies only when the overlay is enabled and the color,
 * made opaque, equals surfaceColor; any other color is returned unchanged. Settings come from
 * Context theme attributes, with defaults false and 0, or directly from the five-argument
 * constructor.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

import app.resources.b_2;

public class ElevationOverlay
{
	/**
	 * This rounds to 5, the alpha given to the accent color before it is layered on.
	 */
	private static final int ALPHA_STEP = (int) Math.round(5.1000000000000005);
	private final float displayDensity;
	private final int elevationColor;
	private final boolean enabled;
	private final int overlayColor;
	private final int surfaceColor;

	public ElevationOverlay(Context context)
	{
		this
		(
				MaterialAttributes.resolveBoolean(context, b_2.t, false),
				u2.a_2.b(context, b_2.s, 0),
				u2.a_2.b(context, b_2.r, 0),
				u2.a_2.b(context, b_2.p, 0),
				context.getResources().getDisplayMetrics().density
		);
	}

	public ElevationOverlay(boolean elevationOverlayEnabled, int elevationOverlayColor, int elevationOverlayAccentColor, int surfaceColor, float displayDensity)
	{
		enabled = elevationOverlayEnabled;
		overlayColor = elevationOverlayColor;
		elevationColor = elevationOverlayAccentColor;
		this.surfaceColor = surfaceColor;
		this.displayDensity = displayDensity;
	}

	private boolean isSurfaceColor(int color)
	{
		return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
	}

	public float calculateOverlayAlpha(float elevation)
	{
		// Non-positive density or elevation gives 0. Example: elevation 16 at density 2 gives
		// log1p(8) ≈ 2.197, and times 4.5 plus 2 that is ≈ 11.89, so alpha ≈ 0.119. The result is
		// capped at 1.
		if(displayDensity <= 0.0F || elevation <= 0.0F)
		{
			return 0.0F;
		} else
		{
			return Math.min(((float) Math.log1p(elevation / displayDensity) * 4.5F + 2.0F) / 100.0F, 1.0F);
		}
	}

	public int blendOverlay(int color, float elevation)
	{
		float overlayAlpha = calculateOverlayAlpha(elevation);
		// The input's alpha is saved and the color is made opaque for mixing, then that alpha is
		// restored on return, so translucent inputs keep their transparency.
		int alpha = Color.alpha(color);
		color = ColorUtils.setAlphaComponent(color, 255);
		int overlayColor = u2.a_2.h(color, this.overlayColor, overlayAlpha);
		color = overlayColor;
		if(overlayAlpha > 0.0F)
		{
            // The accent layer is skipped when the alpha is zero or when the accent color is 0.
            if(elevationColor != 0)
			{
				color = u2.a_2.g(overlayColor, ColorUtils.setAlphaComponent(elevationColor, ALPHA_STEP));
			}
		}
		return ColorUtils.setAlphaComponent(color, alpha);
	}

	public int compositeOverlay(int color, float elevation)
	{
		if(enabled && isSurfaceColor(color))
		{
			return blendOverlay(color, elevation);
		} else
		{
			return color;
		}
	}

	public boolean isEnabled()
	{
		return enabled;
	}

}
