/*
 * Binds orders to cards that expand on tap. Orders that carry a mock-interview id also get a
 * button that opens a dialog of their sessions. Sessions for every order arrive in one flat list.
 * The dialog keeps those whose package index equals the tapped card's bound position, so the order
 * list and the session indices must share one numbering. Each view holder keeps the adapter so its
 * static handlers can reach the sessions and the activity.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.MiSessionDetailModal;
import com.app.EdugorillaTest1.Modals.TestModals.BoughtModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MyPackageActivity;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

/**
 * The user's purchases: one card per order with what it contains, its price, date and
 * transaction id. Tapping a card shows or hides the order's details; an order with mock
 * interviews lists its scheduled sessions in a dialog.
 */
public class BoughtAdapter extends RecyclerView.Adapter<BoughtAdapter.BoughtViewHolder> {

    private final ArrayList<BoughtModal> list;
    /** Sessions of all orders; each names the position of its order (package index). */
    private final ArrayList<MiSessionDetailModal> sessions;
    /**
     * Serves as the context for inflating, reading strings and building the session dialog. A
     * Dialog needs an Activity context to show its window.
     */
    private final MyPackageActivity activity;

    public BoughtAdapter(ArrayList<BoughtModal> list, ArrayList<MiSessionDetailModal> sessions, MyPackageActivity activity) {
        this.list = list;
        this.sessions = sessions;
        this.activity = activity;
    }

    @Override
    public BoughtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BoughtViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_bought, parent, false), this);
    }

    @Override
    public void onBindViewHolder(BoughtViewHolder holder, int position) {
        BoughtModal order = list.get(position);
        holder.tv_bought_name.setText(orderName(order));
        // The currency prefix comes from the stored currency_symbol preference and falls back to
        // the rupee symbol resource. The total price is appended as given, e.g. symbol plus 499
        // gives the symbol followed by 499.
        holder.tv_bought_price.setText(Prefs.getString("currency_symbol", activity.getString(R.string.rupee_symbol)) + order.getTotalPrice());
        holder.tv_bought_date.setText(order.getPurchasedDate());
        // Validity and delivery status may be null and are then shown as "-". The transaction id
        // is passed as it is.
        holder.tv_bought_details.setText(activity.getString(R.string.screens_bought_details, order.getTxnId(),
                order.getValidity() != null ? order.getValidity() : "-", order.getDeliveryStatus() != null ? order.getDeliveryStatus() : "-"));
        // Collapsed on every bind, because a recycled holder keeps whatever visibility the last
        // tap left and would otherwise show another order's details open.
        holder.ll_bought_details.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new BoughtViewHolderClickDispatcher(holder, 0));
        // The sessions button shows only for orders with a mock-interview id. For the others it is
        // GONE and takes no space.
        holder.btn_bought_sessions.setVisibility(order.getMiId() != null ? View.VISIBLE : View.GONE);
        // This bound position is the value the session filter compares against each session's
        // package index.
        holder.btn_bought_sessions.setOnClickListener(new BoughtViewHolderPositionClickDispatcher(holder, position, 0));
    }

    /** The first of the order's items that has a name. */
    private static String orderName(BoughtModal order) {
        // Names are tried in a fixed order: pack name, book, video course, ebook course, live
        // class. For example, an order with both a book title and a video course title shows the
        // book title.
        for (String name : new String[]{order.getPackName(), order.getBookTitle(), order.getVideoCourseTitle(), order.getEbookCourseTitle(), order.getLiveClassCourseName()}) {
            if (name != null) {
                return name;
            }
        }
        // Used when the order has none of those names, so the card shows an empty title instead of
        // null.
        return "";
    }

    /**
     * Only closes the dialog; no order or session state changes.
     */
    public static void onDialogConfirmClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Only closes the dialog, the same as the confirm handler.
     */
    public static void onDialogDismissClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class BoughtViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_bought_name;
        public final TextView tv_bought_price;
        public final TextView tv_bought_date;
        public final TextView tv_bought_details;
        public final LinearLayout ll_bought_details;
        public final TextView btn_bought_sessions;
        /**
         * Gives the static click handlers access to the session list and the activity.
         */
        private final BoughtAdapter adapter;

        public BoughtViewHolder(View itemView, BoughtAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            tv_bought_name = itemView.findViewById(R.id.tv_bought_name);
            tv_bought_price = itemView.findViewById(R.id.tv_bought_price);
            tv_bought_date = itemView.findViewById(R.id.tv_bought_date);
            tv_bought_details = itemView.findViewById(R.id.tv_bought_details);
            ll_bought_details = itemView.findViewById(R.id.ll_bought_details);
            btn_bought_sessions = itemView.findViewById(R.id.btn_bought_sessions);
        }

        public static void onItemClick(BoughtViewHolder holder, View view) {
            // Toggles the details. VISIBLE becomes GONE, and anything else, GONE or INVISIBLE,
            // becomes VISIBLE.
            holder.ll_bought_details.setVisibility(holder.ll_bought_details.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }

        /** Lists the scheduled mock-interview sessions of the order at the position. */
        public static void onItemClickAt(BoughtViewHolder holder, int position, View view) {
            // Scans every session on each tap. For example, sessions with package indices 0, 2, 2
            // and a tap on position 2 yield the last two sessions.
            ArrayList<MiSessionDetailModal> order_sessions = new ArrayList<>();
            for (MiSessionDetailModal session : holder.adapter.sessions) {
                if (session.getPackageIndex() == position) {
                    order_sessions.add(session);
                }
            }
            Dialog dialog = new Dialog(holder.adapter.activity);
            dialog.setContentView(R.layout.dialog_mi_sessions);
            RecyclerView rv_mi_sessions = dialog.findViewById(R.id.rv_mi_sessions);
            rv_mi_sessions.setLayoutManager(new LinearLayoutManager(holder.adapter.activity));
            // The dialog's list shows only the filtered sessions, through its own adapter.
            rv_mi_sessions.setAdapter(new MiSessionDetailAdapter(order_sessions, holder.adapter.activity));
            // The empty-state text shows only when no session matched, so the dialog is never just
            // a blank list.
            dialog.findViewById(R.id.tv_no_mi_sessions).setVisibility(order_sessions.isEmpty() ? View.VISIBLE : View.GONE);
            dialog.findViewById(R.id.iv_mi_sessions_close).setOnClickListener(new BoughtAdapterClickDispatcher(dialog, 0));
            dialog.findViewById(R.id.btn_mi_sessions_ok).setOnClickListener(new BoughtAdapterDialogClickDispatcher(dialog, 0));
            // Nothing here keeps the dialog once it is shown; its buttons dismiss it.
            dialog.show();
        }
    }
}
