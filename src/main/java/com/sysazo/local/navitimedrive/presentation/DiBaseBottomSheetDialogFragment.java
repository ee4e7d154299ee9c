package com.sysazo.local.navitimedrive.presentation;

import com.sysazo.local.navitimedrive.presentation.other.TrafficLevelColors;
import com.sysazo.local.navitimedrive.widget.BaseBottomSheetDialogFragment;

import app.fragment2.FragmentExtensionsKt;

import app.di2.DefaultContextHolder;
import org.kodein.di.KodeinContext;
import app.di2.KodeinContextProvider;
import app.di2.LazyResolutionQueue;

import diproperty.KodeinDelegateProvider;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.kodein.di.Kodein;

/**
 * Base for bottom sheets that resolve dependencies through Kodein, with the container supplied by
 * the fragment provider.
 */
public abstract class DiBaseBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements KodeinContextProvider {

    /**
     * Single property reference for the kodein delegate; its index must match the one read below.
     */
    public static final KProperty<Object>[] $$delegatedProperties = {TrafficLevelColors.createPropertyReference(DiBaseBottomSheetDialogFragment.class,
            "kodein", "getKodein()Lorg/kodein/di/Kodein;", 0)};

    /**
     * Resolved lazily on the first getKodein call, not at construction.
     */
    private final Lazy kodein$delegate = ((KodeinDelegateProvider) FragmentExtensionsKt.fragmentKodeinProvider(this)).provideDelegate(this, $$delegatedProperties[0]);

    private final LazyResolutionQueue kodeinTrigger = new LazyResolutionQueue();

    @NotNull
    @Override
    public KodeinContext<?> getKodeinContext() {
        // Reading INSTANCE does not change the result; the default context is always returned.
        DefaultContextHolder instance = DefaultContextHolder.INSTANCE;
        return DefaultContextHolder.DEFAULT_CONTEXT;
    }

    @NotNull
    @Override
    public Kodein getKodein() {
        return (Kodein) kodein$delegate.getValue();
    }

    @NotNull
    @Override
    public LazyResolutionQueue getKodeinTrigger() {
        return kodeinTrigger;
    }
}
