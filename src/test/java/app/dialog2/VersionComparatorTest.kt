package app.dialog2

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The forced-update rule of the launcher: the app asks for an update only when its version is below the forced one. */
class VersionComparatorTest {

    @Test
    fun olderVersionNeedsUpdate() {
        assertTrue(VersionComparator.isVersionLessThan("7.55.2", "7.55.3"))
        assertTrue(VersionComparator.isVersionLessThan("7.55.2", "7.56.0"))
        assertTrue(VersionComparator.isVersionLessThan("7.55.2", "8.0.0"))
    }

    @Test
    fun sameOrNewerVersionNeedsNone() {
        assertFalse(VersionComparator.isVersionLessThan("7.55.2", "7.55.2"))
        assertFalse(VersionComparator.isVersionLessThan("7.55.2", "7.55.1"))
        assertFalse(VersionComparator.isVersionLessThan("7.55.2", "6.99.99"))
    }

    @Test
    fun malformedForcedVersionNeedsNone() {
        assertFalse(VersionComparator.isVersionLessThan("7.55.2", "7.x.3"))
        assertFalse(VersionComparator.isVersionLessThan("7.55.2", ""))
    }
}
