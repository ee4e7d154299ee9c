/*
 * Abstract guidance item with an observable enabled flag, size and value.
 */
package app.guidance3;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import org.jetbrains.annotations.NotNull;

import app.navigation.display.GuidanceViewModel;

public abstract class GuidanceItemBase extends GuidanceViewModel {
    @NotNull
    public final ObservableBoolean enabled;
    @NotNull
    public final ObservableInt size;
    @NotNull
    public final ObservableInt value;

    /**
     * The constructor argument becomes the initial size. Value starts at 0 and the item starts
     * enabled.
     */
    public GuidanceItemBase(int n) {
        value = new ObservableInt(0);
        size = new ObservableInt(n);
        enabled = new ObservableBoolean(true);
    }
}
