/*
 * Declares the bindable variables of a list index view: an enabled flag, the labels to show and
 * the callback to notify. A subclass supplies the setters that store them and refresh the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.widget.listindex.ListIndexCallback;

import java.util.List;

public abstract class ListIndexBinding extends ViewDataBinding {
    public ListIndexCallback indexCallback;
    public List<String> indexLabels;
    public Boolean enabled;

    public ListIndexBinding(Object component, View root) {
        // Passes 0 as the local field count, so no observable fields are tracked.
        super(component, root, 0);
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setIndexLabels(List<String> indexLabels);

    public abstract void setIndexCallback(ListIndexCallback indexCallback);
}
