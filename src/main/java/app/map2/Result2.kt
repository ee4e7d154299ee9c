package app.map2

/**
 * Either a success value or an error; both type parameters are covariant.
 */
sealed class Result2<out T, out E> {

    data class Success<out T, out E>(val data: T): Result2<T, E>()
    data class Error<out T, out E>(val error: E): Result2<T, E>()
}
