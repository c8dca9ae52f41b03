/*
 * Binds the fragment_public_profile layout. bind requires fourteen children, including an
 * AvatarView from an external avatar library. The constructor receives all fourteen plus the root
 * but keeps ten of them as public fields. debugOption, menu, profileImageManagement and
 * progressBar are checked for presence and not exposed. inflate creates the tree and calls bind,
 * and getRoot returns the root ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bf1.R;

import xyz.schwaab.avvylib.AvatarView;

public final class PublicProfileFragmentBinding {

    /**
     * The root ConstraintLayout is private and reached only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final TextView aboutUs;

    public final AvatarView avatarView;

    public final ImageButton defaultProfilePicture;

    public final TextView privacyPolicy;

    public final TextView shareWithFriends;

    public final TextView signIn;

    public final TextView subscriptionDetails;

    public final TextView termsAndConditions;

    public final TextView userFullName;

    public final TextView viewEditProfile;

    /**
     * Nine TextView and two ConstraintLayout parameters are matched by position. Swapping any two
     * same-type arguments at the call in bind still compiles, but moves a view into the wrong
     * field.
     */
    private PublicProfileFragmentBinding(ConstraintLayout rootView, TextView aboutUs,
            AvatarView avatarView, TextView debugOption, ImageButton defaultProfilePicture,
            LinearLayout menu, TextView privacyPolicy, ConstraintLayout profileImageManagement,
            ProgressBar progressBar, TextView shareWithFriends, TextView signIn,
            TextView subscriptionDetails, TextView termsAndConditions, TextView userFullName,
            TextView viewEditProfile) {
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.avatarView = avatarView;
        this.defaultProfilePicture = defaultProfilePicture;
        this.privacyPolicy = privacyPolicy;
        this.shareWithFriends = shareWithFriends;
        this.signIn = signIn;
        this.subscriptionDetails = subscriptionDetails;
        this.termsAndConditions = termsAndConditions;
        this.userFullName = userFullName;
        this.viewEditProfile = viewEditProfile;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublicProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned because attach is false. When attachToParent is true,
        // parent must be non-null for the following addView.
        View root = inflater.inflate(R.layout.fragment_public_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublicProfileFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Fourteen lookups run in the order below, which follows the id names alphabetically. The
        // first absent view ends the block with id naming it. For example, if debug_option is
        // missing, the exception names R.id.debug_option, and the lookups from
        // default_profile_picture onward are skipped.
        missingId: {
            id = R.id.about_us;
            TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                break missingId;
            }

            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            // This id is required: any layout resource under this name that lacks it makes bind
            // throw, even though no field keeps the view.
            id = R.id.debug_option;
            TextView debugOption = ViewBindings.findChildViewById(rootView, id);
            if (debugOption == null) {
                break missingId;
            }

            id = R.id.default_profile_picture;
            ImageButton defaultProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (defaultProfilePicture == null) {
                break missingId;
            }

            id = R.id.menu;
            LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.profile_image_management;
            // The generic lookup is cast to ConstraintLayout at this assignment, so a different
            // view type with this id throws ClassCastException.
            ConstraintLayout profileImageManagement = ViewBindings.findChildViewById(rootView, id);
            if (profileImageManagement == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The camel-case id progressBar differs from the snake_case ids around it. Renaming it
            // in the layout requires changing R.id.progressBar here.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.share_with_friends;
            TextView shareWithFriends = ViewBindings.findChildViewById(rootView, id);
            if (shareWithFriends == null) {
                break missingId;
            }

            id = R.id.sign_in;
            TextView signIn = ViewBindings.findChildViewById(rootView, id);
            if (signIn == null) {
                break missingId;
            }

            id = R.id.subscription_details;
            TextView subscriptionDetails = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDetails == null) {
                break missingId;
            }

            id = R.id.terms_and_conditions;
            TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditions == null) {
                break missingId;
            }

            id = R.id.user_full_name;
            TextView userFullName = ViewBindings.findChildViewById(rootView, id);
            if (userFullName == null) {
                break missingId;
            }

            id = R.id.view_edit_profile;
            TextView viewEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (viewEditProfile == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new PublicProfileFragmentBinding((ConstraintLayout) rootView, aboutUs, avatarView,
                    debugOption, defaultProfilePicture, menu, privacyPolicy,
                    profileImageManagement, progressBar, shareWithFriends, signIn,
                    subscriptionDetails, termsAndConditions, userFullName, viewEditProfile);
        }
        // Converts the id of the failing step into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
