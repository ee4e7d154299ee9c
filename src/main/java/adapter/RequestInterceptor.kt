package adapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Consulted before net.ResponseInterceptor. It adapts no return type of its own: every API method
 * is handed on to the factories added after it (the RxJava types to ResponseInterceptor, plain
 * Call and suspend methods to Retrofit's built-in adapter).
 */
class RequestInterceptor : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
