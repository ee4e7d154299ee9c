/*
 * State callback that passes its sudden-rain info to the guidance state's onSuddenRain when it
 * runs.
 */
package app.positioning2;

import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;

import app.guidance.weather.GuidanceState;

public final class SuddenRainEvent implements LibraStateManager.StateCallback {
    public final NTWeatherSuddenRainInfo suddenRain;

    public SuddenRainEvent(NTWeatherSuddenRainInfo suddenRain) {
        this.suddenRain = suddenRain;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        state.onSuddenRain(suddenRain);
    }
}
