package com.mivivex.trip.mivivex.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the airport picker's recent picks: table airport, column 0 the running _id, column 1 the
 * pick as "city&IATA".
 */
public class AirOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "airport.db";
    private static final int VERSION = 1;

    public AirOpenHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table airport(_id INTEGER, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
