/*
 * Dispatches up to three weather events through LibraService, one for each non-null info passed to
 * the constructor, in a fixed order: forecast, alert, then sudden rain. Each event goes to the
 * owner of the session's listener. navigationState must therefore be a NavigationSession whose
 * listener is a NaviListenerAdapter, or the casts throw ClassCastException.
 */
package route;

import com.sysazo.components.navi.navigation.NavigationController;
import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;

import app.positioning2.LibraService;
import app.positioning2.NaviListenerAdapter;
import app.positioning2.NavigationSession;
import app.positioning2.SuddenRainEvent;
import app.positioning2.WeatherAlertEvent;
import app.positioning2.WeatherForecastEvent;

public final class WeatherNotifier implements Runnable {
    public final NTWeatherForecastInfo forecast;
    public final NavigationController.NavigationListener navigationState;
    public final NTWeatherAlertInfo alert;
    public final NTWeatherSuddenRainInfo suddenRain;

    @Override
    public void run() {
        // Any of the three infos may be null. With all three null, run dispatches nothing and
        // never touches navigationState.
        if (this.forecast != null) {
            NavigationSession fl_data = (NavigationSession)this.navigationState;
            LibraService.dispatch(((NaviListenerAdapter) fl_data.listener).owner, new WeatherForecastEvent(this.forecast));
        }
        if (this.alert != null) {
            NavigationSession fl_data = (NavigationSession)this.navigationState;
            LibraService.dispatch(((NaviListenerAdapter) fl_data.listener).owner, new WeatherAlertEvent(this.alert));
        }
        if (this.suddenRain != null) {
            NavigationSession fl_data = (NavigationSession)this.navigationState;
            LibraService.dispatch(((NaviListenerAdapter) fl_data.listener).owner, new SuddenRainEvent(this.suddenRain));
        }
    }

    /**
     * The session is given as a NavigationListener but is cast to NavigationSession only when an
     * event is dispatched.
     */
    public WeatherNotifier(NTWeatherForecastInfo forecast, NavigationController.NavigationListener navigationState,
            NTWeatherAlertInfo alert, NTWeatherSuddenRainInfo suddenRain) {
        this.forecast = forecast;
        this.navigationState = navigationState;
        this.alert = alert;
        this.suddenRain = suddenRain;
    }
}
