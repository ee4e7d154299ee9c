/*
 * Wraps the category tree in two sources: a CategoryApi request that yields the whole
 * CategoryTree, and a local CategoryTreeDatabase table that is counted, cleared, filled and
 * queried by code, by code list or by parent code. Each instance method returns a Single or
 * Completable. The database ones do no work until subscribed. No state is kept besides the two
 * injected objects, so callers choose the order of delete, insert and queries.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.categorytree.CategoryTree
import com.sysazo.local.navitimedrive.data.categorytree.CategoryTreeResponse
import com.sysazo.local.navitimedrive.infra.database.categorytree.CategoryTreeDatabase
import com.sysazo.local.navitimedrive.infra.database.categorytree.data.CategoryTreeEntity
import com.sysazo.local.navitimedrive.infra.net.api.CategoryApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.util3.dispose
import app.util3.error
import app.util3.success

/**
 * カテゴリ用のRepository. Its database work and the tree request run on the io scheduler (Room refuses the main thread).
 */
class CategoryRepository(
    private val db: CategoryTreeDatabase,
    private val api: CategoryApi
) {
    companion object {
        /**
         * Only applies mapper to value and returns its result. Nothing in the repository calls it.
         */
        @JvmStatic
        fun <T, R> mapCategoryTree(mapper: (T) -> R, value: T): R = mapper(value)

        /** The body of [selectCode]'s Single: emits the category tree entry of [code]. */
        @JvmStatic
        fun bindSelectCode(repository: CategoryRepository, code: String, emitter: io.reactivex.SingleEmitter<Any?>) {
            val entity = repository.db.categoryTree().selectCode(code)
            // A missing row fails the emitter with NoSuchElementException, the same failure
            // selectCode gives.
            if (entity != null) emitter.onSuccess(entity) else emitter.onError(NoSuchElementException("No category $code"))
        }
    }

    /**
     * The serial is passed to the API unchanged and is null when omitted; only the result field of
     * the response reaches the subscriber.
     */
    fun categoryAllListSearch(serial: Int? = null): Single<CategoryTree> = api.categoryAllListSearch(serial)
        .map(CategoryTreeResponse::result).subscribeOn(Schedulers.io())

    fun count(): Single<Int> = Single.create<Int> { it.success(db.categoryTree().count()) }.subscribeOn(Schedulers.io())

    fun delete(): Completable = Completable.create {
        db.categoryTree().delete()
        it.dispose()
    }.subscribeOn(Schedulers.io())

    fun insert(categoryTree: List<CategoryTreeEntity>): Completable = Completable.create {
        db.categoryTree().insert(categoryTree)
        it.dispose()
    }.subscribeOn(Schedulers.io())

    /**
     * A code with no row fails the Single with NoSuchElementException.
     */
    fun selectCode(code: String): Single<CategoryTreeEntity> = Single.create {
        val entity = db.categoryTree().selectCode(code)
        if (entity != null) it.success(entity) else it.error(NoSuchElementException("No category $code"))
    }.subscribeOn(Schedulers.io())

    /**
     * All codes go to the DAO in one query, and its list is emitted as returned.
     */
    fun selectCodeList(codeList: List<String>): Single<List<CategoryTreeEntity>> = Single.create {
        it.success(db.categoryTree().selectCode(codeList))
    }.subscribeOn(Schedulers.io())

    /**
     * Emits the rows whose parent code matches, as the DAO returns them.
     */
    fun selectParentCode(parentCode: String): Single<List<CategoryTreeEntity>> = Single.create {
        it.success(db.categoryTree().selectParentCode(parentCode))
    }.subscribeOn(Schedulers.io())
}
