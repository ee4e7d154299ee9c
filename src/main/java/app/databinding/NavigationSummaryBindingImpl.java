/*
 * Renders a summary panel over the map from a ShowMapViewModel and the shared main color. Each
 * observable it reads is registered under a local id from 0 to 5, so a change sets one dirty bit.
 * executeBindings then recomputes only the expressions whose masks include that bit before writing
 * the views. The panel's visibility is a chain of three booleans evaluated in order, where later
 * values are read only when earlier ones are true; bits 0x100 to 0x800 carry those choices within
 * one pass. A tap on the root layout goes to the view model present at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel;
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModelKt;

import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

public final class NavigationSummaryBindingImpl extends NavigationSummaryBinding implements ClickListener.ClickHandler {

    public final TextView nameText;
    public final TextView timeText;
    public final ClickListener mCallback3;
    /**
     * Bits 0x1 to 0x20 follow local ids 0 to 5, 0x40 is the view model and 0x80 a full refresh.
     * The -1 lasts only until invalidateAll in the constructor sets 0x80.
     */
    public long mDirtyFlags = -1;

    public NavigationSummaryBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The five slots are 0 the root layout, 1 the overlay, 2 the status text, 3 the time text
        // and 4 the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private NavigationSummaryBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[1], (TextView) bindings[2]);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.mapOverlay.setTag(null);
        this.statusText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Listener id 1 reaches onClick, which ignores it because this layout has one clickable
        // view.
        this.mCallback3 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    // Marks the dirty bit of the observable that changed; fieldId 0 stands for the whole object.
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids: 0 is the map state flag, 1 the show flag, 2 the scroll flag, 3 the distance,
        // 4 the main color and 5 the time in minutes, as registered in executeBindings.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setViewModel(final ShowMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in masks 0xC7, 0xC8 and 0xE0, so a new view model recomputes visibility,
            // distance and time, but not the color or the click listener.
            this.mDirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public void onClick(final int bindingClasses, final View view) {
        // The field is read at click time, so a tap before a view model is set, or after it is
        // cleared, is ignored.
        final ShowMapViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClickNavigationSummary();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        int syviNexResourceSyviNexColorsCommonMainColorGet = 0;
        String viewModelTotalNavigationTimeFormattedText = null;
        float viewModelTotalNavigationDistanceGet = 0.0f;
        boolean viewModelPartialNavigationSummaryMapState = false;
        boolean viewModelIsShowNavigationSummaryGet = false;
        boolean isShowNavigationSummaryMapState = false;
        boolean viewModelShowNavigationSummaryMapStateGet = false;
        boolean syviNexResourceSyviNexColorsCommonMainColorGet2 = false;
        int viewModelTotalNavigationTimeMinutesGet = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final ShowMapViewModel mViewModel = this.viewModel;
        // 0x90 is the color bit plus full refresh. The color is looked up from the root view and
        // falls back to 0 when any link in the chain is null.
        if ((dirtyFlags & 0x90L) != 0x0L) {

            final SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            final SyviNexResource.Colors.Common common = (syviNexColors != null) ? syviNexColors.getCommon() : null;
            final ObservableInt syviNexResourceSyviNexColorsCommonMainColor = (common != null) ? common.getMainColor() : null;
            this.updateRegistration(4, syviNexResourceSyviNexColorsCommonMainColor);
            syviNexResourceSyviNexColorsCommonMainColorGet = ((syviNexResourceSyviNexColorsCommonMainColor != null) ? syviNexResourceSyviNexColorsCommonMainColor.get() : 0);
        }

        // 0xEF is every bit except the color bit, so it groups all values driven by the view
        // model.
        if ((dirtyFlags & 0xEFL) != 0x0L) {

            if ((dirtyFlags & 0xC7L) != 0x0L) {

                // A null view model makes every observable null, so each value falls back to
                // false, 0 or null.
                final ObservableBoolean isShowNavigationSummary = (mViewModel != null) ? mViewModel.isShowNavigationSummary() : null;
                this.updateRegistration(1, isShowNavigationSummary);
                viewModelIsShowNavigationSummaryGet = ((isShowNavigationSummary != null) ? isShowNavigationSummary.get() : false);

                // Bits above 0x80 only select which dependent expressions get evaluated below.
                if ((dirtyFlags & 0xC7L) != 0x0L) {
                    // Example: a true show flag sets 0x800, so the map state is read below. A
                    // false one sets 0x400, which no check reads, so map state and scroll are
                    // skipped.
                    if (viewModelIsShowNavigationSummaryGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            // The distance is re-read only for its own bit, a new view model or a full refresh; a
            // missing value defaults to 0.0.
            if ((dirtyFlags & 0xC8L) != 0x0L) {

                final ObservableFloat totalNavigationDistance = (mViewModel != null) ? mViewModel.getTotalNavigationDistance() : null;
                this.updateRegistration(3, totalNavigationDistance);
                viewModelTotalNavigationDistanceGet = ((totalNavigationDistance != null) ? totalNavigationDistance.get() : 0.0f);
            }

            if ((dirtyFlags & 0xE0L) != 0x0L) {

                final ObservableInt totalNavigationTimeMinutes = (mViewModel != null) ? mViewModel.getTotalNavigationTimeMinutes() : null;
                this.updateRegistration(5, totalNavigationTimeMinutes);
                viewModelTotalNavigationTimeMinutesGet = ((totalNavigationTimeMinutes != null) ? totalNavigationTimeMinutes.get() : 0);
                // Example: 135 minutes gives 2 hours and 15 minutes for the format string. Java
                // division truncates toward zero, so -75 would give -1 and -15.
                final int hours = viewModelTotalNavigationTimeMinutesGet / 60;
                final int minutes = viewModelTotalNavigationTimeMinutesGet % 60;
                viewModelTotalNavigationTimeFormattedText = String.format(this.timeText.getResources().getString(R.string.navigation_summary_time), hours, minutes);
            }
        }

        if ((dirtyFlags & 0x800L) != 0x0L) {

            final ObservableBoolean showNavigationSummaryMapState = (mViewModel != null) ? mViewModel.isShowNavigationSummaryMapState() : null;
            this.updateRegistration(0, showNavigationSummaryMapState);
            isShowNavigationSummaryMapState = ((showNavigationSummaryMapState != null) ? showNavigationSummaryMapState.get() : false);
        }

        // The map state counts only when the show flag is true; otherwise it stays false. The
        // result then picks 0x200 (read scroll) or 0x100 (skip it).
        if ((dirtyFlags & 0xC7L) != 0x0L) {
            if (viewModelIsShowNavigationSummaryGet) {
                viewModelShowNavigationSummaryMapStateGet = isShowNavigationSummaryMapState;
            }
            if ((dirtyFlags & 0xC7L) != 0x0L) {
                if (viewModelShowNavigationSummaryMapStateGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x200L) != 0x0L) {

            final ObservableBoolean scroll = (mViewModel != null) ? mViewModel.isScroll() : null;
            this.updateRegistration(2, scroll);
            final boolean viewModelIsScrollGet = (scroll != null) ? scroll.get() : false;
            // Inverted, so that scrolling makes the combined result false.
            viewModelPartialNavigationSummaryMapState = !viewModelIsScrollGet;
        }
        // The boolean later passed to setVisibleIf becomes show flag AND map state AND NOT scroll.
        // Example: true, true, true gives false; true, true, false gives true.
        if ((dirtyFlags & 0xC7L) != 0x0L) {
            if (viewModelShowNavigationSummaryMapStateGet) {
                syviNexResourceSyviNexColorsCommonMainColorGet2 = viewModelPartialNavigationSummaryMapState;
            }
        }

        if ((dirtyFlags & 0xE0L) != 0x0L) {

            TextViewBindingAdapter.setText(this.timeText, viewModelTotalNavigationTimeFormattedText);
        }
        if ((dirtyFlags & 0xC8L) != 0x0L) {

            // The name text is set from the distance float through setRouteSummaryName, so a
            // distance change (0x8) refreshes it.
            ShowMapViewModelKt.setRouteSummaryName(this.nameText, viewModelTotalNavigationDistanceGet);
        }
        // The click listener is attached only on a full refresh, which the constructor requests.
        if ((dirtyFlags & 0x80L) != 0x0L) {

            this.rootLayout.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0xC7L) != 0x0L) {

            ViewExtensionsKt.setVisibleIf(this.rootLayout, syviNexResourceSyviNexColorsCommonMainColorGet2);
        }
        if ((dirtyFlags & 0x90L) != 0x0L) {

            // The overlay frame and the status color both use the main color, so a color change
            // (0x10) updates them without touching the views driven by the view model.
            ShowMapViewModelKt.setFrame(this.mapOverlay, syviNexResourceSyviNexColorsCommonMainColorGet, this.mapOverlay.getResources().getDimension(R.dimen.show_map_navigation_summary_background_stroke_width), ViewDataBinding.getColorFromResource(this.mapOverlay, R.color.guideline_contents_color_white), this.mapOverlay.getResources().getDimension(R.dimen.show_map_navigation_summary_background_radius));
            this.statusText.setTextColor(syviNexResourceSyviNexColorsCommonMainColorGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ShowMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
