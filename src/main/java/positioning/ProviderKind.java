package positioning;

/**
 * The location providers whose state the positioning provider keeps: GPS and the fused provider.
 */
public enum ProviderKind {
    GPS,
    FUSED
}
