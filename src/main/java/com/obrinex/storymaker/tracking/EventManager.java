/*
 * Builds Event objects that pair a fixed or position-derived action name with an Android Bundle of
 * parameters, covering screen displays, button taps, dialogs, purchases and scroll depth across
 * the app's screens. Each Event-returning method creates a fresh Bundle and a new Event, and the
 * class keeps no fields, so calls share no state and may be made in any order. Most bundles stay
 * empty; only fontChoosed, stickerChoosed and mainScrTemplateClicked put a single string
 * parameter. Position-based methods build the name from a category prefix, the int position and a
 * "_Clicked" suffix. Matching *Name methods return that same string without wrapping it in an
 * Event.
 */
package com.obrinex.storymaker.tracking;

import android.os.Bundle;

import com.analytic.tracker.analystic.Event;

/**
 * Holder of static factories only; with no fields and no setup, nothing has to be called before
 * the first factory method.
 */
public class EventManager {
    //    Splash screen
    public static Event splashShow() {
        // This string is the only thing that tells this Event apart from the others, because its
        // Bundle is left empty.
        String name = "SplashScr_Show";
        // A new Bundle on every call means a parameter added to one returned Event's bundle never
        // shows up in another call's Event.
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //    App Start-up
    public static Event appStartUp() {
        // The emitted name records a tap on the app icon; callers of appStartUp get exactly this
        // string, whatever the method name suggests.
        String name = "AppStartup_IconApp_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //    Main screen
    public static Event mainShow() {
        // Screen-shown events in this class mostly end in "_Show", while tap events end in
        // "_Clicked"; the suffix is how the two kinds differ inside one screen prefix.
        String name = "MainScr_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * The main-screen button events share the "MainScr_" prefix and "_Clicked" suffix, so only the
     * middle segment separates them. Two methods with the same middle segment would produce
     * identical, indistinguishable names.
     */
    public static Event mainBtnTemplate() {
        String name = "MainScr_ButtonTemplate_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainBtnStory() {
        String name = "MainScr_ButtonStory_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainBtnSearch() {
        String name = "MainScr_ButtonSearch_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainBtnPremium() {
        String name = "MainScr_ButtonPremium_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainBtnAdsApp() {
        String name = "MainScr_ButtonAdsApp_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * The "2light" segment is kept exactly as written; the same token is used as the prefix of the
     * whole highlight group further down.
     */
    public static Event mainBtn2light() {
        String name = "MainScr_Button2light_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * The segment "Buttonproject" has a lowercase "project", and the highlight screens use the
     * same lowercase form, so a search across screens matches one spelling.
     */
    public static Event mainBtnProject() {
        String name = "MainScr_Buttonproject_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * The shortened "Bt" appears only in the method name; the emitted string still reads
     * "ButtonCreate".
     */
    public static Event mainBtCreate() {
        String name = "MainScr_ButtonCreate_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * The "MainScr_More<Category>_Clicked" family starts here; seventeen categories follow, and
     * each is its own method rather than one method taking the category as a parameter.
     */
    public static Event mainMoreMinimal() {
        String name = "MainScr_MoreMinimal_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * Adding a category means adding a method in this same form; the class has no list or map of
     * category names to extend instead.
     */
    public static Event mainMoreLove() {
        String name = "MainScr_MoreLove_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainMoreSummer() {
        String name = "MainScr_MoreSummer_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainMoreMagazine() {
        String name = "MainScr_MoreMagazine_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainMoreFood() {
        String name = "MainScr_MoreFood_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * "QA" is used as it stands in both this More event and the matching filter event below.
     */
    public static Event mainMoreQA() {
        String name = "MainScr_MoreQA_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainMoreBirthday() {
        String name = "MainScr_MoreBirthday_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainMoreFilm() {
        String name = "MainScr_MoreFilm_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainMoreDigital() {
        String name = "MainScr_MoreDigital_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainMoreClassic() {
        String name = "MainScr_MoreClassic_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * The plural "Oceans" here differs from the "Ocean_" prefix that oceanClicked uses for
     * per-item events, so the two strings are not derived from each other.
     */
    public static Event mainMoreOceans() {
        String name = "MainScr_MoreOceans_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainMoreFriends() {
        String name = "MainScr_MoreFriends_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }


    /**
     * Differs from mainMoreFilm only by the "2" in the middle segment, giving a separate event for
     * a second film category.
     */
    public static Event mainMoreFilm2() {
        String name = "MainScr_MoreFilm2_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainMoreStayHome() {
        String name = "MainScr_MoreStayHome_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * Same "2" pattern as Film2, here marking a second minimal category; compare
     * newMinimalClicked, whose per-item names use the prefix "Minimal2".
     */
    public static Event mainMoreMinimal2() {
        String name = "MainScr_MoreMinimal2_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainMoreClassic2() {
        String name = "MainScr_MoreClassic2_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }


    /**
     * Spelled "FreeStyle" with a capital S, while freeStyleClicked builds per-item names with
     * "Freestyle_"; the two spellings are independent strings.
     */
    public static Event mainMoreFreeStyle() {
        String name = "MainScr_MoreFreeStyle_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }


    /**
     * A single event for the menu tap; it carries no detail about which menu entry follows.
     */
    public static Event mainMenuClick() {
        String name = "MainScr_Menu_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * The "MainScr_Filter<Category>_Clicked" family covers seven categories (Minimal, Love,
     * Summer, Magazine, Food, QA, Birthday), fewer than the More family above.
     */
    public static Event mainFilterMinimal() {
        String name = "MainScr_FilterMinimal_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainFilterLove() {
        String name = "MainScr_FilterLove_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainFilterSummer() {
        String name = "MainScr_FilterSummer_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainFilterMagazine() {
        String name = "MainScr_FilterMagazine_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainFilterFood() {
        String name = "MainScr_FilterFood_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainFilterQA() {
        String name = "MainScr_FilterQA_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event mainFilterBirthday() {
        String name = "MainScr_FilterBirthday_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Preview Screen
    public static Event previewShow() {
        // Uses the bare "Preview_" prefix with no "Scr" segment, unlike the splash, main and
        // setting screens.
        String name = "Preview_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * The name sent is the "ButtonTryit" tap, not a back tap; anything counting these events sees
     * the Try-it label for every call of this method.
     */
    public static Event previewBtnBack() {
        String name = "Preview_ButtonTryit_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Setting Screen

    public static Event settingShow() {
        // Keeps a lowercase "show", unlike the "_Show" suffix the other screen-shown events use.
        String name = "SettingScr_show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event settingBtnOnNoti() {
        // The on and off notification taps are two separate events rather than one event with a
        // state parameter.
        String name = "SettingScr_ButtonOnNoti_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * The underscore appears only in this method's name; the emitted string follows the usual
     * "SettingScr_Button..._Clicked" form.
     */
    public static Event settingScr_BtnOffNoti() {
        String name = "SettingScr_ButtonOffNoti_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event settingIconShareApp() {
        // This name and the next three setting names carry no "_Clicked" suffix, and the icon
        // segments are all lowercase.
        String name = "SettingScr_iconshareapp";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event settingIconPrivacyPolicy() {
        String name = "SettingScr_iconprivacypolicy";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event settingBtnRemoveads() {
        String name = "SettingScr_ButtonRemoveads";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * Starts with a capital letter, so callers write EventManager.SettingButtonBuyNowPurchased().
     */
    public static Event SettingButtonBuyNowPurchased() {
        String name = "SettingScr_ButtonBuyNow_purchased";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event settingBtnBack() {
        String name = "SettingScr_ButtonBack_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event bannerRemovedAdsPurchased() {
        // Uses the "BannerScr_" prefix even though it sits among the setting events; the name does
        // not say the setting screen.
        String name = "BannerScr_RemovedAds_purchased";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event settingRemovedAdsIconPurchased() {
        // The "_purchased" suffix marks completed purchases in this group, as opposed to
        // "_Clicked" taps.
        String name = "SettingScr_RemovedAdsIcon_purchased";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event settingBtnFollow() {
        String name = "SettingScr_ButtonFollow_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Create Template Screen

    public static Event createTemplateButtonBack() {
        // Create-template events share the "CreateTemplate_" prefix with no "Scr" segment.
        String name = "CreateTemplate_ButtonBack_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event createTemplateShow() {
        String name = "CreateTemplate_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event createTemplateTemplate() {
        String name = "CreateTemplate_Template_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editCloseImage() {
        // Uses the "Edit_" prefix although it sits with the create-template events; it shares that
        // prefix with the Edit screen events below.
        String name = "Edit_Close_Image";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editBackWithOutChooseImage() {
        // The emitted string spells out "Not_Choose", while the method name says
        // "WithOutChooseImage".
        String name = "Edit_Back_Not_Choose_Image";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Template Screen

    public static Event templateShow() {
        String name = "Template_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event templateButtonBack() {
        String name = "Template_ButtonBack_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event templateTemplate() {
        // Template_Template_Clicked repeats the screen name as the item segment, the same pattern
        // as CreateTemplate_Template_Clicked above.
        String name = "Template_Template_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Choose Image Screen

    public static Event chooseShow() {
        String name = "Choose_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event choose_ButtonBack() {
        // The underscore is only in the method name; the string uses the standard
        // "ButtonBack_Clicked" ending.
        String name = "Choose_ButtonBack_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event chooseFilter() {
        // One filter event for the choose screen; which filter was picked is not recorded in the
        // name or the bundle.
        String name = "Choose_Filter_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event chooseBtnDone() {
        String name = "Choose_ButtonDone_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Edit Screen

    public static Event editShow() {
        String name = "Edit_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editBtnBack() {
        String name = "Edit_ButtonBack_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editBtnText() {
        // The Edit screen tool taps (Text, Stiker, Background) drop the "Button" segment that the
        // back, preview and export taps keep.
        String name = "Edit_Text_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editBtnStiker() {
        // The spelling "Stiker" is part of the emitted string; stickerChoosed further down uses
        // "EditSticker", so sticker events appear under two different prefixes.
        String name = "Edit_Stiker_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editBtnBackground() {
        String name = "Edit_Background_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editBtnPreview() {
        String name = "Edit_ButtonPreview_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editBtnExport() {
        String name = "Edit_ButtonExport_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Text Edit Screen

    public static Event editTextShow() {
        // Text-edit events use the joined prefix "EditText_", which differs from the
        // "Edit_Text_Clicked" name emitted by editBtnText.
        String name = "EditText_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editTextBtnBack() {
        String name = "EditText_ButtonBack_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editTextBtnTextDelete() {
        // Delete, Duplicate, Rotate and Resize each get their own fixed name with no "Button"
        // segment.
        String name = "EditText_TextDelete_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editTextBtnDuplicate() {
        String name = "EditText_Duplicate_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editTextBtnRotate() {
        String name = "EditText_Rotate_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editTextBtnResize() {
        String name = "EditText_Resize_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editTextBtnDone() {
        String name = "EditText_Done_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editTextBtnPreview() {
        String name = "EditText_ButtonPreview_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editTextBtnExport() {
        String name = "EditText_ButtonExport_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Stiker Edit Screen

    public static Event editStikerShow() {
        // The sticker-edit screen keeps the "EditStiker_" spelling for all seven of its events.
        String name = "EditStiker_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editStikerBtnBack() {
        String name = "EditStiker_ButtonBack_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editStikerItemStiker() {
        // The string uses "Stiker_Clicked" for an item tap; which sticker was tapped is carried
        // only by stickerChoosed.
        String name = "EditStiker_Stiker_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editStikerBtnnDone() {
        // The doubled "n" in "Btnn" exists only in the method name; the string reads "ButtonDone".
        String name = "EditStiker_ButtonDone_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editStikerBtnCancel() {
        String name = "EditStiker_ButtonCancel_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editStikerBtnPreview() {
        String name = "EditStiker_ButtonPreview_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editStikerBtnExport() {
        String name = "EditStiker_ButtonExport_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Background Edit Screen

    public static Event editBgShow() {
        // The background-edit group has no export event, unlike the text and sticker groups, which
        // each end with one.
        String name = "EditBg_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editBgBtnBack() {
        String name = "EditBg_ButtonBack_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editBgBtnSolid() {
        String name = "EditBg_Solid_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editBgBtnTexture() {
        String name = "EditBg_Texture_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editBgBtnnDone() {
        // Same doubled "n" in the method name as the sticker group; the emitted name is
        // "EditBg_ButtonDone_Clicked".
        String name = "EditBg_ButtonDone_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editBgBtnCancel() {
        String name = "EditBg_ButtonCancel_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editBgBtnPreview() {
        String name = "EditBg_ButtonPreview_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Edit Dialog

    public static Event editDialogShow() {
        // The edit dialog's shown, No and Yes events share the "Edit_Dialog_" prefix so they can
        // be read as one sequence.
        String name = "Edit_Dialog_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editDialogNoClick() {
        String name = "Edit_Dialog_No_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event editDialogYesClick() {
        String name = "Edit_Dialog_Yes_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Result Screen

    public static Event resultShow() {
        String name = "Result_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event resultBtnBack() {
        String name = "Result_ButtonBack_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event resultBtnPreview() {
        // Result screen preview and save taps omit "Button", while back and home keep it.
        String name = "Result_Preview_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event resultBtnSave() {
        String name = "Result_Save_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event resultBtnInstagtram() {
        // Emits the short "Ins" segment; projectViewBtnIns uses the same "Ins" token on the
        // project-view screen.
        String name = "Result_Ins_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event resultBtnPlatform() {
        String name = "Result_Platform_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event resultDialogShow() {
        String name = "Result_Dialog_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event resultNoDialogClick() {
        // The method name puts "No" before "Dialog", but the string follows
        // "Result_Dialog_No_Clicked", matching the Edit dialog order.
        String name = "Result_Dialog_No_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event resultYesDialogClick() {
        String name = "Result_Dialog_Yes_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event resultHomeClick() {
        String name = "Result_ButtonHome_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //highlight Screen

    public static Event hightlightBtnYSearch() {
        // The highlight group's method names are spelled "hightlight", while every emitted string
        // uses the "2light" prefix.
        String name = "2light_ButtonYSearch_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightBtnFilter() {
        String name = "2light_ButtonFilter_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightShow() {
        String name = "2light_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightBtnMore() {
        String name = "2light_ButtonMore_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightBtnTemplate() {
        // Like MainScr's template tap, this template event has no "Button" segment.
        String name = "2light_Template_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightBtnPremium() {
        String name = "2light_ButtonPremium_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightBtnAdsApp() {
        String name = "2light_ButtonAdsApp_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightBtnHome() {
        String name = "2light_ButtonHome_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightBtnProject() {
        String name = "2light_Buttonproject_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Hightlight Template

    public static Event hightlightTempShow() {
        // The template sub-screen joins the prefix as "2lightTemp_", keeping it apart from the
        // plain "2light_" events.
        String name = "2lightTemp_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightTempBtnBack() {
        String name = "2lightTemp_ButtonBack_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightTempBtnHightlight() {
        // The item segment is spelled "Hightlight" inside the string itself, so it must be matched
        // with that spelling.
        String name = "2lightTemp_Hightlight_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightTempBtnCancel() {
        String name = "2lightTemp_ButtonCancel_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightTempBtnHome() {
        String name = "2lightTemp_ButtonHome_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightTempBtnProject() {
        String name = "2lightTemp_Buttonproject_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Hightlight Mode Choose

    public static Event hightlightChooseShow() {
        // "2lightChoose_" is a third highlight prefix, with only show, back and save events.
        String name = "2lightChoose_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightChooseBtnBack() {
        String name = "2lightChoose_ButtonBack_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event hightlightChooseBtnSave() {
        String name = "2lightChoose_ButtonSave_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Project

    public static Event projectShow() {
        String name = "Project_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event projectBtnBack() {
        String name = "Project_ButtonBack_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event projectBtnProjectShow() {
        // Despite "Show" in its middle segment, this is a tap event ("_Clicked"), separate from
        // projectShow's "Project_Show".
        String name = "Project_ProjectShow_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event projectBtnHome() {
        String name = "Project_ButtonHome_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event projectBtn2light() {
        // Matches the "Button2light" segment used on the main screen, so the same tap target
        // shares one segment on both screens.
        String name = "Project_Button2light_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Project View

    public static Event projectViewShow() {
        String name = "ProjectView_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event projectViewBtnBack() {
        String name = "ProjectView_ButtonBack_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event projectViewBtnPreview() {
        // Preview, save, Ins and platform taps in the project view omit "Button", while back and
        // edit keep it.
        String name = "ProjectView_Preview_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event projectViewBtnEdit() {
        String name = "ProjectView_ButtonEdit_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event projectViewBtnSave() {
        String name = "ProjectView_Save_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event projectViewBtnIns() {
        String name = "ProjectView_Ins_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event projectViewBtnPlatform() {
        String name = "ProjectView_Platform_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    //Write Text

    public static Event writeTextShow() {
        String name = "WriteText_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event writeTextButtonXClicked() {
        // The write-text events use the prefix "WriteText_"; the icon events after them switch to
        // "EditText_".
        String name = "WriteText_ButtonX_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event writeTextButtonDoneClicked() {
        String name = "WriteText_ButtonDone_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event iconPenClicked() {
        // Despite sitting under the write-text events, this name uses the "EditText_" prefix.
        String name = "EditText_IconPen_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event iconXClicked() {
        // The trailing "Text" segment separates this X icon from the keyboard X icon in
        // iconXKeyboardClicked; both start "EditText_IconX_".
        String name = "EditText_IconX_Text_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }


    /**
     * The V icon, keyboard icon, A, T, align and colour icons each get a fixed name with no
     * parameters.
     */
    public static Event iconVClicked() {
        String name = "EditText_IconV_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event iconXKeyboardClicked() {
        String name = "EditText_IconX_Keyboard_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event iconKeyboardClicked() {
        String name = "EditText_IconKeyboard_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event iconAClicked() {
        String name = "EditText_IconA_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event iconTClicked() {
        String name = "EditText_IconT_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event iconAlignClicked() {
        String name = "EditText_IconAlign_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event iconTextColorClicked() {
        // The string says "IconColor" while the method says "TextColor"; only the string is
        // emitted.
        String name = "EditText_IconColor_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * Every chosen font produces the same event name; the font itself goes into the bundle, unlike
     * the category methods below, which put the position into the name.
     */
    public static Event fontChoosed(String font) {
        String name = "EditText_Font_Choosed";
        Bundle bundle = new Bundle();
        // Stored under the key "font_name"; a null font is stored as a null value under that key
        // rather than rejected.
        bundle.putString("font_name", font);
        return new Event(name, bundle);
    }

    public static Event stickerChoosed(String sticker) {
        // The name uses "EditSticker_" while the other sticker-edit events use "EditStiker_"; the
        // sticker goes in the bundle under "sticker_name".
        String name = "EditSticker_Sticker_Choosed";
        Bundle bundle = new Bundle();
        bundle.putString("sticker_name", sticker);
        return new Event(name, bundle);
    }

    public static Event iconAddImageClicked() {
        String name = "Edit_Add_Image_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event libraryScreenShow() {
        // Uses "Library_Scr_" with an underscore between the words, unlike "SettingScr_" or
        // "MainScr_".
        String name = "Library_Scr_Show";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * Position goes straight into the name with no range check: position 3 gives
     * "Minimal_3_Clicked", 0 gives "Minimal_0_Clicked" and -1 gives "Minimal_-1_Clicked", so every
     * distinct int yields a distinct name.
     */
    public static Event minimalClicked(int position) {
        String name = "Minimal_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * Builds the same string as minimalClicked without an Event. The two build it separately, so
     * changing the prefix in one without the other makes them disagree.
     */
    public static String minimalName(int position) {
        String name = "Minimal_" + position + "_Clicked";
        return name;
    }

    public static Event summerClicked(int position) {
        // Position 7 gives "Summer_7_Clicked"; the prefix and underscore are fixed and only the
        // decimal digits of position vary.
        String name = "Summer_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static String summerName(int position) {
        String name = "Summer_" + position + "_Clicked";
        return name;
    }

    public static Event foodClicked(int position) {
        // Same prefix/position/suffix form; food position 12 gives "Food_12_Clicked".
        String name = "Food_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static String foodName(int position) {
        String name = "Food_" + position + "_Clicked";
        return name;
    }

    public static Event friendsClicked(int position) {
        // Friends position 0 gives "Friends_0_Clicked".
        String name = "Friends_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static String friendsName(int position) {
        String name = "Friends_" + position + "_Clicked";
        return name;
    }

    public static Event oceanClicked(int position) {
        // Uses the singular "Ocean_" prefix, so ocean position 2 gives "Ocean_2_Clicked", while
        // the More tap above says "MoreOceans".
        String name = "Ocean_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static String oceanName(int position) {
        String name = "Ocean_" + position + "_Clicked";
        return name;
    }

    public static Event classicClicked(int position) {
        // Classic position 5 gives "Classic_5_Clicked"; classicNewClicked below uses a different
        // prefix for a second set.
        String name = "Classic_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event classicNewClicked(int position) {
        // Uses the "Classic2_" prefix, so position 5 gives "Classic2_5_Clicked", distinct from
        // classicClicked(5).
        String name = "Classic2_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    /**
     * Mirrors classicNewClicked's string; it is declared before classicName, so the name helpers
     * are not in the same order as their Event methods.
     */
    public static String classicNewName(int position) {
        String name = "Classic2_" + position + "_Clicked";
        return name;
    }

    public static String classicName(int position) {
        String name = "Classic_" + position + "_Clicked";
        return name;
    }

    public static Event loveClicked(int position) {
        // Love position 1 gives "Love_1_Clicked".
        String name = "Love_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static String loveName(int position) {
        String name = "Love_" + position + "_Clicked";
        return name;
    }

    public static Event birthdayClicked(int position) {
        // Birthday position 4 gives "Birthday_4_Clicked".
        String name = "Birthday_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static String birthdayName(int position) {
        String name = "Birthday_" + position + "_Clicked";
        return name;
    }

    public static Event magazineClicked(int position) {
        // Magazine position 9 gives "Magazine_9_Clicked".
        String name = "Magazine_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static String magazineName(int position) {
        String name = "Magazine_" + position + "_Clicked";
        return name;
    }

    public static Event filmClicked(int position) {
        // Film position 2 gives "Film_2_Clicked"; film2Clicked's names always have another segment
        // after "Film_2_", so the two sets never produce the same string.
        String name = "Film_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static String filmName(int position) {
        String name = "Film_" + position + "_Clicked";
        return name;
    }

    public static Event film2Clicked(int position) {
        // The fixed prefix "Film_2_" is followed by the position: position 4 gives
        // "Film_2_4_Clicked".
        String name = "Film_2_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static String film2Name(int position) {
        String name = "Film_2_" + position + "_Clicked";
        return name;
    }

    public static Event stayhomeClicked(int position) {
        // StayHome position 3 gives "StayHome_3_Clicked".
        String name = "StayHome_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static String stayhomeName(int position) {
        String name = "StayHome_" + position + "_Clicked";
        return name;
    }

    public static Event digitalClicked(int position) {
        // Digital position 6 gives "Digital_6_Clicked".
        String name = "Digital_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static String digitalName(int position) {
        String name = "Digital_" + position + "_Clicked";
        return name;
    }

    public static Event natureClicked(int position) {
        // Nature position 1 gives "Nature_1_Clicked"; natureName, which returns the same string,
        // is declared after the freestyle helpers.
        String name = "Nature_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event freeStyleClicked(int position) {
        // The prefix is "Freestyle_" with a lowercase s: position 2 gives "Freestyle_2_Clicked".
        String name = "Freestyle_" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static String freeStyleName(int position) {
        String name = "Freestyle_" + position + "_Clicked";
        return name;
    }

    public static String natureName(int position) {
        String name = "Nature_" + position + "_Clicked";
        return name;
    }

    public static Event mainScrTemplateClicked(String templateName) {
        // One event name for every template; the template is carried in the bundle, so reports can
        // group taps by that parameter.
        String name = "MainScr_Template_Clicked";
        Bundle bundle = new Bundle();
        // The key "TEMPLATE_NAME" is upper case, while font_name and sticker_name are lower case;
        // readers of the bundle must use the exact key.
        bundle.putString("TEMPLATE_NAME", templateName);
        return new Event(name, bundle);
    }

    public static Event MyStoryAdClicked() {
        // This name has no underscores or screen prefix, and the method starts with a capital
        // letter.
        String name = "MyStoryAdClicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event newMinimalClicked(int position) {
        // No underscore follows the prefix, so the position is appended straight after "Minimal2":
        // position 3 gives "Minimal23_Clicked" and position 12 gives "Minimal212_Clicked".
        String name = "Minimal2" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static Event vintageClicked(int position) {
        // Likewise no separator: Vintage position 7 gives "Vintage7_Clicked".
        String name = "Vintage" + position + "_Clicked";
        Bundle bundle = new Bundle();
        return new Event(name, bundle);
    }

    public static String vintageName(int position) {
        String name = "Vintage" + position + "_Clicked";
        return name;
    }

    /**
     * Must stay identical to newMinimalClicked's string; position 3 here also returns
     * "Minimal23_Clicked".
     */
    public static String newMinimalName(int position) {
        String name = "Minimal2" + position + "_Clicked";
        return name;
    }

    public static Event showRewardedDialog() {
        // From here on the name and a new Bundle are passed inline; the result is the same as the
        // three-line form above, an empty-bundle Event.
        return new Event("AdsRewardDilg_Show", new Bundle());
    }

    public static Event watchVideoDialog() {
        return new Event("AdsRewardDilg_WatchVideo_Clicked", new Bundle());
    }

    public static Event goProRewardDialog() {
        // The emitted segment is "Upgrade" although the method says goPro.
        return new Event("AdsRewardDilg_Upgrade_Clicked", new Bundle());
    }

    public static Event closeRewardDialog() {
        return new Event("AdsRewardDilg_Close_Clicked", new Bundle());
    }


    public static Event IapShow(){
        // The purchase screen events use the upper-case prefix "IAPScr_"; the sale dialog further
        // down uses "IapSaleDilg_".
        return new Event("IAPScr_Show", new Bundle());
    }

    public static Event buyNowIap(){
        return new Event("IAPScr_BuyNow_Clicked", new Bundle());
    }

    public static Event closeIAP(){
        return new Event("IAPScr_Close_Clicked", new Bundle());
    }

    public static Event successIAP(){
        // There are three separate success names (this one, IAP_ProMainScr_Success and
        // IAP_ProAdsRewardDilg_Success); none is derived from another, so the caller picks which
        // one is sent.
        return new Event("IAP_Buy_Success", new Bundle());
    }

    public static Event successIapMain(){
        return new Event("IAP_ProMainScr_Success", new Bundle());
    }

    public static Event successIapDialog(){
        return new Event("IAP_ProAdsRewardDilg_Success", new Bundle());
    }

    public static Event editIShow(){
        // The image-edit events all start "EditImageScr_Edit_", even though the method names
        // shorten this to "editI".
        return new Event("EditImageScr_Edit_Show", new Bundle());
    }

    public static Event editIBrush(){
        return new Event("EditImageScr_Edit_Brush_Clicked", new Bundle());
    }

    public static Event editIEraser(){
        return new Event("EditImageScr_Edit_Eraser_Clicked", new Bundle());
    }

    public static Event editISetting(){
        return new Event("EditImageScr_Edit_Setting_Clicked", new Bundle());
    }

    public static Event editISize(){
        // Size, opacity and colour are nested under "Setting_" in the string, one segment deeper
        // than the setting tap itself.
        return new Event("EditImageScr_Edit_Setting_Size_Clicked", new Bundle());
    }

    public static Event editIOpacity(){
        return new Event("EditImageScr_Edit_Setting_Opacity_Clicked", new Bundle());
    }

    public static Event editIColor(){
        return new Event("EditImageScr_Edit_Setting_Color_Clicked", new Bundle());
    }

    public static Event editIApply(){
        return new Event("EditImageScr_Edit_Apply_Clicked", new Bundle());
    }

    public static Event editIBack(){
        return new Event("EditImageScr_Edit_Back_Clicked", new Bundle());
    }


    public static Event mystoryShare(){
        // Ends in "_Click", not "_Clicked", unlike nearly every other tap name here.
        return new Event("ShareScr_MyStory_Click", new Bundle());
    }


    public static Event buyNowMainDialogClick(){
        // Both sale-dialog taps and its show event share the "IapSaleDilg_" prefix, separate from
        // the purchase-screen "IAPScr_" events.
        return new Event("IapSaleDilg_BuyNow_Clicked", new Bundle());
    }

    public static Event closeMainDialogClick(){
        return new Event("IapSaleDilg_Close_Clicked", new Bundle());
    }

    public static Event IapSaleDilgShow(){
        return new Event("IapSaleDilg_Show", new Bundle());
    }

    public static Event mainScrollPart1(){
        // Scroll depth has five fixed methods rather than one taking a part number, so only parts
        // 1 to 5 can be produced; a sixth part needs a new method.
        return new Event("MainScr_Scroll_Part1", new Bundle());
    }

    public static Event mainScrollPart2(){
        return new Event("MainScr_Scroll_Part2", new Bundle());
    }

    public static Event mainScrollPart3(){
        return new Event("MainScr_Scroll_Part3", new Bundle());
    }

    public static Event mainScrollPart4(){
        return new Event("MainScr_Scroll_Part4", new Bundle());
    }

    public static Event mainScrollPart5(){
        return new Event("MainScr_Scroll_Part5", new Bundle());
    }


}
