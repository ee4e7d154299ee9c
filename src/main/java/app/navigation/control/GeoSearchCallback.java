/*
 * Callback contract for geo search results, delivered as a batch of strings with start and total
 * counts, as an index with a total, or as a name with an optional location, plus cancellation.
 */
package app.navigation.control;

import com.sysazo.components.common.location.NTGeoLocation;

import media.LinkInfo.MediaType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GeoSearchCallback {
    void onGeoSearchBatch(@NotNull String[] results, int start, int total, @NotNull MediaType callback);

    void onGeoSearchIndex(int index, int total, @NotNull MediaType callback);

    void onGeoSearchName(@NotNull String genreName, int total, @NotNull MediaType callback, @Nullable NTGeoLocation location);

    void cancel();
}
