/*
 * Shows a two-column grid of templates for one collection and gates the pro ones behind a purchase
 * or a rewarded ad. onCreate reads the collection code from the intent, loads the saved unlock
 * records and the current minute, then hands an empty list to CollectionPresenter; loadedImage is
 * the callback that wraps that list in an adapter and marks pro items. Tapping an item goes
 * through the storage-permission check into editImage, which either opens EditActivity or shows
 * the reward dialog. Earning a rewarded ad stores a 24-hour unlock for currentResId as JSON in
 * AppPreference under "key_reward", and dismissing the ad then opens the editor. currentResId is
 * shared by the permission, ad and unlock steps, so it must be set by verifyStoragePermissions
 * before any of them run.
 */
package com.obrinex.storymaker.screens.collection;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.obrinex.storymaker.R;
import com.obrinex.storymaker.database.Collection;
import com.obrinex.storymaker.database.model.BaseModel;
import com.obrinex.storymaker.database.model.Reward;
import com.obrinex.storymaker.screens.PurchaseActivity;
import com.obrinex.storymaker.screens.edit.EditActivity;
import com.obrinex.storymaker.screens.home.OnClickItem;
import com.obrinex.storymaker.tracking.EventManager;
import com.obrinex.storymaker.util.AppPreference;
import com.obrinex.storymaker.util.Util;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CollectionDetailActivity extends AppCompatActivity implements CollectionListener, OnClickItem {

    @BindView(R.id.rcv_detail)
    RecyclerView rcvDetail;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.im_back_detail)
    ImageView btnBack;
    @BindView(R.id.im_iap)
    ImageView btnIAP;
    @BindView(R.id.dialog_show_rewarded)
    View rewaredView;
    @BindView(R.id.dialog_no_internet)
    View noInterNetView;
    @BindView(R.id.txt_watch_now)
    TextView txtWatchNow;
    @BindView(R.id.txt_go_pro)
    TextView txtPro;
    @BindView(R.id.m_container)
    ConstraintLayout mContainer;
    @BindView(R.id.img_close_dialog)
    ImageView imClose;
    @BindView(R.id.reward_view)
    View rewardView;
    @BindView(R.id.internet_view)
    View internetView;
    @BindView(R.id.root)
    RelativeLayout rootView;

    /**
     * Null until loadedImage runs, which is why onResume checks it before refreshing pro flags.
     */
    CollectionApdater collectionApdater;
    private List<Collection> collections;
    private CollectionPresenter presenter;
    /**
     * Collection code from the DETAIL_CODE extra, passed to both the presenter and the adapter;
     * null when the extra is absent.
     */
    private String receive;

    private RewardedAd mRewardedAd;
    /**
     * Set true by a successful load and false by a failed one. It is not reset on dismissal, so
     * the watch-now handler also checks mRewardedAd, which dismissal clears.
     */
    private boolean checkLoadedRewardAd;
    /**
     * Raised by the reward callback and consumed by the dismissal callback to decide whether to
     * open the editor.
     */
    private boolean checkEarned;
    /**
     * Stays -1 until an item is tapped; it carries the tapped id across the asynchronous
     * permission request and the rewarded-ad flow.
     */
    private int currentResId = -1;
    /**
     * Unlock records, each a resource id with an expiry time, reloaded from preferences in
     * onCreate and onResume.
     */
    private List<Reward> listGetReward;
    /**
     * Current time truncated to the minute, computed once in onCreate and used as the reference
     * point for every expiry check.
     */
    private Date currenTime;

    public AnalyticsManager analyticsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_detail);
        ButterKnife.bind(this);
        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(EventManager.templateShow());

        // Yields null when nothing has been stored yet, hence the fallback to an empty list.
        listGetReward = getListFromLocal("key_reward");
        if (listGetReward == null) {
            listGetReward = new ArrayList<>();
        }
        // Must run before checkForPro, which compares every record against currenTime.
        getCurrenTime();

        getData();
        // The presenter fills this same list object, and the adapter later wraps it, so both see
        // the same items.
        collections = new ArrayList<>();
        presenter = new CollectionPresenter(this);
        try {
            presenter.searchImage(collections, receive, getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Billing users never load ads, and a second load is skipped while one is already held.
        if (!AppPreference.getInstance(this).getStateBilling()) {
            if (!checkLoadedRewardAd) {
                initRewardedAd();
            }
        }
        // Reloaded because records may have changed in preferences while this screen was not in
        // front.
        listGetReward = getListFromLocal("key_reward");
        if (listGetReward == null) {
            listGetReward = new ArrayList<>();
        }
        // Before loadedImage has run there is no adapter to refresh.
        if (collectionApdater != null) {
            checkForPro(collections, collectionApdater);
        }
    }

    private void getData() {
        Intent intent = getIntent();
        receive = intent.getStringExtra("DETAIL_CODE");
        if (receive != null) {
            // Some codes display under a different label: "Classic 2" shows as "Classic",
            // "Minimal" as "Minimal 2", "Film" as "Vintage"; any other code is shown as is. A null
            // code leaves the header untouched.
            if (receive.equals("Classic 2")) {
                txtHeader.setText("Classic");
            } else if (receive.equals("Minimal 2")) {
                txtHeader.setText("Minimal");
            } else if (receive.equals("Minimal")) {
                txtHeader.setText("Minimal 2");
            } else if (receive.equals("Classic")) {
                txtHeader.setText("Classic 2");
            } else if (receive.equals("Film")) {
                txtHeader.setText("Vintage");
            } else {
                txtHeader.setText(receive);
            }
        }
    }

    // Shows the loaded images and marks which of them are pro
    @Override
    public void loadedImage() throws IOException {
        // Items flipped by setPro in checkForPro only redraw because the adapter holds this same
        // list and is told which positions changed.
        collectionApdater = new CollectionApdater(this, collections, receive, this);
        rcvDetail.setLayoutManager(new GridLayoutManager(this, 2));
        rcvDetail.setAdapter(collectionApdater);
        checkForPro(collections, collectionApdater);
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public void verifyStoragePermissions(Activity activity, int resId) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Stored before the request so onRequestPermissionsResult can resume with the same id
        // after the system dialog.
        currentResId = resId;
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            editImage(resId);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // An empty result array means the request was interrupted. Only the first entry, the
            // read permission, is checked.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                editImage(currentResId);
            } else {
                Toast.makeText(this, "This Features need this permission. Please allow it.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.im_back_detail, R.id.im_iap, R.id.txt_go_pro, R.id.txt_watch_now, R.id.reward_view, R.id.img_close_dialog, R.id.m_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_back_detail:
                onBackPressed();
                break;
            case R.id.im_iap:
            case R.id.txt_go_pro:
                Intent iapIntent = new Intent(this, PurchaseActivity.class);
                startActivity(iapIntent);
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                // Closes the reward dialog so it is not still showing when the user returns from
                // the purchase screen.
                rewaredView.setVisibility(View.GONE);
                break;
            case R.id.img_close_dialog:
            case R.id.reward_view:
                rewaredView.setVisibility(View.GONE);
                break;
            case R.id.txt_watch_now:
                // When online, an ad that is ready is shown; otherwise a new load starts and the
                // user is told to retry. The reward dialog closes in both cases, and going offline
                // swaps it for the no-internet view.
                if (isNetworkConnected()) {
                    if (checkLoadedRewardAd && mRewardedAd != null) {
                        showRewardAds();
                    } else {
                        initRewardedAd();
                        Toast.makeText(CollectionDetailActivity.this, "Reward load failed, please try again later.", Toast.LENGTH_SHORT).show();
                    }
                    rewaredView.setVisibility(View.GONE);
                } else {
                    rewaredView.setVisibility(View.GONE);
                    noInterNetView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.internet_view:
                noInterNetView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        analyticsManager.trackEvent(EventManager.templateButtonBack());
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    public void onClickItem(int position) {
        // The value is used as a template resource id from here on: it becomes currentResId, is
        // looked up in proList and is sent as the resId extra.
        verifyStoragePermissions(this, position);
        analyticsManager.trackEvent(EventManager.templateTemplate());
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null test
        // must come first.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    private void initRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource. Both callbacks only update mRewardedAd and
        // checkLoadedRewardAd, which the click handler reads later.
        RewardedAd.load(this, getResources().getString(R.string.rewarded_pro_collection), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("TAG", loadAdError.getMessage());
                        mRewardedAd = null;
                        checkLoadedRewardAd = false;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        checkLoadedRewardAd = true;
                        Log.d("TAG", "Ad was loaded.");
                        // The full-screen callback can only be attached once a loaded ad object
                        // exists.
                        loadAdsCallback();
                    }
                });
    }

    private void loadAdsCallback() {
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d("TAG", "Ad was shown.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.d("TAG", "Ad failed to show.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("TAG", "Ad was dismissed.");
                // An ad that has been shown cannot be shown again, so the reference is dropped and
                // a fresh load starts after the editor check.
                mRewardedAd = null;
                // Opens the editor only when the reward was earned before dismissal, using the id
                // recorded when the item was tapped.
                if (checkEarned) {
                    checkEarned = false;
                    Intent intent = new Intent(CollectionDetailActivity.this, EditActivity.class);
                    intent.putExtra("resId", currentResId);
                    startActivity(intent);
                    CollectionDetailActivity.this.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                }
                initRewardedAd();
            }
        });
    }

    private void showRewardAds() {
        if (mRewardedAd != null) {
            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d("TAGGG", "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                    // The editor is not opened here; it is deferred until the ad is dismissed,
                    // where this flag is read and cleared.
                    checkEarned = true;
                    setUnlockTime();
                }
            });
        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
        }
    }

    private void setUnlockTime() {
        String START_TIME = "yyyy:MM:dd:HH:mm";
        // Formatting and then parsing with a minute-level pattern drops seconds and milliseconds,
        // so 14:37:52.400 becomes 14:37:00.000, matching the truncation in getCurrenTime.
        SimpleDateFormat myFormat = new SimpleDateFormat(START_TIME);
        String currentDateandTime = myFormat.format(new Date());
        Date date = null;
        try {
            date = myFormat.parse(currentDateandTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // For example, an unlock earned at 14:37 expires at 14:37 the next day.
        calendar.add(Calendar.HOUR, 24);
        int position = isContain(listGetReward, currentResId);
        // An existing record for the id is updated in place, otherwise a new one is appended. The
        // whole list is then written back, so there is at most one record per id.
        if (position != -1 && position < listGetReward.size()) {
            listGetReward.get(position).setTimeLock(calendar.getTime());
        } else {
            listGetReward.add(new Reward(currentResId, calendar.getTime()));
        }
        saveListInLocal(listGetReward, "key_reward");
    }

    private int isContain(List<Reward> listPro, int id) {
        // Linear search that returns the index of the first record with this id, or -1 when none
        // matches.
        for (int i = 0; i < listPro.size(); i++)
            if (listPro.get(i).getResID() == id)
                return i;
        return -1;
    }

    /**
     * Read from Util once, when the activity is constructed.
     */
    ArrayList<Integer> proList = Util.getProList();

    private void editImage(int id) {
        // Takes the gated path only when the template is pro and billing is off. The dialog is
        // shown first and stays visible when no unlock record exists for this id.
        if (proList.contains(currentResId) && !AppPreference.getInstance(this).getStateBilling()) {
            rewaredView.setVisibility(View.VISIBLE);
            if (listGetReward != null) {
                for (int i = 0; i < listGetReward.size(); i++) {
                    if (currentResId == listGetReward.get(i).getResID()) {
                        // An unexpired unlock skips the dialog and opens the editor directly.
                        if (listGetReward.get(i).getTimeLock().after(currenTime)) {
                            Util.enable(rootView);
                            rewaredView.setVisibility(View.GONE);
                            Intent intent = new Intent(this, EditActivity.class);
                            intent.putExtra("resId", id);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                            return;
                        } else {
                            rewaredView.setVisibility(View.VISIBLE);
                            // An expired record is dropped from the in-memory list and the dialog
                            // stays up. Preferences are rewritten only the next time setUnlockTime
                            // saves the list.
                            listGetReward.remove(listGetReward.get(i));
                            return;
                        }
                    }
                }
            }
        } else {
            // Free templates, or any template once billing is active, open the editor straight
            // away.
            Util.enable(rootView);
            rewaredView.setVisibility(View.GONE);
            Intent intent = new Intent(this, EditActivity.class);
            intent.putExtra("resId", id);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        }
    }

    public void saveListInLocal(List<Reward> listPro, String key) {
        Gson gson = new Gson();
        // Writes the whole list as one JSON array under the given key, replacing what was stored
        // before.
        String json = gson.toJson(listPro);
        AppPreference.getInstance(this).setListReward(key, json);
    }

    public ArrayList<Reward> getListFromLocal(String key) {
        Gson gson = new Gson();
        String json = AppPreference.getInstance(this).getListReward(key, null);
        // The TypeToken keeps the generic element type so Gson builds Reward objects instead of
        // maps. A null stored string gives a null result.
        Type type = new TypeToken<ArrayList<Reward>>() {
        }.getType();
        ArrayList<Reward> list = gson.fromJson(json, type);
        return list;
    }

    private void getCurrenTime() {
        String START_TIME = "yyyy:MM:dd:HH:mm";
        SimpleDateFormat myFormat = new SimpleDateFormat(START_TIME);
        String currentDateandTime = myFormat.format(new Date());
        Date date = null;
        try {
            date = myFormat.parse(currentDateandTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        currenTime = calendar.getTime();
    }

    private void checkForPro(List<? extends BaseModel> list, RecyclerView.Adapter adapter) {
        // First pass: every item whose id is in proList is marked pro. Nothing is cleared here,
        // and the adapter is not notified.
        for (BaseModel baseModel : list) {
            if (!proList.isEmpty()) {
                if (proList.contains(baseModel.getResId())) {
                    baseModel.setPro(true);
                }
            }
        }
        // Second pass: each record overrides the flag of its matching item and refreshes that
        // position. An unexpired record unlocks the item, an expired one locks it again. For
        // example, a pro item with a record expiring tomorrow ends up not pro.
        if (listGetReward != null) {
            for (int i = 0; i < listGetReward.size(); i++) {
                if (listGetReward.get(i).getTimeLock().after(currenTime)) {
                    int id = listGetReward.get(i).getResID();
                    for (int j = 0; j < list.size(); j++) {
                        if (id == list.get(j).getResId()) {
                            list.get(j).setPro(false);
                            adapter.notifyItemChanged(j);
                        }
                    }
                } else {
                    int id = listGetReward.get(i).getResID();
                    for (int j = 0; j < list.size(); j++) {
                        if (id == list.get(j).getResId()) {
                            list.get(j).setPro(true);
                            adapter.notifyItemChanged(j);
                        }
                    }
                }
            }
        }
    }
}
