/*
 * Guidance view model that holds the current car road category and its visibility as plain mutable
 * fields rather than observable ones, built around a nullable MapNavigationView handed to the base
 * class.
 */
package app.guidance3;

import com.sysazo.components.routesearch.route.NTCarRoadCategory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.navi.callback.MapNavigationView;
import app.navigation.display.GuidanceViewModel;

public final class CarRoadCategoryState extends GuidanceViewModel {
    @NotNull
    public NTCarRoadCategory roadCategory;
    public boolean isRoadCategoryVisible;

    public CarRoadCategoryState(@Nullable MapNavigationView result) {
        super(result);
        // Starts from EMPTY so the @NotNull field has a value before the first change, while
        // isRoadCategoryVisible keeps Java's default of false.
        roadCategory = NTCarRoadCategory.EMPTY;
    }
}
