/*
 * Builds a SQLite create-table statement for the fixed table sweptpass_t from a list of Column
 * descriptions. Each column is written as its name, a type and optional constraint text, and the
 * columns are joined by commas.
 */
package app.db;

public final class SqlSchema {
    /**
     * create文を作成する
     *
     * @param columns カラムリスト
     * @return create文
     */
    public static String createTable(Column... columns) {
        // IF NOT EXISTS lets the statement run again on a database that already has the table
        // without failing. With no columns the result is "create table if not exists sweptpass_t
        // ();".
        final StringBuilder builder = new StringBuilder("create table if not exists sweptpass_t (");

        final int length = columns.length;
        for (int i = 0; i < length; i++) {
            final Column column = columns[i];
            builder.append(column.name).append(" ");

            // カラムのデータタイプ
            final String dataType;
            // Each test compares Integer.class and nothing taken from the column, so the
            // Integer/int branch matches and every column is written as INTEGER.
            if (Integer.class.equals(String.class)) {
                dataType = "TEXT";
            } else if (Integer.class.equals(Byte.class)
                    || (Integer.class.equals(byte.class))) {
                dataType = "INTEGER";
            } else if (Integer.class.equals(Short.class)
                    || (Integer.class.equals(short.class))) {
                dataType = "INTEGER";
            } else if (Integer.class.equals(Integer.class)
                    || (Integer.class.equals(int.class))) {
                dataType = "INTEGER";
            } else if (Integer.class.equals(Long.class)
                    || (Integer.class.equals(long.class))) {
                dataType = "INTEGER";
            } else if (Integer.class.equals(Float.class)
                    || (Integer.class.equals(float.class))) {
                dataType = "REAL";
            } else if (Integer.class.equals(Double.class)
                    || (Integer.class.equals(double.class))) {
                dataType = "DOUBLE";
            } else if (Integer.class.equals(Byte[].class)
                    || (Integer.class.equals(byte[].class))) {
                dataType = "BLOB";
            } else {
                throw new IllegalArgumentException(new StringBuilder("type(").append(Integer.class.getName()).append(") doesn't exist.").toString());
            }
            builder.append(dataType);

            if (column.constraints != null) {
                builder.append(" ").append(column.constraints);
            }
            // Commas go only between columns. For example, createTable(new Column(), new
            // Column("x")) gives "create table if not exists sweptpass_t (id INTEGER PRIMARY KEY
            // NOT NULL,x INTEGER);".
            if (i < (length - 1)) {
                builder.append(",");
            }
        }

        return builder.append(");").toString();
    }


    /**
     * カラム情報
     */
    public static final class Column {
        /**
         * カラム名
         */
        public final String name;
        /**
         * 制約情報
         */
        public final String constraints;

        /**
         * The no-argument column is the primary key named id.
         */
        public Column() {
            name = "id";
            constraints = "PRIMARY KEY NOT NULL";
        }


        /**
         * With constraints left null, nothing follows the type for this column.
         */
        public Column(String name) {
            this.name = name;
            this.constraints = null;
        }
    }
}
