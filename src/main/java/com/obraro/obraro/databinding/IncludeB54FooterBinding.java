/*
 * Holds typed references to the views of the include_b54_footer layout and provides the static
 * factories that create or look up that holder. The inflate overloads resolve a binding component,
 * defaulting to DataBindingUtil's default component, and pass it with the fixed layout id to
 * ViewDataBinding.inflateInternal. bind attaches to an already inflated view through the same
 * layout id. The class is abstract and declares no bindable variables, so callers get a ready
 * binding only through these factories and then read the public view fields directly.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraro.obraro.R;

public abstract class IncludeB54FooterBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvAffiliate;

  @NonNull
  public final AppCompatTextView tvAffiliateLabel;

  @NonNull
  public final AppCompatTextView tvBenefits;

  @NonNull
  public final AppCompatTextView tvCommissionRate;

  @NonNull
  public final AppCompatTextView tvFaq;

  @NonNull
  public final AppCompatTextView tvJoinAffiliateNow;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvTnc;

  /**
   * Receives views that the concrete subclass has already found; each field is assigned once here
   * and, being final, never changes for the life of the binding.
   */
  protected IncludeB54FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View divider1, View divider2, View divider3, View divider4, View divider5,
      ConstraintLayout rootContainer, AppCompatTextView tvAboutUs, AppCompatTextView tvAffiliate,
      AppCompatTextView tvAffiliateLabel, AppCompatTextView tvBenefits,
      AppCompatTextView tvCommissionRate, AppCompatTextView tvFaq,
      AppCompatTextView tvJoinAffiliateNow, AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvSupport, AppCompatTextView tvTnc) {
    // _localFieldCount sizes the base class's tracking of observed fields; the concrete subclass
    // passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.rootContainer = rootContainer;
    this.tvAboutUs = tvAboutUs;
    this.tvAffiliate = tvAffiliate;
    this.tvAffiliateLabel = tvAffiliateLabel;
    this.tvBenefits = tvBenefits;
    this.tvCommissionRate = tvCommissionRate;
    this.tvFaq = tvFaq;
    this.tvJoinAffiliateNow = tvJoinAffiliateNow;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSupport = tvSupport;
    this.tvTnc = tvTnc;
  }

  @NonNull
  public static IncludeB54FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null, as
    // with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeB54FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_b54_footer through DataBindingUtil with the given
    // component and returns the binding created for it, typed as this class.
    return ViewDataBinding.<IncludeB54FooterBinding>inflateInternal(inflater, R.layout.include_b54_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeB54FooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeB54FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeB54FooterBinding>inflateInternal(inflater, R.layout.include_b54_footer, null, false, component);
  }

  /**
   * The view passed in must have been inflated from include_b54_footer, because the lookup is
   * keyed by that layout id.
   */
  public static IncludeB54FooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeB54FooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for R.layout.include_b54_footer is the Impl
    // subclass of this class.
    return (IncludeB54FooterBinding)bind(component, view, R.layout.include_b54_footer);
  }
}
