package jalrelin.internet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the single speed-test table; every value except id is stored as TEXT.
 */
public class SpeedTestSQLite extends SQLiteOpenHelper { // inheriting from SQLiteOpenHelper class

  // db version
  private static final int DATABASE_VERSION = 1;

  // db name
  private static final String DATABASE_NAME = "speedtestsqlitedb";

  // table name
  private static final String TABLE_SPEED_TESTS = "sqlitedb";

  // columns
  private static final String KEY_ID = "id";
  private static final String KEY_DATE = "date";
  private static final String KEY_TIME = "time";
  private static final String KEY_DOWNLOAD = "download";
  private static final String KEY_UPLOAD = "upload";
  private static final String KEY_PING = "ping";

  // constructor
  public SpeedTestSQLite(Context context) {
    // Raising DATABASE_VERSION runs onUpgrade, which drops the table and deletes every saved test.
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  // Creating Tables
  @Override
  public void onCreate(SQLiteDatabase db) {
    // Column order here fixes the indexes 0 to 5 that the readers below use with SELECT *.
    String CREATE_SPEED_TESTS_TABLE = "CREATE TABLE " + TABLE_SPEED_TESTS + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_DATE + " TEXT, " + KEY_TIME + " TEXT," + KEY_DOWNLOAD + " TEXT, " + KEY_UPLOAD + " TEXT," + KEY_PING + " TEXT" + ")";
    db.execSQL(CREATE_SPEED_TESTS_TABLE);
  }

  // Upgrading database
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Drop older table if existed
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_SPEED_TESTS);

    // Create tables again
    onCreate(db);
  }

  // Adding new speed test record
  public void addGroup(SpeedTestSQLiteData data) {
    SQLiteDatabase db = this.getWritableDatabase(); // getting instance of db

    ContentValues values = new ContentValues();
    values.put(KEY_DATE, data.getDate());
    values.put(KEY_TIME, data.getTime());
    values.put(KEY_DOWNLOAD, data.getDownload());
    values.put(KEY_UPLOAD, data.getUpload());
    values.put(KEY_PING, data.getPing());

    // Inserting Row
    db.insert(TABLE_SPEED_TESTS, null, values);
    // The connection is closed after each insert; the next getWritableDatabase call reopens it.
    db.close(); // Closing database connection
  }

  // Updating the rows that have the record's date
  public int updateSpeedTest(SpeedTestSQLiteData data, String DATE) {
    SQLiteDatabase db = this.getWritableDatabase();

    //initially content values holds all information
    ContentValues values = new ContentValues();
    // Every row whose date equals the record's date gets these values; returns how many rows
    // changed.
    values.put(KEY_DATE, data.getDate());
    values.put(KEY_TIME, data.getTime());
    values.put(KEY_DOWNLOAD, data.getDownload());
    values.put(KEY_UPLOAD, data.getUpload());
    values.put(KEY_PING, data.getPing());

    // updating row
    return db.update(TABLE_SPEED_TESTS, values, KEY_DATE + " = ?",
            new String[]{String.valueOf(data.getDate())});
  }

  // Deleting single record by id
  public void deleteitem(int id) {
    SQLiteDatabase db = this.getWritableDatabase();
    // id is an int, so the clause is always a plain numeric comparison; no match deletes nothing.
    db.delete(TABLE_SPEED_TESTS, KEY_ID+ "=" +id, null);
    db.close();
  }

  //returns a list of all record ids in the database
  public List<String> getAllno()
  {
    List<String> returnList = new ArrayList<String>();
    SQLiteDatabase db = this.getWritableDatabase();
    String selectall = "SELECT "+KEY_ID+" FROM " + TABLE_SPEED_TESTS ;
    Cursor data = db.rawQuery(selectall, null);
    // An empty table fails moveToFirst and yields an empty list.
    if(data.moveToFirst())
    {
      do
      {
        // Ids are returned in text form.
        returnList.add(data.getString(0));
      }
      while (data.moveToNext());
    }
    data.close();
    return returnList;
  }

  // returns a list of all records from the database, newest first
  public List<SpeedTestSQLiteData> getAllitems()
  {
    List<SpeedTestSQLiteData> returnList = new ArrayList<SpeedTestSQLiteData>();
    SQLiteDatabase db = this.getWritableDatabase();
    String selectall = "SELECT * FROM " + TABLE_SPEED_TESTS;
    Cursor data = db.rawQuery(selectall, null);

    // looping through all rows from last to first and adding to list
    if (data.moveToLast()) {
      do {
        SpeedTestSQLiteData data2 = new SpeedTestSQLiteData();
        // The integer id is read as text, then parsed back to int.
        data2.setId(Integer.parseInt(data.getString(0)));
        data2.setDate(data.getString(1));
        data2.setTime(data.getString(2));
        data2.setDownload(data.getString(3));
        data2.setUpload(data.getString(4));
        data2.setPing(data.getString(5));

        returnList.add(data2);
      } while (data.moveToPrevious());

    }
    data.close();
    return returnList;
  }

  //returns a list of the records with the queried date
  public List<SpeedTestSQLiteData> getselectedDate(String date)
  {
    List<SpeedTestSQLiteData> returnList = new ArrayList<SpeedTestSQLiteData>();
    SQLiteDatabase db = this.getWritableDatabase();
    String selectall = "SELECT * FROM " + TABLE_SPEED_TESTS + " WHERE date = ?";
    // The date is bound as an argument, so only an exact text match is returned.
    Cursor data = db.rawQuery(selectall, new String[]{date});

    if (data.moveToFirst()) {
      do {
        SpeedTestSQLiteData data2 = new SpeedTestSQLiteData();
        data2.setId(Integer.parseInt(data.getString(0)));
        data2.setDate(data.getString(1));
        data2.setTime(data.getString(2));
        data2.setDownload(data.getString(3));
        data2.setUpload(data.getString(4));
        data2.setPing(data.getString(5));

        returnList.add(data2);
      } while (data.moveToNext());

    }
    data.close();
    return returnList;
  }

  public int number()
  {
    String countQ = "SELECT * FROM "+TABLE_SPEED_TESTS;
    SQLiteDatabase db = this.getReadableDatabase();
    Cursor cursor = db.rawQuery(countQ, null);
    // Loads every row just to count them; returns 0 for an empty table.
    int count = cursor.getCount();
    cursor.close();
    return count;
  }
}
