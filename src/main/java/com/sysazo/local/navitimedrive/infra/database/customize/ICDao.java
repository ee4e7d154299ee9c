/*
 * Declares how to read all IC_LIST_T rows, add a list of them and clear the table; ICDao_Impl
 * implements it.
 */
package com.sysazo.local.navitimedrive.infra.database.customize;

import com.sysazo.local.navitimedrive.infra.database.customize.data.ICEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ICDao {

    @NotNull
    public List<ICEntity> getAll();

    public void insert(@NotNull List<ICEntity> icEntityList);

    public void deleteAll();

}
