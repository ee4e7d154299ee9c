package com.sysazo.local.navitimedrive.infra.database.checkinrally;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * Room database of the check-in rally: the spots checked in so far, with one DAO.
 */
public abstract class CheckInRallyDatabase extends RoomDatabase {

    @NotNull
    public abstract CheckInRallyDao checkInRally();

}
