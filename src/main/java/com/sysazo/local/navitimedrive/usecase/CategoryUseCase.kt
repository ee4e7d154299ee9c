/*
 * Keeps a locally stored category tree in step with the one the category repository returns, and
 * reads stored categories back by code or by parent code. checkCategoryTree searches with the
 * serial held by contentsRepository, and updateCategoryTree flattens the returned items into
 * entities, deletes the stored rows, inserts the new ones and only then saves the new version.
 * Every Single and Completable handed out is observed on the Android main thread.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.categorytree.CategoryTree
import com.sysazo.local.navitimedrive.data.categorytree.CategoryTreeItem
import com.sysazo.local.navitimedrive.infra.CategoryRepository
import com.sysazo.local.navitimedrive.infra.ContentsRepository
import com.sysazo.local.navitimedrive.infra.database.categorytree.data.CategoryTreeEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import app.util3.dispose
import app.util3.error

class CategoryUseCase(
    private val categoryRepository: CategoryRepository,
    private val contentsRepository: ContentsRepository
) {

    /**
     * A null serialNumber is the default and is passed to the repository unchanged.
     */
    private fun categoryAllListSearch(serialNumber: Int? = null): Single<CategoryTree> {
        return categoryRepository.categoryAllListSearch(serialNumber)
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun insertCategoryTree(
        list: List<CategoryTreeEntity>
    ): Completable {
        return categoryRepository.insert(list)
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun deleteCategoryTree(): Completable {
        return categoryRepository.delete()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Walks the tree depth-first, adding each parent before its children. For example, A with
     * children B and C, where B has child D, yields A (parent null, hasChild true), B (parent A,
     * hasChild true), D (parent B, hasChild false), then C (parent A). A null or empty children
     * list gives hasChild false, and a null name or level is stored as an empty string.
     */
    private fun convertToCategoryTreeEntity(list: MutableList<CategoryTreeEntity>, item: CategoryTreeItem, parent: String? = null) {
        list.add(
            CategoryTreeEntity(
                code = item.code,
                name = item.name ?: "",
                ruby = item.ruby,
                level = item.level ?: "",
                hasChild = item.children.isNullOrEmpty().not(),
                parentCode = parent
            )
        )
        item.children?.forEach {
            convertToCategoryTreeEntity(list, it, item.code)
        }
    }

    private fun updateCategoryTree(list: List<CategoryTreeItem>?, version: Int) {
        // A null item list skips the delete and insert, and the elvis branch saves only the
        // version.
        list?.let { itemList ->
            val list = mutableListOf<CategoryTreeEntity>()
            itemList.forEach {
                convertToCategoryTreeEntity(list, it)
            }
            // Delete, insert and saving the serial are chained so each starts only after the one
            // before succeeds. The empty error handlers drop failures, and a failed step leaves
            // the old serial stored.
            deleteCategoryTree()
                .subscribe({
                    insertCategoryTree(list)
                        .subscribe({
                            contentsRepository.saveCategoryTreeSerial(version)
                        }, {})
                }, {})
        }
            ?: contentsRepository.saveCategoryTreeSerial(version)
    }

    fun getCategory(code: String): Single<CategoryTreeEntity> {
        return categoryRepository.selectCode(code)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Selects by parent code, so the result holds the direct children of the given category.
     */
    fun getSubCate(code: String): Single<List<CategoryTreeEntity>> =
        categoryRepository.selectParentCode(code)
            .observeOn(AndroidSchedulers.mainThread())

    fun getCategory(codeList: List<String>): Single<List<CategoryTreeEntity>> =
        categoryRepository.selectCodeList(codeList)
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The search starts when the Completable is subscribed. updateCategoryTree only starts the
     * delete and insert, so this does not wait for the stored tree to be replaced before reaching
     * emitter.dispose. A search failure is passed on through emitter.error.
     */
    fun checkCategoryTree(): Completable =
        Completable.create { emitter ->
            categoryAllListSearch(contentsRepository.categoryTreeSerial).subscribe({
                updateCategoryTree(it.items, it.version)
                emitter.dispose()
            }, {
                emitter.error(it)
            })
        }

    companion object {
        /**
         * Both helpers only invoke the callback with the value and discard whatever it returns.
         */
        @JvmStatic
        fun <T> invokeErrorCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeNextCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }
}
