/*
 * Declares insert, deletes by date and a date lookup for loop records, the same operations as the
 * impact record DAO but without update.
 */
package com.sysazo.local.navitimedrive.infra.database.evvoto;

import com.sysazo.local.navitimedrive.infra.database.evvoto.data.LoopRecordDataEntity;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LoopRecordDataDao {
    void insert(@NotNull LoopRecordDataEntity data);

    void delete(@NotNull Date date);

    void delete(@NotNull List<Long> dateList);

    void deleteAll();

    @NotNull
    LoopRecordDataEntity selectFromDate(@NotNull Date date);
}
