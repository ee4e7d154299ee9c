/*
 * Binds a RouteFareSummaryViewModel onto a fare summary row: route, highway and gas fares, fuel,
 * CO2, consumption, several visibility toggles and two tappable texts. There are thirteen
 * observables, twelve from the view model plus the main colour from SyviNexHelper, and each is
 * registered in its own slot. A change in one reaches onFieldChange, which ORs that slot's bit (1
 * to 4096) into dirtyFlags; setViewModel adds 8192 and invalidateAll sets 16384. executeBindings
 * takes and clears the flags under the lock, reads only the observables whose masks match, and
 * writes only the dependent views. Taps arrive in onItemClick with id 1 for the ETC discount text
 * and id 2 for the split-bill text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.data.setting.ChargeDivision;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteFareSummaryViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteFareSummaryViewModelKt;

import java.util.List;

/**
 * Each view-model mask in executeBindings is 24576 (view-model bit 8192 plus full-rebind bit
 * 16384) plus one field bit. For example, 24577 is the highway-info mask and 28672 is the gas-info
 * mask. The main-colour mask 17408 and the listener mask 16384 leave out 8192.
 */
public final class ItemRouteFareSummaryBindingImpl extends ItemRouteFareSummaryBinding implements ClickListener.ClickCallback {

    public final ClickListener etcDiscountClickListener;
    public final ClickListener splitBillClickListener;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces that with 16384 before any pass
     * reads it.
     */
    public long dirtyFlags = -1L;
    /**
     * Bound views are named by their index in the mapBindings array. Index 0 is the root, and
     * index 7 is tagged but not kept.
     */
    public final View mboundView1;
    public final View mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final TextView mboundView14;
    public final TextView mboundView15;
    public final LinearLayout mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView8;
    public final TextView mboundView9;

    public ItemRouteFareSummaryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 16-slot array, indexes 0 to 15, with the tagged views of the
        // inflated layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, null));
    }

    // The views are mapped once, before the base class is built.
    private ItemRouteFareSummaryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        super(dataBindingComponent, view);
        ((LinearLayout) object[0]).setTag(null);
        // Each mapped view's tag is cleared once its reference is kept. The root view then carries
        // this binding under BindingTags.dataBinding.
        mboundView1 = (View) object[1];
        mboundView1.setTag(null);
        mboundView10 = (View) object[10];
        mboundView10.setTag(null);
        mboundView11 = (TextView) object[11];
        mboundView11.setTag(null);
        mboundView12 = (TextView) object[12];
        mboundView12.setTag(null);
        mboundView13 = (TextView) object[13];
        mboundView13.setTag(null);
        mboundView14 = (TextView) object[14];
        mboundView14.setTag(null);
        mboundView15 = (TextView) object[15];
        mboundView15.setTag(null);
        mboundView2 = (LinearLayout) object[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) object[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) object[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) object[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) object[6];
        mboundView6.setTag(null);
        ((LinearLayout) object[7]).setTag(null);
        mboundView8 = (TextView) object[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) object[9];
        mboundView9.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // The ids given here, 1 and 2, are the values of i that onItemClick switches on.
        etcDiscountClickListener = new ClickListener(this, 1);
        splitBillClickListener = new ClickListener(this, 2);
        // invalidateAll sets only 16384, which every mask includes, so the first pass binds
        // everything and attaches both listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        // i is the slot passed to updateRegistration, so cases 0 to 12 must stay in step with
        // those calls. Any other slot marks nothing.
        switch (i) {
            case 0:
                return onChangeFareSummaryShowHighwayInfo((ObservableBoolean) object, i2);
            case 1:
                return onChangeFareSummaryRouteTotalFare((ObservableInt) object, i2);
            case 2:
                return onChangeFareSummaryHighwayTotalFare((ObservableInt) object, i2);
            case 3:
                return onChangeFareSummaryGasTotalFare((ObservableField) object, i2);
            case 4:
                return onChangeFareSummaryGasRegularPrice((ObservableField) object, i2);
            case 5:
                return onChangeFareSummaryFuel((ObservableField) object, i2);
            case 6:
                return onChangeFareSummaryVisibleEtcDiscountFare((ObservableBoolean) object, i2);
            case 7:
                return onChangeFareSummaryCo2((ObservableField) object, i2);
            case 8:
                return onChangeFareSummaryConsumption((ObservableDouble) object, i2);
            case 9:
                return onChangeFareSummaryHighwayFares((ObservableField) object, i2);
            case 10:
                return onChangeFareSummaryMainColor((ObservableInt) object, i2);
            case 11:
                return onChangeFareSummaryShowCashOnlyMessage((ObservableBoolean) object, i2);
            case 12:
                return onChangeFareSummaryVisibleGasInfo((ObservableBoolean) object, i2);
            default:
                return false;
        }
    }

    private boolean onChangeFareSummaryShowHighwayInfo(ObservableBoolean observableBoolean, int i) {
        // Only field id 0 marks the bit. Other ids return false, so no rebind is requested. The
        // twelve handlers below repeat this rule with bits 2 through 4096.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFareSummaryRouteTotalFare(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFareSummaryHighwayTotalFare(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeFareSummaryGasTotalFare(ObservableField<Integer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeFareSummaryGasRegularPrice(ObservableField<Integer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeFareSummaryFuel(ObservableField<Double> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeFareSummaryVisibleEtcDiscountFare(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeFareSummaryCo2(ObservableField<Integer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeFareSummaryConsumption(ObservableDouble observableDouble, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeFareSummaryHighwayFares(ObservableField<List> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeFareSummaryMainColor(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeFareSummaryShowCashOnlyMessage(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeFareSummaryVisibleGasInfo(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4096;
        }
        return true;
    }

    @Override
    public final void setViewModel(RouteFareSummaryViewModel routeFareSummaryViewModel) {
        mViewModel = routeFareSummaryViewModel;
        synchronized (this) {
            // 8192 is part of each view-model mask, so replacing the view model re-reads all
            // twelve of its observables. The click listeners are not reattached, because
            // onItemClick reads mViewModel at tap time.
            dirtyFlags |= 8192;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // mViewModel is read on each tap, so the current view model receives the call. With no
        // view model set, or with an id other than 1 or 2, the tap does nothing.
        if (i == 1) {
            RouteFareSummaryViewModel routeFareSummaryViewModel = mViewModel;
            if (routeFareSummaryViewModel != null) {
                routeFareSummaryViewModel.onClickEtcDiscountFareList();
            }
        } else if (i == 2) {
            RouteFareSummaryViewModel routeFareSummaryViewModel = mViewModel;
            if (routeFareSummaryViewModel != null) {
                routeFareSummaryViewModel.onClickSplitBill();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            // Zeroing under the lock lets a change made during this pass set new bits and cause
            // another pass instead of being lost.
            dirtyFlags = 0L;
        }
        RouteFareSummaryViewModel routeFareSummaryViewModel = mViewModel;
        // 17408 is the main-colour bit 1024 plus the full-rebind bit 16384. The colour comes from
        // SyviNexHelper, not the view model, so a new view model does not reapply it.
        long l2 = l & 17408L;
        int n9 = 0;
        if (l2 != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            // A null colors, common or mainColor leaves n9 at 0, and that 0 is still passed to
            // setTextColor below.
            ObservableInt mainColor = common != null ? common.getMainColor() : null;
            updateRegistration(10, mainColor);
            if (mainColor != null) {
                n9 = mainColor.get();
            }
        }
        double d = 0.0;
        int n = 0;
        boolean bl8 = false;
        double d2 = 0.0;
        boolean bl2 = false;
        boolean bl4 = false;
        int n6 = 0;
        List list = null;
        boolean bl3 = false;
        int n5 = 0;
        int n4 = 0;
        ChargeDivision chargeDivision = null;
        int n3 = 0;
        boolean bl6 = false;
        // 31743 is 24576 plus every field bit except the main-colour bit 1024, so a colour-only
        // change skips all view-model reads.
        if ((l & 31743L) != 0L) {
            if ((l & 24577L) != 0L) {
                ObservableBoolean observableBoolean = routeFareSummaryViewModel != null ? routeFareSummaryViewModel.isShowHighwayInfo() : null;
                updateRegistration(0, observableBoolean);
                bl6 = observableBoolean != null ? observableBoolean.get() : false;
            }
            if ((l & 24578L) != 0L) {
                ObservableInt observableInt = routeFareSummaryViewModel != null ? routeFareSummaryViewModel.getRouteTotalFare() : null;
                updateRegistration(1, observableInt);
                n = observableInt != null ? observableInt.get() : 0;
            }
            if ((l & 24580L) != 0L) {
                ObservableInt observableInt;
                if (routeFareSummaryViewModel != null) {
                    observableInt = routeFareSummaryViewModel.getHighwayTotalFare();
                    // isUseEtc and getChargeDivision are plain reads, not observables. They
                    // refresh only when the highway total fare changes, when the view model is
                    // replaced, or on a full rebind.
                    bl8 = routeFareSummaryViewModel.isUseEtc();
                    chargeDivision = routeFareSummaryViewModel.getChargeDivision();
                } else {
                    observableInt = null;
                    bl8 = false;
                    chargeDivision = null;
                }
                updateRegistration(2, observableInt);
                n3 = observableInt != null ? observableInt.get() : 0;
            }
            if ((l & 24584L) != 0L) {
                ObservableField<Integer> observableField = routeFareSummaryViewModel != null ? routeFareSummaryViewModel.getGasTotalFare() : null;
                updateRegistration(3, observableField);
                Integer n10 = observableField != null ? observableField.get() : null;
                // safeUnbox turns a null Integer into 0, so an unset gas total reaches
                // setGasTotalFare as 0. The gas price, fuel and CO2 below follow the same
                // null-to-zero rule.
                n4 = ViewDataBinding.safeUnbox(n10);
            }
            if ((l & 24592L) != 0L) {
                ObservableField<Integer> observableField = routeFareSummaryViewModel != null ? routeFareSummaryViewModel.getGasRegularPrice() : null;
                updateRegistration(4, observableField);
                n5 = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
            }
            if ((l & 24608L) != 0L) {
                ObservableField<Double> observableField = routeFareSummaryViewModel != null ? routeFareSummaryViewModel.getFuel() : null;
                updateRegistration(5, observableField);
                Double fuel = observableField != null ? observableField.get() : null;
                d2 = ViewDataBinding.safeUnbox(fuel);
            }
            if ((l & 24640L) != 0L) {
                ObservableBoolean observableBoolean = routeFareSummaryViewModel != null ? routeFareSummaryViewModel.isVisibleEtcDiscountFare() : null;
                updateRegistration(6, observableBoolean);
                bl2 = observableBoolean != null ? observableBoolean.get() : false;
            }
            if ((l & 24704L) != 0L) {
                ObservableField<Integer> observableField = routeFareSummaryViewModel != null ? routeFareSummaryViewModel.getCo2() : null;
                updateRegistration(7, observableField);
                n6 = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
            }
            if ((l & 24832L) != 0L) {
                ObservableDouble observableDouble = routeFareSummaryViewModel != null ? routeFareSummaryViewModel.getConsumption() : null;
                updateRegistration(8, observableDouble);
                // A null ObservableDouble leaves consumption at 0.0.
                if (observableDouble != null) {
                    d = observableDouble.get();
                }
            }
            if ((l & 25088L) != 0L) {
                ObservableField<?> observableField = routeFareSummaryViewModel != null ? routeFareSummaryViewModel.getHighwayFares() : null;
                updateRegistration(9, observableField);
                // The list is passed on unchanged and is null when the view model or its field is
                // missing.
                list = observableField != null ? (List) observableField.get() : null;
            }
            if ((l & 26624L) != 0L) {
                ObservableBoolean observableBoolean = routeFareSummaryViewModel != null ? routeFareSummaryViewModel.isShowCashOnlyMessage() : null;
                updateRegistration(11, observableBoolean);
                bl3 = observableBoolean != null ? observableBoolean.get() : false;
            }
            if ((l & 28672L) != 0L) {
                ObservableBoolean observableBoolean = routeFareSummaryViewModel != null ? routeFareSummaryViewModel.isVisibleGasInfo() : null;
                updateRegistration(12, observableBoolean);
                bl4 = observableBoolean != null ? observableBoolean.get() : false;
            }
        }
        // One flag drives both mboundView1 and mboundView2, so they show or hide together.
        if ((l & 24577L) != 0L) {
            ViewExtensionsKt.setVisibleIf(mboundView1, bl6);
            ViewExtensionsKt.setVisibleIf(mboundView2, bl6);
        }
        // The gas-info flag also covers mboundView14, which holds the route total fare, and
        // mboundView15, the split-bill text. Hiding gas info hides both of them as well.
        if ((l & 28672L) != 0L) {
            ViewExtensionsKt.setVisibleIf(mboundView10, bl4);
            ViewExtensionsKt.setVisibleIf(mboundView14, bl4);
            ViewExtensionsKt.setVisibleIf(mboundView15, bl4);
            ViewExtensionsKt.setVisibleIf(mboundView8, bl4);
            ViewExtensionsKt.setVisibleIf(mboundView9, bl4);
        }
        if ((l & 24832L) != 0L) {
            TextViewExtKt.setConsumption(mboundView11, d);
        }
        if ((l & 24608L) != 0L) {
            TextViewExtKt.setFuelAmount(mboundView12, d2);
        }
        if ((l & 24704L) != 0L) {
            TextViewExtKt.setCo2Amount(mboundView13, n6);
        }
        if ((l & 24578L) != 0L) {
            RouteFareSummaryViewModelKt.setRouteTotalFare(mboundView14, n);
        }
        if (l2 != 0L) {
            // mboundView15 and mboundView6 are the two tappable texts, and they share the main
            // colour.
            mboundView15.setTextColor(n9);
            mboundView6.setTextColor(n9);
        }
        // The listeners are attached only on a full rebind, not on setViewModel.
        if ((l & 16384L) != 0L) {
            mboundView15.setOnClickListener(splitBillClickListener);
            mboundView6.setOnClickListener(etcDiscountClickListener);
        }
        if ((l & 24580L) != 0L) {
            // The highway fare text combines the charge division, the highway total and the ETC
            // flag, all taken in the 24580 block.
            RouteFareSummaryViewModelKt.setHighwayFare(mboundView3, chargeDivision, n3, bl8);
        }
        if ((l & 25088L) != 0L) {
            RouteFareSummaryViewModelKt.setHighwayFareDetail(mboundView4, list);
        }
        if ((l & 26624L) != 0L) {
            ViewExtensionsKt.setVisibleIf(mboundView5, bl3);
        }
        if ((l & 24640L) != 0L) {
            // mboundView6 also carries the ETC discount listener, so this flag decides whether
            // that tap target is shown.
            ViewExtensionsKt.setVisibleIf(mboundView6, bl2);
        }
        if ((l & 24584L) != 0L) {
            RouteFareSummaryViewModelKt.setGasTotalFare(mboundView8, n4);
        }
        if ((l & 24592L) != 0L) {
            RouteFareSummaryViewModelKt.setGasPrice(mboundView9, n5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including the view-model and full-rebind bits.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 16384 already selects every branch in
            // executeBindings.
            this.dirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Other ids return false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteFareSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
