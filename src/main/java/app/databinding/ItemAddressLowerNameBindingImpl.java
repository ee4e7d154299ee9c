/*
 * Binds a title and a subtitle string into a constraint-layout row and shows the subtitle only
 * when its text is non-empty. Each setter stores its string, sets its dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, then updates the title for
 * the primary bit or a full refresh and the subtitle text plus its visibility for the secondary
 * bit or a full refresh. The constructor maps three views, tags the root and starts with a full
 * refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ViewExtensionsKt;

public final class ItemAddressLowerNameBindingImpl extends app.databinding.ItemAddressLowerNameBinding {

        // views
        public final TextView subtitleText;

        // variables
        public long mDirtyFlags = -1L;

        public ItemAddressLowerNameBindingImpl(DataBindingComponent bindingComponent, View root) {
            // Three slots: the root layout at 0, the title at 1 and the subtitle at 2.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
        }

        private ItemAddressLowerNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root,
                    (TextView) bindings[1]);
            this.titleView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            this.subtitleText = (TextView) bindings[2];
            this.subtitleText.setTag(null);
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // 0x4 lies in both masks below (0x5 and 0x6), so a full refresh rewrites the
                    // title, the subtitle and its visibility.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
            }
        }

        @Override
        public final void setPrimaryText(String PrimaryText) {
            this.primaryText = PrimaryText;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // The ids 48 and 251 are the property ids reported for the two strings; setVariable
            // matches them through the BR constants instead.
            notifyPropertyChanged(48);
            super.requestRebind();
        }
        @Override
        public final void setSecondaryText(String SecondaryText) {
            this.secondaryText = SecondaryText;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(251);
            super.requestRebind();
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and clearing under the setters' lock keeps a bit set during binding for
                // the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            String primaryText = this.primaryText;
            String secondaryText = this.secondaryText;
            boolean secondaryTextNonNullAndLengthGt0SubtitleTextAndroidxDatabindingViewsIsVisible = false;

            // The flag is computed only when the subtitle may change: null gives length 0 and
            // false, an empty string gives false, and a string of length 5 gives true.
            if ((dirtyFlags & 0x6L) != 0) {
                    int secondaryTextLength = secondaryText != null ? secondaryText.length() : 0;
                    if (secondaryTextLength > 0) {
                        secondaryTextNonNullAndLengthGt0SubtitleTextAndroidxDatabindingViewsIsVisible = true;
                    }
            }
            // 0x5 is the primary bit or the refresh bit, so a subtitle change alone leaves the
            // title as it is.
            if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, primaryText);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, secondaryText);
                // Receives the flag computed above, so text and visibility always come from the
                // same snapshot of secondaryText.
                ViewExtensionsKt.setVisibleIf(this.subtitleText, secondaryTextNonNullAndLengthGt0SubtitleTextAndroidxDatabindingViewsIsVisible);
            }
        }
        /* flag mapping
            flag 0 (0x1L): primaryText
            flag 1 (0x2L): secondaryText
            flag 2 (0x4L): invalidate all
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids are ignored and reported with false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.primaryText == variableId) {
            setPrimaryText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondaryText == variableId) {
            setSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    }
