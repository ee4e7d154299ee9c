/*
 * Holds the five values of a rollout assignment in final fields and returns them through the
 * accessors RolloutAssignment declares. It compares by value against any RolloutAssignment, so it
 * equals another implementation that holds the same values.
 */
package app.rollout;

import java.util.Objects;

/**
 * Immutable {@link RolloutAssignment} holding its five values.
 */
public final class RolloutAssignmentImpl extends RolloutAssignment {
  public final String rolloutId;
  public final String parameterKey;
  public final String parameterValue;
  public final String variantId;
  public final long templateVersion;

  public RolloutAssignmentImpl(String rolloutId, String parameterKey, String parameterValue,
      String variantId, long templateVersion) {
    this.rolloutId = rolloutId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.variantId = variantId;
    this.templateVersion = templateVersion;
  }

  @Override
  public String rolloutId() {
    return rolloutId;
  }

  @Override
  public String parameterKey() {
    return parameterKey;
  }

  @Override
  public String parameterValue() {
    return parameterValue;
  }

  @Override
  public String variantId() {
    return variantId;
  }

  @Override
  public long templateVersion() {
    return templateVersion;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here.
    if (!(o instanceof RolloutAssignment)) {
      return false;
    }
    RolloutAssignment that = (RolloutAssignment) o;
    // The String fields of this instance are dereferenced directly, so a null rolloutId,
    // parameterKey, parameterValue or variantId here throws a NullPointerException.
    return rolloutId.equals(that.rolloutId()) && parameterKey.equals(that.parameterKey())
        && parameterValue.equals(that.parameterValue()) && variantId.equals(that.variantId())
        && templateVersion == that.templateVersion();
  }

  @Override
  public int hashCode() {
    // Hashes the same five values that equals compares, so two equal instances of this class get
    // equal hashes. Objects.hash also accepts null values.
    return Objects.hash(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
  }
}
