package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Replacement for library LitePal (org.litepal): the base of a stored model. save() inserts the
 * object as a new row, or updates its row once it has one; delete() removes that row.
 */
public class LitePalSupport {
    /** The row's id, 0 while the object is not stored. */
    private long baseObjId;

    /**
     * The library's save catches any failure and returns false; here reflection or setup failures
     * throw, and only a failed insert gives false.
     */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.columns(getClass())) {
                LitePal.put(values, f.getName(), f.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("can't read " + getClass().getName(), e);
        }
        SQLiteDatabase db = LitePal.database(getClass());
        String table = LitePal.table(getClass());
        if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int deleted = LitePal.database(getClass()).delete(LitePal.table(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return deleted;
    }
}
