package com.sysazo.local.navitimedrive.infra;

import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListFlattener;
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListMapper;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

import app.callbacks4.HeaderBinding2;

import app.callbacks5.AccessColorTypes;

import io.reactivex.internal.operators.observable.ObservableMap;

import app.callbacks6.MappingHolder;
import app.callbacks6.GlErrorChecker;
import app.callbacks6.CategoryHeaderBinding;

import tracking.ImpressionTracker;

/**
 * Picks a mapping by kind; target must have the runtime type that the chosen branch casts to, or
 * ClassCastException follows.
 */
public final class MappingDispatcher implements io.reactivex.functions.Function {
    public final Object target;
    public final int kind;

    public MappingDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return EvvoToRepository.invokeMapLoop((Function1) this.target, obj);
            case 1:
                return SpotRepository.mapSpotListLine((Function1) this.target, obj);
            default:
                {
                    GlErrorChecker glErrorChecker = (GlErrorChecker) this.target;
                    ImpressionTracker impressionTrackerData = (ImpressionTracker) obj;
                    Objects.requireNonNull(glErrorChecker);
                    io.reactivex.Maybe result;
                    // A finished tracker is emitted as it is, with no lookup.
                    if (impressionTrackerData.isFinished()) {
                        result = io.reactivex.Maybe.just(impressionTrackerData);
                    } else {
                        MappingHolder mappingHolder = glErrorChecker.mappingHolder;
                        Objects.requireNonNull(mappingHolder);
                        String id;
                        // Type 1 matches on the primary id; every other type uses the secondary
                        // id.
                        if (AccessColorTypes.matches(impressionTrackerData.getType(), 1)) {
                            id = impressionTrackerData.getPrimary().getId();
                        } else {
                            id = impressionTrackerData.getSecondary().getId();
                        }
                        // Fetches the list, maps and flattens it, then tests whether any element
                        // equals id; CategoryHeaderBinding maps that match.
                        io.reactivex.Maybe source = mappingHolder.fetch();
                        io.reactivex.Maybe mapped = source.map(EvvoToListMapper.INSTANCE);
                        io.reactivex.Observable observable = mapped.flatMapObservable(list -> io.reactivex.Observable.fromIterable((Iterable) list));
                        ObservableMap flattened = new ObservableMap<>(observable, EvvoToListFlattener.INSTANCE);
                        // A null id throws NullPointerException with "element is null" before any
                        // matching is set up.
                        Objects.requireNonNull(id, "element is null");
                        Single anyMatch = flattened.contains(id);
                        io.reactivex.internal.operators.single.SingleDoOnError mappedMatch = new io.reactivex.internal.operators.single.SingleDoOnError<>(anyMatch, CategoryHeaderBinding.INSTANCE);
                        // Wraps a single FALSE source as the function handed to io.reactivex.internal.operators.single.SingleResumeNext.
                        Single fallback = Single.just(Boolean.FALSE);
                        io.reactivex.functions.Function fallbackFunction = io.reactivex.internal.functions.Functions.justFunction(fallback);
                        io.reactivex.internal.operators.single.SingleResumeNext withFallback = new io.reactivex.internal.operators.single.SingleResumeNext<>(mappedMatch, fallbackFunction);
                        app.callbacks3.ViewModelConsumer consumer = new app.callbacks3.ViewModelConsumer(impressionTrackerData, 19);
                        io.reactivex.internal.operators.single.SingleDoOnSuccess withConsumer = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(withFallback, consumer);
                        io.reactivex.Maybe handled = withConsumer.filter(HeaderBinding2.INSTANCE);
                        ValueMapDispatcher toData = new ValueMapDispatcher(impressionTrackerData, 4);
                        // ValueMapDispatcher kind 4 ignores the boolean and returns the tracker,
                        // so this emits impressionTrackerData itself.
                        result = handled.map(toData);
                    }
                    return result;
                }
        }
    }
}
