/*
 * Holds a callback and an int type, both fixed at construction. accept forwards each value with
 * that callback to one of three static use-case methods.
 */
package com.sysazo.local.navitimedrive.usecase;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Shared consumer; type selects which use-case callback receives the value.
public final class UpdateGoalConsumer implements Consumer {
    public final int type;
    public final Function1 callback;

    public UpdateGoalConsumer(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // Type 0 reaches RouteSpotUseCase.acceptInvoke, 1 reaches MyDataUseCase's update-goal
        // helper, and any other value reaches that helper's default variant.
        switch (type) {
            case 0:
                RouteSpotUseCase.acceptInvoke(callback, o);
                return;
            case 1:
                MyDataUseCase.invokeFromUpdateGoalConsumer(callback, o);
                return;
            default:
                MyDataUseCase.invokeFromUpdateGoalConsumerDefault(callback, o);
                return;
        }
    }
}
