/*
 * An invalidatable search service that runs free-word searches around a Coord and exposes its
 * current SearchResults.
 */
package search.model;

import car.home.Invalidator;

import results.SearchResults;

import com.sysazo.local.navitimedrive.data.Coord;

import org.jetbrains.annotations.NotNull;

public interface SearchService extends Invalidator {

    @NotNull
    SearchResults getResults();

    void searchFreeWord(@NotNull String query, @NotNull Coord center);
}
