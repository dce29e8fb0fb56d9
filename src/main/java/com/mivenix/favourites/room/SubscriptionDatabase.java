/*
 * Declares the Room database that holds Subscription rows, and the two schema steps that bring
 * older files up to version 3. When both migrations are registered on the builder, Room runs 1 to
 * 2 and then 2 to 3 for a version 1 file.
 */
package com.mivenix.favourites.room;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mivenix.favourites.model.core.Subscription;

/**
 * The library's database of subscriptions. Version 2 added the position of an item, version 3
 * the deleteAfterSend flag.
 */
@Database(entities = {Subscription.class}, version = 3, exportSchema = false)
public abstract class SubscriptionDatabase extends RoomDatabase {

    public abstract SubscriptionDao subscriptionDao();

    public static final Migration Migration_from_1_to_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // NOT NULL needs a DEFAULT here so rows already stored get a value; each existing row
            // gets position 1000000.
            database.execSQL("ALTER TABLE Subscription ADD COLUMN position INTEGER NOT NULL DEFAULT 1000000");
        }
    };

    public static final Migration Migration_from_2_to_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Subscription ADD COLUMN deleteAfterSend INTEGER NOT NULL DEFAULT 0");
        }
    };
}
