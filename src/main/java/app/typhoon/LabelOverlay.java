package app.typhoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;

import map.overlay.BitmapUtils;

/**
 * An overlay used to render text.
 */
public final class LabelOverlay extends OverlayBase {
	/** The text of this label. */
	public String text;
	/** The text paint for the fill. */
	public Paint textPaint;
	/** The text paint for the outer stroke. */
	public Paint outlinePaint;
	/** The background paint. */
	public Paint backgroundPaint;
	/** Specifies the padding between the text and edge of the bitmap. */
	public float padding;
	/** Specifies the corner radius. */
	public float cornerRadius;
	/** Set to true to make it display bold. */
	public boolean bold;

	/**
	 * Creates a new label.
	 * 
	 * @param context  The Context of this object.
	 * @param location The position of the overlay.
	 * @param text     The text object.
	 */
	public LabelOverlay(Context context, NTGeoLocation location, String text) {
		super(context, location);
		this.text = text;
		float density = context.getResources().getDisplayMetrics().density;

		this.textPaint = new Paint();
		textPaint.setColor(Color.BLACK);
		textPaint.setAntiAlias(true);
		textPaint.setStyle(Paint.Style.FILL);
		// Sizes are in density-independent units times density, e.g. density 2 gives 24 px text
		// and 4 px padding.
		textPaint.setTextSize(12 * density);

		// The outline copies the text paint so both share size and anti-aliasing. Its transparent
		// default colour shows no visible stroke until setColors is called.
		this.outlinePaint = new Paint(textPaint);
		outlinePaint.setColor(Color.TRANSPARENT);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(2 * density);

		this.backgroundPaint = new Paint();
		backgroundPaint.setColor(Color.TRANSPARENT);
		backgroundPaint.setStyle(Paint.Style.FILL);

		this.padding = 2 * density;
		this.cornerRadius = 3 * density;
		this.bold = false;
	}

	@Override
	public final Bitmap createBitmap(Context context) {
		// A null or empty text yields no bitmap, so the label is not drawn.
		if (TextUtils.isEmpty(text)) {
			return null;
		}

		// The typeface is only ever switched to bold here. Clearing bold later leaves the bold
		// typeface in place.
		if (bold) {
			textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			outlinePaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		}

		Paint.FontMetrics metrics = outlinePaint.getFontMetrics();
		float y = Math.abs(metrics.ascent);
		int w = (int) outlinePaint.measureText(text);
		int h = (int) Math.ceil(metrics.bottom - metrics.top);

		// Padding applies on both sides and is rounded, e.g. padding 4.0 px gives p = 8.
		int p = (int) (padding * 2 + 0.5f);
		
		h += p;
		// The text paint's bottom extent is rounded and removed from the height, e.g. a bottom of
		// 3.4 px removes 3.
		h -= (int) (textPaint.getFontMetrics().bottom + 0.5f);

		// Both sides are rounded up to even values, e.g. 37 becomes 38.
		w = BitmapUtils.roundUpToEven(w + p);
		h = BitmapUtils.roundUpToEven(h);

		Bitmap bitmap = Bitmap.createBitmap(w, h, BitmapUtils.PIXEL_CONFIG);
		Canvas canvas = new Canvas(bitmap);
		
		// Draw background
		canvas.drawRoundRect(new RectF(0, 0, w, h), cornerRadius, cornerRadius, backgroundPaint);
		
		// Draw outline and fill.
		canvas.drawText(text, padding, y + padding, outlinePaint);
		// The fill is drawn after the outline so it covers the inner half of the stroke.
		canvas.drawText(text, padding, y + padding, textPaint);
		
		return bitmap;
	}

	/**
	 * Sets the fill and outline colors.
	 * 
	 * @param fillColor    The fill color.
	 * @param outlineColor The outline color.
	 */
	public final void setColors(int fillColor, int outlineColor) {
		this.textPaint.setColor(fillColor);
		this.outlinePaint.setColor(outlineColor);
		// Marking the label dirty rebuilds its texture on the next render. Callers that change the
		// paints directly must set dirty themselves.
		this.dirty = true;
	}
}
