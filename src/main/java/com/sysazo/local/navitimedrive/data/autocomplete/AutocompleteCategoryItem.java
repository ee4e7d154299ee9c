/*
 * Category entry for autocomplete results that passes name, reading, id and children to
 * CategoryItem, with null in the fourth slot. It keeps its own reference to the child list to tell
 * whether it is the lowest layer, and it carries an optional drawable id.
 */
package com.sysazo.local.navitimedrive.data.autocomplete;

import com.sysazo.local.navitimedrive.data.CategoryItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class AutocompleteCategoryItem extends CategoryItem implements AutocompleteItem {

    @Nullable
    private final List<CategoryItem> children;

    @Nullable
    private final Integer categoryDrawableId;

    public AutocompleteCategoryItem(@Nullable String categoryName, @Nullable String categoryReading, @Nullable String categoryId, @Nullable List<? extends CategoryItem> children, @Nullable Integer categoryDrawableId) {
        super(categoryName, categoryReading, categoryId, null, children);
        this.children = (List<CategoryItem>) children;
        this.categoryDrawableId = categoryDrawableId;
    }

    @Nullable
    public final Integer getCategoryDrawableId() {
        return categoryDrawableId;
    }

    public final boolean isMostBottomLayer() {
        // True when children is null, empty or holds a single item; for example, one child gives
        // size 1 < 2, so the item counts as the lowest layer.
        return children == null || children.isEmpty() || children.size() < 2;
    }
}
