package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.IOException;

import pdfregion.PdfRegionDecoderFactory;
import ti.a_2;

/**
 * Small working replacement for PDFView (com.pdfview, not served by the registry): shows the pages
 * of the PDF file g3 one below the other at the view's width, rendered by the region decoder
 * factory with android.graphics.pdf.PdfRenderer, in a vertical scroll. A file that cannot be
 * rendered (also where the host has no PDF renderer, as under Robolectric) is reported as the
 * library reports a decoder that fails: logged as an error, and the view stays empty.
 */
public class PDFView extends ScrollView {

    /** The PDF file shown. */
    public File g3;

    private final LinearLayout pages;
    private PdfRegionDecoderFactory decoderFactory;
    private boolean imagePending;

    public PDFView(Context context) {
        this(context, null);
    }

    /**
     * Pages only scroll; the library's view extends SubsamplingScaleImageView and can zoom and
     * pan.
     */
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Pages always stay inside the view, whatever the limit asked for. */
    public void setPanLimit(int panLimit) {
    }

    public void setRegionDecoderFactory(PdfRegionDecoderFactory factory) {
        decoderFactory = factory;
    }

    /** Shows the file now, or as soon as the view has a width. */
    public void setImage(a_2 source) {
        imagePending = true;
        if (getWidth() > 0) {
            showPages(getWidth());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (imagePending && w > 0) {
            post(() -> showPages(w));
        }
    }

    private void showPages(int width) {
        imagePending = false;
        pages.removeAllViews();
        try {
            for (Bitmap bitmap : decoderFactory.renderPages(width)) {
                ImageView page = new ImageView(getContext());
                page.setAdjustViewBounds(true);
                page.setImageBitmap(bitmap);
                pages.addView(page);
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            Log.e("PDFView", "Failed to initialise bitmap decoder", e);
        }
    }
}
