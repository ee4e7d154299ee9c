/*
 * Builds SQLite statement text by string concatenation: a create-table statement from column
 * definitions, and a count statement. Each column's Java class picks its SQL type. Columns flagged
 * as primary keys are gathered into one trailing composite primary key clause, while names, extras
 * and conditions are inserted as given.
 */
package app.sqlite;

public final class SqlQueries {
    /**
     * Describes one column: extra is appended verbatim after the SQL type (for example a
     * constraint), and primaryKey puts the column into the table's composite key.
     */
    public static final class ColumnDef {
        public String name;
        public Class<?> type;
        public String extra;
        public boolean primaryKey;

        public ColumnDef(String name, Class<?> type) {
            this(name, type, null, false);
        }

        public ColumnDef(String name, Class<?> type, String extra, boolean primaryKey) {
            this.name = name;
            this.type = type;
            this.extra = extra;
            this.primaryKey = primaryKey;
        }
    }

    /**
     * Example: table t with id (Long, key) and name (String, extra "not null") gives: create table
     * if not exists t (id INTEGER,name TEXT not null, primary key(id)); With no columns the result
     * is create table if not exists t ();
     */
    public static String createTableQuery(String tableName, ColumnDef... columnDefs) {
        StringBuilder sb = new StringBuilder("create table if not exists " + tableName + " (");
        boolean hasPrimaryKey = false;
        boolean firstColumn = true;
        for (ColumnDef columnDef : columnDefs) {
            if (firstColumn) {
                firstColumn = false;
            } else {
                sb.append(",");
            }
            sb.append(columnDef.name);
            sb.append(" ");
            Class<?> cls = columnDef.type;
            String sqlType;
            // Boxed and primitive forms map alike; any other class, such as Boolean, throws
            // IllegalArgumentException before a statement is returned.
            if (cls.equals(String.class)) {
                sqlType = "TEXT";
            } else if (cls.equals(Byte.class) || cls.equals(Byte.TYPE) || cls.equals(Short.class) || cls.equals(Short.TYPE) || cls.equals(Integer.class) || cls.equals(Integer.TYPE) || cls.equals(Long.class) || cls.equals(Long.TYPE)) {
                sqlType = "INTEGER";
            } else if (cls.equals(Float.class) || cls.equals(Float.TYPE)) {
                sqlType = "REAL";
            } else if (cls.equals(Double.class) || cls.equals(Double.TYPE)) {
                sqlType = "DOUBLE";
            } else if (cls.equals(Byte[].class) || cls.equals(byte[].class)) {
                sqlType = "BLOB";
            } else {
                throw new IllegalArgumentException(new StringBuilder("type(").append(cls.getName()).append(") doesn't exist.").toString());
            }
            sb.append(sqlType);
            if (columnDef.extra != null) {
                sb.append(" ");
                sb.append(columnDef.extra);
            }
            if (columnDef.primaryKey) {
                hasPrimaryKey = true;
            }
        }
        // A second pass lists the key columns in declaration order, comma-separated.
        if (hasPrimaryKey) {
            sb.append(", primary key(");
            boolean firstKey = true;
            for (ColumnDef keyColumn : columnDefs) {
                if (keyColumn.primaryKey) {
                    if (firstKey) {
                        firstKey = false;
                    } else {
                        sb.append(",");
                    }
                    sb.append(keyColumn.name);
                }
            }
            sb.append(")");
        }
        sb.append(");");
        return sb.toString();
    }

    /**
     * A null or empty column counts rows with *; condition is appended after a space as given, so
     * it carries its own where keyword: (t, null, "where a=1") gives select count(*) from t where
     * a=1;
     */
    public static String countQuery(String tableName, String column, String condition) {
        StringBuilder sb = new StringBuilder(new StringBuilder("select count(")
                .append(column == null || column.length() == 0 ? "*" : column).append(") from ").append(tableName).toString());
        if (condition != null) {
            sb.append(" ");
            sb.append(condition);
        }
        sb.append(";");
        return sb.toString();
    }
}
