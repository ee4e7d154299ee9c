/*
 * A result that holds either a success value or an error.
 */
package app.map2

sealed class Outcome<out T, out E> {

    data class Success<out T, out E>(val data: T): Outcome<T, E>()
    data class Error<out T, out E>(val error: E): Outcome<T, E>()
}
