/*
 * Abstract guidance view model that exposes one observable guide point, which stays empty until a
 * subclass sets it.
 */
package app.guidance3;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

import app.navigation.display.GuidanceViewModel;

import location.provider.GuidancePointImpl;

public abstract class GuidanceInfoHolder extends GuidanceViewModel {
    @NotNull
    public final ObservableField<GuidancePointImpl> guidanceInfo = new ObservableField<>();
}
