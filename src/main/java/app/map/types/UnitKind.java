/*
 * Unit kinds, each carrying its symbol string: "degree" or "millisec".
 */
package app.map.types;

public enum UnitKind {
    DEGREE("degree"),
    MILLI_SEC("millisec");

    public String symbol;

    UnitKind(String symbol) {
        this.symbol = symbol;
    }
}
