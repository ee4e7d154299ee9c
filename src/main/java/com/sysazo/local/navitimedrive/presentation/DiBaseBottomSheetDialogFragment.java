/*
 * Gives bottom-sheet dialog fragments Kodein injection by implementing KodeinAware. The container
 * comes from the closest Kodein through a lazy delegate, so the lookup runs on the first getKodein
 * call rather than at construction. Each instance owns its own trigger, and the context is
 * Kodein's any-context.
 */
package com.sysazo.local.navitimedrive.presentation;

import com.sysazo.local.navitimedrive.widget.BaseBottomSheetDialogFragment;

import org.kodein.di.android.x.ClosestKt;

import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinTrigger;

import org.kodein.di.android.KodeinPropertyDelegateProvider;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.kodein.di.Kodein;

public abstract class DiBaseBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements KodeinAware {

    /**
     * Property metadata handed to the delegate provider so it can bind the lazy value to the
     * kodein property.
     */
    public static final KProperty<?>[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DiBaseBottomSheetDialogFragment.class,
            "kodein", "getKodein()Lorg/kodein/di/Kodein;", 0))};

    private final Lazy kodein$delegate = ((KodeinPropertyDelegateProvider) ClosestKt.closestKodein(this)).provideDelegate(this, $$delegatedProperties[0]);

    private final KodeinTrigger kodeinTrigger = new KodeinTrigger();

    @NotNull
    @Override
    public KodeinContext<?> getKodeinContext() {
        return KodeinAwareKt.getAnyKodeinContext();
    }

    @NotNull
    @Override
    public Kodein getKodein() {
        return (Kodein) kodein$delegate.getValue();
    }

    @NotNull
    @Override
    public KodeinTrigger getKodeinTrigger() {
        return kodeinTrigger;
    }
}
