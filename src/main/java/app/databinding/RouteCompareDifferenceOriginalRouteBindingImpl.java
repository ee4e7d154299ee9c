/*
 * Binds a route-comparison summary row to a view model whose LiveData supply required time, cost
 * and distance, each with a difference and a difference color resource id, plus a loading flag.
 * Each LiveData occupies an observable slot n from 0 to 9 and sets dirty bit 1<<n when it changes;
 * setViewModel sets bit 1024 and invalidateAll sets bit 2048. executeBindings groups the reads by
 * view, and each group's mask is its own LiveData bits plus 1024 and 2048. A new view model or
 * full invalidation therefore rereads and re-registers everything, while a single LiveData change
 * touches only its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.ViewExtensionsKt;
import androidx.core.content.ContextCompat;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareDifferenceOriginalRouteViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.CustomTextSwitcher;
import com.sysazo.local.navitimedrive.presentation.widget.CustomTextSwitcherKt;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextView;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextViewKt;
import com.sysazo.local.navitimedrive.presentation.widget.text.UnitTextView;
import com.sysazo.local.navitimedrive.presentation.widget.text.UnitTextViewKt;

public final class RouteCompareDifferenceOriginalRouteBindingImpl extends RouteCompareDifferenceOriginalRouteBinding {

    /**
     * summary and loading_progress get slots 8 and 9, after the eight views in slots 0 to 7 that
     * take bound values.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Bits 1<<0 to 1<<9 are the LiveData slots, 1024 is the view model and 2048 is full
     * invalidation; the -1 start is replaced by 2048 in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView01;
    public final TimeTextView requiredTime;
    public final CustomTextSwitcher requiredTimeDiff;
    public final UnitTextView requiredYen;
    public final CustomTextSwitcher requiredYenDiff;
    public final UnitTextView requiredkm;
    public final CustomTextSwitcher requiredkmDiff;
    public final FrameLayout requiredlayout;

    static {
        viewIdsMap.put(R.id.summary, 8);
        viewIdsMap.put(R.id.loading_progress, 9);
    }

    public RouteCompareDifferenceOriginalRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots are mapped: 0 to 7 are the bound views, and 8 and 9 come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdsMap));
    }

    private RouteCompareDifferenceOriginalRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings2) {
        super(bindingComponent, root);
        ProgressBar loadingProgress = (ProgressBar) bindings2[9];
        LinearLayout summary = (LinearLayout) bindings2[8];
        this.mboundView01 = (FrameLayout) bindings2[0];
        this.mboundView01.setTag(null);
        this.requiredTime = (TimeTextView) bindings2[1];
        this.requiredTime.setTag(null);
        this.requiredTimeDiff = (CustomTextSwitcher) bindings2[2];
        this.requiredTimeDiff.setTag(null);
        this.requiredYen = (UnitTextView) bindings2[3];
        this.requiredYen.setTag(null);
        this.requiredYenDiff = (CustomTextSwitcher) bindings2[4];
        this.requiredYenDiff.setTag(null);
        this.requiredkm = (UnitTextView) bindings2[5];
        this.requiredkm.setTag(null);
        this.requiredkmDiff = (CustomTextSwitcher) bindings2[6];
        this.requiredkmDiff.setTag(null);
        this.requiredlayout = (FrameLayout) bindings2[7];
        this.requiredlayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Every case follows the same rule: field id 0, the id a LiveData change is reported with,
        // sets bit 1<<slot and returns true, and other ids return false. Example: the
        // cost-difference LiveData in slot 4 sets bit 16.
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    LiveData<?> dataStartKmDiff = (LiveData<?>) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    LiveData<?> dataStartMinuteDiff = (LiveData<?>) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    LiveData<?> dataStartKm = (LiveData<?>) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    LiveData<?> dataStartKmColor = (LiveData<?>) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    LiveData<?> dataStartYenDiff = (LiveData<?>) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 16L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    LiveData<?> dataStartYenColor = (LiveData<?>) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 32L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    LiveData<?> dataStartMinute = (LiveData<?>) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 64L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    LiveData<?> dataStartYen = (LiveData<?>) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 128L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 8:
                {
                    LiveData<?> dataStartRequiredFlag = (LiveData<?>) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 256L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 9:
                {
                    LiveData<?> dataStartDiffMinuteColor = (LiveData<?>) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 512L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(RouteCompareDifferenceOriginalRouteViewModel viewModel) {
        // Bit 1024 lies in every group mask, so the next pass reads every LiveData from the new
        // model and moves each registration over to it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock so that changes arriving during the view
        // updates set bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RouteCompareDifferenceOriginalRouteViewModel routeCompareDifferenceOriginalRouteViewModel = this.viewModel;
        int diffKm;
        int diffMinute;
        int diffMinuteColor;
        Integer km;
        int diffYen;
        int diffYenColor;
        Integer yen;
        Boolean requiredFlag;
        int diffKmColor;
        int minute;
        // 4095 covers bits 1 through 2048. With none set, the defaults in the else branch only
        // satisfy definite assignment, since every view update's mask lies inside 4095 and none of
        // them runs.
        if ((4095L & dirtyFlags) != 0L) {
            // 3081 = 1 + 8 + 1024 + 2048, covering slot 0 (distance difference) and slot 3 (its
            // color). Both are re-registered and read together because setDiffMeter takes the
            // difference with its color.
            if ((dirtyFlags & 3081L) != 0L) {
                LiveData<Integer> dataStartKmDiff;
                LiveData<Integer> dataStartKmColor;
                if (routeCompareDifferenceOriginalRouteViewModel != null) {
                    dataStartKmDiff = routeCompareDifferenceOriginalRouteViewModel.getDiffDistance();
                    dataStartKmColor = routeCompareDifferenceOriginalRouteViewModel.getDiffDistanceColor();
                } else {
                    dataStartKmDiff = null;
                    dataStartKmColor = null;
                }
                // A null model registers null in both slots, which drops observation of the
                // previous LiveData.
                updateLiveDataRegistration(0, dataStartKmDiff);
                updateLiveDataRegistration(3, dataStartKmColor);
                Integer kmDiffValue = dataStartKmDiff != null ? dataStartKmDiff.getValue() : null;
                Integer kmColorValue = dataStartKmColor != null ? dataStartKmColor.getValue() : null;
                // safeUnbox turns a missing value into 0, and the color LiveData holds a resource
                // id that ContextCompat resolves to a color int for the root's context.
                diffKm = ViewDataBinding.safeUnbox(kmDiffValue);
                int kmColorRes = ViewDataBinding.safeUnbox(kmColorValue);
                diffKmColor = ContextCompat.getColor(getRoot().getContext(), kmColorRes);
            } else {
                diffKm = 0;
                diffKmColor = 0;
            }
            // 3586 = 2 + 512 + 1024 + 2048, covering slot 1 (minute difference) and slot 9 (its
            // color).
            if ((dirtyFlags & 3586L) != 0L) {
                LiveData<Integer> dataStartMinuteDiff;
                LiveData<Integer> dataStartDiffMinuteColor;
                if (routeCompareDifferenceOriginalRouteViewModel != null) {
                    dataStartMinuteDiff = routeCompareDifferenceOriginalRouteViewModel.getDiffMinute();
                    dataStartDiffMinuteColor = routeCompareDifferenceOriginalRouteViewModel.getDiffMinuteColor();
                } else {
                    dataStartMinuteDiff = null;
                    dataStartDiffMinuteColor = null;
                }
                updateLiveDataRegistration(1, dataStartMinuteDiff);
                updateLiveDataRegistration(9, dataStartDiffMinuteColor);
                Integer minuteDiffValue = dataStartMinuteDiff != null ? dataStartMinuteDiff.getValue() : null;
                Integer minuteColorValue = dataStartDiffMinuteColor != null ? dataStartDiffMinuteColor.getValue() : null;
                diffMinute = ViewDataBinding.safeUnbox(minuteDiffValue);
                int minuteColorRes = ViewDataBinding.safeUnbox(minuteColorValue);
                diffMinuteColor = ContextCompat.getColor(getRoot().getContext(), minuteColorRes);
            } else {
                diffMinute = 0;
                diffMinuteColor = 0;
            }
            // 3076 = 4 + 1024 + 2048, covering slot 2 (distance); the value stays boxed, so a
            // missing value reaches setDistance as null.
            if ((dirtyFlags & 3076L) != 0L) {
                LiveData<Integer> dataStartKm;
                if (routeCompareDifferenceOriginalRouteViewModel != null) {
                    dataStartKm = routeCompareDifferenceOriginalRouteViewModel.getDistance();
                } else {
                    dataStartKm = null;
                }
                updateLiveDataRegistration(2, dataStartKm);
                if (dataStartKm != null) {
                    km = dataStartKm.getValue();
                } else {
                    km = null;
                }
            } else {
                km = null;
            }
            // 3120 = 16 + 32 + 1024 + 2048, covering slots 4 and 5 (cost difference and its
            // color). Example: a new cost difference sets bit 16, this block rereads both slots,
            // and only setDiffCharge runs below.
            if ((dirtyFlags & 3120L) != 0L) {
                LiveData<Integer> dataStartYenDiff;
                LiveData<Integer> dataStartYenColor;
                if (routeCompareDifferenceOriginalRouteViewModel != null) {
                    dataStartYenDiff = routeCompareDifferenceOriginalRouteViewModel.getDiffCost();
                    dataStartYenColor = routeCompareDifferenceOriginalRouteViewModel.getDiffCostColor();
                } else {
                    dataStartYenColor = null;
                    dataStartYenDiff = null;
                }
                updateLiveDataRegistration(4, dataStartYenDiff);
                updateLiveDataRegistration(5, dataStartYenColor);
                Integer yenDiffValue = dataStartYenDiff != null ? dataStartYenDiff.getValue() : null;
                Integer yenColorValue = dataStartYenColor != null ? dataStartYenColor.getValue() : null;
                diffYen = ViewDataBinding.safeUnbox(yenDiffValue);
                int yenColorRes = ViewDataBinding.safeUnbox(yenColorValue);
                diffYenColor = ContextCompat.getColor(getRoot().getContext(), yenColorRes);
            } else {
                diffYenColor = 0;
                diffYen = 0;
            }
            // 3136 = 64 + 1024 + 2048, covering slot 6 (required time), which is unboxed to 0 when
            // missing.
            if ((dirtyFlags & 3136L) != 0L) {
                LiveData<Integer> dataStartMinute;
                if (routeCompareDifferenceOriginalRouteViewModel != null) {
                    dataStartMinute = routeCompareDifferenceOriginalRouteViewModel.getRequiredTime();
                } else {
                    dataStartMinute = null;
                }
                updateLiveDataRegistration(6, dataStartMinute);
                minute = ViewDataBinding.safeUnbox(dataStartMinute != null ? dataStartMinute.getValue() : null);
            } else {
                minute = 0;
            }
            // 3200 = 128 + 1024 + 2048, covering slot 7 (cost); the value stays boxed, so setYen
            // can receive null.
            if ((dirtyFlags & 3200L) != 0L) {
                LiveData<Integer> dataStartYen;
                if (routeCompareDifferenceOriginalRouteViewModel != null) {
                    dataStartYen = routeCompareDifferenceOriginalRouteViewModel.getCost();
                } else {
                    dataStartYen = null;
                }
                updateLiveDataRegistration(7, dataStartYen);
                if (dataStartYen != null) {
                    yen = dataStartYen.getValue();
                } else {
                    yen = null;
                }
            } else {
                yen = null;
            }
            // 3328 = 256 + 1024 + 2048, covering slot 8, which holds the isLoading LiveData that
            // drives requiredlayout's visibility.
            if ((dirtyFlags & 3328L) != 0L) {
                LiveData<Boolean> dataStartRequiredFlag;
                if (routeCompareDifferenceOriginalRouteViewModel != null) {
                    dataStartRequiredFlag = routeCompareDifferenceOriginalRouteViewModel.isLoading();
                } else {
                    dataStartRequiredFlag = null;
                }
                updateLiveDataRegistration(8, dataStartRequiredFlag);
                if (dataStartRequiredFlag != null) {
                    requiredFlag = dataStartRequiredFlag.getValue();
                } else {
                    requiredFlag = null;
                }
            } else {
                requiredFlag = null;
            }
        } else {
            diffKmColor = 0;
            diffKm = 0;
            minute = 0;
            diffMinute = 0;
            yen = null;
            requiredFlag = null;
            diffMinuteColor = 0;
            km = null;
            diffYenColor = 0;
            diffYen = 0;
        }
        // Each view update reuses its group's mask, so a view is touched only when its values were
        // reread above.
        if ((dirtyFlags & 3136L) != 0L) {
            TimeTextViewKt.setTotalTime(this.requiredTime, minute);
        }
        // Only invalidateAll sets bit 2048, so these constant settings run once per full
        // invalidation: both requiredTime text colors become text_black, and requiredTimeDiff's
        // visibility gets a constant true.
        if ((2048L & dirtyFlags) != 0L) {
            TimeTextViewKt.setTextColor(this.requiredTime, ContextCompat.getColor(getRoot().getContext(), R.color.text_black),
                    ContextCompat.getColor(getRoot().getContext(), R.color.text_black));
            ViewExtensionsKt.setVisibleIf(this.requiredTimeDiff, Boolean.TRUE);
        }
        if ((3586L & dirtyFlags) != 0L) {
            CustomTextSwitcherKt.setDiffMinute(this.requiredTimeDiff, diffMinute, diffMinuteColor);
        }
        if ((3200L & dirtyFlags) != 0L) {
            UnitTextViewKt.setYen(this.requiredYen, yen);
        }
        if ((3120L & dirtyFlags) != 0L) {
            CustomTextSwitcherKt.setDiffCharge(this.requiredYenDiff, diffYen, diffYenColor);
        }
        if ((3076L & dirtyFlags) != 0L) {
            UnitTextViewKt.setDistance(this.requiredkm, km);
        }
        if ((dirtyFlags & 3081L) != 0L) {
            CustomTextSwitcherKt.setDiffMeter(this.requiredkmDiff, diffKm, diffKmColor);
        }
        if ((dirtyFlags & 3328L) != 0L) {
            // requiredFlag is null when there is no model or no current value, and setVisibleIf
            // receives it unchanged.
            ViewExtensionsKt.setVisibleIf(this.requiredlayout, requiredFlag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 alone is enough because every group mask includes it, so all LiveData are
            // reread and the constant settings are applied.
            this.mDirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteCompareDifferenceOriginalRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
