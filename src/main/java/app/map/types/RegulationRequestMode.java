package app.map.types;

/**
 * Which regulations are requested: the default set, or that set plus every closure.
 */
public enum RegulationRequestMode {
    DEFAULT,
    ADD_CLOSED_ALL;
}
