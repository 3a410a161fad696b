/*
 * Runs a paged walkthrough with one text page per entry in pageTitles, shown in a ViewPager2 over
 * the help layout. PageChangeListener reacts to each page change by moving the help swipe bar and
 * raising one control above the rest, and NextClickListener advances the pager or finishes on the
 * last page. Both listeners reach this activity's binding, titles and private highlight state
 * through its getters and static access methods. The highlighted view is the one piece of shared
 * mutable state: it remembers which view was raised so it can be lowered when another is chosen.
 * Back presses are ignored, so the button is the only way out.
 */
package com.garvebex.member.android.ui.familiarisation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garvebex.member.android.R;
import com.garvebex.member.android.databinding.AbstractHelpBinding;
import com.garvebex.member.android.binding.AppPreferences;

import dagger.android.AndroidInjection;

public final class FamiliarisationActivity extends AppCompatActivity
{
    /**
     * Holds no members and is created once in the static initializer.
     */
    public static final Companion Companion;

    /**
     * FamiliarisationActivityInjector.setPrefs writes this field; NextClickListener uses it to
     * record that the walkthrough was completed.
     */
    public AppPreferences prefs;
    /**
     * Assigned in onCreate, so getBinding returns null until then and the listeners must not run
     * earlier.
     */
    public AbstractHelpBinding binding;
    /**
     * String resource ids in page order; their count sets the adapter's item count and tells both
     * listeners which page is last.
     */
    private final Integer[] pageTitles;
    /**
     * The view currently raised to Z 10, or null before the first highlight.
     */
    private View highlightedView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate so prefs is already set when the pager and
        // listeners are created.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and returns its binding, which is cast
        // to the generated binding type.
        final ViewDataBinding setContentView = DataBindingUtil.setContentView(this, R.layout.familiarisation_activity);
        this.binding = (AbstractHelpBinding)setContentView;
        final AbstractHelpBinding binding = this.binding;
        final ViewPager2 instructionPager = binding.instructionPager;
        instructionPager.setAdapter(new IntroAdapter());
        instructionPager.registerOnPageChangeCallback(new PageChangeListener(this));
        final AbstractHelpBinding binding2 = this.binding;
        binding2.actionSwitch.setOnClickListener(new NextClickListener(this));
    }

    // Back navigation is disabled while the walkthrough is shown.
    @Override
    public void onBackPressed() {
    }

    // Lifts the help bar by a share of the screen height that depends on the step.
    private final void updateHelpBarMargin(final int n) {
        final AbstractHelpBinding binding = this.binding;
        final FrameLayout helpSwipeBar = binding.helpSwipeBar;
        final AbstractHelpBinding binding2 = this.binding;
        final FrameLayout helpSwipeBar2 = binding2.helpSwipeBar;
        final ViewGroup.LayoutParams layoutParams = helpSwipeBar2.getLayoutParams();
        ConstraintLayout.LayoutParams bottomMargin;
        // Only ConstraintLayout params carry the bottom margin changed below.
        if (!(layoutParams instanceof ConstraintLayout.LayoutParams)) {
            bottomMargin = null;
        }
        else {
            bottomMargin = (ConstraintLayout.LayoutParams)layoutParams;
        }
        final ConstraintLayout.LayoutParams params = bottomMargin;
        if (params != null) {
            double screenHeight;
            double factor;
            // Step 1 uses 0.6, step 2 uses 0.8 and any other value uses 0.3 of the screen height;
            // on a 2000 pixel tall screen step 2 gives a margin of 1600.
            if (n != 1) {
                if (n != 2) {
                    screenHeight = this.getResources().getDisplayMetrics().heightPixels;
                    factor = 0.3;
                }
                else {
                    screenHeight = this.getResources().getDisplayMetrics().heightPixels;
                    factor = 0.8;
                }
            }
            else {
                screenHeight = this.getResources().getDisplayMetrics().heightPixels;
                factor = 0.6;
            }
            // The cast truncates, so 0.3 of 1999 pixels (599.7) becomes 599.
            params.bottomMargin = (int)(screenHeight * factor);
        }
        else {
            bottomMargin = null;
        }
        // Setting the params again makes the view lay itself out with the new margin; changing the
        // field alone does not.
        helpSwipeBar.setLayoutParams(bottomMargin);
    }

    // Lowers the previously highlighted view and raises the new one above the overlay.
    private final void setHighlightedView(final View currentlyHighlightedView) {
        // The old view is lowered before the new one is raised, so passing the same view again
        // still leaves it at Z 10, and passing null just clears the highlight.
        final View highlightedView = this.highlightedView;
        if (highlightedView != null) {
            highlightedView.setZ(0.0f);
        }
        this.highlightedView = currentlyHighlightedView;
        final View highlightedView2 = this.highlightedView;
        if (highlightedView2 != null) {
            highlightedView2.setZ(10.0f);
        }
    }

    static {
        Companion = new Companion();
    }

    public FamiliarisationActivity() {
        // Index matches pager position; PageChangeListener's cases for positions 0 to 4 assume
        // this order.
        this.pageTitles = new Integer[] {
            R.string.familiarisation_welcome,
            R.string.familiarisation_swipe_to_get_help,
            R.string.familiarisation_tmj,
            R.string.familiarisation_com,
            R.string.familiarisation_safety_notice
        };
    }

    /**
     * These static methods let PageChangeListener read the highlighted view and call the two
     * private methods above.
     */
    public static final View access$getHighlightedView(final FamiliarisationActivity familiarisationActivity) {
        return familiarisationActivity.highlightedView;
    }

    public static final void access$setHelpBarPosition(final FamiliarisationActivity familiarisationActivity, final int n) {
        familiarisationActivity.updateHelpBarMargin(n);
    }

    public static final void access$highlight(final FamiliarisationActivity familiarisationActivity, final View currentlyHighlightedView) {
        familiarisationActivity.setHighlightedView(currentlyHighlightedView);
    }

    public final AbstractHelpBinding getBinding() {
        return this.binding;
    }

    public final Integer[] getPageTitles() {
        return this.pageTitles;
    }

    public final AppPreferences getPrefs() {
        return this.prefs;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Supplies one page per title, so the pager's page count always equals the length of
     * pageTitles.
     */
    private final class IntroAdapter extends RecyclerView.Adapter<PageViewHolder> {
        @Override
        public void onBindViewHolder(final PageViewHolder pageViewHolder, final int i) {
            // Position i ranges from 0 to pageTitles.length - 1, so the index stays within the
            // array.
            pageViewHolder.bindTitle(FamiliarisationActivity.this.getPageTitles()[i]);
        }

        @Override
        public int getItemCount() {
            return FamiliarisationActivity.this.getPageTitles().length;
        }

        @Override
        public PageViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
            final FamiliarisationActivity activity = FamiliarisationActivity.this;
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_familiarisation_text, viewGroup, false);
            // PageViewHolder is an inner class, so it is built against the outer activity
            // instance.
            return activity.new PageViewHolder(inflate);
        }
    }

    private final class PageViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;

        public PageViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;
        }

        public final void bindTitle(final int n) {
            final View rootView = this.rootView;
            Object text;
            // If the inflated root is not a TextView, the title is not shown and nothing fails.
            if (!(rootView instanceof TextView)) {
                text = null;
            }
            else {
                text = rootView;
            }
            final TextView textView = (TextView)text;
            if (textView != null) {
                textView.setText(FamiliarisationActivity.this.getString(n));
            }
        }
    }
}
