package app.data.flow;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import observers.DisposableCollector;

import io.reactivex.Flowable;

public abstract class ResultProvider<T> extends Flowable<T> {
   public abstract void buildInto(Consumer<?super Disposable> self);


   /**
    * Returns the disposable the collector holds after buildInto has run.
    */
   public final Disposable build() {
       DisposableCollector collector = new DisposableCollector();
       buildInto(collector);
       return collector.disposable;
   }
}
