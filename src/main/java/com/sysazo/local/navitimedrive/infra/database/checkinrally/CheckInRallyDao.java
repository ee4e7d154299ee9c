/*
 * Declares the reads and writes on checked-in rally spots: listing all of them or those of a
 * single rally, adding one, and removing spots by rally spot ID.
 */
package com.sysazo.local.navitimedrive.infra.database.checkinrally;

import com.sysazo.local.navitimedrive.infra.database.checkinrally.data.CheckedInSpotEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CheckInRallyDao {
    @NotNull
    List<CheckedInSpotEntity> selectFromRallyId(@NotNull String rallyId);

    @NotNull
    List<CheckedInSpotEntity> select();

    void insert(@NotNull CheckedInSpotEntity checkedInSpot);

    /**
     * Removes every row whose rallySpotId is in the list.
     */
    void delete(@NotNull List<String> rallySpotIds);
}
