package com.sysazo.local.navitimedrive.infra.database.categorytree;

import m3.v_2;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses supply the DAO for the category tree table.
 */
public abstract class CategoryTreeDatabase extends v_2 {
    @NotNull
    public abstract CategoryTreeDao categoryTree();
}
