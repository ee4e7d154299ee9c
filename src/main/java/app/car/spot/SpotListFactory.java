/*
 * Supplies a spot list's row creator, icon creator and searcher.
 */
package app.car.spot;

import org.jetbrains.annotations.NotNull;

public interface SpotListFactory {
    @NotNull SpotItemCreator getItemCreator();
    @NotNull SpotListIconCreator getListIconCreator();
    @NotNull SpotSearcher getSearcher();
}
