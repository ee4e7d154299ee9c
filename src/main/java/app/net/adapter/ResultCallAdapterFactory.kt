package app.net.adapter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Adapts the group-drive API methods that return an RxJava 2 type (Single, Completable,
 * Observable, Maybe, Flowable): the body, or a retrofit2.adapter.rxjava2.Result wrapping the
 * response or the error where the method asks for one. Other return types go to the next factory.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    private val rxFactory: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType != Single::class.java && rawType != Completable::class.java && rawType != Observable::class.java &&
            rawType != Maybe::class.java && rawType != Flowable::class.java) {
            return null
        }
        return rxFactory.get(returnType, annotations, retrofit)
    }
}
