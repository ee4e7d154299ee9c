/*
 * Implements the SyviNex toolbar binding. It maps the Toolbar plus a title text and two image
 * buttons, sends clicks with ids 1 to 3 to the view model, and colors the toolbar background from
 * an observable header color. SyviNexHelper looks that color up from the root view, and it is
 * registered in slot 0, so a later change arrives in onFieldChange, sets bit 1 and triggers a
 * rebind. The title and view-model setters set their own bits. executeBindings clears all bits
 * under the lock and updates only the views whose masks match.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ToolbarExtKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.syvinex.toolbar.SyviNexToolbarViewModel;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;

public final class ToolbarSyvinexBindingImpl extends ToolbarSyvinexBinding implements ClickListener.ClickCallback {
    /**
     * Bit 1 means the header color changed, 2 the view model, 4 the title and 8 full invalidation.
     */
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final ImageView opinionButton;
    public final ImageView managementButton;
    public final ClickListener navigationListener;
    public final ClickListener managementListener;
    public final ClickListener opinionListener;

    public ToolbarSyvinexBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private ToolbarSyvinexBindingImpl(DataBindingComponent component, View view, Object[] a) {
        // Index 0 is the Toolbar root. Indexes 1 to 3 are the title text, the opinion button and
        // the management button.
        super(component, view, (Toolbar) a[0]);
        this.titleText = (TextView) a[1];
        this.titleText.setTag(null);
        this.opinionButton = (ImageView) a[2];
        this.opinionButton.setTag(null);
        this.managementButton = (ImageView) a[3];
        this.managementButton.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root under the data binding library's own tag id.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids: 1 navigation, 2 opinion, 3 management, matching the branches in onItemClick.
        this.navigationListener = new ClickListener(this, 1);
        this.managementListener = new ClickListener(this, 3);
        this.opinionListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0, the header color, is ever registered. A fieldId of 0 means the whole
        // observable changed, which for an ObservableInt is its value. Returning true lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(298);
        requestRebind();
    }

    @Override
    public final void setViewModel(SyviNexToolbarViewModel syviNexToolbarViewModel) {
        this.mViewModel = syviNexToolbarViewModel;
        synchronized (this) {
            // Bit 2 is in no executeBindings mask, because the click handlers read mViewModel at
            // click time.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(303);
        requestRebind();
    }

    /**
     * Id 1 calls onNavigationClick through the ToolbarViewModel type that mViewModel is assigned
     * to. Ids 2 and 3 call the opinion and management handlers. Other ids, or a null view model,
     * do nothing.
     */
    @Override
    public final void onItemClick(int i, View view) {
        boolean z = false;
        SyviNexToolbarViewModel syviNexToolbarViewModel;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    syviNexToolbarViewModel = this.mViewModel;
                    if (syviNexToolbarViewModel != null) {
                        z = true;
                    }
                    if (z) {
                        syviNexToolbarViewModel.onClickManagment();
                    }
                }
            } else {
                syviNexToolbarViewModel = this.mViewModel;
                if (syviNexToolbarViewModel != null) {
                    z = true;
                }
                if (z) {
                    syviNexToolbarViewModel.onClickOpinion();
                }
            }
        } else {
            ToolbarViewModel syviNexToolbarViewModel2 = this.mViewModel;
            if (syviNexToolbarViewModel2 != null) {
                z = true;
            }
            if (z) {
                syviNexToolbarViewModel2.onNavigationClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The title is read on every pass, but only the 12 mask below writes it.
        String title = this.mTitle;
        // 9 means header color (1) or invalidation (8), so the color is resolved again on the
        // first bind and whenever the registered ObservableInt fires.
        long colorDirty = _dirtyFlags & 9L;
        int headerColor = 0;
        if (colorDirty != 0L) {
            // A null at any step of the path through the helper, the common section and the header
            // color leaves headerColor at 0.
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            ObservableInt observableInt = null;
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                observableInt = common.getHeaderColor();
            }
            // Registering null drops whatever slot 0 held, and a new observable replaces the old
            // one. This registration is what makes header color changes reach onFieldChange.
            updateRegistration(0, observableInt);
            if (observableInt != null) {
                headerColor = observableInt.get();
            }
        }
        // 12 means title (4) or invalidation (8). For example, setTitle alone leaves flags at 4,
        // so only the text is updated.
        if ((_dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // On full invalidation the two buttons get plain view listeners, while the navigation
        // listener is installed through ToolbarExtKt.
        if ((_dirtyFlags & 8L) != 0L) {
            this.opinionButton.setOnClickListener(this.opinionListener);
            this.managementButton.setOnClickListener(this.managementListener);
            ToolbarExtKt.setNavigationClickListener(this.toolbar, this.navigationListener);
        }
        if (colorDirty != 0L) {
            // When no color resolves, this sets 0, which as a color int is fully transparent.
            this.toolbar.setBackgroundColor(headerColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Unknown ids return false; a wrongly typed value makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((SyviNexToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
