/*
 * Stores favourite networks in one SQLite table keyed by BSSID, with SSID, security, signal and an
 * optional position. insert writes or replaces a row, delete removes one by BSSID, and getAll
 * reads every row back as a DataBaseElement. DataBaseHandler and LocationHandler both build their
 * starting state from getAll.
 */
package dorleno.model.db.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import dorleno.model.location.LocationElement;
import dorleno.model.wifi.WifiElement;

/**
 * The saved networks and where they were seen, in SQLite.
 */
public class DataBaseManager extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "wifiexplorer";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "saved_wifi";

    public DataBaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (bssid TEXT PRIMARY KEY, ssid TEXT, security TEXT, dbm INTEGER,"
                + " lat REAL, lng REAL, accuracy REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so saved networks are lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void insert(DataBaseElement element) {
        WifiElement wifi = element.getWifiElement();
        ContentValues values = new ContentValues();
        values.put("bssid", wifi.getBSSID());
        values.put("ssid", wifi.getSSID());
        values.put("security", wifi.getSecurity());
        values.put("dbm", wifi.getdBm());
        LocationElement location = element.getLocationElement();
        // Without a place, lat, lng and accuracy are left out and stay NULL. getAll relies on this
        // to return a null location.
        if (location != null) {
            values.put("lat", location.getLatLng().latitude);
            values.put("lng", location.getLatLng().longitude);
            values.put("accuracy", location.getAccuracy());
        }
        // CONFLICT_REPLACE replaces an existing row with the same BSSID, so saving one network
        // twice leaves a single row that holds the newest values.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(String bssid) {
        getWritableDatabase().delete(TABLE, "bssid = ?", new String[]{bssid});
    }

    public List<DataBaseElement> getAll() {
        List<DataBaseElement> elements = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"bssid", "ssid", "security", "dbm", "lat", "lng", "accuracy"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // The indices follow the projection: 0 bssid, 1 ssid, 2 security, 3 dbm.
                // WifiElement takes SSID, BSSID, dBm, security, so the order here is 1, 0, 3, 2.
                WifiElement wifi = new WifiElement(cursor.getString(1), cursor.getString(0), cursor.getInt(3), cursor.getString(2));
                // Only lat is tested, because insert writes the three position columns together or
                // not at all.
                LocationElement location = cursor.isNull(4) ? null
                        : new LocationElement(new LatLng(cursor.getDouble(4), cursor.getDouble(5)), cursor.getDouble(6));
                elements.add(new DataBaseElement(wifi, location));
            }
        }
        return elements;
    }
}
