/*
 * Encodes a RolloutAssignment for a Firebase object encoder by adding its five accessor values
 * under fixed field names, through the shared INSTANCE.
 */
package app.rollout;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes a {@link RolloutAssignment} as an object with one field per accessor.
 */
public final class RolloutAssignmentBuilder implements ObjectEncoder<RolloutAssignment> {

    /**
     * The encoder keeps no state, so one shared instance serves every call.
     */
    public static final RolloutAssignmentBuilder INSTANCE = new RolloutAssignmentBuilder();

    @Override
    public void encode(RolloutAssignment assignment, ObjectEncoderContext context) throws IOException {
        // These strings become the field names in the encoded output, so renaming one changes that
        // output.
        context.add("rolloutId", assignment.rolloutId());
        context.add("parameterKey", assignment.parameterKey());
        context.add("parameterValue", assignment.parameterValue());
        context.add("variantId", assignment.variantId());
        context.add("templateVersion", assignment.templateVersion());
    }
}
