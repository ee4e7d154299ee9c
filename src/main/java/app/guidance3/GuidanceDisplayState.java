/*
 * Plain holder of one observable visibility flag and three observable int values, not derived from
 * any guidance view model base.
 */
package app.guidance3;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import org.jetbrains.annotations.NotNull;

public final class GuidanceDisplayState {
    @NotNull
    public final ObservableBoolean visible;
    @NotNull
    public final ObservableInt primaryValue;
    @NotNull
    public final ObservableInt secondaryValue;
    @NotNull
    public final ObservableInt tertiaryValue;

    /**
     * Starts visible, with all three values at zero.
     */
    public GuidanceDisplayState() {
        visible = new ObservableBoolean(true);
        primaryValue = new ObservableInt(0);
        secondaryValue = new ObservableInt(0);
        tertiaryValue = new ObservableInt(0);
    }
}
