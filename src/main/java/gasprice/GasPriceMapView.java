/*
 * Declares the operations a gas-price map screen offers to whatever drives it: switching between
 * map and list, showing loading and the selected tab, refreshing or dismissing, and showing,
 * hiding or clearing filters.
 */
package gasprice;

import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType;
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface GasPriceMapView {
    void clearFilters();

    void dismiss();

    void hideFilters();

    void refresh();

    /**
     * Takes the filter type to mark as selected plus a Kotlin callback that accepts a fuel-price
     * filter type and returns Unit.
     */
    void selectFuelPriceFilter(@NotNull GasPriceMapFuelPriceFilterType filterType, @NotNull Function1<? super GasPriceMapFuelPriceFilterType, Unit> onSelect);

    void selectMemberPriceFilter(@NotNull GasPriceMapMemberPriceFilterType filterType, @NotNull Function1<? super GasPriceMapMemberPriceFilterType, Unit> onSelect);

    void setLoading(boolean isLoading);

    void setSelectedTab(int index);

    void showList();

    void showMap();
}
