/*
 * Runs SQLite work for subclasses, which supply the insert SQL, a row mapper and the conversion of
 * a record into bind arguments. queryList and querySingle run a raw query and wrap the Cursor in a
 * BicycleRequestParser. They then either map every row or read one scalar from the first column,
 * and close the wrapper in a finally block. insert pairs getSql with toBindArgs, so the
 * placeholders and the array must agree in count and order.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import util.BicycleRequestParser;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao<T> {

    public final SQLiteDatabase db;

    public BaseDao(SQLiteDatabase db){
        this.db = db;
    }

    /**
     * Reads column 0 of the current row by matching resultClass against String, the six numeric
     * types (boxed or primitive) and byte[]. Any other class gives null. For example, int.class
     * calls getInt(0) and boxes the result as an Integer. The caller must already have moved the
     * cursor onto a row.
     */
    @SuppressWarnings({"unchecked", "ConstantConditions", "RedundantSuppression"})
    public static <E> E readValue(BicycleRequestParser cursor, Class<? extends E> resultClass){
        if(resultClass.equals(String.class)){
            return (E) cursor.source.getString(0); // Unchecked cast from String to E
        }else if(resultClass.equals(Short.class) || resultClass.equals(short.class)){
            return (E) (Short) (cursor.source.getShort(0));
        }else if(resultClass.equals(Integer.class) || resultClass.equals(int.class)){
            return (E) (Integer) (cursor.source.getInt(0));
        }else if(resultClass.equals(Long.class) || resultClass.equals(long.class)){
            return (E) (Long) (cursor.source.getLong(0));
        }else if(resultClass.equals(Float.class) || resultClass.equals(float.class)){
            return (E) (Float) (cursor.source.getFloat(0));
        }else if(resultClass.equals(Double.class) || resultClass.equals(double.class)){
            return (E) (Double) (cursor.source.getDouble(0));
        }else if(resultClass.equals(byte[].class)){
            return (E) cursor.source.getBlob(0); // Unchecked cast from byte[] to E
        }else{
            return null;
        }
    }

    /**
     * Statement run by insert; its placeholders are filled, in order, from toBindArgs.
     */
    public abstract String getSql();

    /**
     * Called once per row after moveToNext has succeeded, so it should read the current row
     * without moving the cursor.
     */
    public abstract T readRow(BicycleRequestParser cursor);

    public abstract Object[] toBindArgs(T record);

    /**
     * Rows are added in cursor order; a query with no rows gives an empty list, not null.
     */
    public final List<T> queryList(String sql, String ... arg){
        Cursor c = db.rawQuery(sql, arg);
        BicycleRequestParser cursor = new BicycleRequestParser(c);
        try{
            List<T> list = new ArrayList<>();
            while(c.moveToNext()){
                list.add(readRow(cursor));
            }
            return list;
        }finally{
            cursor.close();
        }
    }

    /**
     * Gives null when the query returns no rows or when type is not supported by readValue;
     * otherwise only the first column of the first row is read, and any further rows are ignored.
     */
    public final <E> E querySingle(String sql, Class<? extends E> type, String ... arg){
        Cursor c = db.rawQuery(sql, arg);
        BicycleRequestParser cursor = new BicycleRequestParser(c);
        try{
            if(!c.moveToNext()){
                return null;
            }

            return readValue(cursor, type);
        }finally{
            cursor.close();
        }
    }

    public final void insert(T record){
        db.execSQL(getSql(), toBindArgs(record));
    }
}
