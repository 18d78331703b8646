/*
 * Declares string constants that name user-interface events, grouped by screen or dialog through
 * shared prefixes such as MainScr_, Edit_ and Result_. Each field sits in an interface, so it is
 * implicitly public, static and final, and each is set from a literal, making it a compile-time
 * constant that callers inline and may use as a switch case label. Most values repeat their field
 * name exactly; the highlight groups near the end are the exception. With no methods, there is no
 * state and no required call order.
 */
package com.obrinex.storymaker.tracking;

public interface EventKey {

    //Library screen
    String Library_Scr_Show = "Library_Scr_Show";
    /**
     * Because the value repeats the field name, renaming only the identifier leaves the string
     * callers see unchanged. Edit both together when a name has to change.
     */
    String MyStoryAdClicked = "MyStoryAdClicked";

    //Template

    String Template_Show = "Template_Show";
    /**
     * The Template_ prefix is the only thing that ties these fields to Template_Show. The
     * interface has no nested types or enums, so grouping comes from naming alone.
     */
    String Template_ButtonBack_Clicked = "Template_ButtonBack_Clicked";
    String Template_Template_Clicked = "Template_Template_Clicked";





    //mainscr
    String MainScr_FilterLove_Clicked = "MainScr_FilterLove_Clicked"; //action khi click filter love
    /**
     * Each filter category has its own field rather than a shared constant with a parameter. The
     * More fields further down follow the same pattern, so adding a category means adding a new
     * field.
     */
    String MainScr_FilterQA_Clicked = "MainScr_FilterQA_Clicked"; //action click filter Q&A
    String MainScr_FilterBirthday_Clicked = "MainScr_FilterBirthday_Clicked"; //click filter Birthday
    String MainScr_FilterFood_Clicked = "MainScr_FilterFood_Clicked"; //click filter Food
    String MainScr_FilterSummer_Clicked = "MainScr_FilterSummer_Clicked";
    String MainScr_FilterMagazine_Clicked = "MainScr_FilterMagazine_Clicked";
    String MainScr_FilterMinimal_Clicked = "MainScr_FilterMinimal_Clicked";
    String MainScr_Show = "MainScr_Show";
    String MainScr_Template_Clicked = "MainScr_Template_Clicked";
    String MainScr_Buttonproject_Clicked = "MainScr_Buttonproject_Clicked";
    String MainScr_ButtonTemplate_Clicked = "MainScr_ButtonTemplate_Clicked";
    String MainScr_ButtonAdsApp_Clicked = "MainScr_ButtonAdsApp_Clicked";
    String MainScr_ButtonPremium_Clicked = "MainScr_ButtonPremium_Clicked";
    String MainScr_Button2light_Clicked = "MainScr_Button2light_Clicked";
    String MainScr_ButtonStory_Clicked = "MainScr_ButtonStory_Clicked";
    /**
     * The later MoreMinimal2, MoreClassic2 and MoreFilm2 are separate fields with their own
     * values. They stay distinct from MoreMinimal, MoreClassic and MoreFilm only through the
     * trailing digit.
     */
    String MainScr_MoreLove_Clicked = "MainScr_MoreLove_Clicked";
    String MainScr_MoreQA_Clicked = "MainScr_MoreQA_Clicked";
    String MainScr_MoreBirthday_Clicked = "MainScr_MoreBirthday_Clicked";
    String MainScr_MoreFood_Clicked = "MainScr_MoreFood_Clicked";
    String MainScr_MoreSummer_Clicked = "MainScr_MoreSummer_Clicked";
    String MainScr_MoreDigital_Clicked = "MainScr_MoreDigital_Clicked";
    String MainScr_MoreClassic_Clicked = "MainScr_MoreClassic_Clicked";
    String MainScr_MoreFilm_Clicked = "MainScr_MoreFilm_Clicked";
    String MainScr_MoreMinimal_Clicked = "MainScr_MoreMinimal_Clicked";
    String MainScr_MoreMinimal2_Clicked = "MainScr_MoreMinimal2_Clicked";
    String MainScr_MoreClassic2_Clicked = "MainScr_MoreClassic2_Clicked";
    String MainScr_MoreFilm2_Clicked = "MainScr_MoreFilm2_Clicked";
    String MainScr_MoreFreeStyle_Clicked = "MainScr_MoreFreeStyle_Clicked";
    String MainScr_MoreOceans_Clicked = "MainScr_MoreOceans_Clicked";
    String MainScr_MoreMagazine_Clicked = "MainScr_MoreMagazine_Clicked";
    String MainScr_MoreFriends_Clicked = "MainScr_MoreFriends_Clicked";
    /**
     * The Scroll_Part fields run from 1 to 5 but are declared in a different order, with Part3 to
     * Part5 placed among button events. Declaration order has no effect on interface constants, so
     * this ordering changes nothing at run time.
     */
    String MainScr_Scroll_Part1 = "MainScr_Scroll_Part1";
    String MainScr_Scroll_Part2 = "MainScr_Scroll_Part2";
    String MainScr_MoreStayHome_Clicked = "MainScr_MoreStayHome_Clicked";
    String MainScr_ButtonCreate_Clicked = "MainScr_ButtonCreate_Clicked";
    String MainScr_Scroll_Part3 = "MainScr_Scroll_Part3";
    String MainScr_Menu_Clicked = "MainScr_Menu_Clicked";
    String MainScr_Scroll_Part4 = "MainScr_Scroll_Part4";
    String MainScr_Scroll_Part5 = "MainScr_Scroll_Part5";
    String MainScr_ButtonSearch_Clicked = "MainScr_ButtonSearch_Clicked";


    //CreateTemplate
    String CreateTemplate_ButtonBack_Clicked = "CreateTemplate_ButtonBack_Clicked";
    String CreateTemplate_Show = "CreateTemplate_Show";
    String CreateTemplate_Template_Clicked = "CreateTemplate_Template_Clicked";

    //preview
    String Preview_ButtonBack_Clicked = "Preview_ButtonBack_Clicked";
    String Preview_ButtonTryit_Clicked = "Preview_ButtonTryit_Clicked"; //action click try it ở preview
    String Preview_Show = "Preview_Show";

    //project
    String Project_Show = "Project_Show";
    String Project_ButtonBack_Clicked = "Project_ButtonBack_Clicked";

    //Edit screen

    String Edit_ButtonBack_Clicked = "Edit_ButtonBack_Clicked";
    String Edit_ButtonPreview_Clicked = "Edit_ButtonPreview_Clicked";
    String Edit_ButtonExport_Clicked = "Edit_ButtonExport_Clicked";
    /**
     * Not every name in this group ends in _Clicked or _Show. This one and Edit_Close_Image use
     * neither suffix, so the suffixes are a naming habit, not a rule the values keep.
     */
    String Edit_Back_Not_Choose_Image = "Edit_Back_Not_Choose_Image";
    /**
     * Show, Yes and No form a set of three for this dialog. Result_Dialog_Show and its Yes and No
     * fields further down mirror the set, and only the prefix keeps the two dialogs' values apart.
     */
    String Edit_Dialog_Show = "Edit_Dialog_Show";
    String Edit_Dialog_Yes_Clicked = "Edit_Dialog_Yes_Clicked";
    String Edit_Dialog_No_Clicked = "Edit_Dialog_No_Clicked";
    String Edit_Show = "Edit_Show";
    String Edit_Background_Clicked = "Edit_Background_Clicked";
    String Edit_Text_Clicked = "Edit_Text_Clicked";
    String Edit_Add_Image_Clicked = "Edit_Add_Image_Clicked";
    String Edit_Close_Image = "Edit_Close_Image";
    String Edit_Stiker_Clicked = "Edit_Stiker_Clicked";

    //EditBG
    String EditBg_ButtonExport_Clicked = "EditBg_ButtonExport_Clicked";
    String EditBg_ButtonPreview_Clicked = "EditBg_ButtonPreview_Clicked";
    String EditBg_Show = "EditBg_Show";
    String EditBg_ButtonBack_Clicked = "EditBg_ButtonBack_Clicked";
    String EditBg_ButtonDone_Clicked = "EditBg_ButtonDone_Clicked";
    String EditBg_ButtonCancel_Clicked = "EditBg_ButtonCancel_Clicked";
    String EditBg_Solid_Clicked = "EditBg_Solid_Clicked";
    String EditBg_Texture_Clicked = "EditBg_Texture_Clicked";

    //EditStiker
    String EditStiker_Show = "EditStiker_Show";
    String EditStiker_ButtonBack_Clicked = "EditStiker_ButtonBack_Clicked";
    String EditStiker_ButtonExport_Clicked = "EditStiker_ButtonExport_Clicked";
    String EditStiker_ButtonPreview_Clicked = "EditStiker_ButtonPreview_Clicked";
    String EditStiker_ButtonCancel_Clicked = "EditStiker_ButtonCancel_Clicked";
    String EditStiker_ButtonDone_Clicked = "EditStiker_ButtonDone_Clicked";
    /**
     * EditStiker_Stiker_Clicked and EditSticker_Sticker_Choosed below differ in both spelling and
     * suffix, so they are two distinct values. A lookup must use the exact constant as it stands.
     */
    String EditStiker_Stiker_Clicked = "EditStiker_Stiker_Clicked";


    //EditText
    String EditText_Show = "EditText_Show";
    String EditText_ButtonBack_Clicked = "EditText_ButtonBack_Clicked";
    String EditText_ButtonExport_Clicked = "EditText_ButtonExport_Clicked";
    String EditText_ButtonPreview_Clicked = "EditText_ButtonPreview_Clicked";
    String EditText_IconPen_Clicked = "EditText_IconPen_Clicked";
    String EditText_IconAlign_Clicked = "EditText_IconAlign_Clicked";
    String EditText_IconKeyboard_Clicked = "EditText_IconKeyboard_Clicked";
    String EditText_IconT_Clicked = "EditText_IconT_Clicked";
    String EditText_IconColor_Clicked = "EditText_IconColor_Clicked";
    String EditText_IconV_Clicked = "EditText_IconV_Clicked";
    String EditText_IconA_Clicked = "EditText_IconA_Clicked";
    String EditText_IconX_Text_Clicked = "EditText_IconX_Text_Clicked";
    String EditText_IconX_Keyboard_Clicked = "EditText_IconX_Keyboard_Clicked";
    String EditText_TextDelete_Clicked = "EditText_TextDelete_Clicked";
    String EditText_Resize_Clicked = "EditText_Resize_Clicked";
    String EditText_Duplicate_Clicked = "EditText_Duplicate_Clicked";
    String EditText_Rotate_Clicked = "EditText_Rotate_Clicked";
    String EditText_Done_Clicked = "EditText_Done_Clicked";
    /**
     * This uses the Choosed suffix, as EditSticker_Sticker_Choosed does, rather than Clicked. A
     * match on the _Clicked suffix alone misses it.
     */
    String EditText_Font_Choosed = "EditText_Font_Choosed";



    //EditSticker
    String EditSticker_Sticker_Choosed = "EditSticker_Sticker_Choosed"; // action khi chon sticker trong trang EditSticker

    //ProjectView
    String ProjectView_Show = "ProjectView_Show";
    String ProjectView_ButtonBack_Clicked = "ProjectView_ButtonBack_Clicked";
    String ProjectView_Preview_Clicked = "ProjectView_Preview_Clicked";
    /**
     * ProjectView_ and Result_ both define Save, Ins, Platform and Preview fields. Only the screen
     * prefix keeps their values apart.
     */
    String ProjectView_Save_Clicked = "ProjectView_Save_Clicked";
    String ProjectView_Ins_Clicked = "ProjectView_Ins_Clicked";
    String ProjectView_Platform_Clicked = "ProjectView_Platform_Clicked";
    String ProjectView_ButtonEdit_Clicked = "ProjectView_ButtonEdit_Clicked";

    //WriteText
    String WriteText_Show = "WriteText_Show";
    String WriteText_ButtonX_Clicked = "WriteText_ButtonX_Clicked";
    String WriteText_ButtonDone_Clicked = "WriteText_ButtonDone_Clicked";

    //EditImage
    String EditImageScr_Edit_Show = "EditImageScr_Edit_Show";
    String EditImageScr_Edit_Apply_Clicked = "EditImageScr_Edit_Apply_Clicked";
    String EditImageScr_Edit_Back_Clicked = "EditImageScr_Edit_Back_Clicked";
    String EditImageScr_Edit_Brush_Clicked = "EditImageScr_Edit_Brush_Clicked";
    String EditImageScr_Edit_Eraser_Clicked = "EditImageScr_Edit_Eraser_Clicked";
    String EditImageScr_Edit_Setting_Clicked = "EditImageScr_Edit_Setting_Clicked";
    String EditImageScr_Edit_Setting_Color_Clicked = "EditImageScr_Edit_Setting_Color_Clicked";
    String EditImageScr_Edit_Setting_Opacity_Clicked = "EditImageScr_Edit_Setting_Opacity_Clicked";
    String EditImageScr_Edit_Setting_Size_Clicked = "EditImageScr_Edit_Setting_Size_Clicked";

    //Result screen
    String Result_Show = "Result_Show";
    String Result_ButtonBack_Clicked = "Result_ButtonBack_Clicked";
    String Result_ButtonHome_Clicked = "Result_ButtonHome_Clicked";
    String Result_Save_Clicked = "Result_Save_Clicked";
    String Result_Ins_Clicked = "Result_Ins_Clicked";
    String Result_Platform_Clicked = "Result_Platform_Clicked";
    String Result_Preview_Clicked = "Result_Preview_Clicked";
    String Result_Dialog_Show = "Result_Dialog_Show";
    String Result_Dialog_Yes_Clicked = "Result_Dialog_Yes_Clicked";
    String Result_Dialog_No_Clicked = "Result_Dialog_No_Clicked";


    //Project
    String Project_ButtonHome_Clicked = "Project_ButtonHome_Clicked";
    String Project_ProjectShow_Clicked = "Project_ProjectShow_Clicked";


    /**
     * These two fields sit above the SettingScr heading and belong to it only by prefix.
     * SettingScr_ButtonRemoveads carries no suffix at all.
     */
    String SettingScr_ButtonFollow_Clicked = "SettingScr_ButtonFollow_Clicked";
    String SettingScr_ButtonRemoveads = "SettingScr_ButtonRemoveads";

    // SettingScr
    String SettingScr_show = "SettingScr_show";
    /**
     * The two _purchased fields add a third suffix alongside _Clicked and _Show.
     * BannerScr_RemovedAds_purchased below uses it as well.
     */
    String SettingScr_RemovedAdsIcon_purchased = "SettingScr_RemovedAdsIcon_purchased";
    String SettingScr_ButtonBuyNow_purchased = "SettingScr_ButtonBuyNow_purchased";
    String SettingScr_ButtonBack_Clicked = "SettingScr_ButtonBack_Clicked";
    String SettingScr_ButtonOnNoti_Clicked = "SettingScr_ButtonOnNoti_Clicked";
    String SettingScr_ButtonOffNoti_Clicked = "SettingScr_ButtonOffNoti_Clicked";
    String SettingScr_iconprivacypolicy = "SettingScr_iconprivacypolicy";
    String SettingScr_iconshareapp = "SettingScr_iconshareapp";

    //    IapSaleDilg
    String IapSaleDilg_Show = "IapSaleDilg_Show";
    /**
     * IapSaleDilg_ and IAPScr_ below differ in letter case. Their values therefore share no common
     * case-sensitive prefix, though both name purchase screens with Show, Close and BuyNow events.
     */
    String IapSaleDilg_Close_Clicked = "IapSaleDilg_Close_Clicked";
    String IapSaleDilg_BuyNow_Clicked = "IapSaleDilg_BuyNow_Clicked";

    // App startup
    String AppStartup_IconApp_Clicked = "AppStartup_IconApp_Clicked";
    String SplashScr_Show = "SplashScr_Show";

    // Project
    String Project_Button2light_Clicked = "Project_Button2light_Clicked";

   //ShareScr
    String ShareScr_MyStory_Click = "ShareScr_MyStory_Click";

   //BannerScr
    String BannerScr_RemovedAds_purchased = "BannerScr_RemovedAds_purchased";

   //IAPScr

    String IAPScr_Show = "IAPScr_Show";
    String IAPScr_Close_Clicked = "IAPScr_Close_Clicked";
    String IAPScr_BuyNow_Clicked = "IAPScr_BuyNow_Clicked";
   //High light screen
    String Hight_light_Show = "2light_Show";
    String Hight_light_Template_Clicked = "2light_Template_Clicked";
    String Hight_light_Buttonproject_Clicked = "2light_Buttonproject_Clicked";
    String Hight_light_ButtonAdsApp_Clicked = "2light_ButtonAdsApp_Clicked";
    String Hight_light_ButtonHome_Clicked = "2light_ButtonHome_Clicked";
    String Hight_light_ButtonPremium_Clicked = "2light_ButtonPremium_Clicked";
    String Hight_light_ButtonYSearch_Clicked = "2light_ButtonYSearch_Clicked";
    String Hight_light_ButtonMore_Clicked = "2light_ButtonMore_Clicked";
    String Hight_light_ButtonFilter_Clicked = "2light_ButtonFilter_Clicked";

   //  2light Template
    String Hight_lightTemp_Show = "2lightTemp_Show";
    /**
     * Within this group, field names map to values by replacing Hight_lightTemp with 2lightTemp,
     * as Hight_lightChoose maps to 2lightChoose below. Hightlight inside this value is spelled as
     * it stands and has to be matched exactly.
     */
    String Hight_lightTemp_Hightlight_Clicked = "2lightTemp_Hightlight_Clicked";
    String Hight_lightTemp_Buttonproject_Clicked = "2lightTemp_Buttonproject_Clicked";
    String Hight_lightTemp_ButtonBack_Clicked = "2lightTemp_ButtonBack_Clicked";
    String Hight_lightTemp_ButtonCancel_Clicked = "2lightTemp_ButtonCancel_Clicked";
    String Hight_lightTemp_ButtonHome_Clicked = "2lightTemp_ButtonHome_Clicked";
    // 2light choose bg
    String Hight_lightChoose_Show = "2lightChoose_Show";
    String Hight_lightChoose_ButtonBack_Clicked = "2lightChoose_ButtonBack_Clicked";
    String Hight_lightChoose_ButtonSave_Clicked = "2lightChoose_ButtonSave_Clicked";


    // Ads Reward Dialog
    String AdsRewardDilg_Show = "AdsRewardDilg_Show";
    /**
     * The AdsRewardDilg group has one field per control in the dialog: Close, Upgrade and
     * WatchVideo. Each uses the _Clicked suffix.
     */
    String AdsRewardDilg_Close_Clicked = "AdsRewardDilg_Close_Clicked";
    String AdsRewardDilg_Upgrade_Clicked = "AdsRewardDilg_Upgrade_Clicked";
    String AdsRewardDilg_WatchVideo_Clicked = "AdsRewardDilg_WatchVideo_Clicked";

    // IAP
    String IAP_ProMainScr_Success = "IAP_ProMainScr_Success";
    /**
     * IAP_ProMainScr_Success and IAP_ProAdsRewardDilg_Success embed another group's prefix inside
     * their names. As strings they start with IAP_, so a prefix match on MainScr_ or
     * AdsRewardDilg_ does not pick them up.
     */
    String IAP_ProAdsRewardDilg_Success = "IAP_ProAdsRewardDilg_Success";
    String IAP_Buy_Success = "IAP_Buy_Success";

    //Choose
    String Choose_Show = "Choose_Show";
    /**
     * The Choose_ values differ from the 2lightChoose_ ones declared above. For example,
     * Choose_Show and 2lightChoose_Show are distinct strings despite their similar meaning.
     */
    String Choose_ButtonBack_Clicked = "Choose_ButtonBack_Clicked";
    String Choose_ButtonDone_Clicked = "Choose_ButtonDone_Clicked";
    String Choose_Filter_Clicked = "Choose_Filter_Clicked";

}
