/*
 * Room database over five entity tables at schema version 3, handed out as one process-wide
 * instance by get. On its first call, get builds the file-backed database with the 2 to 3
 * migration registered. create can instead build an in-memory database, which has no migrations.
 */
package com.calrelor.anywhere.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {SurveyEntity.class, SurveyContentsEntity.class, SurveyResponseEntity.class, SurveyImageEntity.class, SurveyCollectorEntity.class}, version = 3, exportSchema = false)
@TypeConverters({SurveyTypeConverter.StringListType.class, SurveyTypeConverter.ResponseStatusType.class, SurveyTypeConverter.CollectorStatusType.class})
public abstract class SurveyDatabase extends RoomDatabase {
    private static final String DB_NAME  = "surveys.db";

    // Guarded by get's class lock, so concurrent first calls still build only one instance.
    private static SurveyDatabase gInstant = null;
    public synchronized static SurveyDatabase get(Context context) {
        if (null == gInstant) {
            gInstant = create(context, false);
        }

        return gInstant;
    }

    public abstract SurveyStore surveyStore();


    static SurveyDatabase create(Context ctx, boolean memoryOnly) {
        RoomDatabase.Builder<SurveyDatabase> config;
        if (memoryOnly) {
            // Uses the application context, so the instance does not keep whatever context the
            // caller passed.
            config = Room.inMemoryDatabaseBuilder(ctx.getApplicationContext(), SurveyDatabase.class);
        } else {
            config = Room.databaseBuilder(ctx.getApplicationContext(), SurveyDatabase.class, DB_NAME)
                    .addMigrations(MIGRATION_downloadedTimestamp);
        }
        return config.build();
    }


    // Existing rows get 0 in each new column. The two NOT NULL columns match the primitive long
    // and int fields, which Room expects to be non-null, while status stays nullable like its enum
    // field.
    static final Migration MIGRATION_downloadedTimestamp = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Surveys " +
                    " ADD COLUMN downloadedTimestamp INTEGER default 0 NOT NULL");

            database.execSQL("ALTER TABLE SurveyCollectors " +
                    " ADD COLUMN status INTEGER default 0");

            database.execSQL("ALTER TABLE SurveyCollectors " +
                    " ADD COLUMN flaggedToClose INTEGER default 0 NOT NULL");
        }
    };

}
