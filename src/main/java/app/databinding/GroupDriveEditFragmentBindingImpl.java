/*
 * Binds a `GroupDriveEditViewModel` to the edit-screen views, in both directions. The constructor
 * locates the views, wires the included toolbar and calls `invalidateAll`. Changes then follow a
 * path through three places. Observable changes reach `onFieldChange`, which sets one bit per slot
 * in `mDirtyFlags`. `setViewModel` and `invalidateAll` set higher bits. `executeBindings` takes
 * and clears those bits, reads only the observables whose bits are set, re-registers them, and
 * updates only the matching views. Edits typed by the user flow back through three text watchers.
 * Taps on the submit button and goal-setting row come back through `onItemClick`.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.route.RouteGuideMessages;
import app.databinding.ItemSpotDetailDiscountParkingParentSpotBindingImpl;
import viewtags.BindingTags;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveEditViewModel;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GroupDriveEditFragmentBindingImpl extends GroupDriveEditFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Describes the included toolbar layout: its slot in the bindings array and its layout
     * resource.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids found by id rather than by tag to their indexes 17 through 20 in the bindings
     * array.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Two-way half of the group-name binding: copies the edit text back into the view model's
     * `groupName`. If there is no model or no field, the edit is dropped and only the view keeps
     * it.
     */
    public InverseBindingListener groupNameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(groupNameEdit);
            GroupDriveEditViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> groupName = model.getGroupName();
                if (groupName != null) {
                    groupName.set(text);
                }
            }
        }
    };
    /**
     * Same reverse path as the group-name watcher, for the summary field and `groupSummary`.
     */
    public InverseBindingListener groupSummaryWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(groupSummaryEdit);
            GroupDriveEditViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> groupSummary = model.getGroupSummary();
                if (groupSummary != null) {
                    groupSummary.set(text);
                }
            }
        }
    };
    /**
     * Same reverse path, for the user-name field and `userName`.
     */
    public InverseBindingListener userNameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(userNameEdit);
            GroupDriveEditViewModel model = viewModel;
            if (model != null) {
                ObservableField<String> userName = model.getUserName();
                if (userName != null) {
                    userName.set(text);
                }
            }
        }
    };
    /**
     * Each bit marks one input whose views need refreshing. Bits 0x1 through 0x400 stand for
     * observable slots 0 to 10, 0x800 for the view model, and 0x1000 for a full refresh. Higher
     * bits are set during `executeBindings` to record which branch was chosen. The value starts
     * with every bit set until the constructor's `invalidateAll` replaces it.
     */
    public long mDirtyFlags = -1L;
    public final TextInputEditText groupNameEdit;
    public final TextInputEditText groupSummaryEdit;
    public final FrameLayout loadingContainer;
    public final ProgressBar progressBar;
    public final LinearLayout goalSettingLayout;
    public final TextInputEditText userNameEdit;
    /**
     * Reports source id 1 to `onItemClick`, which routes it to goal setting.
     */
    public final ClickListener goalSettingClickListener;
    /**
     * Reports source id 2 to `onItemClick`, which routes it to the change button.
     */
    public final ClickListener changeButtonClickListener;

    static {
        includes = new ViewDataBinding.IncludedLayouts(21);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{16}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.group_drive_edit_user_name_section, 17);
        viewIdMap.put(R.id.group_drive_edit_user_name, 18);
        viewIdMap.put(R.id.group_drive_edit_group_name, 19);
        viewIdMap.put(R.id.group_drive_edit_group_summary, 20);
    }

    public GroupDriveEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // `mapBindings` walks the root and fills a 21-slot array: tagged views by their index, the
        // toolbar at 16, and the id-mapped views at 17 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }

    private GroupDriveEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes must match those `mapBindings` filled. For example, 15 is the submit
        // button and 16 is the toolbar binding; a wrong index fails with a `ClassCastException`
        // here.
        super(bindingComponent, root, ((Button) bindings[15]), ((ConstraintLayout) bindings[2]), ((TextView) bindings[5]), ((TextView) bindings[6]), ((TextView) bindings[3]), ((ConstraintLayout) bindings[9]),
                ((TextView) bindings[10]), (TextView) bindings[7], (ToolbarBinding) bindings[16]);
        Button button = (Button) bindings[15];
        ConstraintLayout goalLayout = (ConstraintLayout) bindings[2];
        TextView goalNameView = (TextView) bindings[5];
        TextView goalTextView = (TextView) bindings[6];
        TextView goalTitleView = (TextView) bindings[3];
        TextInputLayout groupNameLayout = (TextInputLayout) bindings[19];
        TextInputLayout groupSummaryLayout = (TextInputLayout) bindings[20];
        ConstraintLayout groupLayout = (ConstraintLayout) bindings[9];
        TextView groupTitleView = (TextView) bindings[10];
        TextInputLayout userNameLayout = (TextInputLayout) bindings[18];
        ConstraintLayout userNameSection = (ConstraintLayout) bindings[17];
        // Clears the tags the layout used to mark bound views, now that each view has been found.
        this.submitButton.setTag(null);
        this.headerLayout.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.memberText.setTag(null);
        this.footerLayout.setTag(null);
        this.leaderText.setTag(null);
        this.countText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.groupNameEdit = (TextInputEditText) bindings[11];
        this.groupNameEdit.setTag(null);
        this.groupSummaryEdit = (TextInputEditText) bindings[12];
        this.groupSummaryEdit.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[13];
        this.loadingContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[14];
        this.progressBar.setTag(null);
        this.goalSettingLayout = (LinearLayout) bindings[4];
        this.goalSettingLayout.setTag(null);
        this.userNameEdit = (TextInputEditText) bindings[8];
        this.userNameEdit.setTag(null);
        ViewDataBinding binding = this.toolbarBinding;
        // Makes this binding the toolbar binding's container, so the toolbar's own rebind requests
        // go through this binding.
        if (binding != null) {
            setContainedBinding(binding);
        }

        // Stores this binding on the root under `BindingTags.dataBinding`, so it can be found
        // again from the view.
        root.setTag(BindingTags.dataBinding, this);
        this.goalSettingClickListener = new ClickListener(this, 1);
        this.changeButtonClickListener = new ClickListener(this, 2);
        // Sets only the full-refresh bit and schedules the first pass, so every view is filled
        // from the model (or cleared if none is set yet).
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                ObservableField mainButton = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                ObservableBoolean visibleErrorMessage = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                ObservableField groupName = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                ObservableBoolean groupUpdateLoading = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                ObservableField userName = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                ObservableBoolean enableChangeButton = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                ObservableField groupSummary = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                ObservableBoolean leader = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                ToolbarBinding toolbar = (ToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                ObservableField goalSpot = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                ObservableInt mainColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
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
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on to the included toolbar, so its bindings follow the same lifecycle
        // as this screen.
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the same lock `onFieldChange` uses.
        // A change that arrives during this pass sets a bit again and is handled on the next pass,
        // not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GroupDriveEditViewModel model = this.viewModel;
        Drawable mainButtonBackground;
        int mainColorValue;
        SyviNexResource.Colors.Common common;
        ObservableInt mainColor;
        // 0x1401 is main button, main colour or full refresh; the color set from `SyviNexHelper`
        // is fetched only when one of these changed.
        if ((0x1401L & dirtyFlags) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }

            if ((0x1001L & dirtyFlags) != 0L) {
                ObservableField mainButton;
                if (common != null) {
                    mainButton = common.getMainButton();
                } else {
                    mainButton = null;
                }
                // Registering on slot 0 makes later changes to the button drawable come back
                // through `onFieldChange` case 0. Passing null drops the previous registration.
                this.updateRegistration(0, mainButton);
                if (mainButton != null) {
                    mainButtonBackground = (Drawable) mainButton.get();
                } else {
                    mainButtonBackground = null;
                }
            } else {
                mainButtonBackground = null;
            }

            if ((dirtyFlags & 0x1400L) != 0L) {
                if (common != null) {
                    mainColor = common.getMainColor();
                } else {
                    mainColor = null;
                }
                this.updateRegistration(10, mainColor);
                if (mainColor != null) {
                    mainColorValue = mainColor.get();
                } else {
                    mainColorValue = 0;
                }
            } else {
                mainColorValue = 0;
                mainColor = null;
            }
        } else {
            common = null;
            mainButtonBackground = null;
            mainColorValue = 0;
            mainColor = null;
        }

        String userNameTitleText;
        String userNameText;
        ObservableBoolean groupUpdateLoading;
        String groupNameText;
        boolean visibleError;
        String groupSummaryText;
        boolean isLeader;
        boolean enableChange;
        boolean loading;
        String goalName;
        // 0x1efe combines every bit that depends on the view model, including main colour, because
        // the title colour below uses it. If none of these bits is set, the branch is skipped and
        // the else defaults stand.
        if ((0x1efeL & dirtyFlags) != 0L) {
            // The error flag feeds both the title text (0x1802) and the title colour (0x1c02,
            // which adds main colour).
            if ((dirtyFlags & 0x1c02L) != 0L) {
                ObservableBoolean visibleErrorMessage;
                if (model != null) {
                    visibleErrorMessage = model.getVisibleErrorMessage();
                } else {
                    visibleErrorMessage = null;
                }
                this.updateRegistration(1, visibleErrorMessage);
                if (visibleErrorMessage != null) {
                    visibleError = visibleErrorMessage.get();
                } else {
                    visibleError = false;
                }

                if ((dirtyFlags & 0x1802L) != 0L) {
                    dirtyFlags |= visibleError ? 65536L : 32768L;
                }

                // The no-error bit 0x20000 is read further down to reload the main colour, because
                // the title then takes that colour instead of red.
                if ((dirtyFlags & 0x1c02L) != 0L) {
                    if (visibleError) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // The title string comes from `countText`'s resources: the error variant when
                // `visibleError` is true, else the normal title.
                if ((dirtyFlags & 0x1802L) != 0L) {
                    Resources resources;
                    int titleId;
                    if (visibleError) {
                        resources = this.countText.getResources();
                        titleId = R.string.group_drive_edit_user_name_title_error;
                    } else {
                        resources = this.countText.getResources();
                        titleId = R.string.group_drive_edit_user_name_title;
                    }
                    userNameTitleText = resources.getString(titleId);
                } else {
                    userNameTitleText = null;
                }
            } else {
                visibleError = false;
                userNameTitleText = null;
            }

            if ((dirtyFlags & 0x1804L) != 0L) {
                ObservableField groupName;
                if (model != null) {
                    groupName = model.getGroupName();
                } else {
                    groupName = null;
                }
                this.updateRegistration(2, groupName);
                if (groupName != null) {
                    groupNameText = (String) groupName.get();
                } else {
                    groupNameText = null;
                }
            } else {
                groupNameText = null;
            }

            if ((dirtyFlags & 0x1808L) != 0L) {
                if (model != null) {
                    groupUpdateLoading = model.isGroupUpdateLoading();
                } else {
                    groupUpdateLoading = null;
                }
                this.updateRegistration(3, groupUpdateLoading);
                if (groupUpdateLoading != null) {
                    loading = groupUpdateLoading.get();
                } else {
                    loading = false;
                }
            } else {
                groupUpdateLoading = null;
                loading = false;
            }

            if ((dirtyFlags & 0x1810L) != 0L) {
                ObservableField userName;
                if (model != null) {
                    userName = model.getUserName();
                } else {
                    userName = null;
                }
                this.updateRegistration(4, userName);
                if (userName != null) {
                    userNameText = (String) userName.get();
                } else {
                    userNameText = null;
                }
            } else {
                userNameText = null;
            }

            // 0x1828 joins enable-change with loading, because the submit button's enabled state
            // depends on both.
            long changeButtonFlags = dirtyFlags & 0x1828L;
            if (changeButtonFlags != 0L) {
                ObservableBoolean enableChangeButton = model != null ? model.getEnableChangeButton() : null;
                this.updateRegistration(5, enableChangeButton);
                if (enableChangeButton != null) {
                    enableChange = enableChangeButton.get();
                } else {
                    enableChange = false;
                }

                // 0x4000 records that the button may be enabled, so loading is consulted below;
                // 0x2000 records that it stays disabled.
                if (changeButtonFlags != 0L) {
                    if (enableChange) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                enableChange = false;
            }

            if ((dirtyFlags & 0x1840L) != 0L) {
                ObservableField groupSummary;
                if (model != null) {
                    groupSummary = model.getGroupSummary();
                } else {
                    groupSummary = null;
                }
                this.updateRegistration(6, groupSummary);
                if (groupSummary != null) {
                    groupSummaryText = (String) groupSummary.get();
                } else {
                    groupSummaryText = null;
                }
            } else {
                groupSummaryText = null;
            }

            if ((dirtyFlags & 0x1880L) != 0L) {
                ObservableBoolean leader;
                if (model != null) {
                    leader = model.isLeader();
                } else {
                    leader = null;
                }
                this.updateRegistration(7, leader);
                if (leader != null) {
                    isLeader = leader.get();
                } else {
                    isLeader = false;
                }
            } else {
                isLeader = false;
            }

            if ((dirtyFlags & 0x1a00L) != 0L) {
                ObservableField goalSpot;
                if (model != null) {
                    goalSpot = model.getGoalSpot();
                } else {
                    goalSpot = null;
                }
                this.updateRegistration(9, goalSpot);
                Spot spot;
                if (goalSpot != null) {
                    spot = (Spot) goalSpot.get();
                } else {
                    spot = null;
                }
                if (spot != null) {
                    goalName = spot.getName();
                } else {
                    goalName = null;
                }
            } else {
                goalName = null;
            }
        } else {
            enableChange = false;
            isLeader = false;
            groupSummaryText = null;
            goalName = null;
            userNameTitleText = null;
            visibleError = false;
            groupNameText = null;
            userNameText = null;
            groupUpdateLoading = null;
            loading = false;
        }

        boolean notLoading;
        // Loading is checked only when the change button is otherwise enabled. The observable is
        // fetched again from the model when one is set, and slot 3 is re-registered.
        if ((dirtyFlags & 0x4000L) != 0L) {
            ObservableBoolean loadingObservable = model != null ? model.isGroupUpdateLoading() : groupUpdateLoading;
            this.updateRegistration(3, loadingObservable);
            if (loadingObservable != null) {
                loading = loadingObservable.get();
            }
            notLoading = !loading;
        } else {
            notLoading = false;
        }

        // Reloads the main colour whenever the no-error title needs it, even if its own bits are
        // clear. For example, if only 0x2 changed and the error cleared, the 0x1400 branch above
        // was skipped and left `mainColorValue` at 0; without this reload the title would be
        // painted with 0.
        if ((dirtyFlags & 0x20000L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            if (colors != null) {
                common = colors.getCommon();
            }
            if (common != null) {
                mainColor = common.getMainColor();
            }
            this.updateRegistration(10, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }

        long changeButtonFlags = dirtyFlags & 0x1828L;
        // Enabled only if enable-change is true and nothing is loading. For example, enable true
        // with loading true gives `notLoading` false, so the button is disabled; enable false
        // gives false without reading loading.
        boolean changeEnabled = changeButtonFlags != 0L && enableChange ? notLoading : false;
        long errorFlags = dirtyFlags & 0x1c02L;
        int userNameTitleColor;
        if (errorFlags != 0L) {
            // An error paints the user-name title red from resources; otherwise it takes the main
            // colour chosen above.
            if (visibleError) {
                userNameTitleColor = ViewDataBinding.getColorFromResource(this.countText, R.color.text_red);
            } else {
                userNameTitleColor = mainColorValue;
            }
        } else {
            userNameTitleColor = 0;
        }

        if ((dirtyFlags & 0x1001L) != 0L) {
            this.submitButton.setBackground(mainButtonBackground);
        }

        if (changeButtonFlags != 0L) {
            this.submitButton.setEnabled(changeEnabled);
        }

        // Runs only on a full refresh, to attach click listeners, the three reverse text watchers
        // and the toolbar title once. Later passes leave them in place.
        if ((0x1000L & dirtyFlags) != 0L) {
            this.submitButton.setOnClickListener(this.changeButtonClickListener);
            TextViewBindingAdapter.setTextWatcher(this.groupNameEdit, null, null, null, this.groupNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.groupSummaryEdit, null, null, null, this.groupSummaryWatcher);
            this.goalSettingLayout.setOnClickListener(this.goalSettingClickListener);
            TextViewBindingAdapter.setTextWatcher(this.userNameEdit, null, null, null, this.userNameWatcher);
            ToolbarBinding toolbar = this.toolbarBinding;
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.group_drive_edit_title, toolbar);
        }

        // Header and footer are shown only while `isLeader` is true; a missing model or field
        // counts as false.
        if ((0x1880L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.headerLayout, isLeader);
            ViewExtensionsKt.setVisibleIf(this.footerLayout, isLeader);
        }

        if ((0x1a00L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, goalName);
        }

        // Applies the main colour to the text labels, the description tint and the progress bar.
        // Without a colour it is 0.
        if ((0x1400L & dirtyFlags) != 0L) {
            this.descriptionText.setTextColor(mainColorValue);
            TextViewExtKt.setTintColor(this.descriptionText, mainColorValue);
            this.memberText.setTextColor(mainColorValue);
            this.leaderText.setTextColor(mainColorValue);
            // `setIndeterminateTintList` exists only from API 21, so older devices keep the
            // default bar colour.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(mainColorValue));
            }
        }

        if ((dirtyFlags & 0x1802L) != 0L) {
            // Despite its name, `countText` shows the user-name title chosen from the error state
            // above.
            TextViewBindingAdapter.setText(this.countText, userNameTitleText);
        }

        if (errorFlags != 0L) {
            this.countText.setTextColor(userNameTitleColor);
        }

        if ((dirtyFlags & 0x1804L) != 0L) {
            // `TextViewBindingAdapter.setText` skips text equal to what is shown. A value the
            // watcher just copied back into the model does not reset the field or loop.
            TextViewBindingAdapter.setText(this.groupNameEdit, groupNameText);
        }

        if ((0x1840L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.groupSummaryEdit, groupSummaryText);
        }

        if ((dirtyFlags & 0x1808L) != 0L) {
            // The loading overlay is visible while an update is loading, and hidden when no model
            // or field exists.
            ViewExtensionsKt.setVisibleIf(this.loadingContainer, loading);
        }

        if ((dirtyFlags & 0x1810L) != 0L) {
            TextViewBindingAdapter.setText(this.userNameEdit, userNameText);
        }

        // Hands the same view model to the toolbar whenever the model or the full-refresh bit is
        // dirty.
        if ((dirtyFlags & 0x1800L) != 0L) {
            this.toolbarBinding.setToolbarViewModel(model);
        }

        // Runs any pending toolbar bindings in this same pass, so the toolbar and this screen
        // update together.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source 1 is the goal-setting row and 2 is the submit button. Any other id, or a click
        // with no model, does nothing.
        if (sourceId != 1) {
            if ((sourceId == 2) && (this.viewModel != null)) {
                this.viewModel.onClickChangeButton();
            }
        }
        else if (this.viewModel != null) {
            this.viewModel.onClickGoalSetting();
        }
    }

    @Override
    public final void setViewModel(GroupDriveEditViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            // Bit 0x800 appears in every view-model mask, so the next pass reads all of the
            // model's observables again and moves the registrations to the new model.
            this.mDirtyFlags |= 0x800L;
        }

        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or else if the included toolbar has work
            // of its own.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only 0x1000, which every input's mask in `executeBindings` includes, and clears
            // the other bits, since a full pass covers them.
            this.mDirtyFlags = 4096L;
        }

        // Invalidates the toolbar too, because it is refreshed separately through
        // `executeBindingsOn`.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable is accepted; any other id returns false and changes
        // nothing.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((GroupDriveEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
