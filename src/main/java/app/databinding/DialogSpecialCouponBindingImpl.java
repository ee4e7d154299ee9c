/*
 * Pushes the view model's coupon image URL and achieved message into the dialog, and sends taps on
 * the title and close icon back to the view model. Setters and invalidateAll record pending work
 * as bits in dirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits and touches only the views whose bits are set. Nothing inside the view model is observed,
 * so new coupon data shows only after setViewModel or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapters.ImageViewBindings;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.SpecialCouponInfo;
import com.sysazo.local.navitimedrive.presentation.specialcoupon.SpecialCouponDialogViewModel;

public final class DialogSpecialCouponBindingImpl extends DialogSpecialCouponBinding implements ClickListener.ClickHandler {

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ClickListener closeClick;

    @NonNull
    public final ClickListener detailClick;

    /**
     * Views that have ids but no binding expressions go into slots 5 and 6 of the seven-slot array
     * that mapBindings fills. Slots 0 to 4 hold the root and the bound views.
     */
    public static final SparseIntArray childIndexMap;

    static {
        childIndexMap = new SparseIntArray();
        childIndexMap.put(R.id.present_exchange_dialog_fragment, 5);
        childIndexMap.put(R.id.present_exchange_dialog_fragment_title, 6);
    }

    public DialogSpecialCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, childIndexMap));
    }

    private DialogSpecialCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[4]);

        ScrollView presentExchangeDialogFragmentScrollview = (ScrollView) bindings[5];
        TextView presentExchangeDialogFragmentTitle = (TextView) bindings[6];
        titleView.setTag(null);
        couponImage.setTag(null);
        messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        closeIcon.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 are the values onClick switches on: 1 for a tap on the title, 2 for a
        // tap on the close icon.
        closeClick = new ClickListener(this, 2);
        detailClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // work for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String viewModelCouponInfoImageUrl = null;
        String viewModelCouponInfoAchievedMessage = null;
        SpecialCouponDialogViewModel viewModel = this.viewModel;

        // Either bit needs fresh coupon data. If the view model or its coupon info is null, both
        // strings stay null and null is handed to the view setters.
        if ((dirtyFlags & 0x3L) != 0) {
            SpecialCouponInfo viewModelCouponInfo = null;

            if (viewModel != null) {
                viewModelCouponInfo = viewModel.getCouponInfo();
            }

            if (viewModelCouponInfo != null) {
                viewModelCouponInfoImageUrl = viewModelCouponInfo.getImageUrl();
                viewModelCouponInfoAchievedMessage = viewModelCouponInfo.getAchievedMessage();
            }
        }

        // Listeners are attached only on a full refresh, because they read this.viewModel when
        // tapped and need not change along with the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            titleView.setOnClickListener(detailClick);
            closeIcon.setOnClickListener(closeClick);
        }

        // Example: setViewModel right after construction leaves the flags at 0x3, so this block
        // and the listener block both run. A later setViewModel on its own leaves 0x1 and skips
        // the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindings.setImageUrl(couponImage, viewModelCouponInfoImageUrl);
            TextViewBindingAdapter.setText(messageView, viewModelCouponInfoAchievedMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable SpecialCouponDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * Callback 1 needs both a view model and its coupon info, and passes the coupon id to
     * onClickDetail. Callback 2 needs only a view model and calls onClickClose. A missing view
     * model or an unknown id does nothing.
     */
    @Override
    public final void onClick(int callbackId, View view) {
        switch (callbackId) {
            case 1: {

                SpecialCouponDialogViewModel viewModel = this.viewModel;

                boolean viewModelIsNull = (viewModel) != null;
                if (viewModelIsNull) {

                    SpecialCouponInfo viewModelCouponInfo = viewModel.getCouponInfo();

                    if (viewModelCouponInfo != null) {
                        viewModel.onClickDetail(viewModelCouponInfo.getCouponId());
                    }
                }
                break;
            }
            case 2: {

                SpecialCouponDialogViewModel viewModel = this.viewModel;

                boolean viewModelIsNull = (viewModel) != null;
                if (viewModelIsNull) {

                    viewModel.onClickClose();
                }
                break;
            }
        }
    }

    /**
     * Accepts only the viewModel id; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SpecialCouponDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
