/*
 * Converts road categories to and from the integer id stored in the database, and lets null pass
 * through in both directions.
 */
package com.sysazo.local.navitimedrive.infra.database.route.data;

import com.sysazo.local.navitimedrive.data.route.RoadCategory;

import org.jetbrains.annotations.Nullable;

public final class RoadCategoryConverter {

    @Nullable
    public final RoadCategory toRoadCategory(@Nullable Integer categoryId) {
        // Scans every RoadCategory constant in turn. A null id, or an id that no constant matches,
        // returns null.
        for (RoadCategory category : RoadCategory.values()) {
            if (categoryId != null && category.getId() == categoryId) {
                return category;
            }
        }
        return null;
    }

    @Nullable
    public final Integer fromId(@Nullable RoadCategory category) {
        return category != null ? category.getId() : null;
    }
}
