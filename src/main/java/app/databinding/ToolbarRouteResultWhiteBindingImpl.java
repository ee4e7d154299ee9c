/*
 * Implements the white toolbar binding. Five views are mapped, and four ClickListeners route ids 1
 * to 4 to RouteResultViewModel actions. dirtyFlags records which inputs changed. executeBindings
 * swaps the close icon between two drawables and sets the root elevation from the expanded field,
 * passes the selected field to setVisibleIf for thirdIcon, and attaches listeners on full
 * invalidation. Each setter locks only around its flag update and then requests a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;

import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import viewtags.BindingTags;

public final class ToolbarRouteResultWhiteBindingImpl extends ToolbarRouteResultWhiteBinding implements ClickListener.ClickHandler {

    public final ClickListener backHandler;
    /**
     * Bit 0x1 comes from setSelected, 0x2 from setExpanded, 0x4 from setViewModel and 0x8 from
     * full invalidation. -1 holds every bit until the constructor's invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ImageView closeIcon;
    public final ClickListener customizeHandler;
    public final ClickListener demoHandler;
    public final ClickListener settingHandler;

    public ToolbarRouteResultWhiteBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ToolbarRouteResultWhiteBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Indexes 2, 4 and 3 fill firstIcon, secondIcon and thirdIcon. Index 1 is the close icon,
        // which this class keeps for itself.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3]);
        rootLayout.setTag(null);
        firstIcon.setTag(null);
        secondIcon.setTag(null);
        thirdIcon.setTag(null);
        closeIcon = (ImageView) bindings[1];
        closeIcon.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Ids: 1 back, 2 demo, 3 customize, 4 setting, matching the cases in onClick.
        settingHandler = new ClickListener(this, 4);
        backHandler = new ClickListener(this, 1);
        customizeHandler = new ClickListener(this, 3);
        demoHandler = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        return false;
    }

    @Override
    public final void setSelected(final boolean selected) {
        // Writes the expanded field and sets bit 0x1, which executeBindings uses for the elevation
        // and the close-icon drawable.
        this.expanded = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(final boolean expanded) {
        // Writes the selected field and sets bit 0x2, which executeBindings uses for thirdIcon's
        // visibility.
        this.selected = expanded;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable final RouteResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in no mask in executeBindings, because the click handlers read the view
            // model only when clicked.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * action is the id assigned in the constructor. A null view model makes every click a no-op.
     */
    @Override
    public final void onClick(final int action, final View view) {
        switch (action) {
            case 1: {
                final RouteResultViewModel viewModel = this.viewModel;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onClickBackPage();
                    break;
                }
                break;
            }
            case 2: {
                final RouteResultViewModel viewModel2 = this.viewModel;
                final boolean hasViewModel2 = viewModel2 != null;
                if (hasViewModel2) {
                    viewModel2.onClickDemoButton();
                    break;
                }
                break;
            }
            case 3: {
                final RouteResultViewModel viewModel3 = this.viewModel;
                final boolean hasViewModel3 = viewModel3 != null;
                if (hasViewModel3) {
                    viewModel3.onClickRouteCustomizeButton();
                    break;
                }
                break;
            }
            case 4: {
                final RouteResultViewModel viewModel4 = this.viewModel;
                final boolean hasViewModel4 = viewModel4 != null;
                if (hasViewModel4) {
                    viewModel4.onClickRouteSettingButton();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // These defaults are never written to views, because the same 0x9 mask that skips the
        // computation also skips the view updates.
        int elevation = 0;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean expanded = this.expanded;
        final boolean selectedValue = this.selected;
        Drawable drawable = null;
        // 0x9 means setSelected (0x1) or invalidation (0x8). For example, flags of 0x8 after
        // invalidateAll give 0x8, so the icon and elevation are set from the current expanded
        // field.
        final long expandedDirty = dirtyFlags & 0x9L;
        if (expandedDirty != 0x0L) {
            if (expandedDirty != 0x0L) {
                dirtyFlags |= (expanded ? 32L : 16L) | (expanded ? 128L : 64L);
            }
            // An expanded value gives elevation 4 and the close drawable; otherwise elevation is 0
            // and the drawable is the gray arrow. Both branches load the drawable with the close
            // icon's context.
            elevation = (expanded ? 4 : 0);
            drawable = AppCompatResources.getDrawable((expanded ? this.closeIcon.getContext() : this.closeIcon.getContext()), (expanded ? R.drawable.vector_close : R.drawable.vector_arrow_gray));
        }
        // 0xA means setExpanded (0x2) or invalidation (0x8).
        final long selectedDirty = dirtyFlags & 0xAL;
        if ((dirtyFlags & 0x9L) != 0x0L) {
            // View.setElevation exists only from API 21, so older devices skip it and keep only
            // the drawable change.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.rootLayout.setElevation(elevation);
            }
            this.closeIcon.setImageDrawable(drawable);
        }
        // Listeners are attached on each full invalidation and remain on their views afterwards.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.firstIcon.setOnClickListener(this.demoHandler);
            this.secondIcon.setOnClickListener(this.settingHandler);
            this.thirdIcon.setOnClickListener(this.customizeHandler);
            this.closeIcon.setOnClickListener(this.backHandler);
        }
        if (selectedDirty != 0x0L) {
            // thirdIcon is the view wired to the customize handler in the block above.
            ViewExtensionsKt.setVisibleIf(this.thirdIcon, selectedValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags instead of or-ing them. Pending setter bits are still covered,
        // because 0x8 is in both the 0x9 and 0xA masks, so every view is refreshed.
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    /**
     * BR.selected is routed to setSelected and BR.expanded to setExpanded. Unknown ids return
     * false, and a null value for either boolean throws on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
