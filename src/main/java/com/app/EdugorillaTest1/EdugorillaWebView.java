/*
 * Sets up every instance of this WebView subclass the same way when it is built, whether it is
 * made in code or inflated from a layout.
 */
package com.app.EdugorillaTest1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for question, passage and explanation HTML: scripts on (the question HTML renders its
 * formulas with JavaScript), UTF-8 text, a transparent background so it sits on the card, and no
 * long-press text selection, so question text cannot be copied.
 */
public class EdugorillaWebView extends WebView {

    /**
     * Each constructor ends in setUp, so the settings hold however the view is made; layout
     * inflation uses the two- and three-argument forms.
     */
    public EdugorillaWebView(Context context) {
        super(context);
        setUp();
    }

    public EdugorillaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public EdugorillaWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUp() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDefaultTextEncodingName("utf-8");
        setBackgroundColor(Color.TRANSPARENT);
        setLongClickable(false);
        // Returning true marks each long press as consumed, so the WebView's own long-press
        // handling never starts.
        setOnLongClickListener(v -> true);
    }
}
