package app.di3

import android.content.Context
import binding.ProviderBinding
import binding.SingletonBinding
import inject.TypeDescriptors
import app.di2.TypeTokens
import org.kodein.di.Kodein

// Binds the use cases as providers and the context-bound instance as a singleton
fun createApplicationModule(context: Context): Kodein.e_2 {
    // Name under which this module is registered with Kodein.
    val moduleId = "ApplicationModule"
    // The three use cases get ProviderBindings and share one context type. Only the context-bound
    // instance gets a SingletonBinding, using the scope taken from builder.b(). Every binding
    // first opens a bind for its type, then calls builder.a(), then attaches.
    val init: (Kodein.b_2) -> Unit = { builder ->
        val myDataBinder = builder.e(TypeTokens.typeToken(MyDataUseCaseBindType().superType), null)
        val myDataCreator = MyDataUseCaseProvider
        builder.a()
        val contextType = TypeDescriptors.defaultContext
        val myDataType = TypeTokens.typeToken(MyDataUseCaseCreatedType().superType)
        myDataBinder.a(ProviderBinding(contextType, myDataType, myDataCreator))
        val mileageBinder = builder.e(TypeTokens.typeToken(MileageUseCaseBindType().superType), null)
        val mileageCreator = MileageUseCaseProvider
        builder.a()
        val mileageType = TypeTokens.typeToken(MileageUseCaseCreatedType().superType)
        mileageBinder.a(ProviderBinding(contextType, mileageType, mileageCreator))
        val newsMaintenanceBinder = builder.e(TypeTokens.typeToken(NewsMaintenanceUseCaseBindType().superType), null)
        val newsMaintenanceCreator = NewsMaintenanceUseCaseProvider
        builder.a()
        val newsMaintenanceType = TypeTokens.typeToken(NewsMaintenanceUseCaseCreatedType().superType)
        newsMaintenanceBinder.a(ProviderBinding(contextType, newsMaintenanceType, newsMaintenanceCreator))
        val contextBinder = builder.e(TypeTokens.typeToken(ContextSingletonBindType().superType), null)
        val contextCreator = ContextSingletonProvider(context)
        val scope = builder.b()
        builder.a()
        val contextCreatedType = TypeTokens.typeToken(ContextSingletonCreatedType().superType)
        contextBinder.a(SingletonBinding(scope, contextType, contextCreatedType, null, true, contextCreator))
    }
    // The init lambda is only stored here. Bindings register when it is later invoked, and context
    // stays captured until then.
    return Kodein.e_2(moduleId, init)
}
