package app.map2

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mapcontrol.StateEvent

/**
 * The states of the map screen that settings change from outside the screen (the map shown, the
 * screen's auto rotation); the screen follows each state's [State.events].
 */
class MapStateStore {

    /** One state: the latest event is kept and given to each new follower. */
    class State<T> {
        private val subject = BehaviorSubject.create<StateEvent<T>>()

        /** Sets the state by [event]. */
        fun emit(event: StateEvent<T>) {
            subject.onNext(event)
        }

        /** The events of this state, starting with the latest one. */
        val events: Observable<StateEvent<T>> get() = subject
    }

    /** Whether the map is shown. */
    val mapVisible = State<Boolean>()

    /** Whether the screen rotates with the device. */
    val autoRotate = State<Boolean>()
}
