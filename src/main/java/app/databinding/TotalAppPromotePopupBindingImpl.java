/*
 * Implements the promotion popup binding. It maps eight views, registers up to five observables
 * from ShowMapViewModel and the SyviNex color palette, and recomputes only the parts whose dirty
 * bits are set. The popup root is shown only when the promote flag and the map-state flag are both
 * true and the scroll flag is false. The later two flags are read and registered only when the
 * earlier result makes them matter. The main color drives the navigation frame, the text color and
 * the button styling, and the route summary's goal name becomes the title. Three ClickListeners
 * forward to view model actions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel;
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModelKt;
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummary;
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummaryPoint;
import app.syvinex.SyviNexHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;
import app.adapters.ViewExtensionsKt;

public final class TotalAppPromotePopupBindingImpl extends TotalAppPromotePopupBinding implements ClickListener.ClickHandler {
    /**
     * Maps a layout id to binding index 7, so that view is found by its id rather than by a
     * binding tag.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ClickListener closeListener;
    public final ClickListener appListener;
    public final ClickListener routeSummaryListener;
    public final View navigationBackground;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView promoteText;
    // Bits of pending changes; -1 marks everything dirty until the first bind.
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.total_app_promote_text, 7);
    }

    public TotalAppPromotePopupBindingImpl(DataBindingComponent binding, View view) {
        this(binding, view, ViewDataBinding.mapBindings(binding, view, 8, null, VIEW_IDS));
    }

    private TotalAppPromotePopupBindingImpl(DataBindingComponent binding, View view, Object[] bindings) {
        // Indexes 6, 4 and 5 become icon, primaryText and secondaryText, which later receive the
        // close, route-summary and app listeners.
        super(binding, view, ((ImageView) bindings[6]), ((TextView) bindings[4]), ((TextView) bindings[5]));
        ImageView closeIcon = (ImageView) bindings[6];
        TextView routeSummaryButton = (TextView) bindings[4];
        TextView appButton = (TextView) bindings[5];
        LinearLayout promoteLayout = (LinearLayout) bindings[7];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigationBackground = (View) bindings[1];
        this.navigationBackground.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.promoteText = (TextView) bindings[3];
        this.promoteText.setTag(null);
        this.icon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Ids: 1 route summary, 2 app, 3 close, matching onClick.
        this.appListener = new ClickListener(this, 2);
        this.closeListener = new ClickListener(this, 3);
        this.routeSummaryListener = new ClickListener(this, 1);
        // Sets the flags to 64, which every mask in executeBindings includes, so the first pass
        // computes every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int i) {
        // Slot n maps to bit 1<<n: 0 is the summary field, 1 the map-state flag, 2 the scroll
        // flag, 3 the promote flag and 4 the main color. Only fieldId 0, a whole-value change,
        // marks the bit and requests a rebind.
        switch (localFieldID) {
            case 0: {
                ObservableField totalRouteSummary = (ObservableField) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableBoolean showTotalPromoteMapState = (ObservableBoolean) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableBoolean scroll = (ObservableBoolean) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableBoolean showTotalPromote = (ObservableBoolean) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableInt mainColor = (ObservableInt) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(ShowMapViewModel variable) {
        this.viewModel = variable;
        synchronized (this) {
            // Bit 32 is in masks 97 and 110, so a new view model re-reads the summary and the
            // whole flag chain. It is not in mask 80, because the color comes from the root view,
            // not the model.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * flag is the id assigned in the constructor. A null view model makes every click a no-op.
     */
    @Override
    public final void onClick(int flag, View view) {
        ShowMapViewModel viewModel;
        switch (flag) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickParkAndRideRouteSummaryButton();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toSysazoApp();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickTotalAppPromoteClose();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Bits 1 to 16 come from observable slots 0 to 4, 32 from setViewModel and 64 from
     * invalidation. This method adds derived bits to its local copy: 128 or 256 for the promote
     * flag being false or true, and 512 or 1024 for the combined map state being false or true.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShowMapViewModel viewModel = this.viewModel;
        int syviNexColor;
        // 80 means main color (16) or invalidation (64). A null palette, common section or color
        // leaves the color at 0 and registers null in slot 4.
        if ((mDirtyFlags & 80) != 0) {
            SyviNexResource.Colors colorPalette = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colorPalette != null ? colorPalette.getCommon() : null;
            ObservableInt mainColor = common != null ? common.getMainColor() : null;
            updateRegistration(4, mainColor);
            syviNexColor = mainColor != null ? mainColor.get() : 0;
        } else {
            syviNexColor = 0;
        }
        boolean showTotalPromote;
        String totalRouteName;
        // 111 is the union of 97 and 110: any change to the summary, a flag, the view model, or a
        // full invalidation.
        if ((mDirtyFlags & 111) != 0) {
            // 97 means summary (1), view model (32) or invalidation (64). A missing view model,
            // summary or goal gives a null title.
            if ((mDirtyFlags & 97) != 0) {
                ObservableField summaryField = viewModel != null ? viewModel.getTotalRouteSummary() : null;
                updateRegistration(0, summaryField);
                TotalRouteSummary totalRouteSummary = summaryField != null ? (TotalRouteSummary) summaryField.get() : null;
                TotalRouteSummaryPoint goal = totalRouteSummary != null ? totalRouteSummary.getGoal() : null;
                if (goal != null) {
                    totalRouteName = goal.getName();
                } else {
                    totalRouteName = null;
                }
            } else {
                totalRouteName = null;
            }
            // 110 means map state (2), scroll (4), promote (8), view model (32) or invalidation
            // (64), so a change to any of the three flags recomputes the whole chain.
            if ((mDirtyFlags & 110) != 0) {
                ObservableBoolean totalPromote = viewModel != null ? viewModel.isShowTotalPromote() : null;
                updateRegistration(3, totalPromote);
                showTotalPromote = totalPromote != null ? totalPromote.get() : false;
                if ((mDirtyFlags & 110) != 0) {
                    if (showTotalPromote) {
                        // 256 marks the promote flag as true and gates reading the map-state flag;
                        // 128 marks it as false.
                        mDirtyFlags |= 256;
                    } else {
                        mDirtyFlags |= 128;
                    }
                }
            } else {
                showTotalPromote = false;
            }
        } else {
            showTotalPromote = false;
            totalRouteName = null;
        }
        boolean showTotalPromoteMapState = false;
        // The map state is read and registered only when promote is true, so with promote false
        // slot 1 is left as it was in this pass.
        if ((mDirtyFlags & 256) != 0) {
            ObservableBoolean state = (viewModel != null) ? viewModel.isShowTotalPromoteMapState() : null;
            updateRegistration(1, state);
            showTotalPromoteMapState = state != null ? state.get() : false;
        }
        if ((mDirtyFlags & 110) != 0) {
            // Forcing false when promote is off makes this value the AND of the two flags.
            if (!showTotalPromote) {
                showTotalPromoteMapState = false;
            }
            if ((mDirtyFlags & 110) != 0) {
                if (showTotalPromoteMapState) {
                    // 1024 records a true combined map state and gates reading the scroll flag
                    // below.
                    mDirtyFlags |= 1024;
                } else {
                    mDirtyFlags |= 512;
                }
            }
        } else {
            showTotalPromoteMapState = false;
        }
        boolean scroll = false;
        if ((mDirtyFlags & 1024) != 0) {
            ObservableBoolean state = (viewModel != null) ? viewModel.isScroll() : null;
            updateRegistration(2, state);
            // Inverted, so the value is true when the view model's scroll flag is false.
            scroll = !(state != null ? state.get() : false);
        }
        // The root is visible only for promote AND map state AND NOT scroll. For example, promote
        // true, map state true and scroll false give visible; promote false sets 128, skips both
        // later reads and hides the root.
        if ((mDirtyFlags & 110) != 0) {
            if (!showTotalPromoteMapState) {
                scroll = false;
            }
            ViewExtensionsKt.setVisibleIf(this.rootLayout, scroll);
        }
        if ((mDirtyFlags & 80) != 0) {
            // setFrame receives the main color together with two dimensions and one color taken
            // from resources for the navigation background.
            ShowMapViewModelKt.setFrame(this.navigationBackground, syviNexColor, this.navigationBackground.getResources().getDimension(R.dimen.show_map_navigation_summary_background_stroke_width), getColorFromResource(this.navigationBackground, R.color.guideline_contents_color_white), this.navigationBackground.getResources().getDimension(R.dimen.show_map_navigation_summary_background_radius));
            this.primaryText.setTextColor(syviNexColor);
            // The secondary text is styled through RouteStyleMapper with the main color passed for
            // both color arguments.
            RouteStyleMapper.applyTextSizeFromView(this.secondaryText, R.dimen.route_result_start_navi_button_radius, this.secondaryText, syviNexColor, syviNexColor);
        }
        if ((mDirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.titleText, totalRouteName);
        }
        // The static promote text and the three listeners are applied on each full invalidation
        // only.
        if ((mDirtyFlags & 64) != 0) {
            TextViewBindingAdapter.setText(this.promoteText, this.promoteText.getResources().getString(R.string.total_app_promote_popup_text));
            this.icon.setOnClickListener(this.closeListener);
            this.primaryText.setOnClickListener(this.routeSummaryListener);
            this.secondaryText.setOnClickListener(this.appListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 64. Because 64 is in every mask, each view is
            // recomputed anyway.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ShowMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
