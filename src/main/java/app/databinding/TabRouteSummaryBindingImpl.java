/*
 * Copies a RouteTabViewModel's values onto the route summary tab: a cost goes to the first text
 * view, the time with its color and typeface to the second, and the route name, colors and
 * background to the third, plus a background on the root. Each observed field has a registration
 * slot whose change handler sets one dirty bit, while setViewModel and invalidateAll set the two
 * high bits that force every group. executeBindings then reads only the groups whose mask meets
 * the dirty bits and writes only those views. All flag reads and writes happen under the binding's
 * own lock.
 */
package app.databinding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;
import androidx.core.content.ContextCompat;
import com.sysazo.local.navitimedrive.data.route.RouteSummary;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModelKt;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class TabRouteSummaryBindingImpl extends TabRouteSummaryBinding {

    /**
     * Root view mapped at slot 0; it takes the tab background resource.
     */
    public final ConstraintLayout rootLayout;
    // One bit per observed field, 512 for the view model, 1024 for a full rebind
    public long dirtyFlags = -1L;

    /**
     * The layout maps to four slots, which the private constructor casts to their views.
     */
    public TabRouteSummaryBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private TabRouteSummaryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The tab slots run in reverse: slot 3 is firstTabView, slot 2 secondTabView and slot 1
        // thirdTabView.
        super(component, view, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Tags read during mapping are cleared from the views.
        this.firstTabView.setTag(null);
        this.secondTabView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdTabView.setTag(null);
        // The root is tagged with this binding; invalidateAll then replaces the -1 start value
        // with bit 1024 and schedules the first full pass.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    /**
     * Dispatches by local slot id, the same ids passed to updateRegistration in executeBindings;
     * slot n sets dirty bit 2^n, so slot 3 sets 8. Unknown slots return false and cause no rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        switch (i) {
            case 0:
                return this.onChangeViewModelTitleResId((ObservableField<Integer>) o, i1);
            case 1:
                return this.onChangeViewModelTitleColor((ObservableField<Integer>) o, i1);
            case 2:
                return this.onChangeViewModelTime((ObservableInt) o, i1);
            case 3:
                return this.onChangeViewModelIsSelectedParkAndRide((ObservableBoolean) o, i1);
            case 4:
                return this.onChangeViewModelDiffTimeColor((ObservableField<Integer>) o, i1);
            case 5:
                return this.onChangeViewModelTitleBgColor((ObservableField<Integer>) o, i1);
            case 6:
                return this.onChangeViewModelIsSelected((ObservableBoolean) o, i1);
            case 7:
                return this.onChangeViewModelDiffStyle((ObservableField<Typeface>) o, i1);
            case 8:
                return this.onChangeViewModelTabBackgroundRes((ObservableInt) o, i1);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change sent by ObservableField, ObservableInt and
     * ObservableBoolean; other ids are ignored. The handlers below follow the same rule with bits
     * 2 to 256.
     */
    private boolean onChangeViewModelTitleResId(ObservableField<Integer> field, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleColor(ObservableField<Integer> field, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(ObservableInt field, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectedParkAndRide(ObservableBoolean field, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiffTimeColor(ObservableField<Integer> field, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleBgColor(ObservableField<Integer> field, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelected(ObservableBoolean field, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiffStyle(ObservableField<Typeface> field, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTabBackgroundRes(ObservableInt field, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RouteTabViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // These defaults are only used by a write below that checks the same mask as the read that
        // would replace them.
        int diffTextColor = 0;
        boolean parkAndRideFlag = false;
        boolean isSelectedNonIntegration = false;
        Typeface diffStyle = null;
        Integer subTitleBgColor = null;
        int subTitleMinute = 0;
        Integer subTitleId = null;
        int tabBackgroundResId = 0;
        int titleTextColor = 0;
        Integer displayRouteNum = null;
        int cost = 0;

        RouteTabViewModel viewModel = this.viewModel;
        // 2047 covers bits 1 through 1024; with none of them set the pass writes nothing, since
        // bit 4096 is only set inside this block.
        if ((dirtyFlags & 2047L) != 0L) {
            // Mask 1537 is the title resource id plus the two force bits. The summary's display
            // route number is read with it but not observed, so it refreshes only with this group.
            if ((dirtyFlags & 1537L) != 0L) {
                ObservableField<Integer> subTitleIdField = null;
                RouteSummary summary = null;
                if (viewModel != null) {
                    subTitleIdField = viewModel.getTitleResId();
                    summary = viewModel.getSummary();
                }
                this.updateRegistration(0, subTitleIdField);
                subTitleId = subTitleIdField != null ? subTitleIdField.get() : null;
                if (summary != null) {
                    displayRouteNum = summary.getDisplayRouteNum();
                }
            }
            if ((dirtyFlags & 1538L) != 0L) {
                ObservableField<Integer> titleColorField = null;
                if (viewModel != null) {
                    titleColorField = viewModel.getTitleColor();
                }
                this.updateRegistration(1, titleColorField);
                // The field holds a color resource id; safeUnbox turns a null value into 0 before
                // ContextCompat resolves it.
                final int titleColorId = ViewDataBinding.safeUnbox(titleColorField != null ? titleColorField.get() : null);
                titleTextColor = ContextCompat.getColor(this.getRoot().getContext(), titleColorId);
            }
            // Mask 1612 groups time, park-and-ride and selection because all three feed the second
            // tab's text. Example: only the time changes, setting bit 4; the mask matches, time
            // and selection are reread, and if the tab is not selected bit 4096 is added so
            // park-and-ride is reread as well.
            if ((dirtyFlags & 1612L) != 0L) {
                ObservableInt subTitleMinuteField = null;
                ObservableBoolean isSelected = null;
                if (viewModel != null) {
                    subTitleMinuteField = viewModel.getTime();
                    isSelected = viewModel.isSelected();
                }
                this.updateRegistration(2, subTitleMinuteField);
                this.updateRegistration(6, isSelected);
                subTitleMinute = subTitleMinuteField != null ? subTitleMinuteField.get() : 0;
                // Inverted: true means the tab is not selected.
                isSelectedNonIntegration = !(isSelected != null ? isSelected.get() : false);
                if ((dirtyFlags & 1612L) != 0L) {
                    // Bits 4096 and 2048 record which branch was taken; only 4096 is tested later.
                    if (isSelectedNonIntegration) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
            }
            if ((dirtyFlags & 1552L) != 0L) {
                ObservableField<Integer> diffTextColorField = null;
                if (viewModel != null) {
                    diffTextColorField = viewModel.getDiffTimeColor();
                }
                this.updateRegistration(4, diffTextColorField);
                final int diffTextColorId = ViewDataBinding.safeUnbox(diffTextColorField != null ? diffTextColorField.get() : null);
                diffTextColor = ContextCompat.getColor(this.getRoot().getContext(), diffTextColorId);
            }
            if ((dirtyFlags & 1568L) != 0L) {
                ObservableField<Integer> subTitleBgColorField = null;
                if (viewModel != null) {
                    subTitleBgColorField = viewModel.getTitleBgColor();
                }
                this.updateRegistration(5, subTitleBgColorField);
                // The value stays an Integer and is null when the field or view model is missing;
                // it is passed on unchanged.
                subTitleBgColor = subTitleBgColorField != null ? subTitleBgColorField.get() : null;
            }
            if ((dirtyFlags & 1664L) != 0L) {
                ObservableField<Typeface> diffStyleField = null;
                if (viewModel != null) {
                    diffStyleField = viewModel.getDiffStyle();
                }
                this.updateRegistration(7, diffStyleField);
                diffStyle = diffStyleField != null ? diffStyleField.get() : null;
            }
            // Cost is a plain getter with no registration, so a change to it shows only after a
            // new view model or a full rebind.
            if ((dirtyFlags & 1536L) != 0L) if (viewModel != null) {
                cost = viewModel.getCost();
            }
            if ((dirtyFlags & 1792L) != 0L) {
                ObservableInt tabBackgroundResIdField = null;
                if (viewModel != null) {
                    tabBackgroundResIdField = viewModel.getTabBackgroundRes();
                }
                this.updateRegistration(8, tabBackgroundResIdField);
                tabBackgroundResId = tabBackgroundResIdField != null ? tabBackgroundResIdField.get() : 0;
            }
        }

        // The park-and-ride state is only observed while the tab is not selected
        if ((dirtyFlags & 4096L) != 0L) {
            ObservableBoolean isSelectedParkAndRide = null;
            if (viewModel != null) {
                isSelectedParkAndRide = viewModel.isSelectedParkAndRide();
            }
            this.updateRegistration(3, isSelectedParkAndRide);
            boolean isSelectParkAndRide = !(isSelectedParkAndRide != null ? isSelectedParkAndRide.get() : false);
            parkAndRideFlag = isSelectParkAndRide;
        }
        // True only when this group ran, the tab is not selected and park-and-ride is not
        // selected; a selected tab always passes false because bit 4096 stays unset and the flag
        // keeps its default.
        parkAndRideFlag = ((dirtyFlags & 1612L) != 0L) && isSelectedNonIntegration && parkAndRideFlag;

        // Each write below checks the same mask as the read that produced its value, so a view is
        // touched only when its inputs may have changed.
        if ((dirtyFlags & 1536L) != 0L) {
            TextViewExtKt.setYenAmount(this.firstTabView, cost);
        }
        if ((dirtyFlags & 1552L) != 0L) {
            this.secondTabView.setTextColor(diffTextColor);
        }
        if ((dirtyFlags & 1664L) != 0L) {
            TextViewExtKt.setTypefaceStyle(this.secondTabView, diffStyle);
        }
        if ((dirtyFlags & 1612L) != 0L) {
            RouteTabViewModelKt.setHourMinuteOrDiff(this.secondTabView, subTitleMinute, parkAndRideFlag);
        }
        if ((dirtyFlags & 1792L) != 0L) {
            ViewExtensionsKt.setBackgroundResource(this.rootLayout, tabBackgroundResId);
        }
        if ((dirtyFlags & 1568L) != 0L) {
            ViewExtensionsKt.setBackgroundResource(this.thirdTabView, subTitleBgColor);
        }
        if ((dirtyFlags & 1538L) != 0L) {
            this.thirdTabView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 1537L) != 0L) {
            // The title resource id and route number go in together; either may be null when the
            // view model or summary is missing.
            RouteTabViewModelKt.setRouteSummaryName(this.thirdTabView, subTitleId, displayRouteNum);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set after the last pass began, means a rebind is pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // All bits are replaced by 1024, which every group mask includes, so the next pass
            // rereads and rewrites everything.
            this.dirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false and change nothing.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
