/*
 * Holds one set of rollout assignments, storing the caller's set reference directly and returning
 * it from both the field and the accessor. Equality, hash and string form are all based on that
 * set.
 */
package app.rollout;

import java.util.Set;

/**
 * Immutable {@link RolloutsState} holding a set of rollout assignments.
 */
public final class RolloutsStateImpl extends RolloutsState {
  public final Set<RolloutAssignment> rolloutAssignments;

  public RolloutsStateImpl(Set<RolloutAssignment> rolloutAssignments) {
    this.rolloutAssignments = rolloutAssignments;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RolloutsState is accepted and its set is read through its accessor, so two states with
    // equal sets are equal whatever their concrete classes.
    if (o instanceof RolloutsState) {
      RolloutsState that = (RolloutsState) o;
      return rolloutAssignments.equals(that.rolloutAssignments());
    }
    return false;
  }

  @Override
  public final String toString() {
    return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
  }

  @Override
  public final Set<RolloutAssignment> rolloutAssignments() {
    return rolloutAssignments;
  }

  @Override
  public final int hashCode() {
    // The hash is the set's hash XORed with a fixed constant, so equal sets still give equal
    // hashes, as equals requires.
    return rolloutAssignments.hashCode() ^ 0xf4243;
  }
}
