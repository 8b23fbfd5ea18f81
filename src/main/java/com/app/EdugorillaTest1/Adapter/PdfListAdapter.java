/*
 * Lists PDF names in RecyclerView cards. A card tap shows the shared progress dialog with a
 * loading message and hands the PDF, course and video ids, the name and the dialog to
 * CommonMethods.openPdf. The tap handler is also reachable from outside through handleCardClick.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.TestModals.PdfViewModals;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.ViewHolder> {

    private ArrayList<PdfViewModals> data;
    private LayoutInflater layout_inflator;
    private Context context;
    /**
     * One dialog is shared by all rows, so taps on different cards all reuse it and its message.
     */
    public ProgressDialog progress_dialog;

    public PdfListAdapter(ArrayList<PdfViewModals> pdf_s, Context c, ProgressDialog progress_dialog) {

        this.data = pdf_s;
        this.layout_inflator = LayoutInflater.from(c);
        this.context = c;
        this.progress_dialog = progress_dialog;
    }

    @Override
    public PdfListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context becomes the RecyclerView's context, which onCardClick then uses for the message
        // string and passes to openPdf.
        context = parent.getContext();
        View view = layout_inflator.inflate(R.layout.pdf_list_item, parent, false);

        return new PdfListAdapter.ViewHolder(view, viewType);
    }

    @Override
    public int getItemCount() {
        return data.size()

                ;
    }

    @Override

    public void onBindViewHolder(ViewHolder holder, int position) {
        PdfViewModals item = data.get(position);
        holder.pdf_name.setText(
                item.getPdfName()

                )
        ;
        // The listener sits on the card view and captures this binding's item, so a recycled card
        // always opens its current PDF.
        holder.pdf_card.setOnClickListener(e->{
            onCardClick(item,e);
        });
    }


    private void onCardClick(PdfViewModals item, View e) {
        progress_dialog.setMessage(context.getString(R.string.loading_please_wait));
        // The dialog is shown here and handed to openPdf. This adapter never dismisses it.
        progress_dialog.show();
        CommonMethods.openPdf(item.getPdfId(), item.getCourseId(), item.getVideoId(), item.getPdfName(), true, progress_dialog, context);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView pdf_name;
        public LinearLayout pdf_list_item;
        public CardView pdf_card;


        public ViewHolder(View itemView, int ViewType) {
            super(itemView);

            pdf_name = (TextView) itemView.findViewById(R.id.pdf_name);
            pdf_list_item = (LinearLayout) itemView.findViewById(R.id.pdf_list_item);
            // The card is looked up by the parent_cardii id, which the pdf_list_item layout must
            // contain.
            pdf_card = (CardView) itemView.findViewById(R.id.parent_cardii);

        }
    }

    /** Entry point for the click dispatcher classes: the card's handler. */
    public static void handleCardClick(PdfListAdapter adapter, PdfViewModals item, View view) {
        // Outside callers get exactly the card tap's behavior, including showing the shared
        // dialog.
        adapter.onCardClick(item, view);
    }
}
