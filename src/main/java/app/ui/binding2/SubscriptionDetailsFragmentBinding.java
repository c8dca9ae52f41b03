/*
 * Binds the subscription details layout: bind looks up thirteen views by id under a
 * ConstraintLayout root and keeps five of them as fields: the cancel text, the period, renew date
 * and title texts, and the toolbar. inflate creates the tree from subscription_details_fragment
 * without attaching it, adds it to the parent when attachToParent is true, and then calls bind.
 * Lookups run in a fixed order and stop at the first absent id, throwing a NullPointerException
 * that names it, so a binding is returned only when all thirteen views exist.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.bf1.R;

public final class SubscriptionDetailsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelSubscription;

  @NonNull
  public final TextView subscriptionPeriod;

  @NonNull
  public final TextView subscriptionRenewDate;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives all thirteen verified views plus the root but stores only five of them; the images,
   * spacer, plan period text, nested layouts and numbered text views stay local.
   */
  private SubscriptionDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelSubscription, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull TextView planPeriod, @NonNull View space,
      @NonNull TextView subscriptionPeriod,
      @NonNull ConstraintLayout subscriptionPeriodView, @NonNull TextView subscriptionRenewDate,
      @NonNull TextView subscriptionTitle,
      @NonNull ConstraintLayout subscriptionTitleAndRenewalView, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelSubscription = cancelSubscription;
    this.subscriptionPeriod = subscriptionPeriod;
    this.subscriptionRenewDate = subscriptionRenewDate;
    this.subscriptionTitle = subscriptionTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is done separately and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.subscription_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: if planPeriod is absent, cancelSubscription and both
    // images succeed and the message names planPeriod.
    missingId: {
      id = R.id.cancelSubscription;
      TextView cancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscription == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.planPeriod;
      TextView planPeriod = ViewBindings.findChildViewById(rootView, id);
      if (planPeriod == null) {
        break missingId;
      }

      // space is typed as plain View, so any view class under that id passes this check.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subscriptionPeriod;
      TextView subscriptionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPeriod == null) {
        break missingId;
      }

      // subscriptionPeriodView must be a ConstraintLayout; a different class under this id fails
      // with ClassCastException rather than the missing-id exception.
      id = R.id.subscriptionPeriodView;
      ConstraintLayout subscriptionPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPeriodView == null) {
        break missingId;
      }

      id = R.id.subscriptionRenewDate;
      TextView subscriptionRenewDate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRenewDate == null) {
        break missingId;
      }

      id = R.id.subscriptionTitle;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      // Like subscriptionPeriodView, this nested ConstraintLayout is required for bind to succeed
      // but is not kept as a field.
      id = R.id.subscriptionTitleAndRenewalView;
      ConstraintLayout subscriptionTitleAndRenewalView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitleAndRenewalView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // toolbar is looked up last, so a layout missing it and any earlier id reports the earlier
      // one.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new SubscriptionDetailsFragmentBinding((ConstraintLayout) rootView, cancelSubscription,
          imageView2, imageView3, planPeriod, space, subscriptionPeriod, subscriptionPeriodView,
          subscriptionRenewDate, subscriptionTitle, subscriptionTitleAndRenewalView, textView5,
          textView6, toolbar);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
