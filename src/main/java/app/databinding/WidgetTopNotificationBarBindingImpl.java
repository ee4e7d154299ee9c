/*
 * Binds a top notification bar to TopNotificationBarViewModel. A visibility flag animates the root
 * layout in and out, three observable strings fill the action, message and title views, and taps
 * on the action text or the icon are routed back to the model. onFieldChange sets one dirty bit
 * per changed slot, and executeBindings clears the flags under the lock and refreshes only the
 * views whose bits are set. The click listeners are attached on the full bind that invalidateAll
 * requests from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.topnotificationbar.TopNotificationBarViewModel;
import app.adapters.ViewExtensionsKt;

public final class WidgetTopNotificationBarBindingImpl extends WidgetTopNotificationBarBinding implements ClickListener.ClickHandler {
    /**
     * Bits: 0x1 visibility, 0x2 title, 0x4 action button text, 0x8 subtitle, 0x10 new view model,
     * 0x20 full invalidation. The constructor's invalidateAll replaces the initial all-ones value
     * with 0x20.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;

    public WidgetTopNotificationBarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private WidgetTopNotificationBarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText.setTag(null);
        this.iconImage.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries an id that onClick switches on: 2 for the action text and 1 for
        // the close icon. Both are built once here and reused across rebinds.
        this.mCallback3 = new ClickListener(this, 2);
        this.mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * i is the local slot from updateRegistration and i2 is the field id. Only field id 0 on slots
     * 0 to 3 sets a bit and returns true, which makes the base class schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (i == 1) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (i == 2) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (i != 3) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void setViewModel(TopNotificationBarViewModel topNotificationBarViewModel) {
        // 0x10 is in every read mask (0x31 to 0x38), so the next pass re-reads and re-registers
        // all four holders against the new model.
        this.viewModel = topNotificationBarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * The model is read at tap time, so a tap while no model is set does nothing.
     */
    @Override
    public final void onClick(int i, View view) {
        if (i == 1) {
            TopNotificationBarViewModel topNotificationBarViewModel = this.viewModel;
            if (topNotificationBarViewModel != null) {
                topNotificationBarViewModel.onClickClose();
            }
        } else if (i == 2) {
            TopNotificationBarViewModel topNotificationBarViewModel2 = this.viewModel;
            if (topNotificationBarViewModel2 != null) {
                topNotificationBarViewModel2.onClickAction();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TopNotificationBarViewModel topNotificationBarViewModel = this.viewModel;
        // z and the three strings default to false and null. With no model or no holder, the bar
        // is hidden and the texts are set to null.
        boolean z = false;
        String titleValue;
        String actionButtonTextValue;
        String subTitleValue;
        if ((0x3fL & j) != 0L) {
            if ((j & 0x31L) != 0L) {
                ObservableBoolean isVisible = topNotificationBarViewModel != null ? topNotificationBarViewModel.isVisible() : null;
                updateRegistration(0, isVisible);
                if (isVisible != null) {
                    z = isVisible.get();
                }
            }
            if ((j & 0x32L) != 0L) {
                ObservableField title = topNotificationBarViewModel != null ? topNotificationBarViewModel.getTitle() : null;
                updateRegistration(1, title);
                titleValue = title != null ? (String) title.get() : null;
            } else {
                titleValue = null;
            }
            if ((j & 0x34L) != 0L) {
                ObservableField actionButtonText = topNotificationBarViewModel != null ? topNotificationBarViewModel.getActionButtonText() : null;
                updateRegistration(2, actionButtonText);
                actionButtonTextValue = actionButtonText != null ? (String) actionButtonText.get() : null;
            } else {
                actionButtonTextValue = null;
            }
            if ((j & 0x38L) != 0L) {
                ObservableField subTitle = topNotificationBarViewModel != null ? topNotificationBarViewModel.getSubTitle() : null;
                updateRegistration(3, subTitle);
                subTitleValue = subTitle != null ? (String) subTitle.get() : null;
            } else {
                subTitleValue = null;
            }
        } else {
            subTitleValue = null;
            titleValue = null;
            actionButtonTextValue = null;
        }
        if ((0x31L & j) != 0L) {
            // Example: a visibility flip sets only 0x1, so mask 0x31 matches and the root runs the
            // show or hide animation, while the text masks 0x32 to 0x38 do not match.
            ViewExtensionsKt.animateVisibilityHidden(this.mboundView0, R.anim.show_from_top_medium, R.anim.hide_to_top_medium, z);
        }
        // Only the invalidate-all bit 0x20 attaches the listeners, so setViewModel does not
        // reattach them.
        if ((0x20L & j) != 0L) {
            this.actionText.setOnClickListener(this.mCallback3);
            this.iconImage.setOnClickListener(this.mCallback4);
        }
        if ((0x34L & j) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, actionButtonTextValue);
        }
        if ((0x38L & j) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, subTitleValue);
        }
        if ((j & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 matches every mask and the listener step, so the next pass rebuilds
            // the whole bar.
            this.mDirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((TopNotificationBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
