package graphics.matrix

import android.opengl.Matrix

/**
 * A 4x4 matrix.
 */
public class Matrix4(public val values: FloatArray) {
    /**
     * Creates a new matrix.
     */
    public constructor() : this(IDENTITY.values.clone())

    /**
     * Calculates a rotation transformation.
     *
     * @param a The angle of rotation, in degrees.
     * @param z The Z component of the vector of rotation axis.
     */
    public fun rotate(a: Float, z: Float): Unit = Matrix.rotateM(values, 0, a, 0F, 0F, z)

    /**
     * Calculates a scaling transformation.
     *
     * @param x Scale factor x.
     * @param y Scale factor y.
     * @param z Scale factor z.
     */
    public fun scale(x: Float, y: Float, z: Float): Unit = Matrix.scaleM(values, 0, x, y, z)

    /**
     * Calculates a translation transformation.
     *
     * @param x Translation along x.
     * @param y Translation along y.
     */
    public fun translate(x: Float, y: Float): Unit = Matrix.translateM(values, 0, x, y, 0F)

    /**
     * Sets this matrix as identity.
     */
    public fun reset() {
        // Copies in place, so the same values array stays in use and holders of it see the reset.
        IDENTITY.values.copyInto(values)
    }

    /**
     * Equality compares contents, so changing values changes the result of equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Matrix4) return false
        if (!values.contentEquals(other.values)) return false

        return true
    }

    /**
     * The hash follows the contents as well, so a matrix must not be changed while it is a key in
     * a hash-based collection.
     */
    override fun hashCode(): Int = values.contentHashCode()

    public companion object {
        /**
         * Returns an identity matrix. It will have all zeros, except from `[0,0]`, `[1,1]`, `[2,2]`
         * and `[3,3]`, which will be equal to `1.0`.
         */
        public fun identity(): Matrix4 =
            Matrix4(
                floatArrayOf(
                    1F, 0F, 0F, 0F,
                    0F, 1F, 0F, 0F,
                    0F, 0F, 1F, 0F,
                    0F, 0F, 0F, 1F
                )
            )

        /**
         * Returns a zero matrix, where all the elements inside will be `0.0`.
         */
        public val ZERO: Matrix4 =
            Matrix4(
                floatArrayOf(
                    0F, 0F, 0F, 0F,
                    0F, 0F, 0F, 0F,
                    0F, 0F, 0F, 0F,
                    0F, 0F, 0F, 0F
                )
            )

        // Kept private and only copied from, in the no-arg constructor and in reset, so its array
        // never leaves this class.
        private val IDENTITY: Matrix4 = identity()
    }
}
