// Stand-in for dagger.android.support.HasSupportFragmentInjector of dagger-android-support 2.23.2, whose served
// build takes android.support Fragments: this one injects androidx Fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
