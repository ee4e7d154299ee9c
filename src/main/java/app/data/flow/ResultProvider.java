/*
 * An RxJava Flowable whose subclasses connect through buildInto; build hands buildInto a
 * ConnectConsumer, which keeps the Disposable it receives, and returns that Disposable, or null if
 * buildInto never calls the consumer.
 */
package app.data.flow;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.util.ConnectConsumer;

import io.reactivex.Flowable;

public abstract class ResultProvider<T> extends Flowable<T> {
   public abstract void buildInto(Consumer<?super Disposable> self);


   public final Disposable build() {
       ConnectConsumer collector = new ConnectConsumer();
       buildInto(collector);
       return collector.disposable;
   }
}
