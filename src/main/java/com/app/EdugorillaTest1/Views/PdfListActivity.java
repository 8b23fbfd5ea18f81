/*
 * Lists PDFs passed in by the launching intent. onCreate reads the serialized "PDF_LIST" from the
 * "PDF_BUNDLE" extra, shows the "PDF_NAME" title and hands the list plus a loading dialog to
 * PdfListAdapter in a vertical RecyclerView. The close icon goes through AppCompatClickRouter with
 * code 7; the static onCloseButtonClick reaches the private back handler.
 */
package com.app.EdugorillaTest1.Views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.PdfListAdapter;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

public class PdfListActivity extends EduGorillaBaseAppCompatActivity {
    public RecyclerView pdf_recycler_view;
    public PdfListAdapter pdfListAdapter;
    public ProgressDialog progress_dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_list);

        Intent intentIn = getIntent();
        // The intent must carry a PDF_BUNDLE bundle; without it bundleIn is null and the next line
        // fails.
        Bundle bundleIn = intentIn.getBundleExtra("PDF_BUNDLE");
        ArrayList pdf_list = (ArrayList) bundleIn.getSerializable("PDF_LIST");

        ImageView close_pdf = findViewById(R.id.close_pdf);
        TextView course_content = findViewById(R.id.course_content);
        course_content.setText(getIntent().getStringExtra("PDF_NAME"));
        // The dialog is created but not shown here; the adapter receives it to show while an item
        // loads.
        progress_dialog = new ProgressDialog(this);
        progress_dialog.setMessage(getString(R.string.loading_please_wait));
        pdf_recycler_view = findViewById(R.id.pdf_recycler_view);
        pdfListAdapter = new PdfListAdapter(pdf_list, this, progress_dialog);
        // A default LinearLayoutManager gives a vertical, single-column list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pdf_recycler_view.setLayoutManager(layoutManager);
        pdf_recycler_view.setAdapter(pdfListAdapter);

        close_pdf.setOnClickListener(new AppCompatClickRouter(this, 7));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Static bridge so the click router can call the private onBackClicked.
     */
    public static void onCloseButtonClick(PdfListActivity paramPdfListActivity, View paramView) {
        paramPdfListActivity.onBackClicked(paramView);
    }
}
