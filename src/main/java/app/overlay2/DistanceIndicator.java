/*
 * Draws on the map a line from the camera's location toward a target location, a callout at the
 * screen centre and a label with the distance rounded to 10 m. draw runs under the object's lock:
 * it honours a pending reset by disposing the callout and the label texture, loads the callout
 * icon lazily, draws the line in the current projection, then switches the camera to orthographic
 * 2D for the callout and the label. The host layer copies its location into targetLocation before
 * each draw, and setVisible and setLocation ask that layer to redraw through refresh. Pixel sizes
 * are scaled by display density in the constructor.
 */
package app.overlay2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;

import callout.Callout;
import app.callbacks5.IntEnumOrdinals;
import app.geo.LocationAccuracy;
import app.map.draw.GlRenderContext;
import app.map.draw.QuadRenderer;
import graphics.matrix.Matrix4;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.draw.RenderContext;
import map.overlay.AnchoredTexture;
import map.overlay.BitmapUtils;
import map.overlay.TextureHandler;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.math.BigDecimal;

/**
 * 現在地から目標地点への方向線と距離ラベルを描画するインジケータ
 */
public final class DistanceIndicator {
	public interface IndicatorCallback {
		
	}
	
	public interface IndicatorHost {
	}

	public IndicatorHost listener;

	/**
	 * The callout starts at these coordinates until the layer places it at the screen centre on
	 * each draw.
	 */
	public static final NTVector2 MIN_VALUE_POINT = new NTVector2(Float.MIN_VALUE, Float.MIN_VALUE);

	public final Callout overlay;
	public IndicatorCallback callback;

	public Context mContext;

	/** マーカーアイコンのリソースID(未設定は-1) */
	public int iconIndex = -1;

	/**
	 * When set, the next draw disposes the callout and releases the label texture, then clears the
	 * flag.
	 */
	public boolean needsReset = false;

	/**
	 * lineColor fills the inner rectangle and arrowColor the wider one drawn beneath it, giving an
	 * outlined line.
	 */
	public int lineColor = 0xFFFF7777;
	public int arrowColor = 0xFFFFFFFF;

	public Paint textPaint = null;
	public Paint strokePaint = null;
	/** 文字色(ARGB) */
	public int textColor = 0xFFFF0000;

	public QuadRenderer lineRenderer;

	/**
	 * Compared against LocationAccuracy.EMPTY_LOCATION; while equal, neither the line nor the
	 * distance label is drawn.
	 */
	public NTGeoLocation targetLocation;
	/** カーソルの位置(地図の中心). setLocation sets it. */
	public final NTGeoLocation location = new NTGeoLocation(LocationAccuracy.EMPTY_LOCATION);
	/**
	 * Pixel sizes derived from density: at density 2, startOffset and gap are 2, the label sits 20
	 * px right of and 70 px below centre, text is 30 px and the outline 4 px.
	 */
	public float startOffset;
	public float gap;
	public PointF labelOffset;
	public float textSize;
	public float strokeWidth;
	/**
	 * Reused across frames; its bitmap is replaced on each draw and the texture is recreated only
	 * if that update fails.
	 */
	public TextureHandler label;

	public boolean visible;
	public boolean showLabel;
	public boolean showLine;
	public boolean showArrow;

	/**
	 * @param context コンテキスト
	 */
	public DistanceIndicator(Context context) {
		this.mContext = context;

		new Handler();
		lineRenderer = new QuadRenderer();

		float density = context.getResources().getDisplayMetrics().density;

		startOffset = 1.f * density;
		this.gap = startOffset;
		this.targetLocation = new NTGeoLocation(LocationAccuracy.EMPTY_LOCATION);
		this.labelOffset = new PointF(10.f * density, 35.f * density);
		this.textSize = 15.f * density;
		this.strokeWidth = 2.f * density;

		this.visible = true;
		this.showLabel = true;
		this.showLine = true;
		this.showArrow = true;

		// strokePaint copies textPaint, so textPaint must be built first.
		textPaint = createTextPaint();
		strokePaint = createStrokePaint(textPaint);

		this.overlay = new Callout(MIN_VALUE_POINT.x, MIN_VALUE_POINT.y);
		this.overlay.setDraggable(false);
		this.overlay.eventListener = new IndicatorEventListener(this);
	}

	public Paint createTextPaint() {
		Paint result = new Paint();
		result.setAntiAlias(true);
		result.setColor(this.textColor);
		result.setStyle(Paint.Style.FILL);
		result.setTextSize(this.textSize);
		return result;
	}

	/**
	 * 縁取り用のペイントを生成する
	 * 
	 * @param base 元にするペイント
	 * @return 縁取り用のペイント
	 */
	public Paint createStrokePaint(Paint base) {
		// Copying base keeps its text size and anti-aliasing; only colour, style and width change,
		// to a white outline.
		Paint result = new Paint(base);
		result.setColor(Color.WHITE);
		result.setStyle(Paint.Style.STROKE);
		result.setStrokeWidth(this.strokeWidth);
		return result;
	}

	/**
	 * 目標地点までの距離ラベルを描画する
	 */
	public void drawDistanceLabel(RenderContext grctx, MapCamera camera) {
		if (this.targetLocation.equals(LocationAccuracy.EMPTY_LOCATION)) {
			return;
		}
		
		Paint textPaint = this.textPaint;
		Paint strokePaint = this.strokePaint;
		NTGeoLocation current = camera.getLocation();
		NTGeoLocation target = this.targetLocation;

		float x, y;

		/* 10m単位に丸める */
		int distance = NTLocationUtil.getDistance(current, target);
		// Rounds half away from zero to 10 m with integer division, e.g. 1234 gives 1230, 1235
		// gives 1240 and -1235 gives -1240.
		if ((distance) > 0) {
			distance = (distance + 5) / 10 * 10;
		} else if ((distance) < 0) {
			distance = (distance - 5) / 10 * 10;
		} else {
			distance = 0;
		}

		/* キロメートル部分 */
		final int km = distance / 1000;
		/* 1000m未満の端数 */
		final int m = distance % 1000;

		/* 距離文字列 */
		final String text;
		// Picks the format by magnitude: below 1000 the metres as they are (730 gives "730m",
		// negatives also land here), up to 99999 one decimal, up to 9999999 whole kilometres
		// (123450 gives "123"), and beyond that a fixed 9999; the last three add the same unit
		// suffix.
		if (distance < 1000) {
			/* そのまま */
			text = (m % 1000) + "m";
		} else if (distance < 100000) {
			/* 1000m <= x < 100000m */
			final BigDecimal bigDecimal = new BigDecimal(Math.abs(m) * 0.01);
			// The decimal is the hundreds digit of the remainder: 12340 gives km 12 and m 340, and
			// 340 * 0.01 = 3.4 truncates to 3, so "12.3".
			text = km + "." + bigDecimal.setScale(0, BigDecimal.ROUND_DOWN) + "\u339e";
		} else if (distance < 10000000) {
			/* 100000m <= x < 10000000m */
			text = km + "\u339e";
		} else {
			/* その他 */
			text = "9999\u339e";
		}
		// The bitmap is recycled once the texture has been created or updated from it.
		Bitmap labelBitmap = BitmapUtils.createTextBitmap(text, textPaint, strokePaint);
		TextureHandler label = this.label;
		if (label == null) {
			label = new TextureHandler(grctx, labelBitmap);
		} else {
			if (!label.updateBitmap(grctx, labelBitmap)) {
				label.release(grctx);
				label = new TextureHandler(grctx, labelBitmap);
			}
		}
		this.label = label;
		labelBitmap.recycle();

		// The label is placed relative to the screen centre, not to the target.
		x = camera.getCenterPixelX() + this.labelOffset.x;
		y = camera.getCenterPixelY() + this.labelOffset.y;

		label.drawScaled(grctx, camera, x, y, true);
	}

	/**
	 * 目標地点への方向線を描画する
	 * 
	 * @param grctx
	 * @param camera
	 */
	public void drawDirectionLine(RenderContext grctx, MapCamera camera) {
		if (this.targetLocation.equals(LocationAccuracy.EMPTY_LOCATION)) {
			return;
		}

		float lineLength;
		float lineAngle;

		// start is the camera location projected to the ground, goal the target via
		// worldToNearGround; their Euclidean distance is the line length.
		PointF start = camera.worldToGround(camera.getLocation());
		PointF goal = camera.worldToNearGround(this.targetLocation);
		float distance = (float) Math.sqrt((goal.x - start.x) * (goal.x - start.x) + (goal.y - start.y) * (goal.y - start.y));
		lineLength = distance;
		// atan covers only -90 to 90 degrees, so 180 is added when the goal lies left of start;
		// e.g. a goal at (-1, -1) from start gives atan(1) = 45, then 225.
		double tan = Math.atan((goal.y - start.y) / (goal.x - start.x));
		lineAngle = (float) Math.toDegrees(tan);
		if (goal.x < start.x) {
			lineAngle += 180;
		}

		float startOffset = this.startOffset;

		/* 開始オフセットを線側と余白側へ1ずつ振り分ける */
		int startLineTranslate = 0;
		int startSpaceTranslate = 0;
		// Splits startOffset into a top edge above the axis and a bottom edge below it: with
		// offset 2 the first unit makes startLineTranslate 1 and the second makes
		// startSpaceTranslate -1. A fractional rest is truncated, so 1.5 gives 1 and 0. The loop's
		// condition never changes, so it ends only through the break once offsetRemain reaches
		// zero.
		if (startOffset > 0) {
			float offsetRemain = startOffset;
			for (; startOffset > 0; ) {
				if (offsetRemain >= 1) {
					startLineTranslate++;
					offsetRemain = offsetRemain - 1;
				} else {
					startLineTranslate = (int) (startLineTranslate - offsetRemain);
					offsetRemain = 0;
				}
				if (offsetRemain >= 1) {
					startSpaceTranslate--;
					offsetRemain = offsetRemain - 1;
				} else {
					startSpaceTranslate = (int) (startSpaceTranslate - offsetRemain);
					offsetRemain = 0;
				}

				if (offsetRemain <= 0) {
					break;
				}
			}
		}

		// The shared projection matrix is reset, translated to start and rotated by the line
		// angle, so the rectangles below lie in a frame whose x axis runs along the line from 0 to
		// lineLength.
		Matrix4 identity = ((GlRenderContext) grctx).getProjection();
		identity.reset();
		identity.translate(start.x, start.y);
		identity.rotate(lineAngle, 1.f);

		RectF rect;
		float gap = this.gap;
		// The arrowColor rectangle is widened by gap on both sides and drawn first, then the
		// lineColor one over it; with offset and gap both 2 they span 3 to -3 and 1 to -1.
		rect = new RectF(0, startLineTranslate + gap, lineLength, startSpaceTranslate - gap);
		this.drawLine(grctx, camera, rect, this.arrowColor);
		rect = new RectF(0, startLineTranslate, lineLength, startSpaceTranslate);
		this.drawLine(grctx, camera, rect, this.lineColor);
	}

	public void drawLine(RenderContext grctx, NTNvProjectionCamera camera, RectF rect, int color) {
		int R = Color.red(color);
		int G = Color.green(color);
		int B = Color.blue(color);
		// Channels are scaled to 0..1; the alpha of color is not used and opacity is always 1.
		this.lineRenderer.draw(grctx, camera, ((GlRenderContext) grctx).getProjection(), rect.left, rect.top, rect.right, rect.bottom, R / 255.f, G / 255.f, B / 255.f, 1.f);
	}

	/**
	 * マーカーアイコンの生成
	 * 
	 * @param grctx レンダリングコンテキスト
	 * @param rctx 描画コンテキスト
	 * @param resId リソースID
	 * @return アイコンテクスチャ
	 */
	public AnchoredTexture createMarkerIcon(RenderContext grctx, MapRenderer rctx, int resId) {
		// -1 means no icon; the null result leaves the normal texture unset, so draw tries again
		// on every frame and the callout, having no texture, is not drawn.
		if (resId != -1) {
			return new AnchoredTexture(mContext, grctx, resId, ((MapLayerRenderer) rctx).renderQueue);
		} else {
			return null;
		}
	}

	/**
	 * 描画処理
	 * 
	 * @param grctx レンダリングコンテキスト
	 * @param rctx 描画コンテキスト
	 */
	public void draw(RenderContext grctx, MapRenderer rctx){
		// setVisible and setLocation lock the same object, so they cannot change state during a
		// frame.
		synchronized (this) {
			/** 現在の画像タイプ */
			Callout.CalloutImageType imageType = Callout.CalloutImageType.NORMAL;

			/* 非表示なら描画を省略 */
			if (!this.visible) {
				return;
			}

			/* リセットが必要な場合、テクスチャを解放する */
			if (this.needsReset) {
				/* コールアウトをリセット */
				(this.overlay).dispose(grctx);
				/* ラベルテクスチャを解放 */
				{
					TextureHandler label = this.label;
					if (label != null) {
						label.release(grctx);
						this.label = null;
					}
				}
				/* リセットを完了 */
				this.needsReset = false;
			}

			{
				Callout overlay = this.overlay;

				// DISABLED is chosen only for a disabled callout that has an icon, which also
				// skips the normal texture load below.
				if (!overlay.enabled && this.iconIndex != -1) {
					/* 無効アイコンの設定 */
					imageType = Callout.CalloutImageType.DISABLED;
				} else {
					IntEnumOrdinals.resolve(overlay.pressState);
					boolean highlighted = this.overlay.selected;
				}

				/* テクスチャロード */
				if (imageType == Callout.CalloutImageType.NORMAL && this.overlay.getTexture(Callout.CalloutImageType.NORMAL) == null) {
					AnchoredTexture icon = this.createMarkerIcon(grctx, rctx, this.iconIndex);
					this.overlay.setTexture(icon, Callout.CalloutImageType.NORMAL);
				}
			}

			MapCamera camera = ((MapLayerRenderer) rctx).camera;

			if (this.showLine) {
				drawDirectionLine(grctx, camera);
			}
			// Must come after the direction line, which uses the projection the layer set, and
			// before the screen-space callout and label.
			camera.setProjectionOrtho2D();

			if (this.showLabel && this.overlay.getTexture(this.overlay.getImageType()) != null) {
				(this.overlay).draw(grctx, camera);
			}

			// The distance label follows showArrow, while showLabel governs the callout.
			if (this.showArrow) {
				drawDistanceLabel(grctx, camera);
			}
		}
	}

    /**
     * オーバーレイの表示／非表示の設定
     * 
     * @param visible 表示／非表示
     */
    public synchronized void setVisible(boolean visible) {
        this.visible = visible;
        // Redraw goes through the host layer; with no listener set, nothing happens.
        this.refresh();
    }

    /**
     * Moves the cursor to the map position and asks the host layer to redraw, so the distance
     * label follows the map.
     *
     * @param location 地図の中心位置
     */
    public synchronized void setLocation(NTGeoLocation location) {
        this.location.set(location);
        this.refresh();
    }

    /**
     * The listener must be a DistanceIndicatorHost, since it is cast to reach its layer's
     * notifyChanged.
     */
    public void refresh() {
        IndicatorHost listener = this.listener;
        if (listener != null) {
            ((DistanceIndicatorHost) listener).layer.notifyChanged();
        }
    }
}
