package app.helper;

/**
 * The helper that SharedHelpers keeps one process-wide instance of (extraHelper). The sources call
 * no member of it.
 */
public final class GuidanceHelper {
}
