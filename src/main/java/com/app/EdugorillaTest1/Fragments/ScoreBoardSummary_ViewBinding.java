/*
 * Connects the views of a score summary layout to the fields of a ScoreBoardSummary. The
 * constructor looks up each required view by id inside the given source view, casts it to the
 * field's type and stores it straight into the target's field. unbind() later sets those same
 * fields back to null and drops the target. Build one instance per inflated view before any bound
 * field is read, and call unbind() at most once, since a second call throws IllegalStateException.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.Helpers.AnimationUtill;
import com.app.EdugorillaTest1.R;
import butterknife.internal.Utils;

public class ScoreBoardSummary_ViewBinding implements Unbinder {
    /**
     * Holds the bound object until unbind(); a null value here marks the bindings as already
     * cleared.
     */
    private ScoreBoardSummary target;

    /**
     * Every lookup is required: Butter Knife's findRequiredView throws IllegalStateException when
     * the id is absent from source, and castView throws the same when the view's class does not
     * match. A layout missing any of these ids therefore fails here rather than later with a null
     * field.
     */
    public ScoreBoardSummary_ViewBinding(ScoreBoardSummary target, View source) {
        this.target = target;

        // The quoted field description is used only in the exception message when the lookup or
        // the cast fails.
        target.tv_score = Utils.castView(Utils.findRequiredView(source, R.id.tv_score, "field 'tv_score'"), R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_accuracy = Utils.castView(Utils.findRequiredView(source, R.id.tv_accuracy, "field 'tv_accuracy'"), R.id.tv_accuracy, "field 'tv_accuracy'", TextView.class);
        target.tv_air = Utils.castView(Utils.findRequiredView(source, R.id.tv_air, "field 'tv_air'"), R.id.tv_air, "field 'tv_air'", TextView.class);
        target.tv_percent = Utils.castView(Utils.findRequiredView(source, R.id.tv_percent, "field 'tv_percent'"), R.id.tv_percent, "field 'tv_percent'", TextView.class);
        target.tv_percentile = Utils.castView(Utils.findRequiredView(source, R.id.tv_percentile, "field 'tv_percentile'"), R.id.tv_percentile, "field 'tv_percentile'", TextView.class);
        target.tv_attempted = Utils.castView(Utils.findRequiredView(source, R.id.tv_attempted, "field 'tv_attempted'"), R.id.tv_attempted, "field 'tv_attempted'", TextView.class);
        target.tv_correct = Utils.castView(Utils.findRequiredView(source, R.id.tv_correct, "field 'tv_correct'"), R.id.tv_correct, "field 'tv_correct'", TextView.class);
        target.tv_incorrect = Utils.castView(Utils.findRequiredView(source, R.id.tv_incorrect, "field 'tv_incorrect'"), R.id.tv_incorrect, "field 'tv_incorrect'", TextView.class);
        // The id is btn_view_results while the field is view_results; the description names the
        // field, so an error message points at the Java field rather than the layout id.
        target.view_results = Utils.castView(Utils.findRequiredView(source, R.id.btn_view_results, "field 'view_results'"), R.id.btn_view_results, "field 'view_results'", Button.class);
        target.tv_time_per_question = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_per_question, "field 'tv_time_per_question'"), R.id.tv_time_per_question, "field 'tv_time_per_question'", TextView.class);
        // Bound as a ConstraintLayout container, not as text, so the layout element with this id
        // must be a ConstraintLayout or a subclass of it.
        target.score = Utils.castView(Utils.findRequiredView(source, R.id.score, "field 'score'"), R.id.score, "field 'score'", ConstraintLayout.class);
        // Cast to CardView whatever the id's prefix; the element in the layout must be a CardView
        // for the cast to succeed.
        target.rl_animation_parent = Utils.castView(Utils.findRequiredView(source, R.id.rl_animation_parent, "field 'rl_animation_parent'"), R.id.rl_animation_parent, "field 'rl_animation_parent'", CardView.class);
        target.btn_reattempt = Utils.castView(Utils.findRequiredView(source, R.id.btn_reattempt, "field 'btn_reattempt'"), R.id.btn_reattempt, "field 'btn_reattempt'", Button.class);
        // These five views are cast to the app's AnimationUtill class, so the layout must declare
        // those elements with that custom view class.
        target.ani_1 = Utils.castView(Utils.findRequiredView(source, R.id.ani_1, "field 'ani_1'"), R.id.ani_1, "field 'ani_1'", AnimationUtill.class);
        target.ani_2 = Utils.castView(Utils.findRequiredView(source, R.id.ani_2, "field 'ani_2'"), R.id.ani_2, "field 'ani_2'", AnimationUtill.class);
        target.ani_3 = Utils.castView(Utils.findRequiredView(source, R.id.ani_3, "field 'ani_3'"), R.id.ani_3, "field 'ani_3'", AnimationUtill.class);
        target.ani_4 = Utils.castView(Utils.findRequiredView(source, R.id.ani_4, "field 'ani_4'"), R.id.ani_4, "field 'ani_4'", AnimationUtill.class);
        target.ani_5 = Utils.castView(Utils.findRequiredView(source, R.id.ani_5, "field 'ani_5'"), R.id.ani_5, "field 'ani_5'", AnimationUtill.class);
        // Both WebViews are required; a layout variant without either id fails in this
        // constructor.
        target.webViewForBarChart = Utils.castView(Utils.findRequiredView(source, R.id.webViewForBarChart, "field 'webViewForBarChart'"), R.id.webViewForBarChart, "field 'webViewForBarChart'", WebView.class);
        target.webview = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'", WebView.class);
        target.tv_strong_section = Utils.castView(Utils.findRequiredView(source, R.id.tv_strong_section, "field 'tv_strong_section'"), R.id.tv_strong_section, "field 'tv_strong_section'", TextView.class);
        target.tv_weak_section = Utils.castView(Utils.findRequiredView(source, R.id.tv_weak_section, "field 'tv_weak_section'"), R.id.tv_weak_section, "field 'tv_weak_section'", TextView.class);
        target.tv_fast_section = Utils.castView(Utils.findRequiredView(source, R.id.tv_fast_section, "field 'tv_fast_section'"), R.id.tv_fast_section, "field 'tv_fast_section'", TextView.class);
        target.tv_slow_section = Utils.castView(Utils.findRequiredView(source, R.id.tv_slow_section, "field 'tv_slow_section'"), R.id.tv_slow_section, "field 'tv_slow_section'", TextView.class);
        target.tv_section_distribution_details = Utils.castView(Utils.findRequiredView(source, R.id.tv_section_distribution_details, "field 'tv_section_distribution_details'"), R.id.tv_section_distribution_details, "field 'tv_section_distribution_details'", TextView.class);
        target.tv_efficiency_details = Utils.castView(Utils.findRequiredView(source, R.id.tv_efficiency_details, "field 'tv_efficiency_details'"), R.id.tv_efficiency_details, "field 'tv_efficiency_details'", TextView.class);
        // Containers are bound as their concrete layout types, so each LinearLayout, RecyclerView
        // and RelativeLayout cast below needs the layout element to be that class.
        target.ll_performance = Utils.castView(Utils.findRequiredView(source, R.id.ll_performance, "field 'll_performance'"), R.id.ll_performance, "field 'll_performance'", LinearLayout.class);
        target.recyclerViewForSectionItem = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewForSectionItem, "field 'recyclerViewForSectionItem'"), R.id.recyclerViewForSectionItem, "field 'recyclerViewForSectionItem'", RecyclerView.class);
        target.rl_strong_section = Utils.castView(Utils.findRequiredView(source, R.id.rl_strong_section, "field 'rl_strong_section'"), R.id.rl_strong_section, "field 'rl_strong_section'", RelativeLayout.class);
        target.rl_weakest_section = Utils.castView(Utils.findRequiredView(source, R.id.rl_weakest_section, "field 'rl_weakest_section'"), R.id.rl_weakest_section, "field 'rl_weakest_section'", RelativeLayout.class);
        target.rl_fastest_section = Utils.castView(Utils.findRequiredView(source, R.id.rl_fastest_section, "field 'rl_fastest_section'"), R.id.rl_fastest_section, "field 'rl_fastest_section'", RelativeLayout.class);
        target.rl_slowest_section = Utils.castView(Utils.findRequiredView(source, R.id.rl_slowest_section, "field 'rl_slowest_section'"), R.id.rl_slowest_section, "field 'rl_slowest_section'", RelativeLayout.class);
        target.tv_part_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_part_name, "field 'tv_part_name'"), R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    }

    /**
     * Must run on the same instance that did the binding; it only touches the fields set in the
     * constructor.
     */
    @Override
    public void unbind() {
        // Copied to a local first so the field can be cleared before the views are released.
        ScoreBoardSummary target = this.target;
        // A second unbind() lands here because the first one set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is nulled here, so the target stops referencing
        // views of a layout it no longer shows. A field added to the constructor must also be
        // cleared in this list.
        target.tv_score = null;
        target.tv_accuracy = null;
        target.tv_air = null;
        target.tv_percent = null;
        target.tv_percentile = null;
        target.tv_attempted = null;
        target.tv_correct = null;
        target.tv_incorrect = null;
        target.view_results = null;
        target.tv_time_per_question = null;
        target.score = null;
        target.rl_animation_parent = null;
        target.btn_reattempt = null;
        target.ani_1 = null;
        target.ani_2 = null;
        target.ani_3 = null;
        target.ani_4 = null;
        target.ani_5 = null;
        target.webViewForBarChart = null;
        target.webview = null;
        target.tv_strong_section = null;
        target.tv_weak_section = null;
        target.tv_fast_section = null;
        target.tv_slow_section = null;
        target.tv_section_distribution_details = null;
        target.tv_efficiency_details = null;
        target.ll_performance = null;
        target.recyclerViewForSectionItem = null;
        target.rl_strong_section = null;
        target.rl_weakest_section = null;
        target.rl_fastest_section = null;
        target.rl_slowest_section = null;
        target.tv_part_name = null;
    }
}
