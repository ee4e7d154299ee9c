package app.net.adapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Consulted after ResultCallAdapterFactory. A failed response already ends the RxJava stream with
 * retrofit2.HttpException there, so no return type is adapted here; the rest go to Retrofit's
 * built-in adapter.
 */
class ErrorCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
