/*
 * Extracts a route spot's label for display and never returns null.
 */
package location.provider;

import com.sysazo.components.routesearch.route.RouteSpotInfo;

import logging.AppLog;

/**
 * 経路上見所名に関するユーティリティクラス
 */
public final class RouteNameUtils {
    public static final String TAG = AppLog.tagFor(RouteNameUtils.class);

    /**
     * 見所名を取得
     *
     * @param routeSpotInfo 経路上見所情報
     * @return 見所名
     */
    public static String getRouteName(RouteSpotInfo routeSpotInfo) {
        // A null spot and a null label both give an empty string, so callers need no null check.
        if (routeSpotInfo == null) return "";
        final String name = routeSpotInfo.label;
        return name != null ? name : "";
    }
}
