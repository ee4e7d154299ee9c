/*
 * Room database base class exposing the category tree table through its categoryTree DAO accessor.
 */
package com.sysazo.local.navitimedrive.infra.database.categorytree;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

public abstract class CategoryTreeDatabase extends RoomDatabase {
    @NotNull
    public abstract CategoryTreeDao categoryTree();
}
