/*
 * Declares the abstract binding for a checkable row in the route delete list. The check box is
 * passed in, and nullable fields for title, subtitle, summary, hint, note and the checked, enabled
 * and visible flags are filled by abstract setters that the concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MyRouteDeleteListItemBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBox;

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public String mHint;

  public abstract void setTitle(@Nullable String title);

  public abstract void setSummary(@Nullable String summary);

  @Nullable
  public String mSubtitle;

  @Nullable
  public String mSummary;

  public abstract void setHint(@Nullable String hint);

  public abstract void setNote(@Nullable String note);

  @Nullable
  public String mNote;

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String mTitle;
  @Nullable
  public Boolean mChecked;

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean mEnabled;
  @Nullable
  public Boolean mVisible;


    public MyRouteDeleteListItemBinding(@NonNull final Object bindingComponent, @NonNull final View root, final CheckBox checkBox) {
        // No observable slots are reserved, so no field changes are watched.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
    }

}
