/*
 * Declares the writes, deletes and date lookup for impact records. ImpactRecordDataDao_Impl
 * carries them out against the ImpactRecordDataEntity table.
 */
package com.sysazo.local.navitimedrive.infra.database.evvoto;

import com.sysazo.local.navitimedrive.infra.database.evvoto.data.ImpactRecordDataEntity;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ImpactRecordDataDao {
    void insert(@NotNull ImpactRecordDataEntity data);

    /**
     * Replaces the row with the entity's id.
     */
    void update(@NotNull ImpactRecordDataEntity data);

    void delete(@NotNull Date date);

    /**
     * Removes every row whose date is not in the list, so the listed dates are the ones that stay.
     */
    void delete(@NotNull List<Long> dateList);

    void deleteAll();

    @NotNull
    ImpactRecordDataEntity selectFromDate(@NotNull Date date);
}
