/*
 * Shows one PDF in a screenshot-blocked window, caching it in the private "NEW_E_LIBRARY"
 * directory. onCreate derives the cache file name from PDF_ID. If the file exists it opens it at
 * once; otherwise it downloads PDF_URL with Retrofit, writes the body to disk on an AsyncTask and
 * opens the file once it exists. progressDialog is shared across these steps: it is shown before
 * loading and dismissed on every end path.
 */
package com.app.EdugorillaTest1.Views;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.pdfview.PDFView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import pdfregion.PdfRegionDecoderFactory;
import ti.a_2;
import retrofit2.Call;
import retrofit2.Callback;

public class PdfViewerActivity extends AppCompatActivity {

    public String pdf_name;
    public String pdf_url;
    public PDFView vw_new_pdf_viewer;
    public ProgressDialog progressDialog;
    public String pdf_id;
    public String pdf_name_native;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is set before the content is created, so screenshots and screen recording
        // are blocked from the first frame.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        pdf_name = getIntent().getStringExtra("PDF_NAME");
        pdf_url = getIntent().getStringExtra("PDF_URL");
        pdf_id = getIntent().getStringExtra("PDF_ID");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(this.getResources().getString(R.string.loading_please_wait));
        progressDialog.setIndeterminate(true);
        // Not cancelable, so the user cannot dismiss the loader while a download or render is
        // running.
        progressDialog.setCancelable(false);
        // PDF_ID must be non-null and at least three characters long; e.g. "abc123" becomes
        // "123.pdf". A shorter id throws.
        pdf_name_native = pdf_id.substring(3) + ".pdf";
        vw_new_pdf_viewer = findViewById(R.id.vw_new_pdf_viewer);
        File filePathNative = new File(this.getDir("NEW_E_LIBRARY", Context.MODE_PRIVATE), pdf_name_native);
        if (!filePathNative.exists()) {
            String newFileFullPath = this.getDir("NEW_E_LIBRARY", Context.MODE_PRIVATE) + "/" + pdf_name_native;
            Uri uri = Uri.fromFile(new File(newFileFullPath));
            downloadNativeAndShowPdf(this, pdf_url, uri.toString().substring(5));
        } else {
            // Shown here too because openPDFWithRenderer dismisses it at the end.
            progressDialog.show();
            openPDFWithRenderer(this);
        }
    }

    private void downloadNativeAndShowPdf(Context context, String getFile, String file_save_uri) {
        progressDialog.show();
        // On an unsuccessful response or a network failure the progress dialog is dismissed and a
        // message is shown.
        ApiClient.getInstance().getClient(false).create(ApiInterface.class).downloadFileByUrl(getFile).enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, final retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The body stream is read off the main thread. onPostExecute then runs on the
                    // main thread, where views and toasts may be touched.
                    new AsyncTask<Void, Void, Void>() {
                        protected Void doInBackground(Void... voids) {
                            writeResponseBodyToDiskNew(response.body(), file_save_uri);
                            return null;
                        }

                        protected void onPostExecute(Void aVoid) {
                            // File presence is the success signal. The writer deletes the file on
                            // an I/O error, so a missing file means the download failed.
                            if (new File(file_save_uri).exists()) {
                                openPDFWithRenderer(context);
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(context, context.getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }.execute(new Void[0]);
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(context, context.getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(context, context.getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openPDFWithRenderer(Context context) {
        vw_new_pdf_viewer.setVisibility(View.VISIBLE);
        // Rebuilds the same path as onCreate, so pdf_name_native must already be set.
        String newFileFullPath = context.getDir("NEW_E_LIBRARY", Context.MODE_PRIVATE) + "/" + pdf_name_native;
        vw_new_pdf_viewer.setPanLimit(1);
        // file the viewer renders
        vw_new_pdf_viewer.g3 = new File(newFileFullPath);
        a_2 imageSource = a_2.a(vw_new_pdf_viewer.g3.getPath());
        vw_new_pdf_viewer.setRegionDecoderFactory(new PdfRegionDecoderFactory(vw_new_pdf_viewer));
        vw_new_pdf_viewer.setImage(imageSource);
        // Dismissing here ends the loading state for both the cached and the downloaded path.
        progressDialog.dismiss();
    }

    /**
     * Copies the body to the file in 4096-byte chunks, and a read of -1 ends the copy. If an
     * exception occurs, the partial file is deleted so it is not opened as if it were cached.
     */
    private void writeResponseBodyToDiskNew(ResponseBody body, String fileUri) {
        try {
            InputStream inputStream = null;
            // Both streams are declared outside the inner try so the finally block can close
            // whichever ones were opened.
            OutputStream outputStream = null;
            File newFile = new File(fileUri);
            try {
                byte[] fileReader = new byte[4096];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(newFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read != -1) {
                        outputStream.write(fileReader, 0, read);
                    } else {
                        // Flushed only after read returns -1, once the whole body is copied.
                        outputStream.flush();
                        break;
                    }
                }
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // on a write error the partial file is removed; the viewer is not opened
            new File(fileUri).delete();
        }
    }

}
