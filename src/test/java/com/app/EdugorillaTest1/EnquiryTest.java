/*
 * Walks the two-step enquiry form, from the banner on the attempted-tests screen through the
 * course, topic and city choices to the lead stored by the test backend. It then checks that the
 * banner is gone. Choices are made in dialogs found through the latest dialog Robolectric tracks.
 * Order matters, because each step's fields exist only after the previous continue has swapped the
 * fragment in the container.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.app.EdugorillaTest1.Fragments.FragmentLeadFormOne;
import com.app.EdugorillaTest1.Fragments.FragmentLeadFormTwo;
import com.app.EdugorillaTest1.Views.Attmpted_test_activty;
import com.app.EdugorillaTest1.Views.LeadsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.pixplicity.easyprefs.library.Prefs;

/** The enquiry form, from the banner of the attempted tests to the stored enquiry. */
@RunWith(RobolectricTestRunner.class)
public class EnquiryTest {

    /** Waits for a text in the dialog on top and taps the row that holds it. */
    private static void tapInDialog(String text) {
        // A one-element array lets the lambda pass the found view out. The climb then goes to the
        // first ancestor with a click listener, since the listener may sit on the row rather than
        // on the text.
        View[] found = new View[1];
        AppHost.waitUntil(() -> (found[0] = AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)) != null);
        View row = found[0];
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void enquiryIsSentThroughBothStepsAndTheBannerGoes() throws Exception {
        BackendServer server = AppHost.backend();
        AppHost.login();
        Attmpted_test_activty attempted = AppHost.launch(Attmpted_test_activty.class, new Intent());
        AppHost.tap(attempted, "Send us an enquiry");
        LeadsActivity leads = (LeadsActivity) AppHost.next(attempted);

        // Continue is pressed only after the progress bar hides, once the form's data has loaded.
        AppHost.waitUntil(() -> !leads.findViewById(R.id.pb_lead_form).isShown());
        leads.findViewById(R.id.btn_lead_continue).performClick();
        assertTrue(leads.getSupportFragmentManager().findFragmentById(R.id.fl_leads_container) instanceof FragmentLeadFormOne);
        leads.findViewById(R.id.tv_lead_course).performClick();
        tapInDialog("IBPS PO");
        assertEquals("IBPS PO", ((TextView) leads.findViewById(R.id.tv_lead_course)).getText().toString());
        leads.findViewById(R.id.tv_lead_query).performClick();
        AlertDialog topics = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = topics.getListView();
        // Checks the second topic, index 1, and confirms it. The choice must reach post_query as
        // Test series before the next continue.
        list.performItemClick(list.getChildAt(1), 1, 1);
        topics.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitUntil(() -> "Test series".equals(leads.post_query));
        leads.findViewById(R.id.btn_lead_continue).performClick();

        AppHost.waitUntil(() -> leads.getSupportFragmentManager().findFragmentById(R.id.fl_leads_container) instanceof FragmentLeadFormTwo);
        FragmentLeadFormTwo formTwo = (FragmentLeadFormTwo) leads.getSupportFragmentManager().findFragmentById(R.id.fl_leads_container);
        // The city field can't take focus, so a city can only come from the list dialog. Of its
        // three entries, position 2 is Bengaluru.
        assertFalse(formTwo.et_city.isFocusable());
        formTwo.et_city.performClick();
        ListView cities = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list_dialog);
        assertEquals(3, cities.getAdapter().getCount());
        cities.performItemClick(null, 2, 2);
        assertEquals("Bengaluru", formTwo.et_city.getText().toString());
        formTwo.btn_submit.performClick();

        // The result dialog's action button marks a finished submission. The last stored lead
        // holds user 1, course 201 and the city and topic, each as a one-element array.
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_action) != null);
        JsonArray stored = server.data().getAsJsonArray("leads");
        JsonObject lead = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals(1, lead.get("user").getAsInt());
        assertEquals("[201]", lead.get("course_category").toString());
        assertEquals("[\"Bengaluru\"]", lead.get("location").toString());
        assertEquals("[\"Test series\"]", lead.get("query").toString());
        // Submitting also clears show_leads, read with a default of true, and a fresh
        // attempted-tests screen then keeps its banner card hidden.
        assertFalse(Prefs.getBoolean("show_leads", true));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_action).performClick();
        assertTrue(leads.isFinishing());

        Attmpted_test_activty again = AppHost.launch(Attmpted_test_activty.class, new Intent());
        AppHost.waitUntil(() -> again.findViewById(R.id.car_view) != null);
        assertFalse(again.findViewById(R.id.car_view).isShown());
    }
}
