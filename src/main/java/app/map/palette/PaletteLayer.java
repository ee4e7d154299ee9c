/*
 * Chooses the map's palette type and day or night scheme and pushes each change to the renderer.
 * updateMode, which timeReceiver also runs, acts only when the setting is AUTOMATIC and the map
 * center is a usable location. It computes day or night for that point from the current UTC time
 * and applies the result only when the mode changed. applyPalette skips a repeated pair; otherwise
 * it records the pair, sets the lighting phase and clear color, tells the palette manager,
 * broadcasts a palette intent and sets the controller's view mode. onInitialize must run first,
 * since the other methods use the handlers and manager it caches.
 */
package app.map.palette;

import android.content.Intent;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.palette.NTPaletteManager;

import java.util.Calendar;
import java.util.TimeZone;

import app.map.input.CallbackRegistry;
import app.map.layer2.DayNightColor;
import app.map.layer2.MapLayerRenderer;
import app.map.layer2.MapRenderer;
import app.map.types.ColorScheme;
import app.map.types.PaletteType;

import state.MapLayerState;
import state.TouchHandler;


public final class PaletteLayer extends LayerBase {
    /**
     * This field and currentDayNight hold the pair last applied; applyPalette compares against
     * them to skip work.
     */
    public PaletteType appliedPaletteType;
    public ColorScheme currentDayNight;
    public ColorScheme dayNightSetting;
    public CallbackRegistry.Callback timeReceiver;
    public TouchHandler locationProvider;
    /**
     * The last mode seen by updateMode; it starts null, so the first non-null mode is not skipped
     * as unchanged.
     */
    public NTLocationUtil.b_2 currentMode;
    public NTPaletteManager paletteManager;
    public PaletteType paletteType;
    public boolean registered;
    public MapLayerState renderHolder;


    @Override
    public final void onInitialize() {
        NTPaletteManager paletteManager = this.context.getPaletteManager();
        this.paletteManager = paletteManager;
        MapRenderer concrete;
        MapRenderer concrete2;
        {
            concrete2 = this.context.mapSettings;
            concrete = concrete2;
        }
        // Assumes context.mapSettings is a MapLayerRenderer and keeps its touch and overlay handlers.
        this.locationProvider = ((MapLayerRenderer) concrete).touchHandler;
        this.renderHolder = ((MapLayerRenderer) concrete).overlayHandler;
    }

    public final ColorScheme getCurrentDayNight() {
        ColorScheme dayNight = this.currentDayNight;
        // DAY is reported until a palette has been applied.
        return dayNight == null ? ColorScheme.DAY : dayNight;
    }

    public PaletteLayer(NTMapGLContext context) {
        super(context);
        this.registered = false;
        this.currentMode = null;
        this.timeReceiver = new CallbackRegistry.Callback() {
            @Override
            public final void onReceive() {
                PaletteLayer.this.updateMode();
            }
        };
    }


    public final synchronized void updateMode() {
        NTGeoLocation location = this.locationProvider.view.renderer.controller.getCenterLocation();
        if (!NTLocationUtil.isEnableLocation(location)) {
            return;
        }
        ColorScheme setting = this.dayNightSetting;
        if (setting != ColorScheme.AUTOMATIC) {
            return;
        }
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        NTLocationUtil.b_2 mode = NTLocationUtil.getMode(location.getLatitude(), location.getLongitude(), instance);
        if (mode == this.currentMode) {
            return;
        }
        this.currentMode = mode;
        // Any mode other than NIGHT maps to DAY, always with the current paletteType.
        if (mode == NTLocationUtil.b_2.NIGHT) {
            applyPalette(this.paletteType, ColorScheme.NIGHT);
        } else {
            applyPalette(this.paletteType, ColorScheme.DAY);
        }
    }

    public final void applyPalette(PaletteType type, ColorScheme dayNight) {
        // A second call with the same type and NIGHT, for example, returns here without touching
        // the renderer.
        if (this.appliedPaletteType == type && this.currentDayNight == dayNight) {
            return;
        }
        this.appliedPaletteType = type;
        this.currentDayNight = dayNight;
        DayNightColor dayNightColor = this.renderHolder.owner.lightingController;
        dayNightColor.dayPhase = dayNight;
        dayNightColor.updateClearColor();
        this.paletteManager.setPaletteTypeMode(type, dayNight);
        // The intent carries the new type and scheme as extras, so receivers on the palette
        // channel can follow the change.
        Intent intent = new Intent("com.sysazo.components.map3.render.handler.ACTION_CHANGE_PALETTE_TYPE_MODE");
        intent.putExtra("key_palette_type", type);
        intent.putExtra("key_day_night_mode", dayNight);
        this.context.dispatchIntent(LayerType.PALETTE, intent);
        this.locationProvider.view.renderer.controller.setViewMode(dayNight, type);
    }

    public final void notifyPaletteFileChanged() {
        Intent intent = new Intent("com.sysazo.components.map3.render.handler.ACTION_CHANGE_PALETTE_FILE");
        this.context.dispatchIntent(LayerType.PALETTE, intent);
    }


    public final void unregister() {
        // With this flag, repeated unregister and suspend calls remove the callback only once.
        if (this.registered) {
            this.context.removeCallback(this.timeReceiver);
            this.registered = false;
        }
    }

    @Override
    public final void onSuspend() {
        unregister();
    }
}
