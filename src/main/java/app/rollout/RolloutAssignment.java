/*
 * Declares the read-only fields of one rollout assignment, which subclasses supply. When the class
 * loads, it builds a JSON encoder config that maps both this type and RolloutAssignmentImpl to the
 * shared RolloutAssignmentBuilder instance.
 */
package app.rollout;

import com.google.firebase.encoders.config.EncoderConfig;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * A single rollout assignment.
 */
public abstract class RolloutAssignment {

    public static final int VERSION = 0;

    // Registers the JSON encoder for rollout assignments.
    static {
        EncoderConfig<JsonDataEncoderBuilder> config = new JsonDataEncoderBuilder();
        RolloutAssignmentBuilder encoder = RolloutAssignmentBuilder.INSTANCE;
        // Both the abstract type and the concrete class are registered, so a value seen as either
        // type is written by the same encoder.
        config.registerEncoder(RolloutAssignment.class, encoder);
        config.registerEncoder(RolloutAssignmentImpl.class, encoder);
    }

    public abstract String rolloutId();

    public abstract String parameterKey();

    public abstract String parameterValue();

    public abstract String variantId();

    public abstract long templateVersion();

    public abstract static class Builder {}
}
