/*
 * Full-screen exit screen that shows a three-column grid of entries fetched from a remote JSON
 * endpoint, with a no button that returns to MainActivity and a yes button that only closes it.
 * The fetched list is cached in CC.liveMoreAppDatas, and CC.fetchMoreApps decides whether a new
 * request may be sent. onCreate chooses between fetching and reusing the cache, getMoreApps posts
 * the request and parses the reply, and loadRecycler copies the cache into a new adapter. Once a
 * fetch has been parsed, later openings reuse the cache and make no new request.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreApps extends Activity implements View.OnClickListener {

    ArrayList<MoreAppData> moreAppDatas;
    ImageView iv_no,iv_yes;

    // More App
    private RecyclerView mMoreAppRecycler;
    private MoreAppAdapter mMoreAppAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; called after the content is set,
        // Android throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.moreapps);

        iv_no = (ImageView)findViewById(R.id.iv_no);
        iv_yes = (ImageView)findViewById(R.id.iv_yes);
        iv_no.setOnClickListener(this);
        iv_yes.setOnClickListener(this);

        // When a fetch is allowed and the device is online, the flag is cleared before the
        // request, so reopening the screen while the request is running does not send another one.
        // When offline, nothing is shown and the flag stays set for the next opening.
        if (CC.fetchMoreApps) {
            if (isOnline()) {
                CC.fetchMoreApps = false;
                getMoreApps();

            }
        }
        else {

            // With the flag cleared, the cached list is shown whenever one exists, online or not;
            // if none exists the grid stays empty.
            if (!isOnline() && CC.liveMoreAppDatas != null) {
                loadRecycler();
            }

            else if(CC.fetchMoreApps){
                try {
                    CC.fetchMoreApps=false;
                    getMoreApps();
                }catch (Exception e){}

            }

            else  {
                try {
                    if (CC.liveMoreAppDatas != null) {
                        loadRecycler();
                    }
                }catch (Exception e){}
            }



        }



    }

    /**
     * Sends the request only when nothing is cached and the device is online, and otherwise shows
     * the cache if there is one. The category goes as a POST parameter. The reply must be a JSON
     * object whose frontlink array holds objects with logo and link_path strings.
     */
    private void getMoreApps() {
        if (CC.liveMoreAppDatas == null && isOnline()) {
            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            params.put(CC.TAG_KEY_CATEGORY, CC.TAG_VALUE_CATEGORY);
            client.post(CC.BASE_URL + "json.php", params, new TextHttpResponseHandler() {

                @Override
                public void onFailure(int statusCode, Header[] headers, String res,
                                      Throwable t) {
                    // Allowing a fetch again means the next opening of this screen retries the
                    // request.
                    CC.fetchMoreApps = true;
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String response) {
                    JSONArray results;
                    try {
                        JSONObject rootObj = new JSONObject(response);
                        results = rootObj.getJSONArray(CC.TAG_ARRAY);
                        // The cache is replaced before the items are parsed, so an error partway
                        // through would leave a partial list; the catch below sets it back to
                        // null.
                        CC.liveMoreAppDatas = new ArrayList<>();
                        for (int i = 0; i < results.length(); i++) {
                            JSONObject catObj = results.getJSONObject(i);
                            MoreAppData currentRecord = new MoreAppData();
                            // getString throws when a key is missing, which sends the whole reply
                            // to the catch.
                            currentRecord.setLogo(catObj.getString("logo"));
                            currentRecord.setLink(catObj.getString("link_path"));
                            CC.liveMoreAppDatas.add(currentRecord);
                        }
                        loadRecycler();
                    } catch (Exception e) {
                        // Any error while parsing or building the grid resets both the cache and
                        // the flag, so nothing half-parsed is reused and the next opening fetches
                        // again.
                        CC.liveMoreAppDatas = null;
                        CC.fetchMoreApps = true;
                    }
                }

            });
        } else {
            if (CC.liveMoreAppDatas != null) {
                loadRecycler();
            }
        }
    }


    /**
     * Returns true only for an active network that is both available and connected; with no active
     * network it returns false early.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() == null) {
            return false;
        }
        return (cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isAvailable() &&
                cm.getActiveNetworkInfo().isConnected());
    }


    /**
     * Copies every cached entry into a new list, then sets up the grid with three columns and a
     * fresh adapter on each call. CC.liveMoreAppDatas must not be null here, and each caller
     * checks that or sets it just before calling.
     */
    private void loadRecycler() {
        moreAppDatas = new ArrayList<MoreAppData>();
        for (int i = 0; i < CC.liveMoreAppDatas.size(); i++) {
            if (i < CC.liveMoreAppDatas.size()) {
                moreAppDatas.add(CC.liveMoreAppDatas.get(i));
            }
        }
        mMoreAppRecycler = (RecyclerView)findViewById(R.id.recycler_more);
        mMoreAppRecycler.setHasFixedSize(true);
        mMoreAppRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mMoreAppAdapter = new MoreAppAdapter(moreAppDatas, this);
        mMoreAppRecycler.setAdapter(mMoreAppAdapter);
    }

    // Back is ignored; leaving goes through the yes/no buttons
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {


        // The two ids are tested separately rather than with else; a view has only one id, so at
        // most one branch runs.
        if (v.getId()==R.id.iv_no) {
            // No starts MainActivity again and closes this screen.
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(i);
            finish();
        }
        if (v.getId()==R.id.iv_yes) {
            // Yes only closes this screen, leaving whatever is beneath it on the back stack.
            finish();
        }
    }
}
