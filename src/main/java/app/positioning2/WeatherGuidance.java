/*
 * Keeps the weather guidance type in step with the setting. The constructor resets the context and
 * starts in CAR mode with type 1. When a config section exists, it builds an online weather loader
 * aimed at the section's title with the given request config, then lets the section's items and
 * properties apply themselves to this visitor. A type change reaches the navigation guidance
 * manager only through a listener that is a FilterHolder.
 */
package app.positioning2;

import app.model.Section;
import logging.AppLog;
import app.callbacks5.IntEnumOrdinals;
import settings.DynamicSetting;
import settings.SettingVisitor;
import settings.WeatherStarterSetting;

import com.sysazo.components.routesearch.guidance.NTOnlineWeatherLoader;
import com.sysazo.libra.exception.LibraServiceInvalidException;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

/**
 * Sets the guidance engine's weather guidance type from the dynamic setting and travel mode.
 * Without a guidance config section there is no loader, and dynamic settings are only stored.
 */
public final class WeatherGuidance implements SettingVisitor {
    /**
     * Must be a FilterHolder when set; while it is null, type changes are recorded but not sent.
     */
    public GuidanceListener listener;
    public NTOnlineWeatherLoader loader;
    public WeatherStarterSetting starterSetting;
    public DynamicSetting dynamicSetting;
    /**
     * Starts as CAR; the mapping in setDynamicSetting reads its ordinal.
     */
    public TravelMode travelMode;
    /**
     * Last type chosen. 1 is also the type used when guidance is off.
     */
    public int weatherType;

    static {
        AppLog.tagFor(WeatherGuidance.class);
    }

    public interface GuidanceListener {
    }

    public WeatherGuidance(GuidanceContext ctx, WebRequestConfig config) {
        this.weatherType = 1;
        ctx.resetState();
        this.travelMode = TravelMode.CAR;
        Section section = ctx.getGuidanceConfig();
        if (section == null) {
            return;
        }
        this.loader = new NTOnlineWeatherLoader(ctx.getContext());
        this.loader.setRequestURL(section.title);
        this.loader.setWebRequestConfig(config);
        section.items.applyTo(this);
        section.properties.applyTo(this);
    }

    @Override
    public final AbsLibraDynamicSetting getDynamicSetting() {
        return new DynamicSetting(this.dynamicSetting);
    }

    @Override
    public final void setDynamicSetting(AbsLibraDynamicSetting setting) {
        DynamicSetting dynamic = (DynamicSetting) setting;
        this.dynamicSetting = new DynamicSetting(dynamic);
        if (this.loader == null) {
            return;
        }
        int newType;
        // When enabled, the type follows the TravelMode ordinal: CAR (0) gives 2, WALK (1) gives
        // 1, BICYCLE (2) gives 4, BIKE (3) gives 3. When disabled, the type is always 1.
        boolean guidanceEnabled = dynamicSetting.enabled;
        if (guidanceEnabled) {
            int modeOrdinal = this.travelMode.ordinal();
            if (modeOrdinal == 0) {
                newType = 2;
            } else if (modeOrdinal == 2) {
                newType = 4;
            } else if (modeOrdinal != 3) {
                newType = 1;
            } else {
                newType = 3;
            }
        } else {
            newType = 1;
        }
        // Example: enabling guidance in CAR mode moves the type from 1 to 2 and sends it. A second
        // identical setting finds 2 equal to the stored type and sends nothing.
        if (newType == this.weatherType) {
            return;
        }
        this.weatherType = newType;
        GuidanceListener service = this.listener;
        if (service != null) {
            // The listener must be a FilterHolder. weatherType is already updated, so if the
            // service is invalid the same type is not sent again later.
            FilterHolder filter = (FilterHolder) service;
            try {
                filter.filter.getContext().getNavigationHandler().navigation.guidanceManager
                        .setWeatherGuidanceType(IntEnumOrdinals.ordinalOf(newType));
            } catch (LibraServiceInvalidException e) {
            }
        }
    }

    @Override
    public final AbsLibraStarterSetting getStarterSetting() {
        return new WeatherStarterSetting(this.starterSetting);
    }

    @Override
    public final void setStarterSetting(AbsLibraStarterSetting setting) {
        // Stored as a copy; the cast requires a WeatherStarterSetting.
        this.starterSetting = new WeatherStarterSetting((WeatherStarterSetting) setting);
    }
}
