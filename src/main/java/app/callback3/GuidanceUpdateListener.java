/*
 * Single-method callback that delivers a non-null MembershipChangeType value as a guidance update.
 */
package app.callback3;

import org.jetbrains.annotations.NotNull;

public interface GuidanceUpdateListener {
    void onGuidanceUpdate(@NotNull MembershipChangeType guidanceUpdate);
}
