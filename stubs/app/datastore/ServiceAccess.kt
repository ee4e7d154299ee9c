// Stand-in for the Firebase entry point whose companion app/datastore/ServiceAccessKt.kt extends with
// `default` (the app's component lookup, ServiceInstance.java beside it). Firebase is not served by
// any registry here; the companion carries nothing of its own.
package app.datastore

class ServiceAccess private constructor() {
    companion object
}
