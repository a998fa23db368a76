/*
 * Binds the views of the fragment_check_domain_dialog layout to typed fields, so callers get
 * btnCheck and rvDomain without looking them up. Callers either use an inflate overload, which
 * ends in bind, or pass a root they already inflated to bind; either way they get an instance with
 * every field set, or an exception.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obraro.obraro.R;

public final class FragmentCheckDomainDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final RecyclerView rvDomain;

  private FragmentCheckDomainDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCheck, @NonNull RecyclerView rvDomain) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.rvDomain = rvDomain;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckDomainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckDomainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is detached here; it is attached below
    // only on request, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_check_domain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckDomainDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the view that was missing, and the message below names it.
    missingId: {
      id = R.id.btnCheck;
      MaterialButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.rvDomain;
      RecyclerView rvDomain = ViewBindings.findChildViewById(rootView, id);
      if (rvDomain == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a MaterialCardView; any other root
      // type throws ClassCastException.
      return new FragmentCheckDomainDialogBinding((MaterialCardView) rootView, btnCheck, rvDomain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
