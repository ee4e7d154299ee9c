/*
 * search2 reports either a spot list or a Throwable through the two callbacks, and cancelSearch
 * stops the search.
 */
package app.car.spot;

import com.sysazo.local.navitimedrive.data.Spot;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SpotSearcher {
    void search2(@NotNull Function1<? super List<Spot>, Unit> onSuccess, @NotNull Function1<? super Throwable, Unit> onFailure);
    void cancelSearch();
}
