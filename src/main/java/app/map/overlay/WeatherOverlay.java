/*
 * Configures the map engine's rainfall, snow depth and typhoon layers. setup builds one condition
 * object per layer, fills it with level colors or class icons from the builder methods, and passes
 * it to the matching manager from the engine's glContext2. Any manager may be absent; that layer
 * is then left unconfigured, but the condition is still kept in its field. setup also wires
 * snow-depth time changes to the core through an OverlayCallback and a SnowDepthChangeListener.
 * resetRainfallDate and refreshTyphoons later act on the same managers and do nothing when one is
 * missing.
 */
package app.map.overlay;

import android.graphics.Color;

import com.sysazo.components.map3.render.manager.rainfall.NTRainfallCondition;
import com.sysazo.components.map3.render.manager.rainfall.NTRainfallManager;
import com.sysazo.components.map3.render.manager.snowdepth.NTSnowDepthCondition;
import com.sysazo.components.map3.render.manager.snowdepth.NTSnowDepthManager;
import com.sysazo.components.map3.render.manager.typhoon.NTTyphoonCondition;
import com.sysazo.components.map3.render.manager.typhoon.NTTyphoonManager;
import com.sysazo.map.MapContext;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import app.callbacks.OverlayCallback;
import app.callbacks.SelectAllEmitterAction;
import com.sysazo.local.navitimedrive.R;
import app.config.MapInitializer;
import app.config.StringResources;
import app.map.control.MapControllerCore;
import app.map.control.SnowDepthChangeListener;
import app.map.types.ForecastRange;
import app.map.types.RainfallLevel;
import app.map.types.SnowDepthLevel;
import app.map.types.TyphoonClass;
import app.marker.ViewportInterface;

public final class WeatherOverlay extends MapOverlay implements ViewportInterface {

    public NTRainfallCondition rainfallCondition;
    public NTSnowDepthCondition snowDepthCondition;
    public NTTyphoonCondition typhoonCondition;
    public SelectAllEmitterAction weatherCallback;

    public WeatherOverlay(MapContext mapContext) {
        super(mapContext);
    }

    @Override
    public final void setup(MapInitializer settings) {
        // Without callbacks, weatherCallback keeps its previous value, which is null on a fresh
        // overlay.
        if (settings.callBacks != null) {
            weatherCallback = settings.callBacks.mapCoverCallBack;
        }

        //
        rainfallCondition = new NTRainfallCondition();
        rainfallCondition.setIs3D(true);
        rainfallCondition.setSnowEdge(true);
        rainfallCondition.setDetailColorMap(buildRainfallColorMap());
        // Managers are looked up on each use rather than cached, so each method acts on whatever
        // manager glContext2 holds at that moment.
        NTRainfallManager rainfallManager = mapContext.getNTMap().core.engine.glContext2.getRainfallManager();
        if (rainfallManager != null) {
            rainfallManager.setCondition(rainfallCondition);
        }
        //
        snowDepthCondition = new NTSnowDepthCondition();
        snowDepthCondition.setIs3D(true);
        snowDepthCondition.setColorMap(buildSnowColorMap());
        NTSnowDepthManager snowDepthManager = mapContext.getNTMap().core.engine.glContext2.getSnowDepthManager();
        if (snowDepthManager != null) {
            snowDepthManager.setCondition(snowDepthCondition);
        }
        //
        OverlayCallback snowDepthTimeListener = new OverlayCallback(this, 9);
        MapControllerCore core = mapContext.getNTMap().core;
        // This listener is stored on the core even when no snow depth manager exists.
        core.snowDepthTimeListener = snowDepthTimeListener;
        // This looks up the same manager as snowDepthManager above, through a second call to
        // getSnowDepthManager.
        NTSnowDepthManager convertTimeManager = core.engine.glContext2.getSnowDepthManager();
        if (convertTimeManager != null) {
            convertTimeManager.setSnowDepthConvertTimeListener(new SnowDepthChangeListener(core));
        }
        //
        typhoonCondition = new NTTyphoonCondition(mapContext, buildTyphoonIconMap());
        typhoonCondition.setForecastType(ForecastRange.THREE_DAYS);
        typhoonCondition.setNumberFormat(mapContext.getString(StringResources.map_typhoon_number_format));
        // The date pattern comes from a string resource and is formatted with Locale.US, so month
        // and day names stay in English whatever the device locale.
        typhoonCondition.setDateFormat(new SimpleDateFormat(mapContext.getString(StringResources.map_typhoon_date_format), Locale.US));
        // The typhoon manager is fetched by string key and cast. When that key has no entry, the
        // result is null and the typhoon condition is never attached.
        NTTyphoonManager typhoonManager = (NTTyphoonManager) mapContext.getNTMap().core.engine.glContext2.managers.get("NTTyphoonManager");
        if (typhoonManager != null) {
            typhoonManager.setTyphoonCondition(typhoonCondition);
        }
    }

    public final void resetRainfallDate() {
        // Does nothing when the engine has no rainfall manager; otherwise it clears the convert
        // date by passing null.
        NTRainfallManager rainfallManager = mapContext.getNTMap().core.engine.glContext2.getRainfallManager();
        if (rainfallManager != null) {
            rainfallManager.setConvertDate(null);
        }
    }

    public final void refreshTyphoons() {
        // Uses the same string-key lookup as setup, so a missing manager makes this a no-op.
        NTTyphoonManager typhoonManager = (NTTyphoonManager) mapContext.getNTMap().core.engine.glContext2.managers.get("NTTyphoonManager");
        if (typhoonManager != null) {
            typhoonManager.refreshTyphoon();
        }
    }

    /**
     * Maps four typhoon classes to drawable ids; any class not listed has no icon entry.
     */
    private HashMap<TyphoonClass, Integer> buildTyphoonIconMap() {
        HashMap<TyphoonClass, Integer> map = new HashMap<>();
        map.put(TyphoonClass.TYPHOON, R.drawable.map_typhoon_class_typhoon);
        map.put(TyphoonClass.TROPICAL_DEPRESSION, R.drawable.map_typhoon_class_tropical);
        map.put(TyphoonClass.EXTRA_TROPICAL_CYCLONE, R.drawable.map_typhoon_class_extra_tropical);
        map.put(TyphoonClass.HURRICANE, R.drawable.map_typhoon_class_hurricane);
        return map;
    }

    /**
     * Fourteen rainfall levels share alpha 0xB2, which is 178 of 255, or about 70 percent opacity.
     * All fourteen colors differ from one another.
     */
    private HashMap<RainfallLevel, Integer> buildRainfallColorMap() {
        HashMap<RainfallLevel, Integer> map = new HashMap<>();
        map.put(RainfallLevel.LEVEL_1, Color.argb(0xB2, 0xD3, 0xFC, 0xFD));
        map.put(RainfallLevel.LEVEL_2, Color.argb(0xB2, 0x8D, 0xFA, 0xFB));
        map.put(RainfallLevel.LEVEL_3, Color.argb(0xB2, 0x55, 0xC8, 0xFB));
        map.put(RainfallLevel.LEVEL_4, Color.argb(0xB2, 0x3D, 0x94, 0xF8));
        map.put(RainfallLevel.LEVEL_5, Color.argb(0xB2, 0x3C, 0x60, 0xF9));
        map.put(RainfallLevel.LEVEL_6, Color.argb(0xB2, 0x75, 0xFE, 0x3D));
        map.put(RainfallLevel.LEVEL_7, Color.argb(0xB2, 0x63, 0xCB, 0x2E));
        map.put(RainfallLevel.LEVEL_8, Color.argb(0xB2, 0x44, 0x97, 0x1F));
        map.put(RainfallLevel.LEVEL_9, Color.argb(0xB2, 0xFE, 0xFF, 0x40));
        map.put(RainfallLevel.LEVEL_10, Color.argb(0xB2, 0xF6, 0xCF, 0x33));
        map.put(RainfallLevel.LEVEL_11, Color.argb(0xB2, 0xF0, 0x9D, 0x2B));
        map.put(RainfallLevel.LEVEL_12, Color.argb(0xB2, 0xED, 0x5E, 0x69));
        map.put(RainfallLevel.LEVEL_13, Color.argb(0xB2, 0xEB, 0x31, 0x15));
        map.put(RainfallLevel.LEVEL_14, Color.argb(0xB2, 0xA7, 0x20, 0x1B));
        return map;
    }

    /**
     * Fifteen snow-depth levels use the same 0xB2 alpha as the rainfall colors.
     */
    private HashMap<SnowDepthLevel, Integer> buildSnowColorMap() {
        HashMap<SnowDepthLevel, Integer> map = new HashMap<>();
        map.put(SnowDepthLevel.LEVEL_1, Color.argb(0xB2, 0xBE, 0xD5, 0xE8));
        map.put(SnowDepthLevel.LEVEL_2, Color.argb(0xB2, 0x95, 0xC2, 0xE8));
        map.put(SnowDepthLevel.LEVEL_3, Color.argb(0xB2, 0x6F, 0xAF, 0xE5));
        map.put(SnowDepthLevel.LEVEL_4, Color.argb(0xB2, 0x47, 0x9B, 0xE3));
        map.put(SnowDepthLevel.LEVEL_5, Color.argb(0xB2, 0x1E, 0xAF, 0xD1));
        map.put(SnowDepthLevel.LEVEL_6, Color.argb(0xB2, 0x1F, 0xC7, 0x9A));
        map.put(SnowDepthLevel.LEVEL_7, Color.argb(0xB2, 0x8C, 0xC6, 0x0A));
        map.put(SnowDepthLevel.LEVEL_8, Color.argb(0xB2, 0xC6, 0xC6, 0x18));
        map.put(SnowDepthLevel.LEVEL_9, Color.argb(0xB2, 0xCC, 0xA5, 0x20));
        map.put(SnowDepthLevel.LEVEL_10, Color.argb(0xB2, 0xDE, 0x80, 0x11));
        map.put(SnowDepthLevel.LEVEL_11, Color.argb(0xB2, 0xE0, 0x55, 0x10));
        map.put(SnowDepthLevel.LEVEL_12, Color.argb(0xB2, 0xCC, 0x06, 0x06));
        // Levels 13, 14 and 15 share one color, so those depths look the same on the map.
        map.put(SnowDepthLevel.LEVEL_13, Color.argb(0xB2, 0x8D, 0x03, 0x3D));
        map.put(SnowDepthLevel.LEVEL_14, Color.argb(0xB2, 0x8D, 0x03, 0x3D));
        map.put(SnowDepthLevel.LEVEL_15, Color.argb(0xB2, 0x8D, 0x03, 0x3D));
        return map;
    }
}
