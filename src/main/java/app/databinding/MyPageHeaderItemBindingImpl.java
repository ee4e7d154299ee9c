/*
 * Binds the my-page header: the name view's button text, the subtitle, the profile icon with its
 * fallback placeholder, the member-state icon, the badge's visibility and tint, the body color and
 * the header drawable. Values come from the view model and from colors that SyviNexHelper looks up
 * from the root view. Each value sits in an observable registered in one of seven local slots, and
 * a change in a slot sets one of bits 1 to 64; bit 128 means a new view model and 256 a full
 * invalidation. executeBindings copies and clears these bits and reads only the values they
 * select. It also sets extra bits from 0x200 up for the branch it took, then writes each view
 * whose mask matches. Clicks on the name and the profile icon come back through onClick with ids 2
 * and 1 and go to the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.adapters.ImageViewBindings;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.mypage.MyPageViewModel;
import com.sysazo.local.navitimedrive.usecase.MemberUseCase;
import app.adapters.ViewExtensionsKt;

@SuppressWarnings("unchecked")
public final class MyPageHeaderItemBindingImpl extends MyPageHeaderItemBinding implements ClickListener.ClickHandler {
    /**
     * Slot 8 is found by the my_page_profile_icon id rather than by a binding tag, which is why
     * the constructor clears tags only on the views in slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.my_page_profile_icon, 8);
    }

    public final ImageView profileIconView;
    public final ImageView memberBadgeView;

    public final ClickListener nicknameClickListener;
    public final ClickListener profileIconClickListener;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 256.
     */
    public long mDirtyFlags = -1L;

    public MyPageHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MyPageHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[7], (ImageView) bindings[1], (FrameLayout) bindings[8], (TextView) bindings[6]);
        this.profileIconView = (ImageView) bindings[2];
        this.profileIconView.setTag(null);
        this.memberBadgeView = (ImageView) bindings[3];
        this.memberBadgeView.setTag(null);
        this.header.setTag(null);
        this.body.setTag(null);
        this.avatar.setTag(null);
        this.name.setTag(null);
        this.badge.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 2 and 1 are what onClick receives, and they select the nickname and profile-icon
        // handlers.
        nicknameClickListener = new ClickListener(this, 2);
        profileIconClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Slots map to bits by position: 0 header color is 1, 1 my-page header drawable is 2, 2 user
     * name is 4, 3 profile icon is 8, 4 member-state icon is 16, 5 profile placeholder is 32, 6
     * main color is 64. Only whole-value changes (BR._all) count; anything else returns false and
     * schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableInt obj = (ObservableInt) object;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                ObservableField obj = (ObservableField) object;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                ObservableField obj = (ObservableField) object;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
            case 3: {
                ObservableField obj = (ObservableField) object;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
            case 4: {
                ObservableInt obj = (ObservableInt) object;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            }
            case 5: {
                ObservableField obj = (ObservableField) object;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            }
            case 6: {
                ObservableInt obj = (ObservableInt) object;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 64L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Bit 128 is part of every view-model mask below, so a new model re-reads all its values and
     * re-registers their observables on that model.
     */
    @Override
    public final void setViewModel(@Nullable MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * A null view model makes either click do nothing, and unknown ids are ignored.
     */
    @Override
    public final void onClick(int viewId, View view) {
        switch (viewId) {
            case 1: {
                MyPageViewModel vm = mViewModel;
                if (vm != null ? true : false) {
                    vm.onClickProfileIcon();
                }
                break;
            }
            case 2: {
                MyPageViewModel vm = this.mViewModel;
                if (vm != null ? true : false) {
                    vm.onClickNickName();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyPageViewModel vm = mViewModel;
        int backgroundColorVal = 0;
        int mainColorVal;
        SyviNexResource.Colors.MyPage myPageColors;
        Drawable headerDrawable;
        // Mask 0x143 (full invalidation, main color, header drawable, header color) covers the
        // only values that need the colors lookup, so the colors object is fetched once and shared
        // by the nested reads.
        if ((dirtyFlags & 0x143L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            // Both common-section colors share one getCommon call; if colors or common is null,
            // each registration is cleared and its value stays 0.
            if ((dirtyFlags & 0x141L) != 0L) {
                SyviNexResource.Colors.Common common;
                if (colors != null) {
                    common = colors.getCommon();
                } else {
                    common = null;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    ObservableInt backgroundColor;
                    if (common != null) {
                        backgroundColor = common.getHeaderColor();
                    } else {
                        backgroundColor = null;
                    }
                    // Registering before reading means a later change to this observable sets bit
                    // 1, and passing null drops any earlier registration.
                    updateRegistration(0, backgroundColor);
                    if (backgroundColor != null) {
                        backgroundColorVal = backgroundColor.get();
                    }
                }
                if ((dirtyFlags & 0x140L) != 0L) {
                    ObservableInt mainColor;
                    if (common != null) {
                        mainColor = common.getMainColor();
                    } else {
                        mainColor = null;
                    }
                    updateRegistration(6, mainColor);
                    if (mainColor != null) {
                        mainColorVal = mainColor.get();
                    } else {
                        mainColorVal = 0;
                    }
                } else {
                    mainColorVal = 0;
                }
            } else {
                mainColorVal = 0;
                backgroundColorVal = 0;
            }
            // myPageColors is kept for the placeholder lookup further down, which falls back to it
            // when the colors lookup there returns null.
            if ((dirtyFlags & 0x102L) != 0L) {
                if (colors != null) {
                    myPageColors = colors.getMypage();
                } else {
                    myPageColors = null;
                }
                ObservableField myPageHeader;
                if (myPageColors != null) {
                    myPageHeader = myPageColors.getMyPageHeader();
                } else {
                    myPageHeader = null;
                }
                updateRegistration(1, myPageHeader);
                if (myPageHeader != null) {
                    headerDrawable = (Drawable) myPageHeader.get();
                } else {
                    headerDrawable = null;
                }
            } else {
                myPageColors = null;
                headerDrawable = null;
            }
        } else {
            myPageColors = null;
            mainColorVal = 0;
            headerDrawable = null;
            backgroundColorVal = 0;
        }
        boolean isMember;
        String userNameStr;
        boolean userNickNameIsEmpty;
        String userNickNameBtnText;
        Drawable profileIconDrawable;
        boolean profileIconMissing;
        int memberStateIconRes;
        // Groups every view-model value; each mask inside also includes 0x100 and 0x80, so a new
        // view model or a full invalidation re-reads all of them.
        if ((dirtyFlags & 0x1bcL) != 0L) {
            // isMember has no observable slot, so it is refreshed only on a new view model or a
            // full invalidation.
            if ((dirtyFlags & 0x180L) != 0L) {
                MemberUseCase memberUseCase;
                if (vm != null) {
                    memberUseCase = vm.getMemberUseCase();
                } else {
                    memberUseCase = null;
                }
                if (memberUseCase != null) {
                    isMember = memberUseCase.isMember();
                } else {
                    isMember = false;
                }
            } else {
                isMember = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField userName;
                if (vm != null) {
                    userName = vm.getUserName();
                } else {
                    userName = null;
                }
                updateRegistration(2, userName);
                if (userName != null) {
                    userNameStr = (String) userName.get();
                } else {
                    userNameStr = null;
                }
                // Example: a null or empty name selects the setting-button text for the name view,
                // while "abc" selects the change-button text.
                userNickNameIsEmpty = TextUtils.isEmpty(userNameStr);
                if (userNickNameIsEmpty) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
                userNickNameBtnText = name.getResources()
                        .getString(userNickNameIsEmpty ? R.string.my_page_user_nick_name_setting_button
                        : R.string.my_page_user_nick_name_change_button);
            } else {
                userNameStr = null;
                userNickNameIsEmpty = false;
                userNickNameBtnText = null;
            }
            // The mask includes bit 32, so a change to the placeholder observable re-reads the
            // icon; if the icon is still missing, 0x400 is set again and the placeholder is
            // fetched below.
            if ((dirtyFlags & 0x1a8L) != 0L) {
                ObservableField profileIcon;
                if (vm != null) {
                    profileIcon = vm.getProfileIcon();
                } else {
                    profileIcon = null;
                }
                updateRegistration(3, profileIcon);
                if (profileIcon != null) {
                    profileIconDrawable = (Drawable) profileIcon.get();
                } else {
                    profileIconDrawable = null;
                }
                profileIconMissing = profileIconDrawable == null;
                // 0x400 requests the dress-up placeholder for a missing profile icon
                if (profileIconMissing) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            } else {
                profileIconDrawable = null;
                profileIconMissing = false;
            }
            // Resource 0 is passed on when the view model or its observable is null.
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableInt memberStateIcon;
                if (vm != null) {
                    memberStateIcon = vm.getMemberStateIcon();
                } else {
                    memberStateIcon = null;
                }
                updateRegistration(4, memberStateIcon);
                if (memberStateIcon != null) {
                    memberStateIconRes = memberStateIcon.get();
                } else {
                    memberStateIconRes = 0;
                }
            } else {
                memberStateIconRes = 0;
            }
        } else {
            isMember = false;
            profileIconDrawable = null;
            userNameStr = null;
            userNickNameBtnText = null;
            userNickNameIsEmpty = false;
            memberStateIconRes = 0;
            profileIconMissing = false;
        }
        Drawable profilePlaceholder;
        // Runs only in a pass that found the profile icon missing, so slot 5 is registered only
        // then; in other passes slot 5 keeps its last registration.
        if ((dirtyFlags & 0x400L) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            if (colors != null) {
                myPageColors = colors.getMypage();
            }
            ObservableField myPageProfile;
            if (myPageColors != null) {
                myPageProfile = myPageColors.getMyPageProfile();
            } else {
                myPageProfile = null;
            }
            updateRegistration(5, myPageProfile);
            if (myPageProfile != null) {
                profilePlaceholder = (Drawable) myPageProfile.get();
            } else {
                profilePlaceholder = null;
            }
        } else {
            profilePlaceholder = null;
        }
        // With an empty nickname the subtitle shows the setting message instead of the name,
        // otherwise the name itself; outside mask 0x184 the value is nulled and not written.
        if ((dirtyFlags & 0x184L) != 0L) {
            if (userNickNameIsEmpty) {
                userNameStr = subtitle.getResources().getString(R.string.my_page_user_nick_name_setting_message);
            }
        } else {
            userNameStr = null;
        }
        // A missing icon falls back to the placeholder, which may itself be null and then clears
        // the image.
        if ((dirtyFlags & 0x1a8L) != 0L) {
            if (profileIconMissing) {
                profileIconDrawable = profilePlaceholder;
            }
        } else {
            profileIconDrawable = null;
        }
        if ((dirtyFlags & 0x1a8L) != 0L) {
            profileIconView.setImageDrawable(profileIconDrawable);
        }
        // Bit 256 only: the rounded outline and the nickname listener depend on no data, so they
        // are set once per full invalidation.
        if ((dirtyFlags & 0x100L) != 0L) {
            ImageViewBindings.setRoundedOutline(profileIconView);
            name.setOnClickListener(nicknameClickListener);
        }
        // The listener is attached on each pass under this mask, but the clickable argument of
        // ViewBindingAdapter.setOnClick makes the icon clickable only for members.
        if ((dirtyFlags & 0x180L) != 0L) {
            ViewBindingAdapter.setOnClick(profileIconView, profileIconClickListener, isMember);
        }
        // The tint uses mainColorVal, which stays 0 when the main color is unavailable.
        if ((dirtyFlags & 0x140L) != 0L) {
            ImageViewBindings.setImageTint(memberBadgeView, mainColorVal);
        }
        // 0x188 leaves out bit 32 because a placeholder change does not alter whether the icon is
        // missing, so the badge visibility needs no update.
        if ((dirtyFlags & 0x188L) != 0L) {
            ViewExtensionsKt.setVisibleIf(memberBadgeView, profileIconMissing);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            body.setBackgroundColor(backgroundColorVal);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            ImageViewBindings.setImageRes(avatar, memberStateIconRes);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(name, userNickNameBtnText);
            TextViewBindingAdapter.setText(subtitle, userNameStr);
        }
        if ((dirtyFlags & 0x102L) != 0L) {
            badge.setImageDrawable(headerDrawable);
        }
    }

    /**
     * Checks only this binding's own flags, since it holds no child bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 256 outright; every mask above includes it except 0x400, which the missing-icon
     * branch sets, so the next pass reads and writes everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        super.requestRebind();
    }

    /**
     * Only the viewModel id is accepted; a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
