/*
 * Declares the header item's views and the view model it binds, and leaves the binding logic to a
 * subclass that implements setViewModel. The constructor passes 7 to the base class as the number
 * of observable local fields, which matches the seven slots the implementing class handles in
 * onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sysazo.local.navitimedrive.presentation.mypage.MyPageViewModel;

public abstract class MyPageHeaderItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout body;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView badge;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView subtitle;
    /**
     * The subclass reads it in executeBindings and onClick; writing it directly instead of through
     * setViewModel sets no dirty bit, so the views would not update until some other change.
     */
    @Bindable
    public MyPageViewModel mViewModel;

    public MyPageHeaderItemBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout header, androidx.constraintlayout.widget.ConstraintLayout body, android.widget.ImageView avatar, android.widget.TextView name, android.widget.ImageView badge, android.widget.FrameLayout container, android.widget.TextView subtitle) {
        super(_bindingComponent, _root, 7);
        this.header = header;
        this.body = body;
        this.avatar = avatar;
        this.name = name;
        this.badge = badge;
        this.container = container;
        this.subtitle = subtitle;
    }
    public abstract void setViewModel(@Nullable MyPageViewModel ViewModel);

}
