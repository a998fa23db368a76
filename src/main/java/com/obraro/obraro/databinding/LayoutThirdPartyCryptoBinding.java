/*
 * Wraps the third-party crypto layout, exposing each of its nine bound children as a final field:
 * text labels, images and a card container under a ConstraintLayout root. Callers get an instance
 * from inflate or bind. inflate first inflates without attaching, optionally adds the root to the
 * parent, then hands the root to bind. bind searches the children in a fixed order and either
 * builds the instance with all of them or throws NullPointerException naming the first missing id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class LayoutThirdPartyCryptoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which declares the ConstraintLayout type rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView saveQrImageHint;

  @NonNull
  public final AppCompatTextView thirdPartyCryptoAddr;

  @NonNull
  public final AppCompatTextView thirdPartyCryptoAddrCopy;

  @NonNull
  public final AppCompatTextView thirdPartyCryptoAddrLabel;

  @NonNull
  public final AppCompatImageView thirdPartyCryptoIcon;

  @NonNull
  public final CardView thirdPartyCryptoInfoContainer;

  @NonNull
  public final AppCompatTextView thirdPartyCryptoName;

  @NonNull
  public final AppCompatImageView thirdPartyCryptoQrImage;

  @NonNull
  public final AppCompatTextView thirdPartyCryptoRate;

  /**
   * Private so every instance comes from bind, which has already checked each view for null.
   */
  private LayoutThirdPartyCryptoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView saveQrImageHint, @NonNull AppCompatTextView thirdPartyCryptoAddr,
      @NonNull AppCompatTextView thirdPartyCryptoAddrCopy,
      @NonNull AppCompatTextView thirdPartyCryptoAddrLabel,
      @NonNull AppCompatImageView thirdPartyCryptoIcon,
      @NonNull CardView thirdPartyCryptoInfoContainer,
      @NonNull AppCompatTextView thirdPartyCryptoName,
      @NonNull AppCompatImageView thirdPartyCryptoQrImage,
      @NonNull AppCompatTextView thirdPartyCryptoRate) {
    this.rootView = rootView;
    this.saveQrImageHint = saveQrImageHint;
    this.thirdPartyCryptoAddr = thirdPartyCryptoAddr;
    this.thirdPartyCryptoAddrCopy = thirdPartyCryptoAddrCopy;
    this.thirdPartyCryptoAddrLabel = thirdPartyCryptoAddrLabel;
    this.thirdPartyCryptoIcon = thirdPartyCryptoIcon;
    this.thirdPartyCryptoInfoContainer = thirdPartyCryptoInfoContainer;
    this.thirdPartyCryptoName = thirdPartyCryptoName;
    this.thirdPartyCryptoQrImage = thirdPartyCryptoQrImage;
    this.thirdPartyCryptoRate = thirdPartyCryptoRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdPartyCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdPartyCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every call; a non-null parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_third_party_crypto, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdPartyCryptoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below. The return inside runs only
    // when all nine views are found.
    missingId: {
      // id is set before every lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.saveQrImageHint;
      AppCompatTextView saveQrImageHint = ViewBindings.findChildViewById(rootView, id);
      if (saveQrImageHint == null) {
        break missingId;
      }

      id = R.id.thirdPartyCryptoAddr;
      AppCompatTextView thirdPartyCryptoAddr = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCryptoAddr == null) {
        break missingId;
      }

      id = R.id.thirdPartyCryptoAddrCopy;
      AppCompatTextView thirdPartyCryptoAddrCopy = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCryptoAddrCopy == null) {
        break missingId;
      }

      id = R.id.thirdPartyCryptoAddrLabel;
      AppCompatTextView thirdPartyCryptoAddrLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCryptoAddrLabel == null) {
        break missingId;
      }

      id = R.id.thirdPartyCryptoIcon;
      AppCompatImageView thirdPartyCryptoIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCryptoIcon == null) {
        break missingId;
      }

      // Looked up under the root like the text and image views. ViewBindings.findChildViewById
      // searches within the root's children and their descendants, so the card need not be a
      // direct child.
      id = R.id.thirdPartyCryptoInfoContainer;
      CardView thirdPartyCryptoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCryptoInfoContainer == null) {
        break missingId;
      }

      id = R.id.thirdPartyCryptoName;
      AppCompatTextView thirdPartyCryptoName = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCryptoName == null) {
        break missingId;
      }

      id = R.id.thirdPartyCryptoQrImage;
      AppCompatImageView thirdPartyCryptoQrImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCryptoQrImage == null) {
        break missingId;
      }

      id = R.id.thirdPartyCryptoRate;
      AppCompatTextView thirdPartyCryptoRate = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCryptoRate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even after every child was found.
      return new LayoutThirdPartyCryptoBinding((ConstraintLayout) rootView, saveQrImageHint,
          thirdPartyCryptoAddr, thirdPartyCryptoAddrCopy, thirdPartyCryptoAddrLabel,
          thirdPartyCryptoIcon, thirdPartyCryptoInfoContainer, thirdPartyCryptoName,
          thirdPartyCryptoQrImage, thirdPartyCryptoRate);
    }
    // For example, if thirdPartyCryptoQrImage is absent, the seven lookups before it succeed and
    // thirdPartyCryptoRate is never searched. The message then ends with the resource name of
    // R.id.thirdPartyCryptoQrImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
