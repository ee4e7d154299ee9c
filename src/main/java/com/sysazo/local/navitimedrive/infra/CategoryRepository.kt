package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.categorytree.CategoryTree
import com.sysazo.local.navitimedrive.data.categorytree.CategoryTreeResponse
import com.sysazo.local.navitimedrive.infra.database.categorytree.CategoryTreeDatabase
import com.sysazo.local.navitimedrive.infra.database.categorytree.data.CategoryTreeEntity
import com.sysazo.local.navitimedrive.infra.net.api.CategoryApi
import lt.a_2
import lt.u_2
import util.dispose
import util.success

/**
 * カテゴリ用のRepository
 */
class CategoryRepository(
    private val db: CategoryTreeDatabase,
    private val api: CategoryApi
) {
    /**
     * serial defaults to null and is passed to the API unchanged.
     */
    fun categoryAllListSearch(serial: Int? = null): u_2<CategoryTree> = api.categoryAllListSearch(serial)
        .h(CategoryTreeResponse::result)

    fun count(): u_2<Int> = u_2.e { it.success(db.categoryTree().count()) }

    /**
     * dispose runs only after the DAO delete returns; if the delete throws, it is never reached.
     */
    fun delete(): a_2 = a_2.e {
        db.categoryTree().delete()
        it.dispose()
    }

    /**
     * dispose runs only after the whole list is handed to the DAO insert.
     */
    fun insert(categoryTree: List<CategoryTreeEntity>): a_2 = a_2.e {
        db.categoryTree().insert(categoryTree)
        it.dispose()
    }

    fun selectCode(code: String): u_2<CategoryTreeEntity> = u_2.e {
        it.success(db.categoryTree().selectCode(code))
    }

    /**
     * Uses the selectCode overload that takes a list, so all codes go through one DAO call.
     */
    fun selectCodeList(codeList: List<String>): u_2<List<CategoryTreeEntity>> = u_2.e {
        it.success(db.categoryTree().selectCode(codeList))
    }

    fun selectParentCode(parentCode: String): u_2<List<CategoryTreeEntity>> = u_2.e {
        it.success(db.categoryTree().selectParentCode(parentCode))
    }
}
