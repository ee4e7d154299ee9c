package app.rollout;

import java.util.Set;

/**
 * RolloutsState as provided by Rollouts service.
 */
public abstract class RolloutsState {
  /**
   * Two states are equal when these sets are equal, so the set's own equality decides state
   * equality.
   */
  public abstract Set<RolloutAssignment> rolloutAssignments();
}
