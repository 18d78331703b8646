/*
 * Home screen with two tabs: a template gallery of sixteen horizontal rows and a My story grid of
 * saved stories. init asks HomePresenter to fill each row's list, and each loadedPreview callback
 * installs that row through setUpRow, which also records the list and adapter so onResume can
 * recompute pro badges. A template tap goes through openTemplate, which opens EditActivity or, for
 * a locked pro layout, shows a rewarded-ad dialog. A watched ad unlocks that layout for 24 hours,
 * and the unlock records are stored as JSON in AppPreference. onResume reloads those records,
 * starts an ad load when nothing is bought, refreshes badges and relists the story folder.
 */
package com.obrinex.storymaker.screens.home;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.analytic.tracker.analystic.Event;
import com.obrinex.storymaker.R;
import com.obrinex.storymaker.base.BaseActivity;
import com.obrinex.storymaker.database.PreviewImage;
import com.obrinex.storymaker.database.model.BaseModel;
import com.obrinex.storymaker.database.model.Birthday;
import com.obrinex.storymaker.database.model.Classic;
import com.obrinex.storymaker.database.model.Classic2;
import com.obrinex.storymaker.database.model.Digital;
import com.obrinex.storymaker.database.model.Film;
import com.obrinex.storymaker.database.model.Film2;
import com.obrinex.storymaker.database.model.Food;
import com.obrinex.storymaker.database.model.FreeStyle;
import com.obrinex.storymaker.database.model.Friend;
import com.obrinex.storymaker.database.model.Love;
import com.obrinex.storymaker.database.model.Minimal2;
import com.obrinex.storymaker.database.model.Nature;
import com.obrinex.storymaker.database.model.Oceans;
import com.obrinex.storymaker.database.model.Reward;
import com.obrinex.storymaker.database.model.StayHome;
import com.obrinex.storymaker.database.model.Summer;
import com.obrinex.storymaker.injection.component.ActivityComponent;
import com.obrinex.storymaker.screens.PurchaseActivity;
import com.obrinex.storymaker.screens.collection.CollectionDetailActivity;
import com.obrinex.storymaker.screens.edit.EditActivity;
import com.obrinex.storymaker.screens.home.adapter.BirthdayAdapter;
import com.obrinex.storymaker.screens.home.adapter.Classic2Adapter;
import com.obrinex.storymaker.screens.home.adapter.ClassicAdapter;
import com.obrinex.storymaker.screens.home.adapter.DigitalAdapter;
import com.obrinex.storymaker.screens.home.adapter.Film2Adapter;
import com.obrinex.storymaker.screens.home.adapter.FilmAdapter;
import com.obrinex.storymaker.screens.home.adapter.FoodAdapter;
import com.obrinex.storymaker.screens.home.adapter.FreeStyleAdapter;
import com.obrinex.storymaker.screens.home.adapter.FriendsAdapter;
import com.obrinex.storymaker.screens.home.adapter.LoveAdapter;
import com.obrinex.storymaker.screens.home.adapter.Minimal2Adapter;
import com.obrinex.storymaker.screens.home.adapter.NatureAdapter;
import com.obrinex.storymaker.screens.home.adapter.OceansAdapter;
import com.obrinex.storymaker.screens.home.adapter.StayHomeAdapter;
import com.obrinex.storymaker.screens.home.adapter.SummerAdapter;
import com.obrinex.storymaker.screens.project.ProjectAdapter;
import com.obrinex.storymaker.screens.project.ProjectView;
import com.obrinex.storymaker.screens.setting.SettingActivity;
import com.obrinex.storymaker.screens.share.ShareActivity;
import com.obrinex.storymaker.tracking.EventManager;
import com.obrinex.storymaker.util.AppPreference;
import com.obrinex.storymaker.util.FileUtil;
import com.obrinex.storymaker.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements HomeListener, ProjectView, ProjectAdapter.OnProjectClicked {

    @BindView(R.id.txt_tab_template)
    TextView txtTabTemplate;
    @BindView(R.id.txt_tab_story)
    TextView txtTabStory;
    @BindView(R.id.scroll_template)
    ScrollView scrollTemplate;
    @BindView(R.id.layout_my_story)
    View layoutMyStory;
    @BindView(R.id.rcv_minimal) RecyclerView rcvMinimal;
    @BindView(R.id.rcv_food) RecyclerView rcvFood;
    @BindView(R.id.rcv_love) RecyclerView rcvLove;
    @BindView(R.id.rcv_summer) RecyclerView rcvSummer;
    @BindView(R.id.rcv_birthday) RecyclerView rcvBirthday;
    @BindView(R.id.rcv_free_style) RecyclerView rcvFreeStyle;
    @BindView(R.id.rcv_film) RecyclerView rcvFilm;
    @BindView(R.id.rcv_digital) RecyclerView rcvDigital;
    @BindView(R.id.rcv_classic) RecyclerView rcvClassic;
    @BindView(R.id.rcv_oceans) RecyclerView rcvOceans;
    @BindView(R.id.rcv_friends) RecyclerView rcvFriends;
    @BindView(R.id.rcv_nature) RecyclerView rcvNature;
    @BindView(R.id.rcv_film_2) RecyclerView rcvFilm2;
    @BindView(R.id.rcv_stay_home) RecyclerView rcvStayHome;
    @BindView(R.id.rcv_classic_2) RecyclerView rcvClassic2;
    @BindView(R.id.rcv_minimal_2) RecyclerView rcvMinimal2;
    @BindView(R.id.rcv_my_story) RecyclerView rcvMyStory;
    @BindView(R.id.layout_select)
    View layoutSelect;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.txt_delete)
    TextView txtDelete;
    @BindView(R.id.dialog_show_rewarded)
    View rewardedView;
    @BindView(R.id.dialog_no_internet)
    View noInternetView;

    @Inject
    HomePresenter homePresenter;

    /**
     * Each list is filled by the presenter and then handed to its row's adapter, so both work on
     * the same instance; final keeps that link fixed.
     */
    private final List<PreviewImage> listMinimal = new ArrayList<>();
    private final List<Food> listFood = new ArrayList<>();
    private final List<Love> listLove = new ArrayList<>();
    private final List<Summer> listSummer = new ArrayList<>();
    private final List<Birthday> listBirthday = new ArrayList<>();
    private final List<FreeStyle> listFreeStyle = new ArrayList<>();
    private final List<Film> listFilm = new ArrayList<>();
    private final List<Digital> listDigital = new ArrayList<>();
    private final List<Classic> listClassic = new ArrayList<>();
    private final List<Oceans> listOceans = new ArrayList<>();
    private final List<Friend> listFriends = new ArrayList<>();
    private final List<Nature> listNature = new ArrayList<>();
    private final List<Film2> listFilm2 = new ArrayList<>();
    private final List<StayHome> listStayHome = new ArrayList<>();
    private final List<Classic2> listClassic2 = new ArrayList<>();
    private final List<Minimal2> listMinimal2 = new ArrayList<>();
    /**
     * One entry per row installed by setUpRow, pairing the row's model list with its adapter.
     */
    private final List<Pair<List<? extends BaseModel>, RecyclerView.Adapter<?>>> rows = new ArrayList<>();

    /**
     * Layout ids that count as pro, taken from Util.getProList when the activity is constructed.
     */
    private final ArrayList<Integer> proList = Util.getProList();
    /**
     * Null until the first onResume calls loadRewards; isUnlocked reads it, so it must be loaded
     * first.
     */
    private List<Reward> listGetReward;
    private ProjectAdapter projectAdapter;
    private boolean selectMode;

    /**
     * Set together with checkLoadedRewardAd by the load callbacks.
     */
    private RewardedAd mRewardedAd;
    private boolean checkLoadedRewardAd;
    /**
     * Raised when the reward is granted and consumed when the ad closes.
     */
    private boolean checkEarned;
    /**
     * Layout the user last tapped; an earned reward unlocks and opens this one.
     */
    private int currentResId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachPresenter() {
        // BaseActivity calls this before init, so the presenter already has its listener when init
        // starts the loads.
        homePresenter.setListener(this);
        homePresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        homePresenter.detachView();
    }

    @Override
    protected void init() {
        analyticsManager.trackEvent(EventManager.mainShow());
        // The presenter fills each list, and the row appears when its loadedPreview callback runs.
        // All sixteen loads share one try, so an IOException skips every load after the one that
        // failed.
        try {
            homePresenter.loadPreviewMinimal(listMinimal, this);
            homePresenter.loadPreviewFood(listFood, this);
            homePresenter.loadPreviewLove(listLove, this);
            homePresenter.loadPreviewSummer(listSummer, this);
            homePresenter.loadPreviewBirthday(listBirthday, this);
            homePresenter.loadPreviewFreeStyle(listFreeStyle, this);
            homePresenter.loadPreviewFilm(listFilm, this);
            homePresenter.loadPreviewDigital(listDigital, this);
            homePresenter.loadPreviewClassic(listClassic, this);
            homePresenter.loadPreviewOceans(listOceans, this);
            homePresenter.loadPreviewFriends(listFriends, this);
            homePresenter.loadPreviewNatures(listNature, this);
            homePresenter.loadPreviewFilm2(listFilm2, this);
            homePresenter.loadPreviewStayHome(listStayHome, this);
            homePresenter.loadPreviewClassic2(listClassic2, this);
            homePresenter.loadPreviewMinimal2(listMinimal2, this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        projectAdapter = new ProjectAdapter(this);
        rcvMyStory.setLayoutManager(new GridLayoutManager(this, 3));
        rcvMyStory.setAdapter(projectAdapter);
        // Opens on My story when key_from_share is true, otherwise on templates.
        showMyStory(getIntent().getBooleanExtra("key_from_share", false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An ad is requested only for users with no purchase and only while none is loaded.
        if (!AppPreference.getInstance(this).getStateBilling() && !checkLoadedRewardAd) {
            initRewardedAd();
        }
        // Must run before checkForPro, which reads the unlock records through isUnlocked.
        loadRewards();
        // Badges are recomputed on every resume, so an unlock that has expired or been earned
        // shows without a restart. Rows whose callback has not run yet are not in rows and are
        // skipped.
        for (Pair<List<? extends BaseModel>, RecyclerView.Adapter<?>> row : rows) {
            checkForPro(row.first, row.second);
        }
        // The grid is rebuilt from the story folder each time, so a story saved in the editor
        // appears on return.
        loadStories();
    }

    @Override
    public void loadedPreviewMinimal() {
        // The tapped position becomes a layout id through the presenter and goes through
        // openTemplate, so every row gets the same pro check. The other fifteen callbacks follow
        // this pattern with their own adapter and lookup.
        setUpRow(rcvMinimal, listMinimal, new PreviewAdapter(this, listMinimal,
                position -> openTemplate(homePresenter.getPreviewResId(position))));
    }

    @Override
    public void loadedPreviewFood() {
        setUpRow(rcvFood, listFood, new FoodAdapter(this, listFood,
                position -> openTemplate(homePresenter.getPreviewFoodResId(position))));
    }

    @Override
    public void loadedPreviewLove() {
        setUpRow(rcvLove, listLove, new LoveAdapter(this, listLove,
                position -> openTemplate(homePresenter.getPreviewLoveResId(position))));
    }

    @Override
    public void loadedPreviewSummer() {
        setUpRow(rcvSummer, listSummer, new SummerAdapter(this, listSummer,
                position -> openTemplate(homePresenter.getPreviewSummerResId(position))));
    }

    @Override
    public void loadedPreviewBirthday() {
        setUpRow(rcvBirthday, listBirthday, new BirthdayAdapter(this, listBirthday,
                position -> openTemplate(homePresenter.getPreviewBirthdayResId(position))));
    }

    @Override
    public void loadedPreviewFreeStyle() {
        setUpRow(rcvFreeStyle, listFreeStyle, new FreeStyleAdapter(this, listFreeStyle,
                position -> openTemplate(homePresenter.getPreviewFreeStyleResId(position))));
    }

    @Override
    public void loadedPreviewFilm() {
        setUpRow(rcvFilm, listFilm, new FilmAdapter(this, listFilm,
                position -> openTemplate(homePresenter.getPreviewFilmResId(position))));
    }

    @Override
    public void loadedPreviewDigital() {
        setUpRow(rcvDigital, listDigital, new DigitalAdapter(this, listDigital,
                position -> openTemplate(homePresenter.getPreviewDigitalResid(position))));
    }

    @Override
    public void loadedPreviewClassic() {
        setUpRow(rcvClassic, listClassic, new ClassicAdapter(this, listClassic,
                position -> openTemplate(homePresenter.getPreviewClassicResId(position))));
    }

    @Override
    public void loadedPreviewOceans() {
        setUpRow(rcvOceans, listOceans, new OceansAdapter(this, listOceans,
                position -> openTemplate(homePresenter.getPreviewOceansResId(position))));
    }

    @Override
    public void loadedPreviewFriends() {
        setUpRow(rcvFriends, listFriends, new FriendsAdapter(this, listFriends,
                position -> openTemplate(homePresenter.getPreviewFriendsResId(position))));
    }

    @Override
    public void loadedPreviewNatures() {
        setUpRow(rcvNature, listNature, new NatureAdapter(this, listNature,
                position -> openTemplate(homePresenter.getPreviewNaturesResId(position))));
    }

    @Override
    public void loadedPreviewFilm2() {
        setUpRow(rcvFilm2, listFilm2, new Film2Adapter(this, listFilm2,
                position -> openTemplate(homePresenter.getPreviewFilm2ResId(position))));
    }

    @Override
    public void loadedPreviewStayHome() {
        setUpRow(rcvStayHome, listStayHome, new StayHomeAdapter(this, listStayHome,
                position -> openTemplate(homePresenter.getPreviewStayHomeResId(position))));
    }

    @Override
    public void loadedPreviewClassic2() {
        setUpRow(rcvClassic2, listClassic2, new Classic2Adapter(this, listClassic2,
                position -> openTemplate(homePresenter.getPreviewClassic2ResId(position))));
    }

    @Override
    public void loadedPreviewMinimal2() {
        setUpRow(rcvMinimal2, listMinimal2, new Minimal2Adapter(this, listMinimal2,
                position -> openTemplate(homePresenter.getPreviewMinimal2ResId(position))));
    }

    @Override
    public void onHeaderSelected() {
    }

    private void setUpRow(RecyclerView recyclerView, List<? extends BaseModel> list, RecyclerView.Adapter<?> adapter) {
        // Rows scroll sideways. A row is added to rows only once its data has arrived.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        rows.add(new Pair<>(list, adapter)); // onResume marks its pro templates
    }

    @OnClick({R.id.im_purchase, R.id.im_setting, R.id.txt_tab_template, R.id.txt_tab_story, R.id.reward_view,
            R.id.img_close_dialog, R.id.txt_watch_now, R.id.txt_go_pro, R.id.dialog_no_internet,
            R.id.cb_select_all, R.id.txt_delete, R.id.txt_cancel_select})
    void onClick(View view) {
        // ButterKnife sends every listed id here, and the switch picks the action by view id.
        switch (view.getId()) {
            case R.id.im_purchase:
                analyticsManager.trackEvent(EventManager.mainBtnPremium());
                openPurchase("Main");
                break;
            case R.id.im_setting:
                analyticsManager.trackEvent(EventManager.mainMenuClick());
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.txt_tab_template:
                analyticsManager.trackEvent(EventManager.mainBtnTemplate());
                showMyStory(false);
                break;
            case R.id.txt_tab_story:
                analyticsManager.trackEvent(EventManager.mainBtnStory());
                showMyStory(true);
                break;
            case R.id.reward_view:
            // reward_view and img_close_dialog share this branch, and both only hide the reward
            // dialog.
            case R.id.img_close_dialog:
                analyticsManager.trackEvent(EventManager.closeRewardDialog());
                rewardedView.setVisibility(View.GONE);
                break;
            case R.id.txt_go_pro:
                analyticsManager.trackEvent(EventManager.goProRewardDialog());
                rewardedView.setVisibility(View.GONE);
                openPurchase("Dialog");
                break;
            case R.id.txt_watch_now:
                analyticsManager.trackEvent(EventManager.watchVideoDialog());
                // The dialog closes first. With no network the no-internet view shows; with a
                // loaded ad it plays; otherwise a new load starts and a toast asks to try later.
                rewardedView.setVisibility(View.GONE);
                if (!isNetworkConnected()) {
                    noInternetView.setVisibility(View.VISIBLE);
                } else if (checkLoadedRewardAd && mRewardedAd != null) {
                    showRewardAds();
                } else {
                    initRewardedAd();
                    Toast.makeText(this, "Reward load failed, please try again later.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.dialog_no_internet:
                noInternetView.setVisibility(View.GONE);
                break;
            case R.id.cb_select_all:
                // Selects or clears every story, then shows delete only if some path is selected.
                projectAdapter.setSelectAll(cbSelectAll.isChecked());
                onUpdateRemoveIcon(!projectAdapter.getDeletePaths().isEmpty());
                break;
            case R.id.txt_delete:
                // Deletes the selected paths and leaves select mode, which also unchecks
                // select-all and hides delete.
                projectAdapter.deleteStories(projectAdapter.getDeletePaths());
                setSelectMode(false);
                break;
            case R.id.txt_cancel_select:
                setSelectMode(false);
                break;
        }
    }

    @OnClick({R.id.txt_more_minimal, R.id.txt_more_food, R.id.txt_more_love, R.id.txt_more_summer,
            R.id.txt_more_birthday, R.id.txt_more_free_style, R.id.txt_more_film, R.id.txt_more_digital,
            R.id.txt_more_classic, R.id.txt_more_oceans, R.id.txt_more_friends, R.id.txt_more_nature,
            R.id.txt_more_film_2, R.id.txt_more_stay_home, R.id.txt_more_classic_2, R.id.txt_more_minimal_2,
            R.id.txt_more_magazine})
    void onMoreClick(View view) {
        // Each More link opens CollectionDetailActivity with its theme key under DETAIL_CODE.
        // Nature passes no event, so that tap is not tracked.
        switch (view.getId()) {
            case R.id.txt_more_minimal:
                openCollection("Minimal", EventManager.mainMoreMinimal());
                break;
            case R.id.txt_more_food:
                openCollection("Food", EventManager.mainMoreFood());
                break;
            case R.id.txt_more_love:
                openCollection("Love", EventManager.mainMoreLove());
                break;
            case R.id.txt_more_summer:
                openCollection("Summer", EventManager.mainMoreSummer());
                break;
            case R.id.txt_more_birthday:
                openCollection("Birthday", EventManager.mainMoreBirthday());
                break;
            case R.id.txt_more_free_style:
                openCollection("FreeStyle", EventManager.mainMoreFreeStyle());
                break;
            case R.id.txt_more_film:
                openCollection("Film", EventManager.mainMoreFilm());
                break;
            case R.id.txt_more_digital:
                openCollection("Digital", EventManager.mainMoreDigital());
                break;
            case R.id.txt_more_classic:
                openCollection("Classic", EventManager.mainMoreClassic());
                break;
            case R.id.txt_more_oceans:
                openCollection("Oceans", EventManager.mainMoreOceans());
                break;
            case R.id.txt_more_friends:
                openCollection("Friends", EventManager.mainMoreFriends());
                break;
            case R.id.txt_more_nature:
                openCollection("Nature", null);
                break;
            case R.id.txt_more_film_2:
                openCollection("Film_2", EventManager.mainMoreFilm2());
                break;
            case R.id.txt_more_stay_home:
                openCollection("StayHome", EventManager.mainMoreStayHome());
                break;
            case R.id.txt_more_classic_2:
                openCollection("Classic 2", EventManager.mainMoreClassic2());
                break;
            case R.id.txt_more_minimal_2:
                openCollection("Minimal 2", EventManager.mainMoreMinimal2());
                break;
            case R.id.txt_more_magazine:
                openCollection("Magazine", EventManager.mainMoreMagazine());
                break;
        }
    }

    private void showMyStory(boolean show) {
        // The active tab is drawn at full opacity and the other at 0.4. Only switching to My story
        // is tracked.
        scrollTemplate.setVisibility(show ? View.GONE : View.VISIBLE);
        layoutMyStory.setVisibility(show ? View.VISIBLE : View.GONE);
        txtTabTemplate.setAlpha(show ? 0.4f : 1f);
        txtTabStory.setAlpha(show ? 1f : 0.4f);
        if (show) {
            analyticsManager.trackEvent(EventManager.projectShow());
        }
    }

    private void openCollection(String theme, Event event) {
        // A null event skips tracking.
        if (event != null) {
            analyticsManager.trackEvent(event);
        }
        Intent intent = new Intent(this, CollectionDetailActivity.class);
        intent.putExtra("DETAIL_CODE", theme);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    private void openPurchase(String from) {
        Intent intent = new Intent(this, PurchaseActivity.class);
        // from, either Main or Dialog, is passed to PurchaseActivity under key_from_home.
        intent.putExtra("key_from_home", from);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    // Pro templates open only when bought or unlocked by a reward (as in CollectionDetailActivity)
    private void openTemplate(int resId) {
        // Recorded even when the dialog shows, so an earned reward later unlocks and opens this
        // same layout.
        currentResId = resId;
        // A layout is locked when it is in proList, nothing is bought, and it has no unexpired
        // unlock. Example: a layout unlocked 30 hours ago has a lock time 6 hours in the past, so
        // the dialog shows again.
        if (proList.contains(resId) && !AppPreference.getInstance(this).getStateBilling() && !isUnlocked(resId)) {
            rewardedView.setVisibility(View.VISIBLE);
            analyticsManager.trackEvent(EventManager.showRewardedDialog());
        } else {
            openEdit(resId);
        }
    }

    private void openEdit(int resId) {
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("resId", resId);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    /**
     * A layout counts as unlocked while its record's lock time is later than now. listGetReward
     * must already be loaded by onResume.
     */
    private boolean isUnlocked(int resId) {
        Date now = new Date();
        for (Reward reward : listGetReward) {
            if (reward.getResID() == resId && reward.getTimeLock().after(now)) {
                return true;
            }
        }
        return false;
    }

    private void checkForPro(List<? extends BaseModel> list, RecyclerView.Adapter<?> adapter) {
        for (BaseModel model : list) {
            // The flag ignores purchases; BaseHomeViewHolder checks billing when it shows the
            // badge. The whole row is redrawn afterwards.
            model.setPro(proList.contains(model.getResId()) && !isUnlocked(model.getResId()));
        }
        adapter.notifyDataSetChanged();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    private void initRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous with the ad unit id from R.string.rewarded_pro_collection; the
        // two flags change only when a callback fires.
        RewardedAd.load(this, getResources().getString(R.string.rewarded_pro_collection), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mRewardedAd = null;
                        checkLoadedRewardAd = false;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        checkLoadedRewardAd = true;
                        // The close callback is attached as soon as the ad exists, so its
                        // dismissal is handled.
                        loadAdsCallback();
                    }
                });
    }

    private void loadAdsCallback() {
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // On close the used ad is dropped. If the reward was earned while it showed, the
                // pending layout opens, and a fresh ad load starts either way.
                mRewardedAd = null;
                if (checkEarned) {
                    checkEarned = false;
                    openEdit(currentResId);
                }
                initRewardedAd();
            }
        });
    }

    private void showRewardAds() {
        // The reward callback only marks the reward and stores the unlock; opening the editor
        // waits until the ad closes.
        mRewardedAd.show(this, rewardItem -> {
            checkEarned = true;
            setUnlockTime();
        });
    }

    private void setUnlockTime() {
        // The unlock lasts 24 hours from now. An existing record for currentResId gets its time
        // moved; otherwise a new record is added. The list is then saved under key_reward.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, 24);
        int position = isContain(listGetReward, currentResId);
        if (position != -1) {
            listGetReward.get(position).setTimeLock(calendar.getTime());
        } else {
            listGetReward.add(new Reward(currentResId, calendar.getTime()));
        }
        saveListInLocal(listGetReward, "key_reward");
    }

    /**
     * Returns the index of the first record for the layout id, or -1 when there is none.
     */
    private int isContain(List<Reward> listPro, int id) {
        for (int i = 0; i < listPro.size(); i++)
            if (listPro.get(i).getResID() == id)
                return i;
        return -1;
    }

    private void loadRewards() {
        listGetReward = getListFromLocal("key_reward");
        // Gson returns null when nothing was stored, so an empty list takes its place.
        if (listGetReward == null) {
            listGetReward = new ArrayList<>();
        }
    }

    public void saveListInLocal(List<Reward> listPro, String key) {
        // The whole list is written as one JSON string under the given key.
        String json = new Gson().toJson(listPro);
        AppPreference.getInstance(this).setListReward(key, json);
    }

    public ArrayList<Reward> getListFromLocal(String key) {
        String json = AppPreference.getInstance(this).getListReward(key, null);
        // The TypeToken keeps the element type, so Gson builds Reward objects rather than maps.
        Type type = new TypeToken<ArrayList<Reward>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    // My story: the stories saved by the editor, newest first
    private void loadStories() {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = FileUtil.getStoryFolder(this).listFiles();
        // listFiles returns null when the folder is missing or unreadable; the grid then gets an
        // empty list.
        if (files != null) {
            // b is compared with a, so file names sort in descending order.
            Arrays.sort(files, (a, b) -> b.getName().compareTo(a.getName()));
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        onLoadedImage(paths);
    }

    @Override
    public void onLoadedImage(ArrayList<String> paths) {
        projectAdapter.setPaths(paths);
    }

    private void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        projectAdapter.setSelectMode(selectMode);
        layoutSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // Every change of mode unchecks select-all and hides delete, so the controls start blank.
        cbSelectAll.setChecked(false);
        txtDelete.setVisibility(View.GONE);
    }

    @Override
    public void onProjectClicked(String path) {
        // Tapping a saved story opens it in ShareActivity.
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("Path", path);
        startActivity(intent);
    }

    @Override
    public void onProjectLongClicked() {
        // A long press enters select mode once; further long presses while selecting do nothing
        // here.
        if (!selectMode) {
            setSelectMode(true);
        }
    }

    @Override
    public void onUpdateRemoveIcon(boolean isShow) {
        // Keeps the delete button in step with whether any story is selected.
        txtDelete.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSelectedAll(boolean isSelectedAll) {
        // Keeps the select-all box in step with the selection reported from the grid.
        cbSelectAll.setChecked(isSelectedAll);
    }
}
