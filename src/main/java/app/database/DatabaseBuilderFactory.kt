package app.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Starts the Room builder of an app database stored in the file [name].
 */
object DatabaseBuilderFactory {
    fun <T : RoomDatabase> createBuilder(
        context: Context,
        klass: Class<T>,
        name: String
    ): RoomDatabase.Builder<T> = Room.databaseBuilder(context, klass, name)
}
