package storage

/**
 * Directories the navigation writes debug files to.
 */
object StoragePaths {
    /**
     * Where each updated guidance result is dumped as update_<timestamp>.dat. Null, the default,
     * dumps nothing.
     */
    @JvmField
    var guidanceDumpDirectory: String? = null
}
