package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Small working replacement for MathView (io.github.kexanie.library, not served by the registry):
 * a WebView that shows the given text, which may hold HTML, as a page.
 */
public class MathView extends WebView {

    public MathView(Context context) {
        this(context, null);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public void setText(String text) {
        // TeX is not typeset here, where the library's MathView renders it with KaTeX or MathJax.
        loadDataWithBaseURL(null, "<html><body>" + text + "</body></html>", "text/html", "utf-8", null);
    }
}
