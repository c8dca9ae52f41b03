/*
 * Declares the AndroidInjector for PostDetailsFragment; its Builder creates one from a fragment
 * instance.
 */
package app.di;

import com.bf1.ui.postdetails.PostDetailsFragment;

import dagger.android.AndroidInjector;

public interface PostDetailsFragmentSubcomponent extends AndroidInjector<PostDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<PostDetailsFragment> {
  }
}
