/*
 * Holds the two views of the simple VICS time widget as final fields, which the generated
 * implementation fills from the inflated layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysazo.soldavio.view.map.widget.VicsTimeView;

public abstract class WidgetSimpleVicsTimeViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeText;
    @NonNull
    public final VicsTimeView vicsTimeView;

    public WidgetSimpleVicsTimeViewBinding(Object _bindingComponent, View _root, TextView timeText, VicsTimeView vicsTimeView
) {
        // Reserves three observable slots, matching the local field ids 0 to 2 that the
        // implementation's onFieldChange handles.
        super(_bindingComponent, _root, 3);
        this.timeText = timeText;
        this.vicsTimeView = vicsTimeView;
    }
}
