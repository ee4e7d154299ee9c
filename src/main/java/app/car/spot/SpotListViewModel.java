/*
 * Contract for the car spot list's state. It exposes the spots, the selected spot, the visible
 * range and scroll events, the last three as LiveData. It builds the ItemList for a CarContext and
 * takes selections through select. As a LifecycleObserver, onCleared is bound to the owner's
 * ON_DESTROY event.
 */
package app.car.spot;

import androidx.car.app.CarContext;
import androidx.car.app.model.ItemList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.sysazo.local.navitimedrive.data.Spot;

import java.util.List;

import kotlin.Unit;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public interface SpotListViewModel extends LifecycleObserver {
    boolean isSearching();
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onCleared();

    @NotNull LiveData<IntRange> getVisibleRange();
    @NotNull LiveData<Unit> getScrollEvents();

    @NotNull LiveData<Spot> getSelectedSpot();
    @NotNull List<Spot> getSpots();
    void select(@NotNull Spot spot);
    @NotNull ItemList getItemList(@NotNull CarContext carContext);
}
