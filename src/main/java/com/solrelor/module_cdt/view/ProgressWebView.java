/*
 * Adds a horizontal loading bar as a child of the WebView, built in both constructors so it exists
 * before any method runs. Callers pass load progress to showProgress, which also shows the bar,
 * and call dissmissProgressBar to remove it.
 */
package com.solrelor.module_cdt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.solrelor.module_cdt.R;

/**
 * A WebView with a thin loading bar along its top edge.
 */
public class ProgressWebView extends WebView {

    private ProgressBar progressBar;

    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The horizontal style makes a determinate bar, with setProgress values from 0 to 100 by
        // default.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(context.getDrawable(R.drawable.web_progress_bar_states));
        // 3 dp in pixels, truncated: for example, density 2.75 gives 8.25, which becomes 8.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // WebView's inherited absolute LayoutParams take x and y after width and height, so 0, 0
        // pins the bar to the top-left corner.
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
    }

    public void showProgress(int progress) {
        progressBar.setVisibility(VISIBLE);
        progressBar.setProgress(progress);
    }

    public void dissmissProgressBar() {
        progressBar.setVisibility(GONE);
    }
}
