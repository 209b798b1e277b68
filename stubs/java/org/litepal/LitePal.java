package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Replacement for library LitePal (org.litepal): a small object store over Android's SQLite.
 * Each model class (a LitePalSupport subclass) has one table, named after the class, with an auto
 * "id" column and one column per non-static, non-transient field of a simple type (String, int,
 * long, float, double, boolean and their boxes), read and written by reflection. The table is
 * created on first use. Conditions are SQL with "?" placeholders; their values are bound.
 */
public class LitePal {
    private static final String DATABASE = "litepal.db";
    private static final Set<Class<?>> TABLES = new HashSet<>();
    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        synchronized (TABLES) {
            TABLES.clear();
            // The name and version are fixed, and onCreate and onUpgrade do nothing; the library
            // reads the database name, version and mapped classes from assets/litepal.xml and
            // creates or upgrades those tables.
            helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, null, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Deletes the rows that match conditions (a where clause, then its values), or all rows. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return database(modelClass).delete(table(modelClass), clause(conditions), values(conditions));
    }

    /** E.g. where("name = ? and isNet = ?", name, "1").find(LocalMusicInfo.class). */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            return query(modelClass, clause(conditions), values(conditions), null);
        }

        public <T> T findFirst(Class<T> modelClass) {
            List<T> rows = query(modelClass, clause(conditions), values(conditions), "1");
            return rows.isEmpty() ? null : rows.get(0);
        }
    }

    private static String clause(String[] conditions) {
        return conditions.length > 0 ? conditions[0] : null;
    }

    private static String[] values(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    private static <T> List<T> query(Class<T> modelClass, String selection, String[] args, String limit) {
        List<Field> columns = columns(modelClass);
        List<T> rows = new ArrayList<>();
        try (Cursor c = database(modelClass).query(table(modelClass), null, selection, args, null, null, "id", limit)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (c.moveToNext()) {
                T row = constructor.newInstance();
                for (Field f : columns) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    if (!c.isNull(i)) {
                        f.set(row, read(c, i, f.getType()));
                    } else if (!f.getType().isPrimitive()) {
                        f.set(row, null);
                    }
                }
                if (row instanceof LitePalSupport) {
                    setSavedId((LitePalSupport) row, c.getLong(c.getColumnIndexOrThrow("id")));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't read " + modelClass.getName(), e);
        }
        return rows;
    }

    private static Object read(Cursor c, int i, Class<?> type) {
        if (type == String.class) return c.getString(i);
        if (type == int.class || type == Integer.class) return c.getInt(i);
        if (type == long.class || type == Long.class) return c.getLong(i);
        if (type == float.class || type == Float.class) return c.getFloat(i);
        if (type == double.class || type == Double.class) return c.getDouble(i);
        return c.getInt(i) != 0;
    }

    /** For LitePalSupport: writes a value into values under the column's name. */
    public static void put(ContentValues values, String column, Object value) {
        if (value == null) values.putNull(column);
        else if (value instanceof String) values.put(column, (String) value);
        else if (value instanceof Integer) values.put(column, (Integer) value);
        else if (value instanceof Long) values.put(column, (Long) value);
        else if (value instanceof Float) values.put(column, (Float) value);
        else if (value instanceof Double) values.put(column, (Double) value);
        else values.put(column, (Boolean) value ? 1 : 0);
    }

    private static void setSavedId(LitePalSupport row, long id) throws ReflectiveOperationException {
        Field f = LitePalSupport.class.getDeclaredField("baseObjId");
        f.setAccessible(true);
        f.setLong(row, id);
    }

    /**
     * Fields of any other type, such as Date, byte[] or another model, get no column and are never
     * stored, while the library stores Date and byte[] fields and maps models to one another.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) return "INTEGER";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        return null;
    }

    /** The stored fields of a model class, its superclasses' up to LitePalSupport included. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic() && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    public static String table(Class<?> modelClass) {
        return "\"" + modelClass.getSimpleName() + "\"";
    }

    /** The database, with modelClass's table created if this process hasn't yet. */
    public static SQLiteDatabase database(Class<?> modelClass) {
        synchronized (TABLES) {
            if (helper == null) {
                throw new IllegalStateException("LitePal.initialize(Context) has not been called");
            }
            SQLiteDatabase db = helper.getWritableDatabase();
            // Each class's table is made on its first use, so a LitePalSupport subclass is stored
            // without being listed anywhere, unlike the library, which creates only the classes in
            // its mapping list.
            if (!TABLES.contains(modelClass)) {
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(modelClass))
                        .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field f : columns(modelClass)) {
                    sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
                }
                db.execSQL(sql.append(')').toString());
                TABLES.add(modelClass);
            }
            return db;
        }
    }
}
