/*
 * Declares the category tree table operations: row count, delete-all, batch insert, lookup by one
 * code or a code list, and rows sharing a parent code.
 */
package com.sysazo.local.navitimedrive.infra.database.categorytree;

import com.sysazo.local.navitimedrive.infra.database.categorytree.data.CategoryTreeEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CategoryTreeDao {
    int count();

    void delete();

    void insert(@NotNull List<CategoryTreeEntity> entities);

    @NotNull
    List<CategoryTreeEntity> selectCode(@NotNull List<String> codes);

    /**
     * Null means no row has that code.
     */
    @Nullable
    CategoryTreeEntity selectCode(@NotNull String code);

    @NotNull
    List<CategoryTreeEntity> selectParentCode(@NotNull String parentCode);
}
