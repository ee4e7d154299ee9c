/*
 * Declares the base binding for layout_syvinex_manage_list_basic. It exposes the layout's
 * CheckedTextView and a bindable downloadState that the concrete binding applies to that view.
 * Callers inflate through DataBindingUtil and then call setDownloadState. getDownloadState returns
 * the last value stored, or null before any call.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState;

public abstract class LayoutSyvinexManageListBasicBinding extends ViewDataBinding {

    /**
     * Passed to super as the count of observed local fields, which is none.
     */
    public static final int NONE = 0;

    @NonNull
    public final CheckedTextView checkbox;
    @Bindable
    public SyviNexDownloadState downloadState;

    public LayoutSyvinexManageListBasicBinding(Object bindingComponent,
                                       View root,
                                       CheckedTextView checkbox) {
        super(bindingComponent, root, NONE);
        this.checkbox = checkbox;
    }

    /**
     * The implementation stores the state, marks it dirty and requests a rebind. The view updates
     * later, not during this call.
     */
    public abstract void setDownloadState(SyviNexDownloadState downloadState);

    /**
     * Inflates layout_syvinex_manage_list_basic and gives its binding. The layout's tag picks the binding class.
     */
    public static LayoutSyvinexManageListBasicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_syvinex_manage_list_basic, root, attachToRoot);
    }

    public SyviNexDownloadState getDownloadState() {
        return downloadState;
    }
}
