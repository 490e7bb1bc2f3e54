/*
 * Open helper whose upgrade path throws away all data: any version change that reaches onUpgrade
 * drops every table and recreates the current schema.
 */
package com.brivonix.sass.green;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's greenDAO database (App.initGreenDao). The tables are made by DaoMaster on first
 * open; a schema upgrade drops and recreates them.
 */
public class BaseSQLiteOpenHelper extends DaoMaster.OpenHelper {

    public BaseSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // true drops a table only if it exists, so a missing table does not stop the upgrade.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
