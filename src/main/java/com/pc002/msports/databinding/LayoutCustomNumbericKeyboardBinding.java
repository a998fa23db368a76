/*
 * View-binding holder for a custom numeric keypad layout: two frame containers, two linear
 * layouts, a close icon and seventeen text keys. bind searches under a given root for all
 * twenty-two views by ID and stores them in final fields. inflate inflates the layout into a
 * parent and then binds that parent, so getRoot returns the caller's parent. If any view is
 * absent, bind throws NullPointerException naming the first missing ID.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public final class LayoutCustomNumbericKeyboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flDelete;

  /**
   * Bound from the resource ID football_relView; the field name drops the underscore.
   */
  @NonNull
  public final LinearLayout footballRelView;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Typed as AppCompatImageView, not a text view, despite the tv prefix; code that treats it as
   * text will not compile.
   */
  @NonNull
  public final AppCompatImageView tvClose;

  @NonNull
  public final MaterialTextView tvDot;

  @NonNull
  public final MaterialTextView tvDoubleZero;

  @NonNull
  public final MaterialTextView tvEight;

  @NonNull
  public final MaterialTextView tvFive;

  @NonNull
  public final MaterialTextView tvFour;

  @NonNull
  public final MaterialTextView tvMax;

  @NonNull
  public final MaterialTextView tvNine;

  @NonNull
  public final MaterialTextView tvOne;

  @NonNull
  public final MaterialTextView tvPlus100;

  @NonNull
  public final MaterialTextView tvPlus1000;

  @NonNull
  public final MaterialTextView tvPlus2000;

  @NonNull
  public final MaterialTextView tvPlus500;

  @NonNull
  public final MaterialTextView tvSeven;

  @NonNull
  public final MaterialTextView tvSix;

  /**
   * Bound from the ID tvThen; the name is used as it stands.
   */
  @NonNull
  public final MaterialTextView tvThen;

  @NonNull
  public final MaterialTextView tvThree;

  @NonNull
  public final MaterialTextView tvTwo;

  /**
   * Private, so instances come only from bind, after each of the twenty-two lookups has returned
   * non-null.
   */
  private LayoutCustomNumbericKeyboardBinding(@NonNull View rootView,
      @NonNull FrameLayout flClose, @NonNull FrameLayout flDelete,
      @NonNull LinearLayout footballRelView, @NonNull LinearLayout linearLayout4,
      @NonNull AppCompatImageView tvClose, @NonNull MaterialTextView tvDot,
      @NonNull MaterialTextView tvDoubleZero, @NonNull MaterialTextView tvEight,
      @NonNull MaterialTextView tvFive, @NonNull MaterialTextView tvFour,
      @NonNull MaterialTextView tvMax, @NonNull MaterialTextView tvNine,
      @NonNull MaterialTextView tvOne, @NonNull MaterialTextView tvPlus100,
      @NonNull MaterialTextView tvPlus1000, @NonNull MaterialTextView tvPlus2000,
      @NonNull MaterialTextView tvPlus500, @NonNull MaterialTextView tvSeven,
      @NonNull MaterialTextView tvSix, @NonNull MaterialTextView tvThen,
      @NonNull MaterialTextView tvThree, @NonNull MaterialTextView tvTwo) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flDelete = flDelete;
    this.footballRelView = footballRelView;
    this.linearLayout4 = linearLayout4;
    this.tvClose = tvClose;
    this.tvDot = tvDot;
    this.tvDoubleZero = tvDoubleZero;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvMax = tvMax;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvPlus100 = tvPlus100;
    this.tvPlus1000 = tvPlus1000;
    this.tvPlus2000 = tvPlus2000;
    this.tvPlus500 = tvPlus500;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThen = tvThen;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNumbericKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of deeper in inflation or the
    // lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to a non-null parent, which
    // is why bind(parent) can find them.
    inflater.inflate(R.layout.layout_custom_numberic_keyboard, parent);
    return bind(parent);
  }

  /**
   * Lookups run in the order shown and stop at the first null, so only one missing ID is ever
   * reported; if tvDot and tvTwo are both absent, the message names tvDot.
   */
  @NonNull
  public static LayoutCustomNumbericKeyboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      // The resource ID keeps its underscore even though the field does not.
      id = R.id.football_relView;
      LinearLayout footballRelView = ViewBindings.findChildViewById(rootView, id);
      if (footballRelView == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvClose;
      // findChildViewById is generic, so the assignment casts to AppCompatImageView; a view of an
      // unrelated class under this ID would raise ClassCastException here rather than the
      // missing-view error.
      AppCompatImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDot;
      MaterialTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvDoubleZero;
      MaterialTextView tvDoubleZero = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleZero == null) {
        break missingId;
      }

      id = R.id.tvEight;
      MaterialTextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tvFive;
      MaterialTextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvFour;
      MaterialTextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvMax;
      MaterialTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvNine;
      MaterialTextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tvOne;
      MaterialTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // The plus keys are checked in name order (100, 1000, 2000, 500), not numeric order, which
      // affects which ID is reported when several are absent.
      id = R.id.tvPlus100;
      MaterialTextView tvPlus100 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus100 == null) {
        break missingId;
      }

      id = R.id.tvPlus1000;
      MaterialTextView tvPlus1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus1000 == null) {
        break missingId;
      }

      id = R.id.tvPlus2000;
      MaterialTextView tvPlus2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus2000 == null) {
        break missingId;
      }

      id = R.id.tvPlus500;
      MaterialTextView tvPlus500 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus500 == null) {
        break missingId;
      }

      id = R.id.tvSeven;
      MaterialTextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tvSix;
      MaterialTextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvThen;
      MaterialTextView tvThen = ViewBindings.findChildViewById(rootView, id);
      if (tvThen == null) {
        break missingId;
      }

      id = R.id.tvThree;
      MaterialTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      MaterialTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and each was checked non-null above.
      return new LayoutCustomNumbericKeyboardBinding(rootView, flClose, flDelete, footballRelView,
          linearLayout4, tvClose, tvDot, tvDoubleZero, tvEight, tvFive, tvFour, tvMax, tvNine, tvOne,
          tvPlus100, tvPlus1000, tvPlus2000, tvPlus500, tvSeven, tvSix, tvThen, tvThree, tvTwo);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
