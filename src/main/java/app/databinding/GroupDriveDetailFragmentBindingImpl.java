/*
 * Binds the group drive detail screen to a GroupDriveDetailViewModel. It fills views from the
 * model's observable fields, forwards clicks and swipe-to-refresh back to the model, and tints
 * controls with colors looked up for the root view. Changes arrive through onFieldChange or
 * setViewModel, which set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, reads only the observables whose bits are set, writes only the
 * views that depend on them, and finally flushes the seven included bindings. invalidateAll sets
 * the full-rebind bit, which each mask over stored bits includes, so the first pass touches every
 * view.
 */
package app.databinding;

import app.adapters.RecyclerViewExtensions;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ImageViewBindings;
import app.listener2.ClickListener;
import app.listener2.SwipeRefreshListener;
import app.syvinex.SyviNexHelper;
import app.route.RouteGuideMessages;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.groupdrive.detail.GroupDriveDetailMemberAdapter;
import com.sysazo.local.navitimedrive.presentation.groupdrive.detail.GroupDriveDetailViewModel;
import app.adapters.ViewExtensionsKt;

/**
 * Implements both callback interfaces itself, so one instance receives every click and refresh
 * from the listeners it creates and routes them by listener id.
 */
public final class GroupDriveDetailFragmentBindingImpl extends GroupDriveDetailFragmentBinding implements ClickListener.ClickCallback, SwipeRefreshListener.RefreshCallback {
    /**
     * Sized 34 to match the bindings array that mapBindings fills; the static block records which
     * slots hold included layouts.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(34);

    /**
     * Maps two layout view ids to slots 32 and 33 so mapBindings places those views in the array;
     * the constructor keeps neither slot in a field.
     */
    public static final SparseIntArray VIEW_IDS;

    // Bits 0-22 mark changed observables, bit 23 the view model and bit 24 a full rebind.
    public long dirtyFlags = -1L;

    /**
     * Included loading layout. During rebinds it receives the search status and the error type,
     * and it receives the view model as its retry callback.
     */
    public final CommonLoadingLayoutBinding commonLoadingBinding;

    /**
     * Visible only while the group is being deleted, left or extended, as worked out by the
     * loading chain in executeBindings.
     */
    public final FrameLayout loadingContainer;

    /**
     * Its indeterminate tint follows mainColor on API 21 and later.
     */
    public final ProgressBar progressBar;

    /**
     * Its enabled state follows isSettingGoalSpot, and a click reaches onClickGoalSpot through
     * listener id 2.
     */
    public final LinearLayout goalSpotLayout;

    /**
     * Shows the model's goal spot string unchanged.
     */
    public final TextView goalSpotValue;

    /**
     * A click reaches onClickAllMemberLocation through id 3, and its text color follows mainColor.
     */
    public final TextView allMemberLocationText;

    /**
     * Shown only while isGroupLeader is true.
     */
    public final ConstraintLayout leaderSection;

    /**
     * Id 4. It is attached to layoutRoot, so a tap on that view ends in onClickAddMember.
     */
    public final ClickListener addMemberListener;

    /**
     * Forwards a swipe on refreshLayout to onRefresh.
     */
    public final SwipeRefreshListener refreshListener;

    /**
     * Id 5. It is attached to detailLayout and ends in onClickCopyInviteCode.
     */
    public final ClickListener copyInviteCodeListener;

    /**
     * Id 2, attached to goalSpotLayout.
     */
    public final ClickListener goalSpotListener;

    /**
     * Id 6. It is attached to titleView, whose label switches between the extension and leave
     * texts.
     */
    public final ClickListener extensionGroupLimitListener;

    /**
     * Id 3, attached to allMemberLocationText.
     */
    public final ClickListener allMemberLocationListener;

    /**
     * Id 7. It is attached to actionButton, which is enabled only while isSettingGoalSpot is true.
     */
    public final ClickListener routeSearchListener;

    /**
     * mapBindings walks the inflated tree and returns 34 slots, placed by the layout's binding
     * tags and VIEW_IDS. The private constructor then casts those slots into fields.
     */
    public GroupDriveDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, INCLUDES, VIEW_IDS));
    }

    /**
     * The slot numbers decide which view becomes which field, so these casts must match the
     * layout's tag numbering and the INCLUDES table. For example, slots 26 to 30 are the five
     * section-title includes, and 25 and 31 are the toolbar and loading includes.
     */
    private GroupDriveDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[10], (ImageView) bindings[11], (ConstraintLayout) bindings[12], (ImageView) bindings[13], (TextView) bindings[14], (ItemGroupDriveSectionTitleBindingImpl) bindings[28], (ItemGroupDriveSectionTitleBindingImpl) bindings[26], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[16], (ItemGroupDriveSectionTitleBindingImpl) bindings[29], (TextView) bindings[20], (TextView) bindings[21], (ItemGroupDriveSectionTitleBindingImpl) bindings[30], (RecyclerView) bindings[7], (ItemGroupDriveSectionTitleBindingImpl) bindings[27], (SwipeRefreshLayout) bindings[1], (Button) bindings[22], (ToolbarBinding) bindings[25]);
        // Each view's tag was only needed by mapBindings to find its slot; once the view sits in a
        // field the tag is cleared.
        this.layoutRoot.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.detailLayout.setTag((Object) null);
        this.photoView.setTag((Object) null);
        this.footerValue.setTag((Object) null);
        ViewDataBinding _boundView0 = this.firstItem;
        if (_boundView0 != null) {
            // Registering an included binding as contained ties it to this binding's rebind cycle;
            // the same is done for every include below.
            setContainedBinding(_boundView0);
        }
        ViewDataBinding _boundView1 = this.secondItem;
        if (_boundView1 != null) {
            setContainedBinding(_boundView1);
        }
        this.subtitleView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        ViewDataBinding _boundView2 = this.thirdItem;
        if (_boundView2 != null) {
            setContainedBinding(_boundView2);
        }
        this.captionView.setTag((Object) null);
        this.footerTitle.setTag((Object) null);
        ViewDataBinding _boundView3 = this.fourthItem;
        if (_boundView3 != null) {
            setContainedBinding(_boundView3);
        }
        this.listView.setTag((Object) null);
        ViewDataBinding _boundView4 = this.fifthItem;
        if (_boundView4 != null) {
            setContainedBinding(_boundView4);
        }
        this.refreshLayout.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Slot 31 is the loading include declared in the static block for the root.
        this.commonLoadingBinding = (CommonLoadingLayoutBinding) bindings[31];
        if (this.commonLoadingBinding != null) {
            setContainedBinding(this.commonLoadingBinding);
        }
        ((ConstraintLayout) bindings[15]).setTag((Object) null);
        ((ConstraintLayout) bindings[19]).setTag((Object) null);
        ((LinearLayout) bindings[2]).setTag((Object) null);
        // The overlay and its progress bar are found by slot only, with no base-class field.
        this.loadingContainer = (FrameLayout) bindings[23];
        this.loadingContainer.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[24];
        this.progressBar.setTag((Object) null);
        ((ConstraintLayout) bindings[3]).setTag((Object) null);
        this.goalSpotLayout = (LinearLayout) bindings[4];
        this.goalSpotLayout.setTag((Object) null);
        this.goalSpotValue = (TextView) bindings[5];
        this.goalSpotValue.setTag((Object) null);
        ((ConstraintLayout) bindings[6]).setTag((Object) null);
        this.allMemberLocationText = (TextView) bindings[8];
        this.allMemberLocationText.setTag((Object) null);
        // Slot 9 also hosts the include at slot 28, firstItem, according to the static block.
        this.leaderSection = (ConstraintLayout) bindings[9];
        this.leaderSection.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        ViewDataBinding _boundView5 = this.toolbarBinding;
        if (_boundView5 != null) {
            setContainedBinding(_boundView5);
        }
        // Stores this binding on the root under the data binding tag id, so the library can find
        // the binding from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The integer given to each ClickListener is the id that onItemClick switches on, so these
        // ids and the cases there must stay in step.
        this.addMemberListener = new ClickListener(this, 4);
        this.refreshListener = new SwipeRefreshListener(this);
        this.copyInviteCodeListener = new ClickListener(this, 5);
        this.goalSpotListener = new ClickListener(this, 2);
        this.extensionGroupLimitListener = new ClickListener(this, 6);
        this.allMemberLocationListener = new ClickListener(this, 3);
        this.routeSearchListener = new ClickListener(this, 7);
        // Marks everything dirty and schedules the first executeBindings, so views are filled with
        // nulls and defaults even before a view model is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked outside the lock because they keep their own dirty
        // state.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else if (this.secondItem.hasPendingBindings()) {
            return true;
        } else if (this.fifthItem.hasPendingBindings()) {
            return true;
        } else if (this.firstItem.hasPendingBindings()) {
            return true;
        } else if (this.thirdItem.hasPendingBindings()) {
            return true;
        } else if (this.fourthItem.hasPendingBindings()) {
            return true;
        } else if (this.commonLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0 marks anything dirty; observable wrappers send 0 when their
                // whole value changes, and any other id is ignored.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x400L;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x800L;
                }
                return true;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1000L;
                }
                return true;
            case 13:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2000L;
                }
                return true;
            case 14:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4000L;
                }
                return true;
            case 15:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8000L;
                }
                return true;
            case 16:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10000L;
                }
                return true;
            case 17:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20000L;
                }
                return true;
            case 18:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x40000L;
                }
                return true;
            case 19:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x80000L;
                }
                return true;
            case 20:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x100000L;
                }
                return true;
            case 21:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x200000L;
                }
                return true;
            case 22:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Slot 22 is mainColor; its bit 0x400000 feeds the color mask 0x1400000 in
                    // executeBindings.
                    this.dirtyFlags |= 0x400000L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.fifthItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
        this.commonLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(GroupDriveDetailViewModel groupDriveDetailViewModel) {
        this.viewModel = groupDriveDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800000L;
        }
        // Notifies property listeners of the change before the rebind runs.
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean z = true;
        if (i == 2) {
            GroupDriveDetailViewModel groupDriveDetailViewModel = this.viewModel;
            if (groupDriveDetailViewModel == null) {
                z = false;
            }
            if (z) {
                groupDriveDetailViewModel.onClickGoalSpot();
            }
        } else if (i == 3) {
            GroupDriveDetailViewModel groupDriveDetailViewModel2 = this.viewModel;
            if (groupDriveDetailViewModel2 == null) {
                z = false;
            }
            if (z) {
                groupDriveDetailViewModel2.onClickAllMemberLocation();
            }
        } else if (i == 4) {
            GroupDriveDetailViewModel groupDriveDetailViewModel3 = this.viewModel;
            if (groupDriveDetailViewModel3 == null) {
                z = false;
            }
            if (z) {
                groupDriveDetailViewModel3.onClickAddMember();
            }
        } else if (i == 5) {
            GroupDriveDetailViewModel groupDriveDetailViewModel4 = this.viewModel;
            if (groupDriveDetailViewModel4 == null) {
                z = false;
            }
            if (z) {
                groupDriveDetailViewModel4.onClickCopyInviteCode();
            }
        } else if (i == 6) {
            GroupDriveDetailViewModel groupDriveDetailViewModel5 = this.viewModel;
            if (groupDriveDetailViewModel5 == null) {
                z = false;
            }
            if (z) {
                groupDriveDetailViewModel5.onClickExtensionGroupLimit();
            }
        } else if (i == 7) {
            GroupDriveDetailViewModel groupDriveDetailViewModel6 = this.viewModel;
            if (groupDriveDetailViewModel6 == null) {
                z = false;
            }
            if (z) {
                groupDriveDetailViewModel6.onClickRouteSearch();
            }
        }
    }

    /** A swipe on the refresh layout reloads the group; without a view model it does nothing. */
    @Override
    public final void onRefresh() {
        GroupDriveDetailViewModel groupDriveDetailViewModel = this.viewModel;
        if (groupDriveDetailViewModel != null) {
            groupDriveDetailViewModel.swipeRefresh();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during this pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once into a local, so the whole pass works against one model even if
        // setViewModel runs meanwhile.
        GroupDriveDetailViewModel viewModel = this.viewModel;
        boolean groupLeader = false;
        boolean loadingVisible = false;
        int mainColor;
        Drawable mainButtonBackground;
        // Colors come from the root view rather than from the view model, so this mask (bits 24,
        // 22 and 0) leaves out bit 23, and swapping the model does not reread them.
        if ((0x1400001L & dirtyFlags) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            if ((0x1000001L & dirtyFlags) != 0L) {
                ObservableField<Drawable> mainButton = common != null ? common.getMainButton() : null;
                // updateRegistration moves the watch for slot 0 to the current field, or drops it
                // when the field is null, so later changes to the button drawable reach
                // onFieldChange.
                updateRegistration(0, mainButton);
                mainButtonBackground = mainButton != null ? mainButton.get() : null;
            } else {
                mainButtonBackground = null;
            }
            if ((dirtyFlags & 0x1400000L) != 0L) {
                ObservableInt mainColorField = common != null ? common.getMainColor() : null;
                updateRegistration(22, mainColorField);
                // Falls back to 0 when no colors are found, and that 0 is what the tint code below
                // then applies.
                mainColor = mainColorField != null ? mainColorField.get() : 0;
            } else {
                mainColor = 0;
            }
        } else {
            mainButtonBackground = null;
            mainColor = 0;
        }
        SearchErrorType errorType;
        String groupName;
        String groupLimitButtonText;
        String groupSummary;
        String groupLimitExplanation;
        String addMemberTitle;
        String groupLimitTime;
        String inviteCode;
        boolean groupDeleteLoading;
        String goalSpot;
        SearchStatus searchStatus;
        boolean swipeRefreshing;
        String memberTitle;
        GroupDriveDetailMemberAdapter adapter;
        boolean settingGoalSpot;
        // 0x1babf56 is the union of the masks tested inside this block, so the block is skipped
        // when no model-backed value and no full rebind is pending. Each view write below also
        // checks its own mask, so the else defaults are never written.
        if ((0x1babf56L & dirtyFlags) != 0L) {
            // Covers bits 1, 10, 20, 23 and 24: a change in delete, leave or extend loading, a new
            // model, or a full rebind recomputes the loading overlay.
            long deleteLoadingFlags = dirtyFlags & 0x1900402L;
            if (deleteLoadingFlags != 0L) {
                ObservableBoolean isGroupDeleteLoading = viewModel != null ? viewModel.isGroupDeleteLoading() : null;
                updateRegistration(1, isGroupDeleteLoading);
                groupDeleteLoading = isGroupDeleteLoading != null ? isGroupDeleteLoading.get() : false;
                if (deleteLoadingFlags != 0L) {
                    // Group leave loading is only read while group deletion is not loading
                    if (groupDeleteLoading) {
                        // Bits 25 to 32 exist only in this local copy and are never stored in the
                        // field; they record which later observables must be read. Bit 28 means
                        // delete is loading; bit 27 means leave loading still has to be read.
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                groupDeleteLoading = false;
            }
            if ((dirtyFlags & 0x1800004L) != 0L) {
                ObservableField<String> groupLimit = viewModel != null ? viewModel.getGroupLimit() : null;
                updateRegistration(2, groupLimit);
                String groupLimitValue = groupLimit != null ? groupLimit.get() : null;
                // Formats the limit value with a string resource taken from valueView's resources.
                groupLimitTime = this.valueView.getResources().getString(R.string.group_drive_detail_group_limit_section_time, groupLimitValue);
            } else {
                groupLimitTime = null;
            }
            if ((dirtyFlags & 0x1800010L) != 0L) {
                ObservableField<String> groupNameField = viewModel != null ? viewModel.getGroupName() : null;
                updateRegistration(4, groupNameField);
                groupName = groupNameField != null ? groupNameField.get() : null;
            } else {
                groupName = null;
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                ObservableField<String> groupCode = viewModel != null ? viewModel.getGroupCode() : null;
                updateRegistration(6, groupCode);
                String groupCodeValue = groupCode != null ? groupCode.get() : null;
                // The invite code is formatted into its own string resource before it reaches
                // footerValue.
                inviteCode = this.footerValue.getResources().getString(R.string.group_drive_detail_add_member_section_copy_invite_code_value, groupCodeValue);
            } else {
                inviteCode = null;
            }
            long groupLeaderFlags = dirtyFlags & 0x1800100L;
            if (groupLeaderFlags != 0L) {
                ObservableBoolean isGroupLeader = viewModel != null ? viewModel.isGroupLeader() : null;
                updateRegistration(8, isGroupLeader);
                // With no model or no field, groupLeader keeps its false default, so the member
                // texts are shown and the leader section is hidden.
                if (isGroupLeader != null) {
                    groupLeader = isGroupLeader.get();
                }
                if (groupLeaderFlags != 0L) {
                    if (groupLeader) {
                        dirtyFlags |= 0x40000000L | 0x100000000L;
                    } else {
                        dirtyFlags |= 0x20000000L | 0x80000000L;
                    }
                }
                // One flag picks both strings. A leader gets the extension label and the leader
                // explanation; anyone else gets the leave label and the member explanation.
                groupLimitButtonText = this.titleView.getResources().getString(groupLeader ? R.string.group_drive_detail_group_limit_section_extension_button : R.string.group_drive_detail_group_limit_section_group_leave_button);
                groupLimitExplanation = this.subtitleView.getResources().getString(groupLeader ? R.string.group_drive_detail_group_limit_section_leader_explanation : R.string.group_drive_detail_group_limit_section_member_explanation);
            } else {
                groupLimitButtonText = null;
                groupLimitExplanation = null;
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                ObservableBoolean isSwipeRefreshing = viewModel != null ? viewModel.isSwipeRefreshing() : null;
                updateRegistration(9, isSwipeRefreshing);
                swipeRefreshing = isSwipeRefreshing != null ? isSwipeRefreshing.get() : false;
            } else {
                swipeRefreshing = false;
            }
            if ((dirtyFlags & 0x1800800L) != 0L) {
                ObservableInt enableMemberCount = viewModel != null ? viewModel.getEnableMemberCount() : null;
                updateRegistration(11, enableMemberCount);
                int enableMemberCountValue = enableMemberCount != null ? enableMemberCount.get() : 0;
                // The count is boxed for the format arguments. With no model it is 0 and the title
                // is still formatted, with 0.
                addMemberTitle = getRoot().getResources().getString(R.string.group_drive_detail_add_member_section_title, Integer.valueOf(enableMemberCountValue));
            } else {
                addMemberTitle = null;
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                ObservableInt memberCount = viewModel != null ? viewModel.getMemberCount() : null;
                updateRegistration(12, memberCount);
                int memberCountValue = memberCount != null ? memberCount.get() : 0;
                memberTitle = getRoot().getResources().getString(R.string.group_drive_detail_member_section_title, Integer.valueOf(memberCountValue));
            } else {
                memberTitle = null;
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                ObservableField<String> groupSummaryField = viewModel != null ? viewModel.getGroupSummary() : null;
                updateRegistration(13, groupSummaryField);
                groupSummary = groupSummaryField != null ? groupSummaryField.get() : null;
            } else {
                groupSummary = null;
            }
            if ((dirtyFlags & 0x1808000L) != 0L) {
                // The status and the error type below are only handed on to the loading include;
                // this class does not interpret them.
                ObservableField<SearchStatus> searchStatusField = viewModel != null ? viewModel.getSearchStatus() : null;
                updateRegistration(15, searchStatusField);
                searchStatus = searchStatusField != null ? searchStatusField.get() : null;
            } else {
                searchStatus = null;
            }
            if ((dirtyFlags & 0x1820000L) != 0L) {
                ObservableBoolean isSettingGoalSpot = viewModel != null ? viewModel.isSettingGoalSpot() : null;
                updateRegistration(17, isSettingGoalSpot);
                settingGoalSpot = isSettingGoalSpot != null ? isSettingGoalSpot.get() : false;
            } else {
                settingGoalSpot = false;
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                ObservableField<SearchErrorType> errorTypeField = viewModel != null ? viewModel.getErrorType() : null;
                updateRegistration(19, errorTypeField);
                errorType = errorTypeField != null ? errorTypeField.get() : null;
            } else {
                errorType = null;
            }
            // The adapter is not observable, so it has no registration slot and is read only for a
            // new model or a full rebind.
            adapter = (dirtyFlags & 0x1800000L) != 0L && viewModel != null ? viewModel.getAdapter() : null;
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                ObservableField<String> goalSpotField = viewModel != null ? viewModel.getGoalSpot() : null;
                updateRegistration(21, goalSpotField);
                goalSpot = goalSpotField != null ? goalSpotField.get() : null;
            } else {
                goalSpot = null;
            }
        } else {
            searchStatus = null;
            settingGoalSpot = false;
            groupSummary = null;
            goalSpot = null;
            errorType = null;
            groupLeader = false;
            groupLimitExplanation = null;
            groupLimitTime = null;
            groupDeleteLoading = false;
            adapter = null;
            swipeRefreshing = false;
            memberTitle = null;
            groupName = null;
            groupLimitButtonText = null;
            addMemberTitle = null;
            inviteCode = null;
        }
        boolean deleteOrLeaveLoading;
        // Leave loading is read only when bit 27 was set, that is, when delete loading was false.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            ObservableBoolean isGroupLeaveLoading = viewModel != null ? viewModel.isGroupLeaveLoading() : null;
            updateRegistration(10, isGroupLeaveLoading);
            deleteOrLeaveLoading = isGroupLeaveLoading != null ? isGroupLeaveLoading.get() : false;
        } else {
            deleteOrLeaveLoading = false;
        }
        long leaveLoadingFlags = dirtyFlags & 0x1900402L;
        // Delete is folded into the combined flag. For example, delete false and leave true sets
        // bit 27, leave is read as true, bit 26 follows, extend is skipped and the overlay is
        // shown. With both false, bit 25 leads to reading extend, whose value alone decides.
        if (leaveLoadingFlags != 0L) {
            if (groupDeleteLoading) {
                deleteOrLeaveLoading = true;
            }
            if (leaveLoadingFlags != 0L) {
                // Group extend loading is only read while neither deletion nor leaving is loading
                if (deleteOrLeaveLoading) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            // Outside the loading mask nothing was read, and the overlay is left as it is below.
            deleteOrLeaveLoading = false;
        }
        boolean groupExtendLoading;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            ObservableBoolean isGroupExtendLoading = viewModel != null ? viewModel.isGroupExtendLoading() : null;
            updateRegistration(20, isGroupExtendLoading);
            groupExtendLoading = isGroupExtendLoading != null ? isGroupExtendLoading.get() : false;
        } else {
            groupExtendLoading = false;
        }
        boolean loadingChanged = (dirtyFlags & 0x1900402L) != 0L;
        if (loadingChanged) {
            // Visible when any of the three operations is loading; the chain stops reading as soon
            // as one of them is true.
            loadingVisible = deleteOrLeaveLoading ? true : groupExtendLoading;
        }
        // Tests bit 24 alone, so listeners, the fixed section titles, the toolbar title and the
        // scroll to top are applied only on the first pass and after invalidateAll, not when the
        // model changes.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            this.layoutRoot.setOnClickListener(this.addMemberListener);
            this.detailLayout.setOnClickListener(this.copyInviteCodeListener);
            this.secondItem.setTitle(getRoot().getResources().getString(R.string.group_drive_detail_goal_section_title));
            this.titleView.setOnClickListener(this.extensionGroupLimitListener);
            this.thirdItem.setTitle(getRoot().getResources().getString(R.string.group_drive_detail_group_limit_section_title));
            this.fourthItem.setTitle(getRoot().getResources().getString(R.string.group_drive_detail_group_summary_section_title));
            RecyclerViewExtensions.scrollToTop(this.listView);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.goalSpotLayout.setOnClickListener(this.goalSpotListener);
            this.allMemberLocationText.setOnClickListener(this.allMemberLocationListener);
            this.actionButton.setOnClickListener(this.routeSearchListener);
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.group_drive_detail_title, this.toolbarBinding);
        }
        // Tints by mainColor. The progress bar's tint list call needs API 21, so older devices
        // keep the bar's existing tint.
        if ((dirtyFlags & 0x1400000L) != 0L) {
            ImageViewBindings.setImageTint(this.iconView, mainColor);
            ImageViewBindings.setImageTint(this.photoView, mainColor);
            this.titleView.setTextColor(mainColor);
            // Receives the view, a dimension resource, mainColor and a white color resolved
            // through the view's context.
            RouteStyleMapper.applyTextSizeFromView(this.titleView, R.dimen.beginner_register_register_button_radius, this.titleView, Integer.valueOf(mainColor), Integer.valueOf(getColorFromResource(this.titleView, R.color.guideline_contents_color_white)));
            this.allMemberLocationText.setTextColor(mainColor);
            RouteStyleMapper.applyTextSizeFromView(this.allMemberLocationText, R.dimen.beginner_register_register_button_radius, this.allMemberLocationText, Integer.valueOf(mainColor), Integer.valueOf(getColorFromResource(this.allMemberLocationText, R.color.guideline_contents_color_white)));
            if (getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(mainColor));
            }
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            // Each text below is written only when its own slot, the model or a full rebind is
            // dirty, so an unrelated change leaves it alone.
            TextViewBindingAdapter.setText(this.footerValue, inviteCode);
        }
        if ((0x1800800L & dirtyFlags) != 0L) {
            this.firstItem.setTitle(addMemberTitle);
        }
        if ((dirtyFlags & 0x1800100L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, groupLimitExplanation);
            TextViewBindingAdapter.setText(this.titleView, groupLimitButtonText);
            // The leader section's visibility follows the same flag that chose the two texts
            // above.
            ViewExtensionsKt.setVisibleIf(this.leaderSection, groupLeader);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            TextViewBindingAdapter.setText(this.valueView, groupLimitTime);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            TextViewBindingAdapter.setText(this.captionView, groupName);
        }
        if ((0x1802000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.footerTitle, groupSummary);
        }
        // A new model is handed to the list adapter, to the loading include as its retry callback,
        // and to the toolbar. With a null model the list adapter becomes null.
        if ((dirtyFlags & 0x1800000L) != 0L) {
            this.listView.setAdapter(adapter);
            this.commonLoadingBinding.setRetryCallback(viewModel);
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((0x1801000L & dirtyFlags) != 0L) {
            this.fifthItem.setTitle(memberTitle);
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            // Keeps the spinner in step with the model, so the refresh indicator stops when
            // isSwipeRefreshing turns false.
            this.refreshLayout.setRefreshing(swipeRefreshing);
        }
        if ((0x1808000L & dirtyFlags) != 0L) {
            this.commonLoadingBinding.setStatus(searchStatus);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            this.commonLoadingBinding.setErrorType(errorType);
        }
        if (loadingChanged) {
            ViewExtensionsKt.setVisibleIf(this.loadingContainer, loadingVisible);
        }
        if ((dirtyFlags & 0x1820000L) != 0L) {
            // The goal spot row and the action button share one enabled state.
            ViewExtensionsKt.setEnabled(this.goalSpotLayout, settingGoalSpot);
            this.actionButton.setEnabled(settingGoalSpot);
        }
        if ((dirtyFlags & 0x1a00000L) != 0L) {
            TextViewBindingAdapter.setText(this.goalSpotValue, goalSpot);
        }
        // Only the drawable's own slot and a full rebind refresh the background; a new model
        // leaves it alone, since the color lookup does not depend on the model.
        if ((dirtyFlags & 0x1000001L) != 0L) {
            this.actionButton.setBackground(mainButtonBackground);
        }
        // The included bindings run after this one has set their titles, status and model, so
        // those values are applied in this same pass rather than a later one.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.fifthItem);
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.fourthItem);
        executeBindingsOn(this.commonLoadingBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16777216L;
        }
        // Each include keeps its own dirty state, so each one is invalidated separately.
        this.toolbarBinding.invalidateAll();
        this.secondItem.invalidateAll();
        this.fifthItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.fourthItem.invalidateAll();
        this.commonLoadingBinding.invalidateAll();
        requestRebind();
    }

    static {
        // Slot 0, the root, contains the toolbar at 25 and the loading layout at 31. Each later
        // entry places one section-title include from its container at 3, 6, 9, 15 or 19 into
        // slots 26 to 30.
        INCLUDES.setIncludes(0, new String[]{"toolbar", "common_loading_layout"}, new int[]{25, 31}, new int[]{R.layout.toolbar, R.layout.common_loading_layout});
        INCLUDES.setIncludes(3, new String[]{"item_group_drive_section_title"}, new int[]{26}, new int[]{R.layout.item_group_drive_section_title});
        INCLUDES.setIncludes(6, new String[]{"item_group_drive_section_title"}, new int[]{27}, new int[]{R.layout.item_group_drive_section_title});
        INCLUDES.setIncludes(9, new String[]{"item_group_drive_section_title"}, new int[]{28}, new int[]{R.layout.item_group_drive_section_title});
        INCLUDES.setIncludes(15, new String[]{"item_group_drive_section_title"}, new int[]{29}, new int[]{R.layout.item_group_drive_section_title});
        INCLUDES.setIncludes(19, new String[]{"item_group_drive_section_title"}, new int[]{30}, new int[]{R.layout.item_group_drive_section_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.group_drive_detail_add_member_section_add_member_title, 32);
        VIEW_IDS.put(R.id.group_drive_detail_add_member_section_invite_code_title, 33);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((GroupDriveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
