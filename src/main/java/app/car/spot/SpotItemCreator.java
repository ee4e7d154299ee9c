/*
 * Contract for filling a car Row.Builder with one spot's display, given the CarContext and a
 * center coordinate.
 */
package app.car.spot;

import androidx.car.app.CarContext;
import androidx.car.app.model.Row;

import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.data.Spot;

import org.jetbrains.annotations.NotNull;

public interface SpotItemCreator {
    @NotNull Row.Builder createItem(@NotNull Row.Builder builder, @NotNull CarContext carContext, @NotNull Spot spot, @NotNull Coord center);
}
