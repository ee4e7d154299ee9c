/*
 * Callback that reports a new car road category together with whether that category should be
 * shown.
 */
package app.guidance3;

import com.sysazo.components.routesearch.route.NTCarRoadCategory;

import org.jetbrains.annotations.NotNull;

/**
 * 道路情報更新
 */
public interface CarRoadCategoryListener {
    void onRoadCategoryChanged(@NotNull NTCarRoadCategory roadCategory, boolean visible);
}
