/*
 * Concrete binding for the questionnaire opinion page: an edit field two-way bound to the view
 * model's opinion message, a loading overlay, and a send control whose colors and clickability
 * follow enableSendButton. The send control is the view held as descriptionView. Observables use
 * local slots 0 isLoading, 1 enableSendButton, 2 main color and 3 opinion message, and a change in
 * slot n sets bit 1 << n; setViewModel sets 0x10 and invalidateAll 0x20. executeBindings clears
 * the bits, reads only values whose bits are dirty, and updates each view group whose mask hits.
 * Clicks return through onItemClick by source id.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.questionnaire.page.opinion.QuestionnaireOpinionViewModel;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.adapters.ViewExtensionsKt;
import viewtags.BindingTags;
import app.databinding.ClickBinding;
import text.TextBindingAdapter;

public final class FragmentPageQuestionnaireOpinionBindingImpl extends FragmentPageQuestionnaireOpinionBinding implements ClickListener.ClickCallback {
    /**
     * Slots 6 to 8 are found by id; slots 0 to 5 are the tagged root, edit field, title,
     * description, loading container and indicator.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Writes the edited text back into the view model's opinion message
    public InverseBindingListener opinionWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Called through the watcher attached on a full invalidate; with a null view model or
            // message field the text is dropped. Setting the field fires slot 3, so the next pass
            // writes the text back through setText.
            final String text = TextBindingAdapter.getText(FragmentPageQuestionnaireOpinionBindingImpl.this.opinionEdit);
            final QuestionnaireOpinionViewModel viewModel = FragmentPageQuestionnaireOpinionBindingImpl.this.viewModel;
            if (viewModel != null) {
                final ObservableField<String> opinionMessage = viewModel.getOpinionMessage();
                if (opinionMessage != null) {
                    opinionMessage.set(text);
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll stores 0x20.
     */
    public long dirtyFlags = -1L;
    public final TextInputEditText opinionEdit;
    public final FrameLayout loadingContainer;
    public final ProgressBar loadingIndicator;
    /**
     * Source id 2: calls onClickSend; bound to descriptionView.
     */
    public final ClickListener sendClickListener;
    /**
     * Source id 1: calls onClickCancel; bound to titleView.
     */
    public final ClickListener cancelClickListener;

    static {
        viewsWithIds.put(R.id.review_title_ic, 6);
        viewsWithIds.put(R.id.opinion_title_text, 7);
        viewsWithIds.put(R.id.opinion_edit_text, 8);
    }

    public FragmentPageQuestionnaireOpinionBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewsWithIds));
    }

    private FragmentPageQuestionnaireOpinionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 becomes titleView and slot 3 descriptionView.
        super(component, view, (TextView) bindings[2], (TextView) bindings[3]);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        (this.opinionEdit = (TextInputEditText) bindings[1]).setTag(null);
        (this.loadingContainer = (FrameLayout) bindings[4]).setTag(null);
        (this.loadingIndicator = (ProgressBar) bindings[5]).setTag(null);
        this.descriptionView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        this.sendClickListener = new ClickListener(this, 2);
        this.cancelClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each case accepts only fieldId 0 and sets the bit of its slot: 3 to 0x8, 2 to 0x4, 1 to
        // 0x2, 0 to 0x1; unknown slots ask for no rebind.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ObservableInt observableInt = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final ObservableBoolean observableBoolean2 = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void setViewModel(final QuestionnaireOpinionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 re-reads loading, send state and message from the new view model, but not the
            // theme color, which comes from the root view.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        QuestionnaireOpinionViewModel viewModel;
        switch (sourceId) {
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickSend();
                }
                return;
            }
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickCancel();
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; the local snapshot is later widened with derived
        // bits.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final QuestionnaireOpinionViewModel viewModel = this.viewModel;
        boolean loading = false;
        SyviNexResource.Colors.Common common;
        ObservableInt mainColorField;
        int mainColor;
        // 0x24 is a main color change (0x4) or a full invalidate (0x20); otherwise the color stays
        // 0 here and may be read again below.
        if ((dirtyFlags & 0x24L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                mainColorField = common.getMainColor();
            } else {
                mainColorField = null;
            }
            this.updateRegistration(2, mainColorField);
            if (mainColorField != null) {
                mainColor = mainColorField.get();
            } else {
                mainColor = 0;
            }
        } else {
            common = null;
            mainColorField = null;
            mainColor = 0;
        }
        boolean sendEnabled;
        int sendFillColor;
        String opinionText;
        // 0x3f is any of the six source bits; with none set, all values keep their defaults.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31: isLoading change, new view model or full invalidate.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableBoolean isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                } else {
                    isLoading = null;
                }
                this.updateRegistration(0, isLoading);
                if (isLoading != null) {
                    loading = isLoading.get();
                }
            }
            // 0x36: send-enabled change, main color change, new view model or full invalidate,
            // since the send colors depend on both the flag and the main color.
            long sendFlags = dirtyFlags & 0x36L;
            if (sendFlags != 0L) {
                ObservableBoolean enableSendButton = viewModel != null ? viewModel.getEnableSendButton() : null;
                this.updateRegistration(1, enableSendButton);
                if (enableSendButton != null) {
                    sendEnabled = enableSendButton.get();
                } else {
                    sendEnabled = false;
                }
                // Adds derived bits to the local snapshot: 0x80, 0x200 and 0x800 when enabled,
                // 0x40, 0x100 and 0x400 when not. Only 0x280 is tested again, to fetch the main
                // color for an enabled send control.
                if (sendFlags != 0L) {
                    long flags;
                    long extraFlag;
                    if (sendEnabled) {
                        flags = dirtyFlags | 0x80L | 0x200L;
                        extraFlag = 2048L;
                    } else {
                        flags = dirtyFlags | 0x40L | 0x100L;
                        extraFlag = 1024L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // Fill is guideline_contents_color_white when enabled and
                // guideline_contents_color_gray_alpha_90 when disabled.
                sendFillColor = sendEnabled
                        ? ViewDataBinding.getColorFromResource(this.descriptionView, R.color.guideline_contents_color_white)
                        : ViewDataBinding.getColorFromResource(this.descriptionView, R.color.guideline_contents_color_gray_alpha_90);
            } else {
                sendEnabled = false;
                sendFillColor = 0;
            }
            // 0x38: message change, new view model or full invalidate.
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<String> opinionMessage;
                if (viewModel != null) {
                    opinionMessage = viewModel.getOpinionMessage();
                } else {
                    opinionMessage = null;
                }
                this.updateRegistration(3, opinionMessage);
                if (opinionMessage != null) {
                    opinionText = opinionMessage.get();
                } else {
                    opinionText = null;
                }
            } else {
                opinionText = null;
            }
        } else {
            opinionText = null;
            sendEnabled = false;
            sendFillColor = 0;
            loading = false;
        }
        // Example: only enableSendButton turns true, so the snapshot is 0x2. The 0x24 step skipped
        // the color, leaving 0. 0x2 & 0x36 sets sendEnabled and adds 0xA80, giving 0xA82. 0xA82 &
        // 0x280 = 0x280, so the main color is read here before it feeds the send text and stroke
        // colors.
        if ((dirtyFlags & 0x280L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                common = colors.getCommon();
            }
            if (common != null) {
                mainColorField = common.getMainColor();
            }
            // Reuses slot 2, so registering the same observable again keeps a single registration.
            this.updateRegistration(2, mainColorField);
            if (mainColorField != null) {
                mainColor = mainColorField.get();
            }
        }
        long sendBindFlags = dirtyFlags & 0x36L;
        int sendTextColor;
        int sendStrokeColor;
        if (sendBindFlags != 0L) {
            // Enabled: text and stroke use the main color. Disabled: text uses
            // text_default_disable and stroke guideline_contents_color_gray_alpha_90.
            sendTextColor = sendEnabled ? mainColor : ViewDataBinding.getColorFromResource(this.descriptionView, R.color.text_default_disable);
            sendStrokeColor = sendEnabled ? mainColor : ViewDataBinding.getColorFromResource(this.descriptionView, R.color.guideline_contents_color_gray_alpha_90);
        } else {
            sendTextColor = 0;
            sendStrokeColor = 0;
        }
        // Title color and loading tint follow the main color; the tint is set only on API 21 and
        // above.
        if ((dirtyFlags & 0x24L) != 0L) {
            this.titleView.setTextColor(mainColor);
            RouteStyleMapper.applyTextSizeFromView(this.titleView, R.dimen.beginner_register_register_button_radius,
                    this.titleView, mainColor,
                    ViewDataBinding.getColorFromResource(this.titleView, R.color.guideline_contents_color_white));
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.loadingIndicator.setIndeterminateTintList(ColorStateList.valueOf(mainColor));
            }
        }
        // 0x20 alone: the cancel listener and the edit field watcher are attached once per full
        // invalidate.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.titleView.setOnClickListener(this.cancelClickListener);
            TextBindingAdapter.setTextWatcher(this.opinionEdit, this.opinionWatcher);
        }
        // Pushes the message into the edit field when it, the view model or the whole layout is
        // refreshed.
        if ((dirtyFlags & 0x38L) != 0L) {
            TextBindingAdapter.setText(this.opinionEdit, opinionText);
        }
        // Shows the loading container only while isLoading is true; a null view model or field
        // counts as false.
        if ((dirtyFlags & 0x31L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.loadingContainer, loading);
        }
        // The stroke goes where the title call passes its main color, and the fill where it passes
        // the white resource.
        if (sendBindFlags != 0L) {
            this.descriptionView.setTextColor(sendTextColor);
            RouteStyleMapper.applyTextSizeFromView(this.descriptionView, R.dimen.beginner_register_register_button_radius,
                    this.descriptionView, sendStrokeColor, sendFillColor);
        }
        // 0x32 leaves out the main color: enabled state and the send click follow only
        // send-enabled, view model or invalidate. ClickBinding gets the enabled flag along with
        // the listener.
        if ((dirtyFlags & 0x32L) != 0L) {
            this.descriptionView.setEnabled(sendEnabled);
            ClickBinding.setOnClick(this.descriptionView, this.sendClickListener, sendEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings; only the own flags count.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned 0x20, which every mask except 0x280 contains, so one pass refreshes every
            // view.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((QuestionnaireOpinionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
