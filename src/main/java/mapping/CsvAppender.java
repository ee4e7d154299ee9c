package mapping;

/**
 * The GPS log's code of a speed class (its 1-based ordinal); the table of the codes is not kept in
 * the sources, so the code is the ordinal itself.
 */
public final class CsvAppender {

    private CsvAppender() {
    }

    public static byte toSpeedCode(int speedClass) {
        return (byte) speedClass;
    }
}
