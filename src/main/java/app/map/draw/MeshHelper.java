package app.map.draw;

import android.opengl.GLES20;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * Helpers for meshes drawn through the GLES3 render context.
 */
public final class MeshHelper {

    private MeshHelper() {
    }

    /**
     * Maps the primitive mode to its GL draw mode, by the ordinal table in PrimitiveMappings.
     */
    public static int toGlInt(@NotNull PrimitiveMode mode) {
        switch (PrimitiveMappings.$EnumSwitchMapping$0[mode.ordinal()]) {
            case 1:
                return GLES20.GL_POINTS;
            case 2:
                return GLES20.GL_LINES;
            case 3:
                return GLES20.GL_LINE_STRIP;
            case 4:
                return GLES20.GL_LINE_LOOP;
            case 5:
                return GLES20.GL_TRIANGLES;
            case 6:
                return GLES20.GL_TRIANGLE_STRIP;
            case 7:
                return GLES20.GL_TRIANGLE_FAN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A material takes only meshes made by the GLES3 render context; any other mesh fails here
     * with a clear message rather than later in native code.
     */
    @NotNull
    public static GlMesh bindMesh(@NotNull Mesh mesh) {
        if (!(mesh instanceof GlMesh)) {
            throw new IllegalStateException(mesh + " is not GLES3 type.");
        }
        return (GlMesh) mesh;
    }

    /**
     * Same check as bindMesh, for materials that prepare the mesh before drawing.
     */
    @NotNull
    public static GlMesh prepare(@NotNull Mesh mesh) {
        return bindMesh(mesh);
    }
}
