/*
 * Visibility calls for the loading and content views, implemented by TMJActivity.
 */
package com.garvebex.member.android.ui.tmj;

public interface TMJView {
    void hideLoading();

    void showContent();

    void showLoading();
}
