/*
 * Converts category tree entries to categories, but returns an empty list when any entry's level
 * equals LARGE's string form.
 */
package app.carsearch

import com.sysazo.local.navitimedrive.data.category.CategoryLevel
import com.sysazo.local.navitimedrive.infra.database.categorytree.data.CategoryTreeEntity

object SubCategoryListMapper : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any {
        return if (!(obj as List<CategoryTreeEntity>).map(CategoryTreeEntity::level).contains(CategoryLevel.LARGE.toString())) obj.map(CategoryTreeEntity::convert) else emptyList<Any>()
    }
}
