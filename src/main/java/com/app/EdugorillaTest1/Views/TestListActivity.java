/*
 * Shows a five-level drill-down, L0 to L4, in one shared RecyclerView, with a row of breadcrumb
 * titles inside a horizontal scroll view. Each setUp method for a level sets step, shows its own
 * breadcrumb and hides the deeper ones. It then either reattaches its cached adapter or fetches
 * the level from the API and builds a new adapter whose item click calls the next level's setup.
 * The adapter, title and id fields are the shared state: a level is refetched only after its
 * adapter field is nulled, which the breadcrumb handlers do for every level below their target.
 * onCreate picks the starting level from intent extras.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.L0Adapter;
import com.app.EdugorillaTest1.Adapter.L1Adapter;
import com.app.EdugorillaTest1.Adapter.L2Adapter;
import com.app.EdugorillaTest1.Adapter.L3Adapter;
import com.app.EdugorillaTest1.Adapter.L4Adapter;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.L0;
import com.app.EdugorillaTest1.Modals.L1;
import com.app.EdugorillaTest1.Modals.L2;
import com.app.EdugorillaTest1.Modals.L3;
import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.Modals.L4;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.UIChangerMode.BaseTheme;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;

public class TestListActivity extends BaseTheme {

    /**
     * Same object as this; passed to adapter constructors and used to load the L4 layout
     * animation.
     */
    Context context;
    @BindView(R.id.common_recyclerview)
    public RecyclerView common_recyclerview;
    /**
     * Cached adapters, one per level: a non-null value means that level has loaded, and its setUp
     * method reattaches it instead of calling the API.
     */
    L1Adapter l1Adapter;
    L2Adapter l2Adapter;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.horizontalScrollView)
    public HorizontalScrollView horizontalScrollView;
    @BindView(R.id.page_title)
    public TextView page_title;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.tv_L0_title)
    public TextView tv_L0_title;
    @BindView(R.id.tv_L1_title)
    public TextView tv_L1_title;
    @BindView(R.id.tv_L2_title)
    public TextView tv_L2_title;
    @BindView(R.id.tv_L3_title)
    public TextView tv_L3_title;
    @BindView(R.id.tv_L4_title)
    public TextView tv_L4_title;
    @BindView(R.id.v_L1_spacer)
    public TextView v_L1_spacer;
    @BindView(R.id.v_L2_spacer)
    public TextView v_L2_spacer;
    @BindView(R.id.v_L3_spacer)
    public TextView v_L3_spacer;
    @BindView(R.id.v_L4_spacer)
    public TextView v_L4_spacer;
    // Depth of the list currently shown (0 = L0 ... 4 = L4)
    private int step = 0;
    private ArrayList<Integer> score;
    private ArrayList<Integer> final_score;
    /**
     * L3 entries from the most recent level-3 response.
     */
    private ArrayList<L3> data_score;
    private L3Adapter l3Adapter;
    private L4Adapter l4Adapter;
    private L0Adapter l0Adapter;
    /**
     * Read from the "finish" extra. When true, the breadcrumb titles get no click listeners, so
     * only close and back navigate.
     */
    private boolean finish;
    @BindView(R.id.coming_soon)
    public TextView coming_soon;
    private String sc;
    /**
     * Breadcrumb text saved when a level is requested; breadcrumb clicks and back pass it in
     * again, and a null title argument falls back to it.
     */
    private String titlel1;
    private String titlel2;
    private String titlel3;
    private String titlel4;
    /**
     * Id used for the last request of each level, -1 until that level has been requested once; the
     * breadcrumb handlers reuse it.
     */
    private int id_l1 = -1;
    private int id_l2 = -1;
    private int id_l3 = -1;
    private int id_l4 = -1;
    private String url_l4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_list);
        this.context = this;
        // Fills the @BindView fields from the decor view, so it must run after setContentView and
        // before any setUp method touches the views.
        ButterKnife.bind(this, getWindow().getDecorView());
        score = new ArrayList<>();
        final_score = new ArrayList<>();
        data_score = new ArrayList<>();
        finish = getIntent().getBooleanExtra("finish", false);
        // The L0 list is read from this only when open_list is false.
        Data list = (Data) getIntent().getSerializableExtra("data");
        // With open_list set, the activity starts straight at level list_num (1 to 3) with the
        // title and id extras; list_num 0 or any other value sets up no list at all.
        if (getIntent().getBooleanExtra("open_list", false)) {
            if (!(getIntent().getIntExtra("list_num", 0) == 0)) {
                if (getIntent().getIntExtra("list_num", 0) == 1) {
                    String title = getIntent().getStringExtra("title");
                    int id = getIntent().getIntExtra("id", 0);
                    // These fields are still null on a fresh activity; nulling them keeps the rule
                    // that opening a level drops every deeper cache.
                    l2Adapter = null;
                    l3Adapter = null;
                    l4Adapter = null;
                    setUpL1List(title, id);
                } else if (getIntent().getIntExtra("list_num", 0) == 2) {
                    String title = getIntent().getStringExtra("title");
                    int id = getIntent().getIntExtra("id", 0);
                    l3Adapter = null;
                    l4Adapter = null;
                    setUpL2List(title, id);
                } else if (getIntent().getIntExtra("list_num", 0) == 3) {
                    String title = getIntent().getStringExtra("title");
                    int id = getIntent().getIntExtra("id", 0);
                    l4Adapter = null;
                    setUpL3List(title, id);
                }
            }
        } else {
            setUpL0List(list.getL0());
        }


        // A grid with one span and the default vertical orientation, i.e. a single-column list
        // shared by every level's adapter.
        GridLayoutManager horizontalLayoutManager = new GridLayoutManager(TestListActivity.this, 1);
        common_recyclerview.setLayoutManager(horizontalLayoutManager);
        // Close behaves exactly like the system back button.
        close.setOnClickListener((View v) -> forwardBackClick(v));

        // Breadcrumb taps jump to that level; L4 has no listener because it is always the deepest
        // crumb shown.
        if (!finish) {
            tv_L0_title.setOnClickListener((View view) -> forwardResetClick(view));
            tv_L1_title.setOnClickListener((View view) -> forwardL1Click(view));
            tv_L2_title.setOnClickListener((View view) -> forwardL2Click(view));
            tv_L3_title.setOnClickListener((View view) -> forwardL3Click(view));
        }

    }

    private void forwardBackClick(View view) {
        backAction();
    }

    /**
     * From L4 this goes back to L3, where l3Adapter is still cached, so nothing is refetched and
     * titlel3 restores the breadcrumb text. At any other depth the activity closes instead of
     * moving up one level.
     */
    private void backAction() {
        if (step == 4) {
            l4Adapter = null;
            setUpL3List(titlel3, id_l3);
            return;
        }
        // Activity.finish(), not the boolean field of the same name.
        finish();
    }

    /**
     * Returns to L0 and drops the L1 to L4 caches, so the next item picked is fetched again from
     * L1 down.
     */
    private void forwardResetClick(View view) {
        l1Adapter = null;
        l2Adapter = null;
        l3Adapter = null;
        l4Adapter = null;
        // The null list matters only if no L0 adapter exists yet; otherwise the adapter built
        // earlier is shown with its original list.
        setUpL0List(null);

    }

    /**
     * Reopens L1 from its saved title and id; clearing the deeper adapters means choosing a
     * different L1 item fetches fresh L2 data.
     */
    private void forwardL1Click(View view) {
        l2Adapter = null;
        l3Adapter = null;
        l4Adapter = null;
        setUpL1List(titlel1, id_l1);
    }

    private void forwardL2Click(View view) {
        l3Adapter = null;
        l4Adapter = null;
        setUpL2List(titlel2, id_l2);
    }

    private void forwardL3Click(View view) {
        l4Adapter = null;
        setUpL3List(titlel3, id_l3);
    }

    @Override
    public void onBackPressed() {
        backAction();
    }

    /**
     * Shows the top level from local data, without a request. Every breadcrumb from L1 to L4 is
     * hidden, and item clicks go straight into setUpL1List with the item's title and id.
     */
    private void setUpL0List(ArrayList<L0> list) {
        step = 0;
        tv_L1_title.setVisibility(View.GONE);
        v_L1_spacer.setVisibility(View.GONE);

        tv_L2_title.setVisibility(View.GONE);
        v_L2_spacer.setVisibility(View.GONE);

        tv_L3_title.setVisibility(View.GONE);
        v_L3_spacer.setVisibility(View.GONE);

        tv_L4_title.setVisibility(View.GONE);
        v_L4_spacer.setVisibility(View.GONE);

        // Built once; later calls reuse it whatever list is passed.
        if (l0Adapter == null)
            l0Adapter = new L0Adapter(list, context, this::setUpL1List);
        common_recyclerview.setAdapter(l0Adapter);
        // Hidden directly because L0 needs no network call.
        progress_bar.setVisibility(View.GONE);

    }

    /**
     * Shows level 1 for an L0 item. The list is hidden first and made visible only after an
     * adapter is attached, so a failed or malformed response leaves it hidden. With a cached
     * l1Adapter the title and id only affect the breadcrumb text, and the cached items are shown
     * unchanged.
     */
    private void setUpL1List(String title, int id) {
        common_recyclerview.setVisibility(View.GONE);
        step = 1;

        if (title != null) {
            tv_L1_title.setText(title);
        } else {
            tv_L1_title.setText(titlel1);
        }
        tv_L1_title.setVisibility(View.VISIBLE);
        v_L1_spacer.setVisibility(View.VISIBLE);
        tv_L2_title.setVisibility(View.GONE);
        v_L2_spacer.setVisibility(View.GONE);
        tv_L3_title.setVisibility(View.GONE);
        v_L3_spacer.setVisibility(View.GONE);

        tv_L4_title.setVisibility(View.GONE);
        v_L4_spacer.setVisibility(View.GONE);

        // Title and id are saved before the request is sent, so breadcrumb clicks can rebuild this
        // level even if the call fails.
        if (l1Adapter == null) {
            titlel1 = title;
            id_l1 = id;
            progress_bar.setVisibility(View.VISIBLE);
            ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
            Call<String> call = apiService.getL1(id);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    progress_bar.setVisibility(View.GONE);
                    // A null body or a missing result goes through onFailure, so the progress bar,
                    // list visibility and toast are handled in one place.
                    Response model = response.body() == null ? null : ApiClient.getResponseModal(response.body());
                    if (model == null || model.getResult() == null) {
                        onFailure(call, null);
                        return;
                    }
                    Timber.d("l2: %s", model.getResult().getData());
                    Gson jsonMapper = new Gson();
                    ArrayList<L1> d = new ArrayList<>();
                    try {
                        // data holds a JSON array as text; each element's JSON text is mapped to
                        // an L1 by Gson, e.g. an array of two objects gives two L1 items in server
                        // order.
                        JSONArray jsonArray = new JSONArray(model.getResult().getData());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            d.add(jsonMapper.fromJson(jsonArray.getString(i), L1.class));
                        }
                        // autoskip is set true only on adapters built from a fresh response, and
                        // false when a cached one is reattached.
                        l1Adapter = new L1Adapter(d, context, this::forwardL2ItemClick);
                        l1Adapter.autoskip = true;
                        common_recyclerview.setAdapter(l1Adapter );
                        common_recyclerview.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The TextView from the L1 adapter is dropped; only the title and id move on to
                // level 2.
                private void forwardL2ItemClick(String title, int id, TextView v) {
                    setUpL2List(title, id);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progress_bar.setVisibility(View.GONE);
                    common_recyclerview.setVisibility(View.GONE);
                    Toast.makeText(TestListActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            l1Adapter.autoskip = false;
            common_recyclerview.setAdapter(l1Adapter );
            common_recyclerview.setVisibility(View.VISIBLE);
        }
        // Scrolls the breadcrumb row to its right end so the crumb just shown is in view; posting
        // with a delay lets the visibility changes above be laid out first.
        horizontalScrollView.postDelayed(() -> horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT), 100L);

    }


    /**
     * Shows level 2 for an L1 item. Unlike L1, failures and empty results show the coming_soon
     * text instead of a toast. Only the L3 and L4 crumbs are hidden; L1's stays visible.
     */
    final void setUpL2List(String title, int id) {
        common_recyclerview.setVisibility(View.GONE);
        step = 2;

        if (title != null) {
            tv_L2_title.setText(title);
        } else {
            tv_L2_title.setText(titlel2);
        }
        tv_L2_title.setVisibility(View.VISIBLE);
        v_L2_spacer.setVisibility(View.VISIBLE);
        tv_L3_title.setVisibility(View.GONE);
        v_L3_spacer.setVisibility(View.GONE);

        tv_L4_title.setVisibility(View.GONE);
        v_L4_spacer.setVisibility(View.GONE);
        if (l2Adapter == null) {
            titlel2 = title;
            id_l2 = id;
            progress_bar.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the text's layout space while the progress bar is
            // up.
            coming_soon.setVisibility(View.INVISIBLE);
            ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
            Call<String> call = apiService.getL2(id);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    progress_bar.setVisibility(View.GONE);
                    Timber.d("l3: %s", response.body());
                    Response model = response.body() == null ? null : ApiClient.getResponseModal(response.body());
                    if (model == null || model.getResult() == null) {
                        onFailure(call, null);
                        return;
                    }
                    ArrayList<L2> d = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(model.getResult().getData());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each row is an array of [name, url, id]
                            L2 l2Model = new L2();
                            // getJSONArray throws if a row is not an array, ending the whole loop
                            // in the catch below, e.g. a row ["Algebra", "u", 7] gives name
                            // Algebra, url u and id 7.
                            JSONArray v = jsonArray.getJSONArray(i);
                            l2Model.setName(v.getString(0));
                            l2Model.setUrl(v.getString(1));
                            l2Model.setId(v.getInt(2));
                            d.add(l2Model);
                        }
                        // An empty array is a valid response here and shows coming_soon in place
                        // of the list.
                        if (d.isEmpty()) {
                            coming_soon.setVisibility(View.VISIBLE);
                            common_recyclerview.setVisibility(View.GONE);
                        } else {
                            l2Adapter = new L2Adapter(d, context, this::forwardL3ItemClick);
                            common_recyclerview.setAdapter(l2Adapter );
                            l2Adapter.autoskip = true;
                            common_recyclerview.setVisibility(View.VISIBLE);
                            coming_soon.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        common_recyclerview.setVisibility(View.GONE);
                    }
                }

                // Only the title and id go on to level 3; the L2 url is not used here.
                private void forwardL3ItemClick(String title, int id) {
                    setUpL3List(title, id);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progress_bar.setVisibility(View.GONE);
                    coming_soon.setVisibility(View.VISIBLE);
                    common_recyclerview.setVisibility(View.GONE);
                }
            });
        } else {
            l2Adapter.autoskip = false;
            common_recyclerview.setAdapter(l2Adapter );
            common_recyclerview.setVisibility(View.VISIBLE);
            coming_soon.setVisibility(View.GONE);
        }
        horizontalScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        }, 100L);
    }

    /**
     * Shows level 3. Its response data is a JSON object, not an array, mapped as a whole to L3Obj
     * by Gson; the L3 list inside it feeds both the adapter and data_score.
     */
    final void setUpL3List(String title, int id) {
        common_recyclerview.setVisibility(View.GONE);
        step = 3;

        if (title != null) {
            tv_L3_title.setText(title);
        } else {
            tv_L3_title.setText(titlel3);
        }
        tv_L3_title.setVisibility(View.VISIBLE);
        v_L3_spacer.setVisibility(View.VISIBLE);
        tv_L4_title.setVisibility(View.GONE);
        v_L4_spacer.setVisibility(View.GONE);
        if (l3Adapter == null) {
            titlel3 = title;
            id_l3 = id;
            progress_bar.setVisibility(View.VISIBLE);
            coming_soon.setVisibility(View.INVISIBLE);
            ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
            Call<String> call = apiService.getL3(id);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    progress_bar.setVisibility(View.GONE);
                    Timber.d("**l1: %s ", response.body());
                    Response model = ApiClient.getResponseModal(response.body());
                    Gson jsonMapper = new Gson();
                    // Only a non-null result is used; otherwise neither branch runs, leaving
                    // coming_soon INVISIBLE and the list hidden.
                    if (model.getResult() != null) {
                        L3Obj l3Obj = jsonMapper.fromJson(model.getResult().getData(), L3Obj.class);
                        data_score = l3Obj.getL3();

                        if (l3Obj.getL3().isEmpty()) {
                            coming_soon.setVisibility(View.VISIBLE);
                        } else {
                            coming_soon.setVisibility(View.GONE);
                            // Each L3 item carries its own url, which setUpL4List fetches as is.
                            l3Adapter = new L3Adapter(l3Obj.getL3(), context, new L3Adapter.OnL3ItemClicked() {
                                @Override
                                public void onItemClicked(String text, String url, int id) {
                                    setUpL4List(text, url, id);
                                }
                            });
                            l3Adapter.autoskip = true;
                            common_recyclerview.setAdapter(l3Adapter );
                            common_recyclerview.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progress_bar.setVisibility(View.GONE);
                    coming_soon.setVisibility(View.VISIBLE);
                    common_recyclerview.setVisibility(View.GONE);
                }
            });
        } else {
            // Reattaching the cached list is also the path back and close take from L4.
            l3Adapter.autoskip = false;
            common_recyclerview.setAdapter(l3Adapter );
            common_recyclerview.setVisibility(View.VISIBLE);
            coming_soon.setVisibility(View.GONE);
        }
        horizontalScrollView.postDelayed(() -> horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT), 100L);
    }

    /**
     * Shows level 4, the deepest. Its data comes from the url carried by the clicked L3 item
     * rather than an id-based endpoint. Only the L4 crumb changes here, since no deeper crumb
     * exists.
     */
    private void setUpL4List(String text, String url, int id) {
        common_recyclerview.setVisibility(View.GONE);
        step = 4;

        if (text != null) {
            tv_L4_title.setText(text);
        } else {
            tv_L4_title.setText(titlel4);
        }
        tv_L4_title.setVisibility(View.VISIBLE);
        v_L4_spacer.setVisibility(View.VISIBLE);


        // Title, url and id are stored before the request is sent.
        if (l4Adapter == null) {
            titlel4 = text;
            url_l4 = url;
            id_l4 = id;
            Timber.d("id_l4 %s id %s", id, id);
            progress_bar.setVisibility(View.VISIBLE);
            coming_soon.setVisibility(View.INVISIBLE);
            ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
            // The L3 item's url is requested directly through makeGetRequest.
            Call<String> call = apiService.makeGetRequest(url);
            Timber.d("URL: " + url);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    progress_bar.setVisibility(View.GONE);
                    Timber.d("l4: %s", response.body());
                    Response model = response.body() == null ? null : ApiClient.getResponseModal(response.body());
                    if (model == null || model.getResult() == null) {
                        onFailure(call, null);
                        return;
                    }
                    ArrayList<L4> d = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(model.getResult().getData());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each element is turned back into JSON text before Gson maps it to
                            // L4.
                            L4 l4 = new Gson().fromJson(jsonArray.get(i).toString(), L4.class);
                            // Entries with an empty L5 list are dropped: three entries with L5
                            // sizes 2, 0 and 1 leave two rows, and if all are empty coming_soon
                            // shows instead.
                            if (!l4.getL5().isEmpty()) {
                                d.add(l4);
                            }
                        }
                        if (d.isEmpty()) {
                            coming_soon.setVisibility(View.VISIBLE);
                            common_recyclerview.setVisibility(View.GONE);
                        } else {
                            coming_soon.setVisibility(View.GONE);
                            if (d.size() > 0) {
                                // The adapter also receives the L3 id this level was opened with.
                                l4Adapter = new L4Adapter(d, context, id);
                                // This falling layout animation is set on the shared recycler view
                                // only at this level.
                                LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
                                common_recyclerview.setLayoutAnimation(animationController);
                                common_recyclerview.setAdapter(l4Adapter  );
                                common_recyclerview.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        // A parse error shows coming_soon and hides the list, just like an empty
                        // result.
                        progress_bar.setVisibility(View.GONE);
                        coming_soon.setVisibility(View.VISIBLE);
                        common_recyclerview.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Network failure shows coming_soon; unlike the other levels the list is made
                    // INVISIBLE, keeping its layout space.
                    coming_soon.setVisibility(View.VISIBLE);
                    common_recyclerview.setVisibility(View.INVISIBLE);
                    progress_bar.setVisibility(View.GONE);
                }
            });
        } else {
            coming_soon.setVisibility(View.GONE);
            common_recyclerview.setAdapter(l3Adapter );
            common_recyclerview.setVisibility(View.VISIBLE);
        }
        horizontalScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        }, 100L);
    }

    /* Entry points for the click router classes: the breadcrumb and close handlers. */
    public static void forwardBackClick(TestListActivity activity, View view) {
        // The static overloads delegate to the private instance handlers, so code outside the
        // class can trigger them with an activity reference; the lambdas in onCreate call the
        // one-argument versions directly.
        activity.forwardBackClick(view);
    }

    /**
     * Same effect as tapping the L0 breadcrumb, including dropping the L1 to L4 caches.
     */
    public static void forwardResetClick(TestListActivity activity, View view) {
        activity.forwardResetClick(view);
    }

    /**
     * Reopens L1 from its saved title and id, dropping the deeper caches.
     */
    public static void forwardL1Click(TestListActivity activity, View view) {
        activity.forwardL1Click(view);
    }

    /**
     * Reopens L2 from its saved title and id, dropping the L3 and L4 caches.
     */
    public static void forwardL2Click(TestListActivity activity, View view) {
        activity.forwardL2Click(view);
    }

    /**
     * Reopens L3 from its saved title and id, dropping only the L4 cache.
     */
    public static void forwardL3Click(TestListActivity activity, View view) {
        activity.forwardL3Click(view);
    }
}
