package net

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Turns each API call whose method returns an RxJava 2 type (Single, Completable, Observable,
 * Maybe, Flowable) into that type: the response body is emitted on success, and a non-2xx response
 * fails the stream with retrofit2.HttpException. Other return types are left to the next factory.
 *
 * The answer is handed on on the main thread: the use cases only choose the thread that asks
 * (subscribeOn), and their callers show the answer as it comes.
 */
class ResponseInterceptor : CallAdapter.Factory() {
    private val rxFactory: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType != Single::class.java && rawType != Completable::class.java && rawType != Observable::class.java &&
            rawType != Maybe::class.java && rawType != Flowable::class.java) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val adapter = rxFactory.get(returnType, annotations, retrofit) as CallAdapter<Any?, Any>
        return object : CallAdapter<Any?, Any> {
            override fun responseType(): Type = adapter.responseType()

            override fun adapt(call: Call<Any?>): Any = when (val adapted = adapter.adapt(call)) {
                is Single<*> -> adapted.observeOn(AndroidSchedulers.mainThread())
                is Completable -> adapted.observeOn(AndroidSchedulers.mainThread())
                is Observable<*> -> adapted.observeOn(AndroidSchedulers.mainThread())
                is Maybe<*> -> adapted.observeOn(AndroidSchedulers.mainThread())
                is Flowable<*> -> adapted.observeOn(AndroidSchedulers.mainThread())
                else -> adapted
            }
        }
    }
}
