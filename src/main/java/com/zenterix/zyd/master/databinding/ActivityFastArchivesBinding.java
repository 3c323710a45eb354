/*
 * Holds typed references to the views of the activity_fast_archives layout and provides static
 * entry points that either inflate that layout or attach to a root that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_fast_archives,
 * and every bind overload ends in the base bind with the same layout id.
 * ActivityFastArchivesBindingImpl, the concrete subclass, finds the views in the tree and passes
 * them to this class's constructor, which stores each one once in a public final field. Callers
 * then read those fields directly.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

public abstract class ActivityFastArchivesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBot;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout llFilterHosp;

  @NonNull
  public final ImageView more;

  /**
   * Holds the layout root: ActivityFastArchivesBindingImpl fills it from slot 0 of its bindings
   * array rather than from an id lookup.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final RecyclerView recyclerArchives;

  @NonNull
  public final SwipeRefreshLayout swipeArchives;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvArchives;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTextHosp;

  /**
   * Parameters are in alphabetical order by field name, not in layout order, so a subclass must
   * pass each view in exactly this position; with several ImageView and TextView parameters next
   * to each other, a swap would still compile and bind the wrong view. _localFieldCount sets the
   * size of the base class's table of observed fields.
   */
  protected ActivityFastArchivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cc, ImageView imgBack, ImageView imgBot, ImageView imgCheck,
      ImageView imgView, LinearLayout llFilterHosp, ImageView more, MyConstraintLayout myCons,
      RecyclerView recyclerArchives, SwipeRefreshLayout swipeArchives, TextView text,
      TextView tvAll, TextView tvArchives, TextView tvHosp, TextView tvNext, TextView tvSelectNum,
      TextView tvTextHosp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgBack = imgBack;
    this.imgBot = imgBot;
    this.imgCheck = imgCheck;
    this.imgView = imgView;
    this.llFilterHosp = llFilterHosp;
    this.more = more;
    this.myCons = myCons;
    this.recyclerArchives = recyclerArchives;
    this.swipeArchives = swipeArchives;
    this.text = text;
    this.tvAll = tvAll;
    this.tvArchives = tvArchives;
    this.tvHosp = tvHosp;
    this.tvNext = tvNext;
    this.tvSelectNum = tvSelectNum;
    this.tvTextHosp = tvTextHosp;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the new tree is added to
   * root, and otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFastArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFastArchivesBinding>inflateInternal(inflater, R.layout.activity_fast_archives, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFastArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFastArchivesBinding>inflateInternal(inflater, R.layout.activity_fast_archives, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; the view should be the
   * root of activity_fast_archives, because the base bind selects the binding by that layout id.
   */
  public static ActivityFastArchivesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged, and the cast relies on the lookup being keyed by
   * R.layout.activity_fast_archives.
   */
  @Deprecated
  public static ActivityFastArchivesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFastArchivesBinding)bind(component, view, R.layout.activity_fast_archives);
  }
}
