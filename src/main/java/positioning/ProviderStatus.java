package positioning;

/**
 * Whether one location provider is active.
 */
public final class ProviderStatus {
    public final ProviderKind kind;
    public final boolean active;

    public ProviderStatus(ProviderKind kind, boolean active) {
        this.kind = kind;
        this.active = active;
    }
}
