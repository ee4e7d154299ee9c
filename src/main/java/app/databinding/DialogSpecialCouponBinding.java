/*
 * Declares the binding for the special coupon dialog: public references to its title, message,
 * close icon and coupon image views, plus the view model variable that a subclass fills in through
 * setViewModel. Callers get an instance through inflate. The 0 passed up to ViewDataBinding means
 * the binding reserves no observed field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.specialcoupon.SpecialCouponDialogViewModel;

public abstract class DialogSpecialCouponBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;
    public final ImageView closeIcon;
    public final ImageView couponImage;
    public final TextView messageView;
    public final TextView titleView;

    public SpecialCouponDialogViewModel viewModel;

    static {
        LAYOUT_ID = 0;
    }

    public abstract void setViewModel(SpecialCouponDialogViewModel viewModel2);

    /**
     * Takes the views in the order title, close icon, message, coupon image, which differs from
     * the field order, so a subclass must pass them in this order.
     */
    public DialogSpecialCouponBinding(Object _bindingComponent, View _root, TextView titleView2, ImageView closeIcon2, TextView messageView2, ImageView couponImage2) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView2;
        this.closeIcon = closeIcon2;
        this.messageView = messageView2;
        this.couponImage = couponImage2;
    }

    /**
     * Inflates dialog_special_coupon and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogSpecialCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_special_coupon, root, attachToRoot);
    }
}
