/*
 * Declares the icon, name and detail views of a Node guide row and the Node item bound to them; a
 * generated subclass implements setNode and fills the views. Zero observable slots are reserved,
 * so the views change only when setNode or a full refresh queues a rebind. getNode returns the
 * last value set, which may be null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGuideNodeBinding extends ViewDataBinding {

	public final android.widget.ImageView icon;
	public final android.widget.TextView nameText;
	public final androidx.appcompat.widget.AppCompatTextView detailText;
	public com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel.Node mNode;

	public ItemGuideNodeBinding(Object _bindingComponent, View _root,
		 android.widget.ImageView icon, android.widget.TextView nameText, androidx.appcompat.widget.AppCompatTextView detailText
	) {
		super(_bindingComponent, _root, 0);
		this.icon = icon;
		this.nameText = nameText;
		this.detailText = detailText;
	}
	public abstract void setNode(@Nullable com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel.Node Node);

    public com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel.Node getNode() {
        return mNode;
    }
}
