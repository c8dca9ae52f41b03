/*
 * Binds the subscription_fragment layout, which shows monthly, quarterly and annual plans, each as
 * a card with a price text. bind requires fourteen children and throws at the first one that is
 * absent. The constructor keeps nine of them as fields: the three cards, their three prices, the
 * subscribe button, the fine print and the toolbar. The three period texts plus textView and
 * textView4 are required but not exposed. inflate creates the tree and delegates to bind, and
 * getRoot returns the root ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bf1.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class SubscriptionFragmentBinding {

    private final ConstraintLayout rootView;

    /**
     * Each plan's card is paired with a price TextView below it, keyed by the same plan prefix.
     */
    public final MaterialCardView annuallySubscription;

    public final TextView annuallySubscriptionPrice;

    public final MaterialCardView monthlySubscription;

    public final TextView monthlySubscriptionPrice;

    public final MaterialCardView quarterlySubscription;

    public final TextView quarterlySubscriptionPrice;

    public final MaterialButton subscribeButton;

    public final TextView subscriptionFinePrint;

    public final Toolbar toolbar;

    /**
     * Nine TextView parameters are matched by position. Each period and price pair is adjacent and
     * of the same type, so swapping them in the call from bind compiles and puts the period view
     * into a price field.
     */
    private SubscriptionFragmentBinding(ConstraintLayout rootView, MaterialCardView annuallySubscription,
            TextView annuallySubscriptionPeriod, TextView annuallySubscriptionPrice,
            MaterialCardView monthlySubscription, TextView monthlySubscriptionPeriod,
            TextView monthlySubscriptionPrice, MaterialCardView quarterlySubscription,
            TextView quarterlySubscriptionPeriod, TextView quarterlySubscriptionPrice,
            MaterialButton subscribeButton, TextView subscriptionFinePrint, TextView textView,
            TextView textView4, Toolbar toolbar) {
        this.rootView = rootView;
        this.annuallySubscription = annuallySubscription;
        this.annuallySubscriptionPrice = annuallySubscriptionPrice;
        this.monthlySubscription = monthlySubscription;
        this.monthlySubscriptionPrice = monthlySubscriptionPrice;
        this.quarterlySubscription = quarterlySubscription;
        this.quarterlySubscriptionPrice = quarterlySubscriptionPrice;
        this.subscribeButton = subscribeButton;
        this.subscriptionFinePrint = subscriptionFinePrint;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout name follows a subscription_fragment pattern rather than the fragment_ prefix
        // used by the other bindings. attach stays false so the new root is returned, and parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.subscription_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Fourteen lookups run in order, annual to quarterly, then the button, fine print, the two
        // plain text views and the toolbar. For example, if monthlySubscriptionPrice is absent, id
        // is left as that id, and the remaining eight lookups are skipped.
        missingId: {
            id = R.id.annuallySubscription;
            MaterialCardView annuallySubscription = ViewBindings.findChildViewById(rootView, id);
            if (annuallySubscription == null) {
                break missingId;
            }

            // Each period text is required even though no field keeps it; a layout without it
            // makes bind throw.
            id = R.id.annuallySubscriptionPeriod;
            TextView annuallySubscriptionPeriod = ViewBindings.findChildViewById(rootView, id);
            if (annuallySubscriptionPeriod == null) {
                break missingId;
            }

            id = R.id.annuallySubscriptionPrice;
            TextView annuallySubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
            if (annuallySubscriptionPrice == null) {
                break missingId;
            }

            id = R.id.monthlySubscription;
            MaterialCardView monthlySubscription = ViewBindings.findChildViewById(rootView, id);
            if (monthlySubscription == null) {
                break missingId;
            }

            id = R.id.monthlySubscriptionPeriod;
            TextView monthlySubscriptionPeriod = ViewBindings.findChildViewById(rootView, id);
            if (monthlySubscriptionPeriod == null) {
                break missingId;
            }

            id = R.id.monthlySubscriptionPrice;
            TextView monthlySubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
            if (monthlySubscriptionPrice == null) {
                break missingId;
            }

            id = R.id.quarterlySubscription;
            MaterialCardView quarterlySubscription = ViewBindings.findChildViewById(rootView, id);
            if (quarterlySubscription == null) {
                break missingId;
            }

            id = R.id.quarterlySubscriptionPeriod;
            TextView quarterlySubscriptionPeriod = ViewBindings.findChildViewById(rootView, id);
            if (quarterlySubscriptionPeriod == null) {
                break missingId;
            }

            id = R.id.quarterlySubscriptionPrice;
            TextView quarterlySubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
            if (quarterlySubscriptionPrice == null) {
                break missingId;
            }

            id = R.id.subscribeButton;
            // Typed as MaterialButton, so the assignment throws ClassCastException if a plain
            // Button carries this id.
            MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }

            id = R.id.subscriptionFinePrint;
            TextView subscriptionFinePrint = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionFinePrint == null) {
                break missingId;
            }

            // textView and textView4 must both exist in the layout, or bind throws naming
            // whichever comes first.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout. The arguments
            // follow the constructor's parameter order, not the field order.
            return new SubscriptionFragmentBinding((ConstraintLayout) rootView, annuallySubscription,
                    annuallySubscriptionPeriod, annuallySubscriptionPrice, monthlySubscription,
                    monthlySubscriptionPeriod, monthlySubscriptionPrice, quarterlySubscription,
                    quarterlySubscriptionPeriod, quarterlySubscriptionPrice, subscribeButton,
                    subscriptionFinePrint, textView, textView4, toolbar);
        }
        // Only reached through a break, so id always names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
