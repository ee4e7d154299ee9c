/*
 * Each read of ServiceAccess.default calls ServiceInstance.getInstance() again.
 */
package app.datastore

val ServiceAccess.Companion.default: ServiceInstance
    get() = ServiceInstance.getInstance()
