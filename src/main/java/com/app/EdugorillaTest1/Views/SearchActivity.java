/*
 * A search screen that queries a remote endpoint as the user types and shows the matches in a
 * list. From three characters on, each text change posts the keyword as JSON and fills the shared
 * list from the reply. Shorter text empties the list instead. mCurrentCall records the latest
 * request, so replies to older requests are dropped. The clear button either empties the field or
 * starts speech recognition, and the recognised text is written back into the field, which runs
 * the same watcher. The static methods are entry points that take the activity and forward to its
 * private handlers.
 */
package com.app.EdugorillaTest1.Views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Adapter.SearchAdapter;
import com.app.EdugorillaTest1.CustomDialogs.CustomEditText;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.SearchItems;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchActivity extends EdugorillaAppCompatActivity {

    /**
     * Tags the speech recognizer launch so onActivityResult can tell its result apart.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    @BindView(R.id.iv_close)
    public ImageView close;

    @BindView(R.id.ll_search)
    public RelativeLayout ll_search;

    @BindView(R.id.et_search)
    public CustomEditText search;

    @BindView(R.id.list_view)
    public ListView listView;

    @BindView(R.id.MKLoader)
    public MKLoader mkLoader;

    @BindView(R.id.iv_clear)
    public ImageButton clear;

    @BindView(R.id.no_result)
    public TextView no_result;

    private SearchAdapter adapter;
    private ArrayList<SearchItems> list = new ArrayList<SearchItems>();
    /**
     * Null until initData builds it, so initData must run before the watcher is attached.
     */
    private TextWatcher mSearchTw;
    private Context context;
    /**
     * The most recently sent search; null while the text is shorter than three characters, so any
     * reply still in flight is ignored.
     */
    private Call<String> mCurrentCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        context = this;
        Log.d("Current In","SearchAct");
        ButterKnife.bind(this, this.getWindow().getDecorView());

        close.setOnClickListener(new ViewClickRouter(this,8));

        // Callers can open the screen straight into voice input by setting the "voice" extra.
        if (getIntent().getBooleanExtra("voice", false)) {
            startSpeechToTextEngine();
        }

        KeyPreImeListener listener = new KeyPreImeListener(this);
        search.setOnKeyPreImeListener(listener);

        // From here on the reply handlers only clear and refill this instance in place and then
        // notify the adapter; they never assign a new list.
        list = new ArrayList<SearchItems>();
        adapter = new SearchAdapter(this, list);
        listView.setAdapter(adapter);

        // Must precede addTextChangedListener, otherwise a null watcher would be registered.
        initData();

        search.addTextChangedListener(mSearchTw);
        clear.setOnClickListener(new DialogAndListClickRouter(this,11));
        search.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard is forced open because the field has just taken focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void initData() {
        mSearchTw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon mirrors what the clear button will do: close when there is text to
                // erase, mic when the field is empty and a tap starts speech input.
                if (s.length() > 0)
                    clear.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_black_24dp));
                else
                    clear.setImageDrawable(getResources().getDrawable(R.drawable.ic_mic_black_24dp));
                // Example: typing "ab" takes the else branch and empties the list; typing the "c"
                // of "abc" sends a request, and so does each later keystroke.
                if (s.length() >= 3) {
                    mkLoader.setVisibility(View.VISIBLE);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("keyword", s);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The body is a JSON object whose "keyword" member holds the current text.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

                    ApiInterface apiService = AdapterUtils.createService(false,ApiInterface.class);
                    final Call<String> call = apiService.SearchAction(requestBody);
                    // Recorded before enqueue so both callbacks can compare their own call with
                    // the latest one.
                    mCurrentCall = call;

                    no_result.setVisibility(View.GONE);
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> retrofitCall, retrofit2.Response<String> res) {
                            // Every keystroke from three characters on sends its own request; only
                            // the reply to the most recent request clears and refills the list.
                            if (call != mCurrentCall)
                                return;
                            // The list is emptied before parsing, so a reply that cannot be parsed
                            // leaves no stale matches behind.
                            list.clear();
                            JSONArray jsonArray = null;
                            Timber.d("response: %s", res.body());

                            Response response = ApiClient.getResponseModal(res.body());

                                try {
                                    // Data is parsed as a JSON array of objects, each with "name"
                                    // and "url" strings.
                                    jsonArray = new JSONArray(response.getResult().getData());
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        SearchItems search = new SearchItems();
                                        // A missing key throws and ends the loop, keeping the
                                        // items already added. With three elements where the
                                        // second lacks "url", only the first is shown, and results
                                        // count as found because the array length is 3.
                                        search.setName(jsonArray.getJSONObject(i).getString("name"));
                                        search.setUrl(jsonArray.getJSONObject(i).getString("url"));
                                        list.add(search);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            // The adapter is notified in both cases, so an empty reply also
                            // refreshes the view.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                mkLoader.setVisibility(View.INVISIBLE);
                                adapter.notifyDataSetChanged();
                                no_result.setVisibility(View.GONE);
                            } else {
                                no_result.setVisibility(View.VISIBLE);
                                mkLoader.setVisibility(View.INVISIBLE);
                                adapter.notifyDataSetChanged();
                            }

                        }

                        @Override
                        public void onFailure(Call<String> retrofitCall, Throwable e) {
                            // Late failures for superseded requests are ignored, like late
                            // successes.
                            if (call != mCurrentCall)
                                return;
                            mkLoader.setVisibility(View.INVISIBLE);
                            no_result.setVisibility(View.VISIBLE);
                            Timber.e(e.getLocalizedMessage());


                            // Failure
                        }
                    });
                } else {
                    // Example: typing "abc" then deleting back to "ab" before the reply arrives;
                    // the reply no longer matches mCurrentCall, so the list stays empty.
                    mCurrentCall = null;
                    list.clear();
                    // INVISIBLE rather than VISIBLE: short text is not treated as a search with no
                    // matches.
                    no_result.setVisibility(View.INVISIBLE);
                    mkLoader.setVisibility(View.INVISIBLE);
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

    }

    public static void onCloseClicked(SearchActivity target, View source) {
        target.handleCloseClick(source);
    }

    /**
     * Hides the keyboard before finishing so it is not left open over the previous screen.
     */
    private void handleCloseClick(View source) {
        Utils.hideSoftKeyboard(context);
        finish();
    }

    public static void onKeyPreImeBack(SearchActivity target) {
        target.handleKeyPreImeBack();
    }

    private void handleKeyPreImeBack() {
        // A back press while the keyboard is up closes the screen only when the field is empty;
        // otherwise it just hides the keyboard and keeps the text.
        if (search.getText().toString().equals(""))
            finish();
        else
            Utils.hideSoftKeyboard(context);
    }

    public static void onClearClicked(SearchActivity target, View source) {
        target.handleClearClick(source);
    }

    private void handleClearClick(View source) {
        // setText("") runs the watcher's short-text branch, which clears the list and switches the
        // icon back to the mic.
        if (!search.getText().toString().isEmpty()) {
            search.setText("");
        } else {
            startSpeechToTextEngine();
        }
    }

    private void startSpeechToTextEngine() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition uses free-form language in the device's current locale.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled or empty recognition leaves the field unchanged.
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first candidate is used; writing it triggers the watcher, so a
                    // phrase of three or more characters starts a search at once.
                    search.setText(result.get(0));
                    Utils.hideSoftKeyboard(context);
                }
                break;
            }

        }
    }

}
