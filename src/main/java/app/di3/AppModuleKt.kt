/*
 * Builds a named Kodein module that registers four bindings: three use-case types are bound as
 * providers, so every lookup runs their creator again, and one type is bound as a singleton
 * created from the passed Android context. Each binding is keyed by the super type of a small
 * holder object, and a second holder supplies the created type handed to the binding. The lambda
 * only records these bindings. Kodein runs it when the module is imported, so nothing is resolved
 * while this function runs.
 */
package app.di3

import android.content.Context
import org.kodein.di.TT
import org.kodein.di.Kodein

// Binds the use cases as providers and the context-bound instance as a singleton
fun createApplicationModule(context: Context): Kodein.Module {
    // Name under which Kodein registers the module.
    val moduleId = "ApplicationModule"
    // Only the context is captured. The singleton's ContextSingletonFactory is built when the
    // lambda runs, and its true flag asks Kodein to synchronize the one-time creation of the
    // value.
    val init: (Kodein.Builder) -> Unit = { builder ->
        val myDataBinder = builder.Bind(TT(MyDataUseCaseBindType().superType) as org.kodein.di.TypeToken<Any>, null, null)
        val myDataCreator = MyDataUseCaseProvider
        builder.contextType
        val contextType = org.kodein.di.AnyToken
        val myDataType = TT(MyDataUseCaseCreatedType().superType) as org.kodein.di.TypeToken<Any>
        myDataBinder.with(org.kodein.di.bindings.Provider(contextType, myDataType, myDataCreator))
        val mileageBinder = builder.Bind(TT(MileageUseCaseBindType().superType) as org.kodein.di.TypeToken<Any>, null, null)
        val mileageCreator = MileageUseCaseProvider4
        builder.contextType
        val mileageType = TT(MileageUseCaseCreatedType().superType) as org.kodein.di.TypeToken<Any>
        mileageBinder.with(org.kodein.di.bindings.Provider(contextType, mileageType, mileageCreator))
        val newsMaintenanceBinder = builder.Bind(TT(NewsMaintenanceUseCaseBindType().superType) as org.kodein.di.TypeToken<Any>, null, null)
        val newsMaintenanceCreator = NewsMaintenanceUseCaseProvider
        builder.contextType
        val newsMaintenanceType = TT(NewsMaintenanceUseCaseCreatedType().superType) as org.kodein.di.TypeToken<Any>
        newsMaintenanceBinder.with(org.kodein.di.bindings.Provider(contextType, newsMaintenanceType, newsMaintenanceCreator))
        val contextBinder = builder.Bind(TT(ContextSingletonBindType().superType) as org.kodein.di.TypeToken<Any>, null, null)
        val contextCreator = ContextSingletonFactory(context)
        val scope = builder.scope
        builder.contextType
        val contextCreatedType = TT(ContextSingletonCreatedType().superType) as org.kodein.di.TypeToken<Any>
        contextBinder.with(org.kodein.di.bindings.Singleton(scope, contextType, contextCreatedType, null, true, contextCreator))
    }
    // Passing init by name keeps every other Module parameter at its default.
    return Kodein.Module(moduleId, init = init)
}
