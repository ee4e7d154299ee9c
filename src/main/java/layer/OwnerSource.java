package layer;

/**
 * A source of extra request headers for the log posts (LogRequestConfig.registry); RequestTask reads
 * the headers of its owner's web request settings.
 */
public interface OwnerSource {
}
