/*
 * Binds a typhoon info panel whose title and icon both act as click targets. Each target gets its
 * own ItemClickListener carrying a source id. onItemClick reads the current view model when the
 * click happens and, when both the model and its layout state exist, calls hideGuideVoice. Only a
 * full invalidation attaches the listeners; setting the model only marks a bit, since nothing in
 * the panel is drawn from it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.soldavio.view.map.widget.TyphoonView;

import app.longpress.ItemClickListener;
import map.list.ListHolder;
import viewtags.BindingTags;
import app.navi.callback.MapNavigationView;

public final class WidgetTyphoonViewBindingImpl extends InfoPanelBinding implements ItemClickListener.ItemClickCallback {

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public long dirtyFlags = -1L;
    public final ItemClickListener mCallback2;
    public final ItemClickListener mCallback3;

    public WidgetTyphoonViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the TyphoonView, 1 the title text and 2 the icon, and
        // the last two are handed to the superclass as its fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WidgetTyphoonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2]);
        this.titleView.setTag(null);
        ((TyphoonView) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Source ids 1 and 2 come back as the sourceId of onItemClick, which tells title clicks
        // from icon clicks.
        mCallback2 = new ItemClickListener(this, 1);
        mCallback3 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is never a field change to record.
        return false;
    }

    @Override
    public final void setViewModel(ListHolder ViewModel) {
        // The click handler reads this field at click time, so a new model takes effect without
        // reattaching listeners.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Case 2 runs the same steps, so title and icon clicks act alike; a null model or
                // a null layout state makes the click do nothing.
                ListHolder viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    MapNavigationView guideVoiceHandler = viewModel.getLayoutState();
                    if (guideVoiceHandler != null) {
                        guideVoiceHandler.hideGuideVoice();
                    }
                }
                break;
            }
            case 2: {
                ListHolder viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    MapNavigationView guideVoiceHandler = viewModel.getLayoutState();
                    if (guideVoiceHandler != null) {
                        guideVoiceHandler.hideGuideVoice();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 from setViewModel alone leaves the listeners as they are; only invalidateAll's
        // 0x4 reaches here, and the constructor triggers that once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(mCallback2);
            this.iconView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void setHandler() {}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ListHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
