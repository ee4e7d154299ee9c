package app.evvoto

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Tells that the data of a finished recording was handed over to be saved: [call] emits once on
 * [events].
 */
class RecordSavedEvent {

    private val subject = PublishSubject.create<Unit>()

    /** One item each time [call] runs. */
    val events: Observable<Unit> get() = subject

    fun call() {
        subject.onNext(Unit)
    }
}
