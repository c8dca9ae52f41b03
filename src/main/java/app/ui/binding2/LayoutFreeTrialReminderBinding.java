/*
 * Binds a screen of three cards with price texts, a subscribe button, a continue-free-trial text
 * and privacy and terms texts to typed fields, after checking that all 24 of its views are
 * present. inflate builds the layout and calls bind. bind searches the IDs in one fixed order and
 * throws at the first absent view; otherwise it passes all 24 views to the constructor. Only 12 of
 * them, plus the root, become public fields; the rest must exist but cannot be reached through the
 * holder.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bf1.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class LayoutFreeTrialReminderBinding {
  /**
   * Top view of the layout, returned by getRoot; the cast in bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardviewMonthly;

  @NonNull
  public final MaterialCardView cardviewQuarterly;

  @NonNull
  public final MaterialCardView cardviewYearly;

  @NonNull
  public final TextView continueFreeTrial;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView quarterlyPrice;

  @NonNull
  public final TextView reminderMessage;

  @NonNull
  public final TextView reminderTitle;

  /**
   * Typed as MaterialButton, so the view with ID subscribeButton must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView yearlyPrice;

  /**
   * Takes all 24 looked-up views in bind's lookup order but keeps 12. chooseSubscription, infos,
   * line, the two LinearLayouts, the month, quarterly and year labels, popular and the three
   * period texts are dropped after the call.
   */
  private LayoutFreeTrialReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView monthlyCard, @NonNull MaterialCardView quarterlyCard,
      @NonNull MaterialCardView yearlyCard, @NonNull TextView chooseSubscription,
      @NonNull TextView continueFreeTrial, @NonNull TextView infos, @NonNull View line,
      @NonNull LinearLayout linearSubscriptions, @NonNull LinearLayout linearTerms,
      @NonNull TextView month, @NonNull TextView monthlyPrice,
      @NonNull TextView monthlySubscriptionPeriod, @NonNull TextView popular,
      @NonNull TextView privacyPolicy, @NonNull TextView quarterly,
      @NonNull TextView quarterlyPrice, @NonNull TextView quarterlySubscriptionPeriod,
      @NonNull TextView reminderMessage, @NonNull TextView reminderTitle,
      @NonNull MaterialButton subscribeButton, @NonNull TextView termsAndConditions,
      @NonNull TextView year, @NonNull TextView yearlyPrice,
      @NonNull TextView yearlySubscriptionPeriod) {
    this.rootView = rootView;
    // monthlyCard lands in cardviewMonthly, so parameter and field names differ; when editing,
    // match each view by parameter position rather than by name.
    this.cardviewMonthly = monthlyCard;
    this.cardviewQuarterly = quarterlyCard;
    this.cardviewYearly = yearlyCard;
    this.continueFreeTrial = continueFreeTrial;
    this.monthlyPrice = monthlyPrice;
    this.privacyPolicy = privacyPolicy;
    this.quarterlyPrice = quarterlyPrice;
    this.reminderMessage = reminderMessage;
    this.reminderTitle = reminderTitle;
    this.subscribeButton = subscribeButton;
    this.termsAndConditions = termsAndConditions;
    this.yearlyPrice = yearlyPrice;
  }

  /**
   * Returns the same ConstraintLayout that bind passed to the constructor.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeTrialReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root; attaching, when
    // requested, is a separate addView so bind still gets that root.
    View root = inflater.inflate(R.layout.layout_free_trial_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeTrialReminderBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share this labelled block: any failure breaks out with id set, so one error path
    // serves every view instead of 24 separate throws.
    missingId: {
      // Field names follow the IDs: cardview_monthly feeds cardviewMonthly. Renaming an ID
      // means changing this R.id reference.
      id = R.id.cardview_monthly;
      // findChildViewById searches under rootView, so a view with this ID elsewhere in the window
      // does not satisfy the check.
      MaterialCardView monthlyCard = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCard == null) {
        break missingId;
      }
      id = R.id.cardview_quarterly;
      MaterialCardView quarterlyCard = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyCard == null) {
        break missingId;
      }
      id = R.id.cardview_yearly;
      MaterialCardView yearlyCard = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCard == null) {
        break missingId;
      }
      id = R.id.choose_subscription;
      TextView chooseSubscription = ViewBindings.findChildViewById(rootView, id);
      if (chooseSubscription == null) {
        break missingId;
      }
      id = R.id.continue_free_trial;
      TextView continueFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (continueFreeTrial == null) {
        break missingId;
      }
      id = R.id.infos;
      TextView infos = ViewBindings.findChildViewById(rootView, id);
      if (infos == null) {
        break missingId;
      }
      // line is taken as a plain View, so a widget of any type with this ID passes the check.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // The LinearLayout lookups cast on assignment; a view of another class under these IDs
      // throws ClassCastException instead of reaching the missing-ID error.
      id = R.id.linear_subscriptions;
      LinearLayout linearSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (linearSubscriptions == null) {
        break missingId;
      }
      id = R.id.linear_terms;
      LinearLayout linearTerms = ViewBindings.findChildViewById(rootView, id);
      if (linearTerms == null) {
        break missingId;
      }
      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }
      id = R.id.monthly_price;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }
      id = R.id.monthly_subscription_period;
      TextView monthlySubscriptionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubscriptionPeriod == null) {
        break missingId;
      }
      id = R.id.popular;
      TextView popular = ViewBindings.findChildViewById(rootView, id);
      if (popular == null) {
        break missingId;
      }
      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }
      id = R.id.quarterly;
      TextView quarterly = ViewBindings.findChildViewById(rootView, id);
      if (quarterly == null) {
        break missingId;
      }
      id = R.id.quarterly_price;
      TextView quarterlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyPrice == null) {
        break missingId;
      }
      id = R.id.quarterly_subscription_period;
      TextView quarterlySubscriptionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (quarterlySubscriptionPeriod == null) {
        break missingId;
      }
      id = R.id.reminder_message;
      TextView reminderMessage = ViewBindings.findChildViewById(rootView, id);
      if (reminderMessage == null) {
        break missingId;
      }
      id = R.id.reminder_title;
      TextView reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }
      // This ID is camelCase, unlike its neighbours; the reference must match the layout's
      // spelling exactly or the R.id lookup will not compile.
      id = R.id.subscribeButton;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }
      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }
      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }
      id = R.id.yearly_price;
      TextView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }
      id = R.id.yearly_subscription_period;
      TextView yearlySubscriptionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (yearlySubscriptionPeriod == null) {
        break missingId;
      }
      // Argument order must match the constructor's parameter order. Most arguments are TextViews,
      // so swapping two would still compile but bind the wrong views to fields. Example:
      // exchanging monthlyPrice and quarterlyPrice here would leave the monthlyPrice field holding
      // the quarterly price view.
      return new LayoutFreeTrialReminderBinding((ConstraintLayout) rootView, monthlyCard,
                quarterlyCard, yearlyCard, chooseSubscription, continueFreeTrial, infos, line,
                linearSubscriptions, linearTerms, month, monthlyPrice, monthlySubscriptionPeriod,
                popular, privacyPolicy, quarterly, quarterlyPrice, quarterlySubscriptionPeriod,
                reminderMessage, reminderTitle, subscribeButton, termsAndConditions, year,
                yearlyPrice, yearlySubscriptionPeriod);
    }
    // If, say, the three cards are found but choose_subscription is absent, id still equals
    // R.id.choose_subscription, the message names that resource, and none of the 20 later IDs are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
