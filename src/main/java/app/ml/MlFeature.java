/*
 * Lists five machine-learning feature constants; the enum has no fields or methods.
 */
package app.ml;

public enum MlFeature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION
}
