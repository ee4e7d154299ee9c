/*
 * Binds a top review bar to TopReviewBarViewModel. An observable flag animates the root layout in
 * or out, and three observable ints are shown as string resources in the message, negative and
 * positive views. Taps on the image and on the two answer texts go back to the model.
 * onFieldChange turns a change in slots 0 to 3 into a dirty bit, and executeBindings consumes the
 * bits under the lock and updates only the matching views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.topreview.TopReviewBarViewModel;

import callback.ClickListener;
import viewtags.BindingTags;
import app.adapters.ViewExtensionsKt;

public final class WidgetTopReviewBarBindingImpl extends WidgetTopReviewBarBinding implements ClickListener.ClickHandler {

    /**
     * bindings[3] and bindings[4] are kept only in this class, while the label and image come from
     * the superclass.
     */
    @NonNull
    public final TextView mBindingNegativeText;
    @NonNull
    public final TextView mBindingPositiveText;
    /**
     * Bits: 1 visibility, 2 positive text, 4 message text, 8 negative text, 16 new view model, 32
     * full invalidation. The constructor sets -1, and then invalidateAll replaces it with 32.
     */
    public long mDirtyFlags;
    /**
     * These three fields hold click listeners with ids 2, 3 and 1. They are attached to the
     * negative text, the positive text and the image, and onClick maps the ids to onClickNegative,
     * onClickPositive and onClickClose.
     */
    @Nullable
    public final ClickListener mboundView1;
    @Nullable
    public final ClickListener mboundView2;
    @Nullable
    public final ClickListener mboundView3;
    @NonNull
    public final ConstraintLayout mboundView6;

    public WidgetTopReviewBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private WidgetTopReviewBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the label and bindings[2] is the image. Index 0 is the root layout that
        // gets animated.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView6 = (ConstraintLayout) bindings[0];
        this.mboundView6.setTag(null);
        this.mBindingNegativeText = (TextView) bindings[3];
        this.mBindingNegativeText.setTag(null);
        this.mBindingPositiveText = (TextView) bindings[4];
        this.mBindingPositiveText.setTag(null);
        this.imageView.setTag(null);
        this.labelView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.mboundView1 = new ClickListener(this, 2);
        this.mboundView2 = new ClickListener(this, 3);
        this.mboundView3 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Slots match the updateRegistration calls in executeBindings: 0 visibility, 1 positive, 2
     * message, 3 negative. Any other slot returns false and requests no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelPositiveText((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelMessageText((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelNegativeText((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsVisible(ObservableBoolean viewModelIsVisible, int fieldId) {
        // Only field id 0 marks the bit. Returning true lets the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelPositiveText(ObservableInt viewModelPositiveText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelMessageText(ObservableInt viewModelMessageText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelNegativeText(ObservableInt viewModelNegativeText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable TopReviewBarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // z is only a null check on the model, which is read at tap time. With no model, a tap
        // does nothing.
        boolean z = true;
        TopReviewBarViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.onClickClose();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.onClickNegative();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.onClickPositive();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // These defaults of false and 0 reach the views when the model or a holder is null.
        boolean viewModelIsVisibleGet = false;
        int viewModelPositiveTextGet = 0;
        int viewModelMessageTextGet = 0;
        ObservableBoolean viewModelIsVisible = null;
        int viewModelNegativeTextGet = 0;
        ObservableInt viewModelPositiveText = null;
        ObservableInt viewModelMessageText = null;
        ObservableInt viewModelNegativeText = null;
        synchronized (this) {
            // Copying and clearing in one locked step means that changes made during the update
            // set new bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TopReviewBarViewModel viewModel = this.viewModel;
        // 63 covers all six bits, and each inner mask is one slot bit plus 48, the model and
        // invalidate-all bits. Example: a new message id sets 4, so only mask 52 matches and only
        // labelView is reset.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                if (viewModel != null) {
                    viewModelIsVisible = viewModel.isVisible();
                }
                updateRegistration(0, viewModelIsVisible);
                if (viewModelIsVisible != null) {
                    viewModelIsVisibleGet = viewModelIsVisible.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                if (viewModel != null) {
                    viewModelPositiveText = viewModel.getPositiveText();
                }
                updateRegistration(1, viewModelPositiveText);
                if (viewModelPositiveText != null) {
                    viewModelPositiveTextGet = viewModelPositiveText.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                if (viewModel != null) {
                    viewModelMessageText = viewModel.getMessageText();
                }
                updateRegistration(2, viewModelMessageText);
                if (viewModelMessageText != null) {
                    viewModelMessageTextGet = viewModelMessageText.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    viewModelNegativeText = viewModel.getNegativeText();
                }
                updateRegistration(3, viewModelNegativeText);
                if (viewModelNegativeText != null) {
                    viewModelNegativeTextGet = viewModelNegativeText.get();
                }
            }
        }
        if ((49 & dirtyFlags) != 0) {
            // The root layout uses the show-from-top animation when the flag is true and the
            // hide-to-top animation when it is false.
            ViewExtensionsKt.animateVisibilityHidden(this.mboundView6, R.anim.show_from_top_medium, R.anim.hide_to_top_medium, viewModelIsVisibleGet);
        }
        // Listeners are attached only on the invalidate-all bit 32, not on setViewModel.
        if ((32 & dirtyFlags) != 0) {
            this.mBindingNegativeText.setOnClickListener(this.mboundView1);
            this.mBindingPositiveText.setOnClickListener(this.mboundView2);
            this.imageView.setOnClickListener(this.mboundView3);
        }
        if ((56 & dirtyFlags) != 0) {
            // These ints go to TextView.setText(int), so each one is used as a string resource id,
            // not shown as a number.
            this.mBindingNegativeText.setText(viewModelNegativeTextGet);
        }
        if ((50 & dirtyFlags) != 0) {
            this.mBindingPositiveText.setText(viewModelPositiveTextGet);
        }
        if ((dirtyFlags & 52) != 0) {
            this.labelView.setText(viewModelMessageTextGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 32 hits every mask, so the next pass reads all four holders and reattaches
            // the listeners.
            this.mDirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((TopReviewBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
