/*
 * Keeps the entries, the Context and the listener. Each popUp() call builds a new dialog that
 * shows a filterable copy of the entries. A search box narrows the list as the user types. A tap
 * hands the entry to the listener and then closes the dialog; the close icon closes it without a
 * pick.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.app.EdugorillaTest1.R;
import com.doodle.android.chips.ChipsView;

import java.util.ArrayList;

/**
 * Pick-one list in a dialog with a search box that filters the entries as the user types; the
 * chosen entry goes to the listener and the dialog closes.
 */
public class ListDialog {

    /**
     * Receives the entry the user picked.
     */
    public interface ContactsAdapterListener2 {
        void onContactSelected(String item);
    }

    /**
     * Held by reference, so changes the caller makes between popUp() calls show up the next time.
     */
    private final ArrayList<String> items;
    private final Context context;
    private final ContactsAdapterListener2 listener;

    /**
     * The listener is called at most once per popUp(), and only when the user taps an entry.
     */
    public ListDialog(ArrayList<String> items, Context context, ContactsAdapterListener2 listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Shows the list. The chips view, when there is one, is where the caller's listener puts the
     * pick; the list reads the entries again at every call, so entries the caller removed after
     * an earlier pick are not offered.
     */
    public void popUp(ChipsView chipsView) {
        // Title-less, with the list_dialog layout holding the search box, the list and the close
        // icon.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.list_dialog);
        EditText search = dialog.findViewById(R.id.et_list_dialog_search);
        ListView listView = dialog.findViewById(R.id.lv_list_dialog);
        ImageView close = dialog.findViewById(R.id.iv_list_dialog_close);

        // The adapter gets a copy, so filtering never touches the caller's list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>(items));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position is in the filtered list, so getItem is needed. With Maths, Physics and
            // Chemistry, typing "ch" leaves only Chemistry at position 0; getItem(0) gives
            // Chemistry, while items.get(0) would give Maths.
            listener.onContactSelected(adapter.getItem(position));
            // The listener runs before the dialog closes.
            dialog.dismiss();
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ArrayAdapter filters in the background on each change, matching the start of the
                // entry or of its words without regard to case; empty text brings the full copy
                // back.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Closes without calling the listener.
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
