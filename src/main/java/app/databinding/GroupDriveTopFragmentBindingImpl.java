/*
 * Binds the group drive top screen to a GroupDriveTopViewModel and to the SyviNex color theme, and
 * drives an included toolbar binding. Each observable it reads is registered under a local id from
 * 0 to 6, and a change to one sets one bit in mDirtyFlags. setViewModel sets 0x80 and
 * invalidateAll sets 0x100, and both then request a rebind. executeBindings snapshots and clears
 * the flags, reads only the values whose bits are set and updates only the views that depend on
 * them, then runs the toolbar's pending bindings. Typed text flows back through userNameObserver,
 * and clicks reach the view model through onClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import androidx.lifecycle.LifecycleOwner;

import app.adapters.EditTextAdapters;
import app.adapters.ProgressBarBindings;
import adapters.TextAdapters;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.groupdrive.top.GroupDriveTopViewModel;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;

public final class GroupDriveTopFragmentBindingImpl extends GroupDriveTopFragmentBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Layout ids placed in binding slots 11 to 15 so mapBindings can find them; no field of this
     * class keeps them.
     */
    public static final SparseIntArray viewIds;

    // Writes the edited text back into the view model's user name.
    public InverseBindingListener userNameObserver = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current input text as a String, the value that is pushed into the view
            // model.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(GroupDriveTopFragmentBindingImpl.this.inputText);
            GroupDriveTopViewModel model = GroupDriveTopFragmentBindingImpl.this.viewModel;
            // Text typed before a view model or its userName field exists is not stored anywhere.
            if (model != null) {
                ObservableField<String> userName = model.getUserName();
                if (userName != null) {
                    userName.set(text);
                }
            }
        }
    };

    /**
     * Stays -1 only until the constructor's invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleText2;
    public final TextView joinText;
    public final FrameLayout loadingContainer;
    public final ProgressBar loadingIndicator;
    public final ClickListener joinClickListener;
    public final ClickListener createClickListener;

    static {
        // Sixteen slots: 0 to 9 are tagged views, 10 is the toolbar include and 11 to 15 come from
        // viewIds.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // Declares the toolbar layout included inside slot 0 and stored in slot 10.
        INCLUDES.setIncludes(0, new String[]{"toolbar"},
            new int[]{10},
            new int[]{com.sysazo.local.navitimedrive.R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(com.sysazo.local.navitimedrive.R.id.group_drive_top_create_section, 11);
        viewIds.put(com.sysazo.local.navitimedrive.R.id.group_drive_top_user_name_edit, 12);
        viewIds.put(com.sysazo.local.navitimedrive.R.id.group_drive_top_entry_section, 13);
        viewIds.put(com.sysazo.local.navitimedrive.R.id.group_drive_top_explanation_section, 14);
        viewIds.put(com.sysazo.local.navitimedrive.R.id.group_drive_top_explanation_1, 15);
    }

    public GroupDriveTopFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, viewIds));
    }

    private GroupDriveTopFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot order: 5 action button, 4 title, 2 subtitle, 3 input, 10 toolbar binding.
        super(bindingComponent, root, (Button) bindings[5],(TextView) bindings[4],(TextView) bindings[2],(TextInputEditText) bindings[3],(ToolbarBinding) bindings[10]);
        // Clears the tags that mapBindings used to locate each bound view.
        actionButton.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        titleText2 = (TextView) bindings[6];
        titleText2.setTag(null);
        joinText = (TextView) bindings[7];
        joinText.setTag(null);
        loadingContainer = (FrameLayout) bindings[8];
        loadingContainer.setTag(null);
        loadingIndicator = (ProgressBar) bindings[9];
        loadingIndicator.setTag(null);
        inputText.setTag(null);
        if (toolbarBinding != null) {
            // Registers the included binding as a child so it is tied to this binding's lifecycle
            // and invalidation.
            setContainedBinding(toolbarBinding);
        }
        // Tags the root so this binding can later be retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 2 and 1 match the cases in onClick that call onClickGroupJoin and
        // onClickGroupCreate.
        joinClickListener = new ClickListener(this, 2);
        createClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int id) {
        // Local ids map to bits: 0 toolbar 0x1, 1 visibleErrorMessage 0x2, 2 action button
        // drawable 0x4, 3 userName 0x8, 4 main color 0x10, 5 loading 0x20, 6 registeredUserName
        // 0x40. Only field id 0, the whole-value change, marks a bit and returns true.
        switch (localFieldId) {
            case 0: {
                ToolbarBinding lhs = (ToolbarBinding) object;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableBoolean lhs = (ObservableBoolean) object;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField lhs = (ObservableField) object;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableField lhs = (ObservableField) object;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableInt lhs = (ObservableInt) object;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableBoolean lhs = (ObservableBoolean) object;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableBoolean lhs = (ObservableBoolean) object;
                if (id == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included toolbar binding shares this binding's lifecycle.
        toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(GroupDriveTopViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Every mask that reads view-model data includes 0x80 (0x182, 0x188, 0x1a0, 0x1c0,
            // 0x180), so a new model refreshes all of those values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so clicks before setViewModel do nothing.
        GroupDriveTopViewModel callbackAdapter = viewModel;
        switch(sourceId) {
            case 1: if (callbackAdapter != null) { callbackAdapter.onClickGroupCreate();} return;
            case 2: if (callbackAdapter != null) { callbackAdapter.onClickGroupJoin();} return;
            default: return;
        }
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupDriveTopViewModel model = viewModel;
        SyviNexResource.Colors.Common common;
        Drawable actionButtonGet;
        ObservableInt commonMainColor;
        int color;
        // 0x114 is the theme bits 0x4 (button drawable) and 0x10 (main color) plus 0x100; a view
        // model change alone skips this block.
        if ((dirtyFlags & 0x114L) != 0) {
            // Colors are looked up from the root view on each pass; a null result leaves the
            // drawable null and the color 0.
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            if ((dirtyFlags & 0x104L) != 0) {
                ObservableField commonActionButton;
                if (common != null) {
                    commonActionButton = common.getActionButton();
                } else {
                    commonActionButton = null;
                }
                // Re-points local slot 2 at the current drawable field, or drops it when null, so
                // later drawable changes set 0x4.
                updateRegistration(2, commonActionButton);
                if (commonActionButton != null) {
                    actionButtonGet = (Drawable) commonActionButton.get();
                } else {
                    actionButtonGet = null;
                }
            } else {
                actionButtonGet = null;
            }
            if ((dirtyFlags & 0x110L) != 0) {
                if (common != null) {
                    commonMainColor = common.getMainColor();
                } else {
                    commonMainColor = null;
                }
                // Registering slot 4 makes later main color changes set 0x10.
                updateRegistration(4, commonMainColor);
                if (commonMainColor != null) {
                    color = commonMainColor.get();
                } else {
                    color = 0;
                }
            } else {
                color = 0;
                commonMainColor = null;
            }
        } else {
            common = null;
            actionButtonGet = null;
            color = 0;
            commonMainColor = null;
        }
        boolean visibleErrorMessageValue;
        String userNameTitle;
        String userNameValue;
        boolean loadingValue;
        boolean notRegisteredUserName;
        // 0x1fa covers every view-model bit plus 0x10 and 0x100.
        if ((dirtyFlags & 0x1faL) != 0) {
            // 0x192 also includes 0x10 because the subtitle color depends on both the error flag
            // and the main color.
            if ((dirtyFlags & 0x192L) != 0) {
                ObservableBoolean visibleErrorMessage;
                if (model != null) {
                    visibleErrorMessage = model.getVisibleErrorMessage();
                } else {
                    visibleErrorMessage = null;
                }
                updateRegistration(1, visibleErrorMessage);
                if (visibleErrorMessage != null) {
                    visibleErrorMessageValue = visibleErrorMessage.get();
                } else {
                    visibleErrorMessageValue = false;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    // Bits 0x200 to 0x1000 are never set by onFieldChange; they only record,
                    // within this pass, which branch the error flag chose. For example,
                    // setViewModel with no error gives 0x80, which matches 0x182 and adds 0x200,
                    // then matches 0x192 and adds 0x800.
                    dirtyFlags |= visibleErrorMessageValue ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x192L) != 0) {
                    if (visibleErrorMessageValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    // The subtitle switches to the error wording while the error message is
                    // visible.
                    userNameTitle = visibleErrorMessageValue ? subtitleText.getResources().getString(com.sysazo.local.navitimedrive.R.string.group_drive_top_user_name_title_error) : subtitleText.getResources().getString(com.sysazo.local.navitimedrive.R.string.group_drive_top_user_name_title);
                } else {
                    userNameTitle = null;
                }
            } else {
                visibleErrorMessageValue = false;
                userNameTitle = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField userName;
                if (model != null) {
                    userName = model.getUserName();
                } else {
                    userName = null;
                }
                // Registering slot 3 lets later model-side user name changes set 0x8 and refresh
                // the input text.
                updateRegistration(3, userName);
                if (userName != null) {
                    userNameValue = (String) userName.get();
                } else {
                    userNameValue = null;
                }
            } else {
                userNameValue = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableBoolean loading;
                if (model != null) {
                    loading = model.isLoading();
                } else {
                    loading = null;
                }
                updateRegistration(5, loading);
                if (loading != null) {
                    loadingValue = loading.get();
                } else {
                    loadingValue = false;
                }
            } else {
                loadingValue = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableBoolean registeredUserName;
                if (model != null) {
                    registeredUserName = model.getRegisteredUserName();
                } else {
                    registeredUserName = null;
                }
                updateRegistration(6, registeredUserName);
                // A missing field counts as not registered, so titleText stays visible until the
                // flag is known to be true.
                notRegisteredUserName = !(registeredUserName != null ? registeredUserName.get() : false);
            } else {
                notRegisteredUserName = false;
            }
        } else {
            // Defaults used when no view-model-related bit is set.
            notRegisteredUserName = false;
            userNameValue = null;
            visibleErrorMessageValue = false;
            loadingValue = false;
            userNameTitle = null;
        }

        // 0x800 means the error is hidden and the main color is needed for the subtitle. When only
        // 0x80 is set, the 0x114 block was skipped and left color at 0, so this block fetches and
        // registers the color here.
        if ((dirtyFlags & 0x800L) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            }
            // If no colors are found here, common keeps whatever the earlier branch left, which
            // may be null.
            if (common != null) {
                commonMainColor = common.getMainColor();
            }
            updateRegistration(4, commonMainColor);
            if (commonMainColor != null) {
                color = commonMainColor.get();
            }
        }

        long errorFlags = dirtyFlags & 0x192L;
        // Red when the error is visible, the main color when it is hidden, and 0 when no
        // error-related bit is set; for example, a change to 0x10 alone with no error gives
        // colorRes equal to the main color.
        int colorRes = errorFlags != 0 ? visibleErrorMessageValue ? ViewDataBinding.getColorFromResource(subtitleText, com.sysazo.local.navitimedrive.R.color.text_red) : color : 0;

        if ((dirtyFlags & 0x104L) != 0) {
            actionButton.setBackground(actionButtonGet);
        }
        // 0x100 comes only from invalidateAll, so this one-time wiring runs on the first bind and
        // after full invalidations.
        if ((dirtyFlags & 0x100L) != 0) {
            actionButton.setOnClickListener(createClickListener);
            joinText.setOnClickListener(joinClickListener);
            EditTextAdapters.setUpEditText(inputText);
            // Attaches a text watcher whose after-change hook runs userNameObserver, which is the
            // inverse half of the two-way user name binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputText, null, null, null, userNameObserver);
            ToolbarBinding toolbar = toolbarBinding;
            // Sets the toolbar title from a string resource through the included binding.
            RouteGuideMessages.setTextFromResource(getRoot(), com.sysazo.local.navitimedrive.R.string.group_drive_top_title, toolbar);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The title is shown only while the user name is not registered.
            ViewExtensionsKt.setVisibleIf(titleText, notRegisteredUserName);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, userNameTitle);
        }
        if (errorFlags != 0) {
            subtitleText.setTextColor(colorRes);
        }
        // A change to 0x10 alone also matches errorFlags, so the subtitle gets the same colorRes
        // twice; the other three views take the raw main color.
        if ((dirtyFlags & 0x110L) != 0) {
            subtitleText.setTextColor(colorRes);
            titleText2.setTextColor(color);
            TextAdapters.setColor(joinText, color);
            ProgressBarBindings.setIndeterminateTint(loadingIndicator, color);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewExtensionsKt.setVisibleIf(loadingContainer, loadingValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The adapter skips text equal to the current content, so the value written back by
            // userNameObserver does not start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(inputText, userNameValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The toolbar binding also receives the screen's view model whenever the model changes
            // or everything is invalidated.
            toolbarBinding.setToolbarViewModel(model);
        }
        // Runs the included toolbar's pending bindings within this same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning is enough because 0x100 is part of every mask executeBindings checks, so
            // it refreshes everything.
            mDirtyFlags = 0x100L;
        }
        // The included toolbar is invalidated as well so that it rebinds fully.
        toolbarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than viewModel, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((GroupDriveTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
