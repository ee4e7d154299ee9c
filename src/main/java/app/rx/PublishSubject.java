/*
 * Broadcasts values and one terminal event to a changing set of subscribers. The set is an array
 * in an AtomicReference that is never changed in place. Subscribing and disposing each build a new
 * array and swap it in with compare-and-set, retrying on contention, while onNext walks whichever
 * array it read. Terminating swaps in TERMINATED, after which nobody can be added, and a later
 * subscriber gets the stored error or completion at once. Disposal sets a flag on the subscription
 * and then removes it from the array.
 */
package app.rx;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.rx.core.Subscriber;
import app.rx.disposable.Disposable;
import app.rx.error.ErrorHandler;
import app.rx.processor.ProcessorBase;

public final class PublishSubject<T> extends ProcessorBase {

    // Marks a subject that has already completed or failed.
    public static final PublishSubjectSubscription[] TERMINATED = new PublishSubjectSubscription[0];

    // No subscribers yet.
    public static final PublishSubjectSubscription[] EMPTY = new PublishSubjectSubscription[0];

    /**
     * TERMINATED and EMPTY are both zero-length but distinct instances, and every check compares
     * by identity, so an empty array never counts as terminated.
     */
    public final AtomicReference<PublishSubjectSubscription<T>[]> subscribers = new AtomicReference<>(EMPTY);

    /**
     * Set before the array is swapped to TERMINATED, so a subscriber that sees TERMINATED finds
     * the error here. Null after termination means completion.
     */
    public Throwable error;

    /**
     * The inherited boolean is the disposed flag: false while active, true once disposed.
     */
    public static final class PublishSubjectSubscription<T> extends AtomicBoolean implements Disposable {

        public final Subscriber<? super T> subscriber;

        public final PublishSubject<T> parent;

        public PublishSubjectSubscription(Subscriber<? super T> subscriber, PublishSubject<T> publishSubject) {
            this.subscriber = subscriber;
            this.parent = publishSubject;
        }

        @Override
        public final boolean isDisposed() {
            return get();
        }

        @Override
        public final void dispose() {
            // Compare-and-set lets only the first dispose call run remove, so repeated calls do
            // nothing.
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        Objects.requireNonNull(throwable, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        AtomicReference<PublishSubjectSubscription<T>[]> atomicReference = this.subscribers;
        PublishSubjectSubscription[] publishSubjectSubscriptionArr = TERMINATED;
        // A second terminal error cannot reach subscribers, so it goes to the global error handler
        // instead of being dropped.
        if (atomicReference.get() == publishSubjectSubscriptionArr) {
            ErrorHandler.handle(throwable);
            return;
        }
        this.error = throwable;
        for (PublishSubjectSubscription publishSubjectSubscription : this.subscribers.getAndSet(publishSubjectSubscriptionArr)) {
            // A subscriber that disposed but is not yet removed gets no callback, and its error
            // goes to the global handler.
            if (publishSubjectSubscription.get()) {
                ErrorHandler.handle(throwable);
            } else {
                publishSubjectSubscription.subscriber.onError(throwable);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Once terminated, an upstream that subscribes is disposed at once; otherwise nothing of
        // it is kept.
        if (this.subscribers.get() == TERMINATED) {
            disposable.dispose();
        }
    }

    @Override
    public final void onNext(T value) {
        Objects.requireNonNull(value, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Iterates one snapshot, so a subscriber added during the loop misses this value. One
        // whose flag is set before its turn is skipped.
        for (PublishSubjectSubscription publishSubjectSubscription : this.subscribers.get()) {
            if (!publishSubjectSubscription.get()) {
                publishSubjectSubscription.subscriber.onNext(value);
            }
        }
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        boolean added;
        PublishSubjectSubscription<T> publishSubjectSubscription = new PublishSubjectSubscription<>(subscriber, this);
        // onSubscribe runs before the subscription is added, so the subscriber may dispose inside
        // that call. In that case remove finds nothing, which is why the flag is checked again
        // after a successful add.
        subscriber.onSubscribe(publishSubjectSubscription);
        while (true) {
            PublishSubjectSubscription<T>[] publishSubjectSubscriptionArr = this.subscribers.get();
            if (publishSubjectSubscriptionArr == TERMINATED) {
                added = false;
                break;
            }
            int length = publishSubjectSubscriptionArr.length;
            PublishSubjectSubscription<T>[] publishSubjectSubscriptionArr2 = new PublishSubjectSubscription[length + 1];
            System.arraycopy(publishSubjectSubscriptionArr, 0, publishSubjectSubscriptionArr2, 0, length);
            publishSubjectSubscriptionArr2[length] = publishSubjectSubscription;
            // If another thread swapped the array since it was read, this copy is stale and the
            // loop rebuilds it from the new array.
            if (this.subscribers.compareAndSet(publishSubjectSubscriptionArr, publishSubjectSubscriptionArr2)) {
                added = true;
                break;
            }
        }
        if (!added) {
            // Already terminated: replay the terminal event to the late subscriber.
            Throwable error = this.error;
            if (error != null) {
                subscriber.onError(error);
                return;
            } else {
                subscriber.onComplete();
                return;
            }
        }
        if (publishSubjectSubscription.get()) {
            remove(publishSubjectSubscription);
        }
    }

    @Override
    public final void onComplete() {
        AtomicReference<PublishSubjectSubscription<T>[]> atomicReference = this.subscribers;
        PublishSubjectSubscription[] publishSubjectSubscriptionArr = TERMINATED;
        if (atomicReference.get() == publishSubjectSubscriptionArr) {
            return;
        }
        // getAndSet takes the final list and marks termination in one step. A concurrent subscribe
        // either lands in this list or sees TERMINATED and completes itself.
        for (PublishSubjectSubscription publishSubjectSubscription : this.subscribers.getAndSet(publishSubjectSubscriptionArr)) {
            if (!publishSubjectSubscription.get()) {
                publishSubjectSubscription.subscriber.onComplete();
            }
        }
    }

    public final void remove(PublishSubjectSubscription<T> publishSubjectSubscription) {
        PublishSubjectSubscription<T>[] publishSubjectSubscriptionArr;
        PublishSubjectSubscription<T>[] publishSubjectSubscriptionArr2;
        do {
            PublishSubjectSubscription<T>[] publishSubjectSubscriptionArr3 = this.subscribers.get();
            // A terminated or empty array holds nothing to remove.
            if (publishSubjectSubscriptionArr3 == TERMINATED || publishSubjectSubscriptionArr3 == EMPTY) {
                return;
            }
            int length = publishSubjectSubscriptionArr3.length;
            int index = -1;
            int position = 0;
            while (true) {
                if (position >= length) {
                    break;
                } else if (publishSubjectSubscriptionArr3[position] == publishSubjectSubscription) {
                    index = position;
                    break;
                } else {
                    position++;
                }
            }
            if (index < 0) {
                return;
            }
            // Removing the last subscriber reuses the shared EMPTY instance instead of allocating
            // a new zero-length array.
            if (length == 1) {
                publishSubjectSubscriptionArr2 = EMPTY;
            } else {
                PublishSubjectSubscription<T>[] publishSubjectSubscriptionArr4 = new PublishSubjectSubscription[length - 1];
                System.arraycopy(publishSubjectSubscriptionArr3, 0, publishSubjectSubscriptionArr4, 0, index);
                // Example: removing index 1 from [a, b, c] copies a, then copies the 3 - 1 - 1 = 1
                // element c into position 1, giving [a, c].
                System.arraycopy(publishSubjectSubscriptionArr3, index + 1, publishSubjectSubscriptionArr4, index, (length - index) - 1);
                publishSubjectSubscriptionArr2 = publishSubjectSubscriptionArr4;
            }
            AtomicReference<PublishSubjectSubscription<T>[]> atomicReference = this.subscribers;
            // While the array is unchanged, a failed compare-and-set retries with the same copy.
            // If another thread swapped it, the result becomes null and the outer loop searches
            // the new array.
            while (true) {
                if (atomicReference.compareAndSet(publishSubjectSubscriptionArr3, publishSubjectSubscriptionArr2)) {
                    publishSubjectSubscriptionArr = publishSubjectSubscriptionArr2;
                    break;
                } else if (atomicReference.get() != publishSubjectSubscriptionArr3) {
                    publishSubjectSubscriptionArr = null;
                    break;
                }
            }
        } while (publishSubjectSubscriptionArr == null);
    }
}
