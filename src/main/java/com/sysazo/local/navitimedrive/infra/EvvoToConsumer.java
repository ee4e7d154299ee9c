/*
 * Defers an update-impact write until an RxJava Completable is subscribed: each subscription hands
 * the stored date, item list and the emitter to a static helper on the owner's type, leaving that
 * helper to finish the Completable.
 */
package com.sysazo.local.navitimedrive.infra;

import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase;

import java.util.Date;
import java.util.List;

public final class EvvoToConsumer implements io.reactivex.CompletableOnSubscribe {

    public EvvoToConsumer(Object owner, Date date, List items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.date = date;
        this.items = items;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        // Kind 0 needs owner to be a EvvoToRepository; every other kind needs a
        // EvvoToUseCase, or the cast throws.
        switch (this.kind) {
            case 0:
                EvvoToRepository.invokeUpdateImpact((EvvoToRepository) this.owner, this.date, this.items, emitter);
                return;
            default:
                EvvoToUseCase.runUpdateImpactRecordData((EvvoToUseCase) this.owner, this.date, this.items, emitter);
                return;
        }
    }

    /**
     * Fields are set once; the list is held by reference, so the update sees its contents at
     * subscription time, and each new subscription reruns the update.
     */
    public final int kind;
    public final Object owner;
    public final Date date;
    public final List items;
}
