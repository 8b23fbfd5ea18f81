/*
 * getDBInstance builds the Room database once and hands every caller the same instance; dao()
 * gives the queries of EduGorillaDao.
 */
package com.app.EdugorillaTest1.EduGorillaDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.EdugorillaTest1.Modals.LocalDataModals.CartItemDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.L2Info;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoDetails;

/**
 * The app's local database: the cart (one row per user) and the downloaded video lectures with
 * their courses and exams. Screens query it directly from the main thread, so main-thread queries
 * are allowed.
 */
@Database(entities = {CartItemDetails.class, L2Info.class, VideoCourseDetails.class, VideoDetails.class},
        version = 1, exportSchema = false)
public abstract class EduGorillaDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "edugorilla_database";

    // Shared by the whole process once built; the class never resets it.
    private static EduGorillaDatabase instance;

    // Synchronized, so two threads calling at the same moment cannot both build a database.
    public static synchronized EduGorillaDatabase getDBInstance(Context context) {
        if (instance == null) {
            // The application context means the singleton never holds on to an activity that
            // passed itself in.
            instance = Room.databaseBuilder(context.getApplicationContext(), EduGorillaDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    // Room generates the implementation.
    public abstract EduGorillaDao dao();
}
