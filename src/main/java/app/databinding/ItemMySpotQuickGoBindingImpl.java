/*
 * Binds a quick-go item: the title and subtitle go to two TextViews, and the button type and click
 * listener are passed into the binding of an included quick_go_btn layout. Setters store their
 * value, set a bit under a lock and request a rebind. executeBindings takes and clears the bits,
 * updates what changed and then runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the included binding, so the parent
 * and child stay in step.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

public final class ItemMySpotQuickGoBindingImpl extends app.databinding.ItemMySpotQuickGoBinding {

        /**
         * Describes four bindings in which the root, index 0, includes the quick_go_btn layout as
         * binding index 3; mapBindings uses this to create that child binding.
         */
        public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
        static {
            sIncludes.setIncludes(0, new String[] {"quick_go_btn"}, new int[] {3}, new int[] {com.sysazo.local.navitimedrive.R.layout.quick_go_btn});
        }

        // variables
        public long mDirtyFlags = -1L;

        public ItemMySpotQuickGoBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
        }

        private ItemMySpotQuickGoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Index 2 becomes labelView, which shows the title, and index 1 becomes hintView,
            // which shows the subtitle.
            super(bindingComponent, root,
                    (TextView) bindings[2],
                    (TextView) bindings[1]
                    , (app.databinding.QuickGoBtnBinding) bindings[3]
                    );
            this.labelView.setTag(null);
            this.hintView.setTag(null);
            // Ties the child binding to this one, so a rebind the child requests is run by this
            // binding.
            setContainedBinding(this.quickGoBinding);
            ((ConstraintLayout) bindings[0]).setTag(null);
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x20L;
            }
            // Marks the child fully dirty too; otherwise the next pass would rebind only this
            // layout's own views.
            quickGoBinding.invalidateAll();
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the child counts as pending for the whole item.
            if (quickGoBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // The child gets the same owner so that any lifecycle-aware values in it are observed
            // alongside this binding.
            this.quickGoBinding.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeQuickGoBinding((app.databinding.QuickGoBtnBinding) object, fieldId);
            }
            return false;
        }
        private boolean onChangeQuickGoBinding(app.databinding.QuickGoBtnBinding QuickGoBinding, int fieldId) {
            // Field 0 is the included binding. Bit 0x1 is set, but no branch of executeBindings
            // tests it, so the change only marks pending work, and executeBindingsOn refreshes the
            // child in the next pass.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        public final void setTitle(String Title) {
            this.mTitle = Title;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        @Override
        public final void setButtonType(SpotSearchButtonType ButtonType) {
            this.mButtonType = ButtonType;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        @Override
        public final void setClickListener(View.OnClickListener ClickListener) {
            this.mClickListener = ClickListener;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        }
        @Override
        public final void setSubTitle(String SubTitle) {
            this.mSubTitle = SubTitle;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(271);
            super.requestRebind();
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            View.OnClickListener clickListener = mClickListener;
            SpotSearchButtonType buttonType = mButtonType;
            String title = mTitle;
            String subTitle = mSubTitle;

            // Mask 0x28 covers setTitle (0x8) and invalidateAll (0x20). For example, after
            // setTitle alone the flags are 0x8, so only labelView is updated and the other three
            // branches are skipped.
            if ((dirtyFlags & 0x28L) != 0) {
                TextViewBindingAdapter.setText(this.labelView, title);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                TextViewBindingAdapter.setText(this.hintView, subTitle);
            }
            // Values are pushed into the child before executeBindingsOn below, so the child
            // applies them in this same pass.
            if ((dirtyFlags & 0x24L) != 0) {
                this.quickGoBinding.setButtonType(buttonType);
            }
            if ((dirtyFlags & 0x22L) != 0) {
                this.quickGoBinding.setClickListener(clickListener);
            }
            // Runs the child's pending bindings on every pass, whether or not any bit here was
            // set.
            executeBindingsOn(quickGoBinding);
        }
        /* flag mapping
            flag 0 (0x1L): quickGoBinding
            flag 1 (0x2L): clickListener
            flag 2 (0x4L): buttonType
            flag 3 (0x8L): title
            flag 4 (0x10L): subTitle
            flag 5 (0x20L): invalidate all
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than title, buttonType, clickListener or subTitle.
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.buttonType == variableId) {
            setButtonType((SpotSearchButtonType) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subTitle == variableId) {
            setSubTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    }
