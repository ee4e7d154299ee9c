package app.myfolder.actions;

import car.home.Invalidator;

import app.coroutines.d0_2;

import org.jetbrains.annotations.NotNull;

public interface ResultSource extends Invalidator {
    @NotNull
    d0_2 getScope();
}
