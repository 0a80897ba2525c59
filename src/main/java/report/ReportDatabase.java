/*
 * Stores speed-test reports in a local SQLite database named summary_report. insertReport appends
 * one row to SummaryTable, and getReports reads every row back as a ReportItem, newest first. Each
 * method opens the database itself and closes it before returning.
 */
package report;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class ReportDatabase extends SQLiteOpenHelper {

    public ReportDatabase(Context context) {
        // This is schema version 1. Raising it runs onUpgrade on existing installs.
        super(context, "summary_report", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS SummaryTable(id INTEGER PRIMARY KEY AUTOINCREMENT,networkdate TEXT,networkname TEXT,downloadspeed TEXT,uploadspeed TEXT,pingspeed TEXT )");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS InternetTable(internet_id INTEGER PRIMARY KEY AUTOINCREMENT,packname TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Upgrading drops both tables and recreates them, so stored reports are lost instead of
        // migrated.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS SummaryTable");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS InternetTable");
        onCreate(sqLiteDatabase);
    }

    public void insertReport(String currentDate, String networkName, String downloadSpeed, String uploadSpeed, String pingSpeed) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        // Values are stored as TEXT exactly as passed. The date must follow the pattern
        // ReportAdapter parses, or that row shows "N/A".
        values.put("networkdate", currentDate);
        values.put("networkname", networkName);
        values.put("downloadspeed", downloadSpeed);
        values.put("uploadspeed", uploadSpeed);
        values.put("pingspeed", pingSpeed);
        database.insert("SummaryTable", null, values);
        database.close();
    }

    /**
     * Every saved report, newest (highest id) first.
     */
    public ArrayList<ReportItem> getReports() {
        SQLiteDatabase database = getReadableDatabase();
        // The column order in this SELECT matches the getString indexes below. The networkname
        // column fills networkType, which ReportAdapter compares with "wifi".
        Cursor cursor = database.rawQuery("SELECT networkdate,networkname,downloadspeed,uploadspeed,pingspeed FROM SummaryTable ORDER BY id DESC", null);
        ArrayList<ReportItem> items = new ArrayList<>();
        while (cursor.moveToNext()) {
            ReportItem item = new ReportItem();
            item.date = cursor.getString(0);
            item.networkType = cursor.getString(1);
            item.downloadSpeed = cursor.getString(2);
            item.uploadSpeed = cursor.getString(3);
            item.pingSpeed = cursor.getString(4);
            items.add(item);
        }
        cursor.close();
        database.close();
        return items;
    }
}
