/*
 * Holds direct, typed references to fifteen views of the activity_specialist_doctor_list layout
 * and offers static ways to create or attach that holder. Callers get an instance in one of two
 * ways: they inflate the layout through one of the inflate overloads, or they wrap an already
 * inflated view with bind. Every overload funnels into ViewDataBinding with the same layout
 * resource, so the concrete subclass does the view lookup. Every field is final and set once in
 * the constructor, so the references stay fixed for the life of the binding.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;

public abstract class ActivitySpecialistDoctorListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccBg;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final RecyclerView recyclerSelectDoc;

  @NonNull
  public final SwipeRefreshLayout swipeSelectDoc;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvArchives;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvJG;

  @NonNull
  public final TextView tvKS;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZC;

  /**
   * The view arguments must arrive in this parameter order, because subclasses pass each one from
   * their own lookup table. A swapped pair of same-typed views, for example two TextViews, would
   * still compile but would point a field at the wrong widget. _localFieldCount is handed straight
   * to ViewDataBinding.
   */
  protected ActivitySpecialistDoctorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccBg, AppCompatEditText etSearch, ImageView imgBack,
      ImageView imgBg, ImageView imgMessage, ImageView imgPoint, RecyclerView recyclerSelectDoc,
      SwipeRefreshLayout swipeSelectDoc, TextView text, TextView tvArchives, TextView tvHosp,
      TextView tvJG, TextView tvKS, TextView tvTitle, TextView tvZC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccBg = ccBg;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgMessage = imgMessage;
    this.imgPoint = imgPoint;
    this.recyclerSelectDoc = recyclerSelectDoc;
    this.swipeSelectDoc = swipeSelectDoc;
    this.text = text;
    this.tvArchives = tvArchives;
    this.tvHosp = tvHosp;
    this.tvJG = tvJG;
    this.tvKS = tvKS;
    this.tvTitle = tvTitle;
    this.tvZC = tvZC;
  }

  @NonNull
  public static ActivitySpecialistDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the process-wide default, which is null
    // unless one was set, and then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialistDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivitySpecialistDoctorListBinding>inflateInternal(inflater, R.layout.activity_specialist_doctor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialistDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent. The two-argument overload inflates with
    // a null root and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialistDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialistDoctorListBinding>inflateInternal(inflater, R.layout.activity_specialist_doctor_list, null, false, component);
  }

  public static ActivitySpecialistDoctorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialistDoctorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_specialist_doctor_list layout; the
    // layout id is passed so that the binding for that layout is built.
    return (ActivitySpecialistDoctorListBinding)bind(component, view, R.layout.activity_specialist_doctor_list);
  }
}
