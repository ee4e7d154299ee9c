/*
 * Value object for one permission's outcome: its name, whether it was granted, and whether a
 * rationale should be shown. Equality, hash and text form all cover the three fields.
 */
package app.permission;

public final class PermissionResult {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionResult(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && PermissionResult.class == obj.getClass()) {
            PermissionResult permission = (PermissionResult) obj;

            if (granted != permission.granted) {
                return false;
            } else if (shouldShowRationale != permission.shouldShowRationale) {
                return false;
            } else {
                return name.equals(permission.name);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the name hash and the two flags (counted as 1 or 0) with multiplier 31. For
        // example, a name hash of 5, granted, with no rationale gives (5*31+1)*31+0 = 4836.
        return (((name.hashCode() * 31) + (granted ? 1 : 0)) * 31) + (shouldShowRationale ? 1 : 0);
    }

    @Override
    public final String toString() {
        // In the text form the rationale flag is labelled shouldShowRequestPermissionRationale.
        return new StringBuilder("Permission{name='").append(name).append('\'')
                                       .append(", granted=")
                                       .append(granted)
                                       .append(", shouldShowRequestPermissionRationale=")
                                       .append(shouldShowRationale)
                                       .append('}')
                                       .toString();
    }
}
