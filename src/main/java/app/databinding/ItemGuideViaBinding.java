/*
 * Declares the three views of a via-point row in a route guide (an icon, a name text and a detail
 * text) plus the Via item they show. Subclasses implement setVia to store the item and trigger a
 * rebind.
 */
package app.databinding;

public abstract class ItemGuideViaBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView detail;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.TextView name;
    // variables
    @androidx.annotation.Nullable
    public com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel.Via via;

    public ItemGuideViaBinding(Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, @androidx.annotation.NonNull android.widget.ImageView icon
        , @androidx.annotation.NonNull android.widget.TextView name
        , @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView detail) {
        // Zero observed-field slots: the row reads plain getters and watches no observable values.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.name = name;
        this.detail = detail;
    }

    public abstract void setVia(@androidx.annotation.Nullable com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel.Via via);
}
