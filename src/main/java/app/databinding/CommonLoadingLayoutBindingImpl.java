/*
 * Binds the shared loading/error layout to four variables (status, error type, message, retry
 * callback) and to an observed main color. Each setter stores its value, sets its own bit in
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose inputs changed. The color is read through SyviNexHelper from the root view,
 * and its ObservableInt is registered twice, once for the retry button text and once for the
 * progress tint, so a color change reaches both. A tap on the retry button goes through
 * retryClickHandler to onItemClick, which calls the current retry callback.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.ProgressBarBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;

import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback;

/**
 * Bits used in dirtyFlags: 1 and 2 are the two color registrations, 4 is the error type, 8 the
 * message, 16 the retry callback, 32 the status and 64 a full invalidation. Bits 128/256 and
 * 512/1024 are set only inside executeBindings, to record whether the status is Failed and whether
 * a message is present.
 */
public final class CommonLoadingLayoutBindingImpl extends CommonLoadingLayoutBinding implements ClickListener.ClickCallback {
    // Bit flags of the bindings that still have to be executed
    public long dirtyFlags = -1L;
    public final ConstraintLayout errorLayout;
    public final ConstraintLayout noDataLayout;
    public final ProgressBar progressBar;
    public final ClickListener retryClickHandler;

    public CommonLoadingLayoutBindingImpl(DataBindingComponent component, View root) {
        // mapBindings collects the layout's 7 views into an array by index, and the private
        // constructor casts each slot to its view type.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, null));
    }

    private CommonLoadingLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Button) bindings[5], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        // Clears the tags that mapBindings used to find these views.
        this.retryButton.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.errorLayout = (ConstraintLayout) bindings[0];
        this.errorLayout.setTag(null);
        this.noDataLayout = (ConstraintLayout) bindings[1];
        this.noDataLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        // Ties the root view to this binding, so a lookup of the binding from the view resolves to
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The handler carries source id 1 back into onItemClick; executeBindings attaches it to
        // the retry button only in a full pass (bit 64).
        this.retryClickHandler = new ClickListener(this, 1);
        // Sets bit 64 so the first executeBindings runs every block, including the one that
        // attaches the click handler.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        // Slot 0 is the color observable read for the retry button text (bit 1), and slot 1 is the
        // same color read for the progress tint (bit 2). Any other slot, or a fieldId other than
        // 0, is reported as no change.
        if (fieldIndex != 0) {
            if (fieldIndex != 1) {
                return false;
            }
            ObservableInt mainColor = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        ObservableInt mainColor2 = (ObservableInt) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        // Notifies property listeners of the change, then schedules a rebind that picks up bit 8.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void setErrorType(SearchErrorType errorType) {
        this.errorType = errorType;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void setRetryCallback(LoadingRetryCallback retryCallback) {
        // Bit 16 has no block in executeBindings: the callback is read at click time in
        // onItemClick, so setting it changes no view.
        this.retryCallback = retryCallback;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override // app.listener2.ClickListener.ClickCallback
    public final void onItemClick(int position, View v) {
        LoadingRetryCallback callback1 = this.retryCallback;
        // A null callback makes the tap do nothing.
        boolean callbackNull1 = callback1 != null;
        if (callbackNull1) {
            callback1.onClickLoadingErrorButton();
        }
    }

    @Override
    public final void setStatus(SearchStatus status) {
        this.status = status;
        synchronized (this) {
            // Bit 32 drives the visibility of the error, no-data and progress views.
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String messageString;
        boolean isVisibleNoData;
        // Because the bits are taken and cleared under the lock, a setter that runs during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchErrorType searchErrorType = this.errorType;
        String mMessage = this.message;
        SearchStatus mStatus = this.status;
        int mainColor = 0;
        // 65 is bit 1 or the full-pass bit 64. Any null link in the color chain leaves the color
        // at 0. updateRegistration keeps slot 0 listening to whichever ObservableInt the root
        // resolves to now.
        if ((dirtyFlags & 65) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = null;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            }
            ObservableInt mainColor2 = common != null ? common.getMainColor() : null;
            updateRegistration(0, mainColor2);
            if (mainColor2 != null) {
                mainColor = mainColor2.get();
            }
        }
        int progressColor = 0;
        // Same lookup as above, under slot 1 and bit 2, for the progress bar tint.
        if ((dirtyFlags & 66) != 0) {
            SyviNexResource.Colors syviNexColors2 = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common2 = null;
            if (syviNexColors2 != null) {
                common2 = syviNexColors2.getCommon();
            }
            ObservableInt mainColor22 = common2 != null ? common2.getMainColor() : null;
            updateRegistration(1, mainColor22);
            if (mainColor22 != null) {
                progressColor = mainColor22.get();
            }
        }
        int title;
        int image;
        Integer buttonName;
        boolean hasButton = false;
        // 68 is error-type bit 4 or 64. The retry button shows only when the error type has a
        // button name, so a null error type hides it and sets the title and image resources to 0.
        if ((dirtyFlags & 68) != 0) {
            if (searchErrorType != null) {
                title = searchErrorType.getTitle();
                image = searchErrorType.getImage();
                buttonName = searchErrorType.getButtonName();
            } else {
                buttonName = null;
                title = 0;
                image = 0;
            }
            hasButton = buttonName != null;
        } else {
            buttonName = null;
            title = 0;
            image = 0;
        }
        boolean messageNotNull = false;
        // 76 covers the message (8), the error type (4) and 64, since the body text depends on
        // both. Bit 1024 marks a set message; bit 512 marks an absent one whose fallback must be
        // loaded.
        if ((dirtyFlags & 76) != 0) {
            messageNotNull = mMessage != null;
            if ((dirtyFlags & 76) != 0) {
                if (messageNotNull) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        }
        boolean isFailed = false;
        boolean isLoading = false;
        boolean isNotSuccess = false;
        // 96 is status bit 32 or 64. Bit 256 records a Failed status and 128 any other. A null
        // status counts as not Success, so it shows the error layout but neither the no-data
        // layout nor the progress bar.
        if ((dirtyFlags & 96) != 0) {
            isFailed = mStatus == SearchStatus.Failed;
            isLoading = mStatus == SearchStatus.Loading;
            isNotSuccess = mStatus != SearchStatus.Success;
            if ((dirtyFlags & 96) != 0) {
                if (isFailed) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        }
        // Fallback text of the error type, only needed when no message is set
        String errorMessage = null;
        if ((dirtyFlags & 512) != 0) {
            // The fallback is the error type's message string resource, looked up only when no
            // message is set (bit 512).
            errorMessage = this.getRoot().getContext().getString(searchErrorType != null ? searchErrorType.getMessage() : 0);
        }
        // The no-data layout shows for NoData (through bit 128) and for Failed. For example,
        // status Failed sets bit 256, so the test here is false, and the block below forces it to
        // true.
        isVisibleNoData = (dirtyFlags & 128) != 0 && mStatus == SearchStatus.NoData;
        if ((dirtyFlags & 96) != 0) {
            if (isFailed) {
                isVisibleNoData = true;
            }
        } else {
            isVisibleNoData = false;
        }
        if ((dirtyFlags & 76) != 0) {
            // Example: message "x" gives "x"; a null message with an error type gives that type's
            // message text.
            messageString = messageNotNull ? mMessage : errorMessage;
        } else {
            messageString = null;
        }
        if ((dirtyFlags & 64) != 0) {
            // Only a full pass attaches the handler; later passes leave it in place.
            this.retryButton.setOnClickListener(this.retryClickHandler);
        }
        if ((dirtyFlags & 68) != 0) {
            TextViewExtKt.setTextRes(this.retryButton, buttonName);
            ViewExtensionsKt.setVisibleIf(this.retryButton, hasButton);
            ImageViewBindings.setImageRes(this.iconView, image);
            this.titleText.setText(title);
        }
        if ((dirtyFlags & 65) != 0) {
            // Uses the slot-0 reading of the main color.
            this.retryButton.setTextColor(mainColor);
        }
        if ((dirtyFlags & 76) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, messageString);
        }
        if ((dirtyFlags & 96) != 0) {
            // Worked cases: Loading shows the error layout and the progress bar and hides the
            // no-data layout; Success hides all three; NoData shows the error and no-data layouts.
            ViewExtensionsKt.setVisibleIf(this.errorLayout, isNotSuccess);
            ViewExtensionsKt.setVisibleIf(this.noDataLayout, isVisibleNoData);
            ViewExtensionsKt.setVisibleIf(this.progressBar, isLoading);
        }
        if ((dirtyFlags & 66) != 0) {
            ProgressBarBindings.setIndeterminateTint(this.progressBar, progressColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including one set by a setter after the last pass, still waits
            // for executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 64 alone selects every block, since every mask in
            // executeBindings includes it.
            this.dirtyFlags = 64;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, telling the caller that this layout has no such
        // variable.
        if (com.sysazo.local.navitimedrive.BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.errorType == variableId) {
            setErrorType((SearchErrorType) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.retryCallback == variableId) {
            setRetryCallback((LoadingRetryCallback) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.status == variableId) {
            setStatus((SearchStatus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
