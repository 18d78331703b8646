package com.obrinex.storymaker.screens.home;

import android.content.Context;
import android.content.res.AssetManager;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.base.BasePresenter;
import com.obrinex.storymaker.database.PreviewImage;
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
import com.obrinex.storymaker.database.model.StayHome;
import com.obrinex.storymaker.database.model.Summer;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Typed to HomeListener through BasePresenter, yet every loader reports through the listener field
 * declared in this class.
 */
public class HomePresenter extends BasePresenter<HomeListener> {

    private String template;
    /**
     * Null until setListener runs. A loader called earlier fills the caller's list completely and
     * then throws NullPointerException at its final notification.
     */
    private HomeListener listener;

    /**
     * Replaces any earlier listener, so later loads notify only the most recently set one.
     */
    public void setListener(HomeListener listener){
        this.listener = listener;
    }

    /**
     * Empty constructor marked for injection so Dagger's factory can create the presenter; it
     * assigns nothing, so the listener starts null.
     */
    @Inject
    public HomePresenter() {
    }

    /**
     * Lists the "minimal" folder and appends one PreviewImage per file to the caller's list, in
     * the order the returned array gives. Existing entries are kept, so calling twice adds a
     * second set. With three files, indices 0, 1 and 2 get layout_minimal_9, layout_minimal_6 and
     * layout_minimal_11. An empty folder adds nothing but still notifies the listener.
     */
    void loadPreviewMinimal(List<PreviewImage> listMinimalImage, Context context) throws IOException {
        AssetManager am = context.getAssets();
        // AssetManager.list takes a path relative to the assets root, so this folder name must
        // match the one in the URL built below. An IOException here propagates before anything is
        // added.
        String[] asset = am.list("minimal");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            PreviewImage previewImage = new PreviewImage();
            // The index is the position in the listing, so adding, renaming or reordering asset
            // files changes which layout each image is paired with.
            previewImage.setResId(getPreviewResId(i));
            previewImage.setPath("file:///android_asset/minimal/" + strImage.get(i));
            listMinimalImage.add(previewImage);
        }
        // Runs after the loop, so the view is told only once the whole list is built.
        listener.loadedPreviewMinimal();
    }

    /**
     * Same pattern for the "food" folder with Food items. A tenth file or any later one gets the
     * fallback layout from getPreviewFoodResId.
     */
    void loadPreviewFood(List<Food> listFoodPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        String[] asset = am.list("food");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            Food food = new Food();
            food.setResId(getPreviewFoodResId(i));
            food.setPath("file:///android_asset/food/" + strImage.get(i));
            listFoodPreviews.add(food);
        }
        listener.loadedPreviewFood();
    }

    /**
     * Same pattern for "love"; files at index 10 and beyond get layout_minimal_0 from
     * getPreviewLoveResId.
     */
    void loadPreviewLove(List<Love> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        String[] asset = am.list("love");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            Love love = new Love();
            love.setResId(getPreviewLoveResId(i));
            love.setPath("file:///android_asset/love/" + strImage.get(i));
            listPreviews.add(love);
        }
        listener.loadedPreviewLove();
    }

    /**
     * Same pattern for "summer", except that one named file is left out of the list.
     */
    void loadPreviewSummer(List<Summer> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        String[] asset = am.list("summer");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            // The name is compared exactly with equals, including the space and extension, so any
            // change in spelling or case stops the skip. The index i still counts the skipped
            // entry. If it sits at index 2, the file at index 3 gets getPreviewSummerResId(3),
            // layout_summer_4, and no item in that listing receives layout_summer_3.
            if (!strImage.get(i).equals("Frame 25.webp")) {
                Summer summer = new Summer();
                summer.setResId(getPreviewSummerResId(i));
                summer.setPath("file:///android_asset/summer/" + strImage.get(i));
                listPreviews.add(summer);
            }
        }
        listener.loadedPreviewSummer();
    }

    /**
     * Same pattern for "birthday"; the layouts come from a table that leaves out some layout
     * numbers.
     */
    void loadPreviewBirthday(List<Birthday> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        String[] asset = am.list("birthday");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            Birthday birthday = new Birthday();
            birthday.setResId(getPreviewBirthdayResId(i));
            birthday.setPath("file:///android_asset/birthday/" + strImage.get(i));
            listPreviews.add(birthday);
        }
        listener.loadedPreviewBirthday();
    }

    /**
     * Same pattern for the "freestyle" folder, whose name matches the URL prefix below.
     */
    void loadPreviewFreeStyle(List<FreeStyle> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        String[] asset = am.list("freestyle");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            FreeStyle freeStyle = new FreeStyle();
            freeStyle.setResId(getPreviewFreeStyleResId(i));
            freeStyle.setPath("file:///android_asset/freestyle/" + strImage.get(i));
            listPreviews.add(freeStyle);
        }
        listener.loadedPreviewFreeStyle();
    }

    /**
     * Same pattern for "film"; the layouts come from the vintage series in getPreviewFilmResId.
     */
    void loadPreviewFilm(List<Film> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        String[] asset = am.list("film");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            Film film = new Film();
            film.setResId(getPreviewFilmResId(i));
            film.setPath("file:///android_asset/film/" + strImage.get(i));
            listPreviews.add(film);
        }
        listener.loadedPreviewFilm();
    }

    /**
     * Same pattern for "digital"; the table method spells its suffix Resid.
     */
    void loadPreviewDigital(List<Digital> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        String[] asset = am.list("digital");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            Digital digital = new Digital();
            digital.setResId(getPreviewDigitalResid(i));
            digital.setPath("file:///android_asset/digital/" + strImage.get(i));
            listPreviews.add(digital);
        }
        listener.loadedPreviewDigital();
    }

    /**
     * Same pattern for "classic"; the pairing is non-sequential, as set out in
     * getPreviewClassicResId.
     */
    void loadPreviewClassic(List<Classic> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        String[] asset = am.list("classic");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            Classic classic = new Classic();
            classic.setResId(getPreviewClassicResId(i));
            classic.setPath("file:///android_asset/classic/" + strImage.get(i));
            listPreviews.add(classic);
        }
        listener.loadedPreviewClassic();
    }

    /**
     * Same pattern for "oceans"; an index past 8 takes a layout from the digital series.
     */
    void loadPreviewOceans(List<Oceans> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        String[] asset = am.list("oceans");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            Oceans oceans = new Oceans();
            oceans.setResId(getPreviewOceansResId(i));
            oceans.setPath("file:///android_asset/oceans/" + strImage.get(i));
            listPreviews.add(oceans);
        }
        listener.loadedPreviewOceans();
    }

    /**
     * Same pattern for "friends"; an index past 9 takes layout_film_1.
     */
    void loadPreviewFriends(List<Friend> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        String[] asset = am.list("friends");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            Friend friend = new Friend();
            friend.setResId(getPreviewFriendsResId(i));
            friend.setPath("file:///android_asset/friends/" + strImage.get(i));
            listPreviews.add(friend);
        }
        listener.loadedPreviewFriends();
    }

    /**
     * Reads the singular "nature" folder, matching the URL prefix below, although the method and
     * callback names are plural.
     */
    void loadPreviewNatures(List<Nature> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        String[] asset = am.list("nature");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            Nature natures = new Nature();
            natures.setResId(getPreviewNaturesResId(i));
            natures.setPath("file:///android_asset/nature/" + strImage.get(i));
            listPreviews.add(natures);
        }
        listener.loadedPreviewNatures();
    }

    /**
     * Same pattern for "film_2", with the underscore used in both the listing and the URL.
     */
    void loadPreviewFilm2(List<Film2> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        String[] asset = am.list("film_2");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            Film2 film2 = new Film2();
            film2.setResId(getPreviewFilm2ResId(i));
            film2.setPath("file:///android_asset/film_2/" + strImage.get(i));
            listPreviews.add(film2);
        }
        listener.loadedPreviewFilm2();
    }

    /**
     * Same pattern for "stayhome"; the layout order is non-sequential, as set out in
     * getPreviewStayHomeResId.
     */
    void loadPreviewStayHome(List<StayHome> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        String[] asset = am.list("stayhome");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            StayHome stayHome = new StayHome();
            stayHome.setResId(getPreviewStayHomeResId(i));
            stayHome.setPath("file:///android_asset/stayhome/" + strImage.get(i));
            listPreviews.add(stayHome);
        }
        listener.loadedPreviewStayHome();
    }

    void loadPreviewClassic2(List<Classic2> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        // The folder name contains a space and is used as is, both in the listing call and in the
        // URL built below.
        String[] asset = am.list("classic 2");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            Classic2 classic2 = new Classic2();
            classic2.setResId(getPreviewClassic2ResId(i));
            classic2.setPath("file:///android_asset/classic 2/" + strImage.get(i));
            listPreviews.add(classic2);
        }
        listener.loadedPreviewClassic2();
    }

    void loadPreviewMinimal2(List<Minimal2> listPreviews, Context context) throws IOException {
        AssetManager am = context.getAssets();
        // The space in "minimal 2" likewise appears unescaped in the URL below.
        String[] asset = am.list("minimal 2");
        List<String> strImage = Arrays.asList(asset);
        for (int i = 0; i < strImage.size(); i++) {
            Minimal2 minimal2 = new Minimal2();
            minimal2.setResId(getPreviewMinimal2ResId(i));
            minimal2.setPath("file:///android_asset/minimal 2/" + strImage.get(i));
            listPreviews.add(minimal2);
        }
        listener.loadedPreviewMinimal2();
    }

    /**
     * Index 0–2 gives layouts 1–3, 3–5 gives 5–7, and 6 and 7 give 9 and 10. Any other index, such
     * as 8, falls back to layout_birthday_9, the same layout as index 6.
     */
    int getPreviewBirthdayResId(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_birthday_1;
            case 1:
                return R.layout.layout_birthday_2;
            case 2:
                return R.layout.layout_birthday_3;
            case 3:
                return R.layout.layout_birthday_5;
            case 4:
                return R.layout.layout_birthday_6;
            case 5:
                return R.layout.layout_birthday_7;
            case 6:
                return R.layout.layout_birthday_9;
            case 7:
                return R.layout.layout_birthday_10;
            default:
                return R.layout.layout_birthday_9;
        }
    }

    /**
     * Index n from 0 to 9 gives layout_classic2_(n+1). Any other index falls through the switch to
     * layout_classic2_1, so an eleventh file shares the first file's layout.
     */
    int getPreviewClassic2ResId(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_classic2_1;
            case 1:
                return R.layout.layout_classic2_2;
            case 2:
                return R.layout.layout_classic2_3;
            case 3:
                return R.layout.layout_classic2_4;
            case 4:
                return R.layout.layout_classic2_5;
            case 5:
                return R.layout.layout_classic2_6;
            case 6:
                return R.layout.layout_classic2_7;
            case 7:
                return R.layout.layout_classic2_8;
            case 8:
                return R.layout.layout_classic2_9;
            case 9:
                return R.layout.layout_classic2_10;
        }
        return R.layout.layout_classic2_1;
    }

    /**
     * Non-sequential table: index 0 gives layout_classic_5, 1 gives _8 and 2 gives _10. Index 7 or
     * above returns layout_classic_5 again, the same as index 0.
     */
    int getPreviewClassicResId(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_classic_5;
            case 1:
                return R.layout.layout_classic_8;
            case 2:
                return R.layout.layout_classic_10;
            case 3:
                return R.layout.layout_classic_6;
            case 4:
                return R.layout.layout_classic_1;
            case 5:
                return R.layout.layout_classic_7;
            case 6:
                return R.layout.layout_classic_2;
        }
        return R.layout.layout_classic_5;
    }

    /**
     * Index n from 0 to 9 gives layout_digital_(n+1). Other indices reuse layout_digital_1, which
     * is also the oceans fallback.
     */
    int getPreviewDigitalResid(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_digital_1;
            case 1:
                return R.layout.layout_digital_2;
            case 2:
                return R.layout.layout_digital_3;
            case 3:
                return R.layout.layout_digital_4;
            case 4:
                return R.layout.layout_digital_5;
            case 5:
                return R.layout.layout_digital_6;
            case 6:
                return R.layout.layout_digital_7;
            case 7:
                return R.layout.layout_digital_8;
            case 8:
                return R.layout.layout_digital_9;
            case 9:
                return R.layout.layout_digital_10;
        }
        return R.layout.layout_digital_1;
    }

    /**
     * Index n from 0 to 9 gives layout_film_2_(n+1); other indices fall through to
     * layout_film_2_1.
     */
    int getPreviewFilm2ResId(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_film_2_1;
            case 1:
                return R.layout.layout_film_2_2;
            case 2:
                return R.layout.layout_film_2_3;
            case 3:
                return R.layout.layout_film_2_4;
            case 4:
                return R.layout.layout_film_2_5;
            case 5:
                return R.layout.layout_film_2_6;
            case 6:
                return R.layout.layout_film_2_7;
            case 7:
                return R.layout.layout_film_2_8;
            case 8:
                return R.layout.layout_film_2_9;
            case 9:
                return R.layout.layout_film_2_10;
        }
        return R.layout.layout_film_2_1;
    }

    /**
     * The film category draws on the vintage layouts, with index n from 0 to 9 giving
     * layout_vintage_(n+1). Any other index returns layout_film_1, which lies outside that series;
     * the friends table shares this fallback.
     */
    int getPreviewFilmResId(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_vintage_1;
            case 1:
                return R.layout.layout_vintage_2;
            case 2:
                return R.layout.layout_vintage_3;
            case 3:
                return R.layout.layout_vintage_4;
            case 4:
                return R.layout.layout_vintage_5;
            case 5:
                return R.layout.layout_vintage_6;
            case 6:
                return R.layout.layout_vintage_7;
            case 7:
                return R.layout.layout_vintage_8;
            case 8:
                return R.layout.layout_vintage_9;
            case 9:
                return R.layout.layout_vintage_10;
            default:
                return R.layout.layout_film_1;
        }
    }

    /**
     * Only indices 0–8 are listed, giving layout_food_1 to _9. Index 9 onward returns
     * layout_minimal_0, the same fallback used by the love, summer and first minimal tables.
     */
    int getPreviewFoodResId(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_food_1;
            case 1:
                return R.layout.layout_food_2;
            case 2:
                return R.layout.layout_food_3;
            case 3:
                return R.layout.layout_food_4;
            case 4:
                return R.layout.layout_food_5;
            case 5:
                return R.layout.layout_food_6;
            case 6:
                return R.layout.layout_food_7;
            case 7:
                return R.layout.layout_food_8;
            case 8:
                return R.layout.layout_food_9;
            default:
                return R.layout.layout_minimal_0;
        }
    }

    /**
     * Index n from 0 to 9 gives layout_free_style_(n+1); other indices fall through to the first
     * layout.
     */
    int getPreviewFreeStyleResId(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_free_style_1;
            case 1:
                return R.layout.layout_free_style_2;
            case 2:
                return R.layout.layout_free_style_3;
            case 3:
                return R.layout.layout_free_style_4;
            case 4:
                return R.layout.layout_free_style_5;
            case 5:
                return R.layout.layout_free_style_6;
            case 6:
                return R.layout.layout_free_style_7;
            case 7:
                return R.layout.layout_free_style_8;
            case 8:
                return R.layout.layout_free_style_9;
            case 9:
                return R.layout.layout_free_style_10;
        }
        return R.layout.layout_free_style_1;
    }

    /**
     * Index n from 0 to 9 gives layout_friend_(n+1); other indices take layout_film_1 instead of a
     * friend layout.
     */
    int getPreviewFriendsResId(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_friend_1;
            case 1:
                return R.layout.layout_friend_2;
            case 2:
                return R.layout.layout_friend_3;
            case 3:
                return R.layout.layout_friend_4;
            case 4:
                return R.layout.layout_friend_5;
            case 5:
                return R.layout.layout_friend_6;
            case 6:
                return R.layout.layout_friend_7;
            case 7:
                return R.layout.layout_friend_8;
            case 8:
                return R.layout.layout_friend_9;
            case 9:
                return R.layout.layout_friend_10;

            default:
                return R.layout.layout_film_1;
        }
    }

    /**
     * Covers indices 0–8 only; index 9 onward returns layout_digital_1, a layout from the digital
     * category.
     */
    int getPreviewOceansResId(int position){
        switch (position) {
            case 0:
                return R.layout.layout_oceans_1;
            case 1:
                return R.layout.layout_oceans_2;
            case 2:
                return R.layout.layout_oceans_3;
            case 3:
                return R.layout.layout_oceans_4;
            case 4:
                return R.layout.layout_oceans_5;
            case 5:
                return R.layout.layout_oceans_6;
            case 6:
                return R.layout.layout_oceans_7;
            case 7:
                return R.layout.layout_oceans_8;
            case 8:
                return R.layout.layout_oceans_9;

            default:
                return R.layout.layout_digital_1;
        }
    }

    /**
     * Index n from 0 to 9 gives layout_love_new_(n+1); index 10 onward gives layout_minimal_0.
     */
    int getPreviewLoveResId(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_love_new_1;
            case 1:
                return R.layout.layout_love_new_2;
            case 2:
                return R.layout.layout_love_new_3;
            case 3:
                return R.layout.layout_love_new_4;
            case 4:
                return R.layout.layout_love_new_5;
            case 5:
                return R.layout.layout_love_new_6;
            case 6:
                return R.layout.layout_love_new_7;
            case 7:
                return R.layout.layout_love_new_8;
            case 8:
                return R.layout.layout_love_new_9;
            case 9:
                return R.layout.layout_love_new_10;

            default:
                return R.layout.layout_minimal_0;
        }
    }

    /**
     * Index n from 0 to 9 gives layout_minimal2_(n+1); other indices fall through to
     * layout_minimal2_1.
     */
    int getPreviewMinimal2ResId(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_minimal2_1;
            case 1:
                return R.layout.layout_minimal2_2;
            case 2:
                return R.layout.layout_minimal2_3;
            case 3:
                return R.layout.layout_minimal2_4;
            case 4:
                return R.layout.layout_minimal2_5;
            case 5:
                return R.layout.layout_minimal2_6;
            case 6:
                return R.layout.layout_minimal2_7;
            case 7:
                return R.layout.layout_minimal2_8;
            case 8:
                return R.layout.layout_minimal2_9;
            case 9:
                return R.layout.layout_minimal2_10;
        }
        return R.layout.layout_minimal2_1;
    }

    /**
     * Index n from 0 to 9 gives layout_nature_(n+1); other indices fall through to
     * layout_nature_1.
     */
    int getPreviewNaturesResId(int position){
        switch (position) {
            case 0:
                return R.layout.layout_nature_1;
            case 1:
                return R.layout.layout_nature_2;
            case 2:
                return R.layout.layout_nature_3;
            case 3:
                return R.layout.layout_nature_4;
            case 4:
                return R.layout.layout_nature_5;
            case 5:
                return R.layout.layout_nature_6;
            case 6:
                return R.layout.layout_nature_7;
            case 7:
                return R.layout.layout_nature_8;
            case 8:
                return R.layout.layout_nature_9;
            case 9:
                return R.layout.layout_nature_10;
        }
        return R.layout.layout_nature_1;
    }

    /**
     * Table used by loadPreviewMinimal. Eleven indices map to minimal layouts out of numeric
     * order: index 2 gives layout_minimal_11 and index 9 gives layout_minimal_15. Index 11 or
     * above returns layout_minimal_0.
     */
    int getPreviewResId(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_minimal_9;
            case 1:
                return R.layout.layout_minimal_6;
            case 2:
                return R.layout.layout_minimal_11;
            case 3:
                return R.layout.layout_minimal_5;
            case 4:
                return R.layout.layout_minimal_7;
            case 5:
                return R.layout.layout_minimal_8;
            case 6:
                return R.layout.layout_minimal_10;
            case 7:
                return R.layout.layout_minimal_3;
            case 8:
                return R.layout.layout_minimal_4;
            case 9:
                return R.layout.layout_minimal_15;
            case 10:
                return R.layout.layout_minimal_13;
            default:
                return R.layout.layout_minimal_0;
        }
    }

    /**
     * Non-sequential table, for example index 2 gives layout_stay_home_10 and index 9 gives _6.
     * Any other index returns layout_stay_home_1, the same as index 0.
     */
    int getPreviewStayHomeResId(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_stay_home_1;
            case 1:
                return R.layout.layout_stay_home_2;
            case 2:
                return R.layout.layout_stay_home_10;
            case 3:
                return R.layout.layout_stay_home_9;
            case 4:
                return R.layout.layout_stay_home_5;
            case 5:
                return R.layout.layout_stay_home_7;
            case 6:
                return R.layout.layout_stay_home_3;
            case 7:
                return R.layout.layout_stay_home_4;
            case 8:
                return R.layout.layout_stay_home_8;
            case 9:
                return R.layout.layout_stay_home_6;
            default:
                return R.layout.layout_stay_home_1;
        }
    }

    /**
     * Called with the raw listing index, including positions of skipped files. Index n from 0 to 9
     * gives layout_summer_(n+1), and later indices give layout_minimal_0.
     */
    int getPreviewSummerResId(int position) {
        switch (position) {
            case 0:
                return R.layout.layout_summer_1;
            case 1:
                return R.layout.layout_summer_2;
            case 2:
                return R.layout.layout_summer_3;
            case 3:
                return R.layout.layout_summer_4;
            case 4:
                return R.layout.layout_summer_5;
            case 5:
                return R.layout.layout_summer_6;
            case 6:
                return R.layout.layout_summer_7;
            case 7:
                return R.layout.layout_summer_8;
            case 8:
                return R.layout.layout_summer_9;
            case 9:
                return R.layout.layout_summer_10;
            default:
                return R.layout.layout_minimal_0;
        }
    }
}
