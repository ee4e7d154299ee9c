package app.typhoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.manager.typhoon.type.NTTyphoonForecastData;
import com.sysazo.components.map3.render.ndk.gl.typhoon.NTNvGLTyphoon;
import com.sysazo.components.map3.render.ndk.gl.typhoon.NTNvTyphoonForecast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.map.types.ForecastRange;
import app.map.types.ScreenAlignment;
import app.map.types.TyphoonClass;

/**
 * Represents a typhoon. The forecast labels are automatically created.
 */
public final class TyphoonOverlay {
	/** Tokyo time zone. */
	public static final TimeZone TOKYO_ZONE = TimeZone.getTimeZone("Asia/Tokyo");

	/**
	 * Options used to create a typhoon.
	 */
	public static final class TyphoonOptions {
		/** The swept path. */
		public List<List<Integer>> sweptPaths;
		/** The name of the typhoon. */
		public String name;
		/** The kind of typhoon. */
		public TyphoonClass kind;
		/** The forecast range. */
		public ForecastRange range;
		/** The location of this typhoon. */
		public List<Integer> center;
		/** The context. */
		public Context context;
		/** The coordinate datum. */
		public NTDatum datum;
		/** The number of the storm. */
		public Integer number;
		/** The number template. */
		public String numberFormat;
		/** The center of the storm area. */
		public List<Integer> stormArea;
		/** The radius of the storm area. */
		public Integer stormRadius;
		/** The center of the gale area. */
		public List<Integer> galeArea;
		/** The radius of the gale area. */
		public Integer galeRadius;
		/** The collections of forecast results. */
		public List<NTTyphoonForecastData> forecasts;
		/** The format of the date to use for labels. */
		public SimpleDateFormat dateFormat;
		/** The resource ID of the center marker icon. */
		public int iconId;

		/**
		 * Creates a new set of Options with the given Context.
		 * 
		 * @param context The context to use.
		 * @param datum   The datum in which coordinates are represented.
		 * @param name    The name of the typhoon.
		 * @param range   The forecast range.
		 * @param center  The location of this typhoon.
		 */
		public TyphoonOptions(Context context, NTDatum datum, List<Integer> center, String name, ForecastRange range) {
			this.context = context;
			this.datum = datum;
			this.center = center;
			this.name = name;
			this.range = range;
		}
	}

	/** The number of the storm, above the center marker. */
	public LabelOverlay numberLabel;
	/** The icon of the storm, which is located at its current position. */
	public ResourceIconOverlay centerMarker;
	/** The list of other labels to render. */
	public ArrayList labels;
	/** The associated layer for this typhoon. */
	public NTNvGLTyphoon layer;
	/** The name of the typhoon. */
	public String name;
	/** The kind of typhoon. */
	public TyphoonClass kind;
	/** The forecast range. */
	public ForecastRange forecastRange;
	/** The current location of the typhoon. */
	public NTGeoLocation location;
	/** The context to use. */
	public Context context;
	/** The datetime formatter to use. */
	public final SimpleDateFormat dateFormat = new SimpleDateFormat("d日H時", Locale.US);

	/**
	 * Creates a new typhoon based on the given options.
	 * 
	 * @param opt The non-null options.
	 */
	public TyphoonOverlay(TyphoonOptions opt) {
		this.context = opt.context;
		float density = context.getResources().getDisplayMetrics().density;
		// If the center list has fewer than two entries, this is null, and the marker and number
		// label then never draw.
		this.location = toLocation(opt.center, opt.datum);
		this.name = opt.name;
		this.forecastRange = opt.range;
		this.layer = new NTNvGLTyphoon(location);
		layer.setLineWidth(density * 3);
		this.labels = new ArrayList();

		// A marker exists only when kind is set. A number label exists only for TYPHOON with a
		// non-null number.
		if (opt.kind != null) {
			this.kind = opt.kind;
			this.centerMarker = new ResourceIconOverlay(context, location, opt.iconId);
			if (opt.number != null) {
				if (this.kind == TyphoonClass.TYPHOON) {
					// The format must take exactly one integer argument.
					String text = String.format(opt.numberFormat == null ? "%d号" : opt.numberFormat, opt.number);
					this.numberLabel = new LabelOverlay(context, location, text);
					this.numberLabel.setAnchor(ScreenAlignment.TOP);
					this.numberLabel.backgroundPaint.setColor(Color.TRANSPARENT);
					this.numberLabel.dirty = true;
					this.numberLabel.setColors(Color.WHITE, 0xFF3E3E3E);
					float size = 16 * density;
					this.numberLabel.textPaint.setTextSize(size);
					this.numberLabel.outlinePaint.setTextSize(size);
					this.numberLabel.dirty = true;

					// The icon is decoded once only to read its height, then recycled. If it
					// cannot be decoded, the offset uses a height of 0.
					Bitmap bmp = centerMarker.createBitmap(centerMarker.context);
					int h = 0;
					if (bmp != null) {
						h = bmp.getHeight();
						bmp.recycle();
					}
					// Place the number just below the center marker
					this.numberLabel.sprite.setOffset(new NTVector2(0, h / 2f + density * 4));
				}
			}
		}

		if (opt.sweptPaths != null) {
			for (List<Integer> path : opt.sweptPaths) {
				layer.addSweptPath(toLocation(path, opt.datum));
			}
		}

		if (opt.stormArea != null && opt.stormRadius != null) {
			// The radius is scaled by 1000 before it reaches the layer, e.g. 150 becomes 150000.
			layer.setStormArea(toLocation(opt.stormArea, opt.datum), opt.stormRadius * 1000);
		}

		if (opt.galeArea != null && opt.galeRadius != null) {
			layer.setGaleArea(toLocation(opt.galeArea, opt.datum), opt.galeRadius * 1000);
		}

		if (opt.forecasts != null) {
			for (NTTyphoonForecastData data : opt.forecasts) {
				NTNvTyphoonForecast nvFc = new NTNvTyphoonForecast();

				// A date label and center area are added only when both the coordinate and the
				// radius are present.
				if (data.getCenterCircleCoordinate() != null && data.getCenterCircleRadius() != null) {
					NTGeoLocation l = toLocation(data.getCenterCircleCoordinate(), opt.datum);

					Date date = data.getDate();
					// A forecast with no date is dropped entirely, including its storm area and
					// its addForecast call.
					if (date == null) {
						continue;
					}

					// Tokyo time is set on the formatter itself, so a formatter passed in through
					// the options is changed too.
					SimpleDateFormat format = opt.dateFormat == null ? dateFormat : opt.dateFormat;
					format.setTimeZone(TOKYO_ZONE);
					String dateAsString = format.format(date);

					LabelOverlay label = new LabelOverlay(context, l, dateAsString);
					label.setAnchor(ScreenAlignment.TOP_LEFT);
					label.setColors(Color.BLACK, Color.TRANSPARENT);
					label.backgroundPaint.setColor(0xBFFFFFFF);
					label.dirty = true;
					labels.add(label);

					NTGeoLocation center = toLocation(data.getCenterCircleCoordinate(), opt.datum);
					nvFc.setCenterArea(center, data.getCenterCircleRadius() * 1000);
				}

				if (data.getStormCircleCoordinate() != null && data.getStormCircleRadius() != null) {
					NTGeoLocation l = toLocation(data.getStormCircleCoordinate(), opt.datum);
					nvFc.setStormArea(l, data.getStormCircleRadius() * 1000);
				}

				layer.addForecast(nvFc);
			}
		}
	}

	/**
	 * Converts a coordinate list to a NTGeoLocation.
	 * 
	 * @param dms   The coordinate list, longitude first.
	 * @param datum The datum to use.
	 * @return the resolved location, or null
	 */
	public final NTGeoLocation toLocation(List<Integer> dms, NTDatum datum) {
		// A null list or one with fewer than two entries yields null.
		if (dms == null || dms.size() < 2) {
			return null;
		}

		// The list is longitude first, but the constructor takes latitude first.
		NTGeoLocation result = new NTGeoLocation(dms.get(1), dms.get(0));

		// Only Tokyo datum coordinates are converted. Every other datum is used unchanged.
		if (datum == NTDatum.TOKYO) {
			result = NTLocationUtil.changedLocationTokyo(result);
		}

		int lng = result.getLongitudeMillSec();
		if (lng < 0) {
			// Negative longitudes are shifted by 360 degrees in milliseconds (1,296,000,000), e.g.
			// -10° (-36,000,000) becomes 1,260,000,000 (350°). This fits in an int.
			lng += 360 * 60 * 60 * 1000;
		}
		result.set(result.getLatitudeMillSec(), lng);

		return result;
	}
}
