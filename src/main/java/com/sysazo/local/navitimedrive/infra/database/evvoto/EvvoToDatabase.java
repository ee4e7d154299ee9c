package com.sysazo.local.navitimedrive.infra.database.evvoto;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * Room database of the drive recorder: the impact, loop and manual recording tables, with one DAO
 * for each.
 */
public abstract class EvvoToDatabase extends RoomDatabase {

    @NotNull
    public abstract ImpactRecordDataDao impactRecordDataDao();

    @NotNull
    public abstract LoopRecordDataDao loopRecordDataDao();

    @NotNull
    public abstract ManualRecordDataDao manualRecordDataDao();

}
