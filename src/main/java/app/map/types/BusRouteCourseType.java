package app.map.types;

/**
 * Kind of bus course shown by the bus route layer; code is the course type string the bus route
 * data carries. The server's codes are not known from this code base: the ones below are chosen
 * here.
 */
public enum BusRouteCourseType {
    /** Regular route bus. */
    ROUTE("1"),
    /** Highway (express) bus. */
    HIGHWAY("2"),
    /** Community bus run by a municipality. */
    COMMUNITY("3");

    public final String code;

    BusRouteCourseType(String code) {
        this.code = code;
    }
}
