/*
 * Turns an inflated view and a layout resource id into the matching typed binding object, and also
 * maps tag strings back to layout ids and numeric binding ids to property names. A lookup first
 * converts the platform layout id into a dense internal number from 1 to 60, which is then divided
 * into blocks of fifty to pick one of two switch methods. Each switch case checks that the view's
 * tag names the expected layout before building the binding, so a view from the wrong layout fails
 * loudly instead of being bound with the wrong fields. The tag table, the internal numbering and
 * the switch cases all describe the same set of sixty layouts and must be changed together.
 */
package com.beltebex.mangaapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.databinding.ActivityFullScreenBindingImpl;
import com.beltebex.mangaapp.databinding.ActivityMainBindingImpl;
import com.beltebex.mangaapp.databinding.ActivitySecondaryBindingImpl;
import com.beltebex.mangaapp.databinding.ActivitySourceMangaBindingImpl;
import com.beltebex.mangaapp.databinding.ActivityTourBindingImpl;
import com.beltebex.mangaapp.databinding.AppBarContentViewerBindingImpl;
import com.beltebex.mangaapp.databinding.AppBarDetailMangaBindingImpl;
import com.beltebex.mangaapp.databinding.AppBarMainBindingImpl;
import com.beltebex.mangaapp.databinding.AppBarSearchScreenBindingImpl;
import com.beltebex.mangaapp.databinding.AppBarTitleOnlyBindingImpl;
import com.beltebex.mangaapp.databinding.AppBarTitleWithBackBindingImpl;
import com.beltebex.mangaapp.databinding.ContentMainBindingImpl;
import com.beltebex.mangaapp.databinding.CustomAppColorOptionsBindingImpl;
import com.beltebex.mangaapp.databinding.CustomNavRightViewBindingImpl;
import com.beltebex.mangaapp.databinding.CustomSettingMenuViewBindingImpl;
import com.beltebex.mangaapp.databinding.CustomSmartTabBindingImpl;
import com.beltebex.mangaapp.databinding.CustomTagViewBindingImpl;
import com.beltebex.mangaapp.databinding.DialogDownloadChaptersBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentAllMangaBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentCategoryBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentCategoryDetailsBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentChaptersBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentCompletedMangaBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentContentViewerBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentDetailMangaBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentDownloadBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentDownloadChapterBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentFavoriteBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentHistoryBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentHomeBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentLatestMangaBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentNewestMangaBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentPopularBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentSearchBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentSettingBindingImpl;
import com.beltebex.mangaapp.databinding.FragmentSummaryBindingImpl;
import com.beltebex.mangaapp.databinding.ItemAdsPaginatedBindingImpl;
import com.beltebex.mangaapp.databinding.ItemAdsScrollBindingImpl;
import com.beltebex.mangaapp.databinding.ItemCategoryBindingImpl;
import com.beltebex.mangaapp.databinding.ItemChapterBindingImpl;
import com.beltebex.mangaapp.databinding.ItemContentPaginatedBindingImpl;
import com.beltebex.mangaapp.databinding.ItemContentScrollBindingImpl;
import com.beltebex.mangaapp.databinding.ItemDownloadChapterBindingImpl;
import com.beltebex.mangaapp.databinding.ItemEmptyCategoryBindingImpl;
import com.beltebex.mangaapp.databinding.ItemEmptyMangaBindingImpl;
import com.beltebex.mangaapp.databinding.ItemGridFavoriteBindingImpl;
import com.beltebex.mangaapp.databinding.ItemGridMangaBindingImpl;
import com.beltebex.mangaapp.databinding.ItemHomeCategoryBindingImpl;
import com.beltebex.mangaapp.databinding.ItemHomeMangaBindingImpl;
import com.beltebex.mangaapp.databinding.ItemListFavoriteBindingImpl;
import com.beltebex.mangaapp.databinding.ItemListMangaBindingImpl;
import com.beltebex.mangaapp.databinding.ItemProcessBarBindingImpl;
import com.beltebex.mangaapp.databinding.ItemSpinnerBindingImpl;
import com.beltebex.mangaapp.databinding.ItemSpinnerDropdownBindingImpl;
import com.beltebex.mangaapp.databinding.ItemTourSlider1BindingImpl;
import com.beltebex.mangaapp.databinding.ItemTourSlider2BindingImpl;
import com.beltebex.mangaapp.databinding.ItemTourSlider3BindingImpl;
import com.beltebex.mangaapp.databinding.NavHeaderMainBindingImpl;
import com.beltebex.mangaapp.databinding.NavHeaderRightBindingImpl;
import com.beltebex.mangaapp.databinding.ProcessDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves binding objects for this module's layouts and hands other layouts to the mapper
 * returned by collectDependencies. All state is static and filled once in static initializers, so
 * instances hold no data of their own and any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 60 with no gaps and none at 0, because a missing key in a
   * SparseIntArray reads back as 0 and getDataBinder treats 0 as "not a layout of this module".
   * The order also fixes which switch method owns each layout: numbers 1 to 50 go to
   * internalGetViewDataBinding0 and 51 to 60 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREEN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSECONDARY = 3;

  private static final int LAYOUT_ACTIVITYSOURCEMANGA = 4;

  private static final int LAYOUT_ACTIVITYTOUR = 5;

  private static final int LAYOUT_APPBARCONTENTVIEWER = 6;

  private static final int LAYOUT_APPBARDETAILMANGA = 7;

  private static final int LAYOUT_APPBARMAIN = 8;

  private static final int LAYOUT_APPBARSEARCHSCREEN = 9;

  private static final int LAYOUT_APPBARTITLEONLY = 10;

  private static final int LAYOUT_APPBARTITLEWITHBACK = 11;

  private static final int LAYOUT_CONTENTMAIN = 12;

  private static final int LAYOUT_CUSTOMAPPCOLOROPTIONS = 13;

  private static final int LAYOUT_CUSTOMNAVRIGHTVIEW = 14;

  private static final int LAYOUT_CUSTOMSETTINGMENUVIEW = 15;

  private static final int LAYOUT_CUSTOMSMARTTAB = 16;

  private static final int LAYOUT_CUSTOMTAGVIEW = 17;

  private static final int LAYOUT_DIALOGDOWNLOADCHAPTERS = 18;

  private static final int LAYOUT_FRAGMENTALLMANGA = 19;

  private static final int LAYOUT_FRAGMENTCATEGORY = 20;

  private static final int LAYOUT_FRAGMENTCATEGORYDETAILS = 21;

  private static final int LAYOUT_FRAGMENTCHAPTERS = 22;

  private static final int LAYOUT_FRAGMENTCOMPLETEDMANGA = 23;

  private static final int LAYOUT_FRAGMENTCONTENTVIEWER = 24;

  private static final int LAYOUT_FRAGMENTDETAILMANGA = 25;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 26;

  private static final int LAYOUT_FRAGMENTDOWNLOADCHAPTER = 27;

  private static final int LAYOUT_FRAGMENTFAVORITE = 28;

  private static final int LAYOUT_FRAGMENTHISTORY = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTLATESTMANGA = 31;

  private static final int LAYOUT_FRAGMENTNEWESTMANGA = 32;

  private static final int LAYOUT_FRAGMENTPOPULAR = 33;

  private static final int LAYOUT_FRAGMENTSEARCH = 34;

  private static final int LAYOUT_FRAGMENTSETTING = 35;

  private static final int LAYOUT_FRAGMENTSUMMARY = 36;

  private static final int LAYOUT_ITEMADSPAGINATED = 37;

  private static final int LAYOUT_ITEMADSSCROLL = 38;

  private static final int LAYOUT_ITEMCATEGORY = 39;

  private static final int LAYOUT_ITEMCHAPTER = 40;

  private static final int LAYOUT_ITEMCONTENTPAGINATED = 41;

  private static final int LAYOUT_ITEMCONTENTSCROLL = 42;

  private static final int LAYOUT_ITEMDOWNLOADCHAPTER = 43;

  private static final int LAYOUT_ITEMEMPTYCATEGORY = 44;

  private static final int LAYOUT_ITEMEMPTYMANGA = 45;

  private static final int LAYOUT_ITEMGRIDFAVORITE = 46;

  private static final int LAYOUT_ITEMGRIDMANGA = 47;

  private static final int LAYOUT_ITEMHOMECATEGORY = 48;

  private static final int LAYOUT_ITEMHOMEMANGA = 49;

  private static final int LAYOUT_ITEMLISTFAVORITE = 50;

  private static final int LAYOUT_ITEMLISTMANGA = 51;

  private static final int LAYOUT_ITEMPROCESSBAR = 52;

  private static final int LAYOUT_ITEMSPINNER = 53;

  private static final int LAYOUT_ITEMSPINNERDROPDOWN = 54;

  private static final int LAYOUT_ITEMTOURSLIDER1 = 55;

  private static final int LAYOUT_ITEMTOURSLIDER2 = 56;

  private static final int LAYOUT_ITEMTOURSLIDER3 = 57;

  private static final int LAYOUT_NAVHEADERMAIN = 58;

  private static final int LAYOUT_NAVHEADERRIGHT = 59;

  /**
   * As the highest number, 60 also sets the size of both lookup tables below; a new layout would
   * take 61, which (61 - 1) / 50 still sends to the second switch method.
   */
  private static final int LAYOUT_PROCESSDIALOG = 60;

  /**
   * Maps platform layout resource ids, which are large and sparse, to the dense internal numbers
   * above; the argument 60 is only an initial capacity, so further puts would still succeed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Every layout constant is registered exactly once here; a layout with a case in a switch
    // method but no entry in this block would never be reached, because getDataBinder would read 0
    // for it and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen, LAYOUT_ACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secondary, LAYOUT_ACTIVITYSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_source_manga, LAYOUT_ACTIVITYSOURCEMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tour, LAYOUT_ACTIVITYTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_content_viewer, LAYOUT_APPBARCONTENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_detail_manga, LAYOUT_APPBARDETAILMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_search_screen, LAYOUT_APPBARSEARCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_title_only, LAYOUT_APPBARTITLEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_title_with_back, LAYOUT_APPBARTITLEWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_app_color_options, LAYOUT_CUSTOMAPPCOLOROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_nav_right_view, LAYOUT_CUSTOMNAVRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_setting_menu_view, LAYOUT_CUSTOMSETTINGMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_smart_tab, LAYOUT_CUSTOMSMARTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tag_view, LAYOUT_CUSTOMTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_chapters, LAYOUT_DIALOGDOWNLOADCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_manga, LAYOUT_FRAGMENTALLMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_details, LAYOUT_FRAGMENTCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapters, LAYOUT_FRAGMENTCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_manga, LAYOUT_FRAGMENTCOMPLETEDMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_viewer, LAYOUT_FRAGMENTCONTENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_manga, LAYOUT_FRAGMENTDETAILMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_chapter, LAYOUT_FRAGMENTDOWNLOADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latest_manga, LAYOUT_FRAGMENTLATESTMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newest_manga, LAYOUT_FRAGMENTNEWESTMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular, LAYOUT_FRAGMENTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_paginated, LAYOUT_ITEMADSPAGINATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_scroll, LAYOUT_ITEMADSSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_paginated, LAYOUT_ITEMCONTENTPAGINATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_scroll, LAYOUT_ITEMCONTENTSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_chapter, LAYOUT_ITEMDOWNLOADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_category, LAYOUT_ITEMEMPTYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_manga, LAYOUT_ITEMEMPTYMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_favorite, LAYOUT_ITEMGRIDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_manga, LAYOUT_ITEMGRIDMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_manga, LAYOUT_ITEMHOMEMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_favorite, LAYOUT_ITEMLISTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_manga, LAYOUT_ITEMLISTMANGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_bar, LAYOUT_ITEMPROCESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_dropdown, LAYOUT_ITEMSPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_slider_1, LAYOUT_ITEMTOURSLIDER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_slider_2, LAYOUT_ITEMTOURSLIDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tour_slider_3, LAYOUT_ITEMTOURSLIDER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_right, LAYOUT_NAVHEADERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.process_dialog, LAYOUT_PROCESSDIALOG);
  }

  /**
   * Handles internal numbers 1 to 50 and returns a new binding built from the given component and
   * root view. Each case accepts exactly one tag string; any other tag, including a non-string
   * object, makes equals false and leads to an IllegalArgumentException whose message includes the
   * received tag. A number outside this block matches no case and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are compile-time int constants, so this compiles to a table or lookup switch
    // rather than a chain of comparisons; a duplicate value among the constants would stop the
    // class from compiling.
    switch(internalId) {
      case  LAYOUT_ACTIVITYFULLSCREEN: {
        // The literal is the receiver of equals so that the comparison works for any tag object;
        // getDataBinder has already turned a null tag into an exception before reaching here.
        if ("layout/activity_full_screen_0".equals(tag)) {
          return new ActivityFullScreenBindingImpl(component, view);
        }
        // Reached when the layout id matched but the root view carries another layout's tag, for
        // example an item_chapter view passed with the id of activity_full_screen.
        throw new IllegalArgumentException("The tag for activity_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDARY: {
        if ("layout/activity_secondary_0".equals(tag)) {
          return new ActivitySecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secondary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOURCEMANGA: {
        if ("layout/activity_source_manga_0".equals(tag)) {
          return new ActivitySourceMangaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_source_manga is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOUR: {
        if ("layout/activity_tour_0".equals(tag)) {
          return new ActivityTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARCONTENTVIEWER: {
        if ("layout/app_bar_content_viewer_0".equals(tag)) {
          return new AppBarContentViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_content_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARDETAILMANGA: {
        if ("layout/app_bar_detail_manga_0".equals(tag)) {
          return new AppBarDetailMangaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_detail_manga is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARSEARCHSCREEN: {
        if ("layout/app_bar_search_screen_0".equals(tag)) {
          return new AppBarSearchScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_search_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARTITLEONLY: {
        if ("layout/app_bar_title_only_0".equals(tag)) {
          return new AppBarTitleOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_title_only is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARTITLEWITHBACK: {
        if ("layout/app_bar_title_with_back_0".equals(tag)) {
          return new AppBarTitleWithBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_title_with_back is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMAPPCOLOROPTIONS: {
        if ("layout/custom_app_color_options_0".equals(tag)) {
          return new CustomAppColorOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_app_color_options is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNAVRIGHTVIEW: {
        if ("layout/custom_nav_right_view_0".equals(tag)) {
          return new CustomNavRightViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_nav_right_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSETTINGMENUVIEW: {
        if ("layout/custom_setting_menu_view_0".equals(tag)) {
          return new CustomSettingMenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_setting_menu_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSMARTTAB: {
        if ("layout/custom_smart_tab_0".equals(tag)) {
          return new CustomSmartTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_smart_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTAGVIEW: {
        if ("layout/custom_tag_view_0".equals(tag)) {
          return new CustomTagViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tag_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADCHAPTERS: {
        if ("layout/dialog_download_chapters_0".equals(tag)) {
          return new DialogDownloadChaptersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_chapters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLMANGA: {
        if ("layout/fragment_all_manga_0".equals(tag)) {
          return new FragmentAllMangaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_manga is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      // Category details uses internal number 21, so (21 - 1) / 50 = 0 selects this method; the
      // bucket comes from the number and not from the layout name.
      case  LAYOUT_FRAGMENTCATEGORYDETAILS: {
        if ("layout/fragment_category_details_0".equals(tag)) {
          return new FragmentCategoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTERS: {
        if ("layout/fragment_chapters_0".equals(tag)) {
          return new FragmentChaptersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETEDMANGA: {
        if ("layout/fragment_completed_manga_0".equals(tag)) {
          return new FragmentCompletedMangaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_completed_manga is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTVIEWER: {
        if ("layout/fragment_content_viewer_0".equals(tag)) {
          return new FragmentContentViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILMANGA: {
        if ("layout/fragment_detail_manga_0".equals(tag)) {
          return new FragmentDetailMangaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_manga is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOAD: {
        if ("layout/fragment_download_0".equals(tag)) {
          return new FragmentDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADCHAPTER: {
        if ("layout/fragment_download_chapter_0".equals(tag)) {
          return new FragmentDownloadChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITE: {
        if ("layout/fragment_favorite_0".equals(tag)) {
          return new FragmentFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLATESTMANGA: {
        if ("layout/fragment_latest_manga_0".equals(tag)) {
          return new FragmentLatestMangaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_latest_manga is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWESTMANGA: {
        if ("layout/fragment_newest_manga_0".equals(tag)) {
          return new FragmentNewestMangaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newest_manga is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPULAR: {
        if ("layout/fragment_popular_0".equals(tag)) {
          return new FragmentPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // Summary at 36 and every number up to 50 fall in block 0, since integer division gives (50
      // - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTSUMMARY: {
        if ("layout/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSPAGINATED: {
        if ("layout/item_ads_paginated_0".equals(tag)) {
          return new ItemAdsPaginatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ads_paginated is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSSCROLL: {
        if ("layout/item_ads_scroll_0".equals(tag)) {
          return new ItemAdsScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ads_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTER: {
        if ("layout/item_chapter_0".equals(tag)) {
          return new ItemChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTPAGINATED: {
        if ("layout/item_content_paginated_0".equals(tag)) {
          return new ItemContentPaginatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_paginated is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTSCROLL: {
        if ("layout/item_content_scroll_0".equals(tag)) {
          return new ItemContentScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADCHAPTER: {
        if ("layout/item_download_chapter_0".equals(tag)) {
          return new ItemDownloadChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYCATEGORY: {
        if ("layout/item_empty_category_0".equals(tag)) {
          return new ItemEmptyCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYMANGA: {
        if ("layout/item_empty_manga_0".equals(tag)) {
          return new ItemEmptyMangaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_manga is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDFAVORITE: {
        if ("layout/item_grid_favorite_0".equals(tag)) {
          return new ItemGridFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDMANGA: {
        if ("layout/item_grid_manga_0".equals(tag)) {
          return new ItemGridMangaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_manga is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECATEGORY: {
        if ("layout/item_home_category_0".equals(tag)) {
          return new ItemHomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMANGA: {
        if ("layout/item_home_manga_0".equals(tag)) {
          return new ItemHomeMangaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_manga is invalid. Received: " + tag);
      }
      // The last case of the first block: item_list_favorite is number 50, and (50 - 1) / 50 = 0
      // keeps it here, while item_list_manga at 51 gives (51 - 1) / 50 = 1 and moves to the second
      // method.
      case  LAYOUT_ITEMLISTFAVORITE: {
        if ("layout/item_list_favorite_0".equals(tag)) {
          return new ItemListFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_favorite is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal number with no case in this block; getDataBinder only calls
    // this method for numbers 1 to 50, all of which have a case.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0 for internal numbers 51 to 60: a matching tag
   * yields a new binding, a mismatching tag throws IllegalArgumentException, and a number without
   * a case yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First number of the second block; a layout appended after process_dialog would need its
      // case added here, since its number would also divide into block 1 until the count passes
      // 100.
      case  LAYOUT_ITEMLISTMANGA: {
        if ("layout/item_list_manga_0".equals(tag)) {
          return new ItemListMangaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_manga is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCESSBAR: {
        if ("layout/item_process_bar_0".equals(tag)) {
          return new ItemProcessBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_process_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERDROPDOWN: {
        if ("layout/item_spinner_dropdown_0".equals(tag)) {
          return new ItemSpinnerDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURSLIDER1: {
        // Tag strings for the three tour slider layouts differ only in the digit before the
        // trailing part, so each case must keep its own literal; reusing one would make the other
        // two layouts always throw.
        if ("layout/item_tour_slider_1_0".equals(tag)) {
          return new ItemTourSlider1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_slider_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURSLIDER2: {
        if ("layout/item_tour_slider_2_0".equals(tag)) {
          return new ItemTourSlider2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_slider_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURSLIDER3: {
        if ("layout/item_tour_slider_3_0".equals(tag)) {
          return new ItemTourSlider3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_slider_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERRIGHT: {
        if ("layout/nav_header_right_0".equals(tag)) {
          return new NavHeaderRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_right is invalid. Received: " + tag);
      }
      // Highest internal number in the table; (60 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_PROCESSDIALOG: {
        if ("layout/process_dialog_0".equals(tag)) {
          return new ProcessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for process_dialog is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal number outside 51 to 60, which getDataBinder never passes here.
    return null;
  }

  /**
   * Single-root entry point: looks up the layout, requires a tag on the root view, and delegates
   * to the switch method for the number's block of fifty. A layout id not known to this module
   * returns null rather than throwing, which lets the data binding library try the dependency
   * mappers instead. A known layout whose view has no tag or the wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId SparseIntArray.get returns its default of 0, which the next check
    // rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because internal numbers start at 1, this test separates "not one of ours" from every real
    // entry in one comparison.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the null check here covers both switch methods.
      final Object tag = view.getTag();
      // A tagless root view cannot be matched against any layout, so this fails with a
      // RuntimeException before any binding is built; it runs only for layouts this module owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 before dividing maps 1 to 50 onto block 0 and 51 to 100 onto block 1;
      // without it, number 50 would land in block 1 and miss its case there. For example
      // fragment_home is 30, and (30 - 1) / 50 = 0.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 60 reach here; with only sixty layouts no block above 1 can occur, so
        // there is no further case.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids that are not in the lookup table, and also, in principle, for a block
    // number with no case.
    return null;
  }

  /**
   * Multi-root entry point, taking an array of root views for one layout. Null or empty input
   * returns null at once. For a known layout the first view must carry a tag or a RuntimeException
   * is thrown; after that check no layout in the tables is built from a view array, so the result
   * is null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], which would otherwise throw on an empty array or
    // dereference null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal lookup as the single-view method, so unknown ids give 0
    // and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view of the array is inspected; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for both known and unknown layouts.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its platform layout resource id. Returns 0 for
   * a null tag and for any string not in the table, so callers can treat 0 as "not handled here";
   * for example "layout/fragment_home_0" yields R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled up front so that a null key is never passed to the map lookup and the result for
    // null stays 0.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup.sKeys is the first use of that nested class, so its static
    // block fills the map on the first call to this method and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers; a missing key gives null, which is replaced by 0 here because
    // unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name through InnerBrLookup; only ids 0 and 1 are
   * present, and SparseArray.get returns null for any other id, which is passed straight back to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers the data binding library should also consult; layouts this mapper
   * does not know, for which getDataBinder returns null, can be resolved by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly one entry because only the base adapters mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call, so callers that compare mappers should not rely
    // on object identity across calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-name table; as a nested class its static initializer runs on first
   * access to sKeys from convertBrIdToString, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense small ints, which is why a SparseArray is used instead of a map with boxed
     * keys; initial capacity 2 matches the two entries added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is registered under the name "_all" and id 1 under "presenter"; these ids must agree
      // with the numbers the binding classes use, or convertBrIdToString returns the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, loaded lazily on its first use there.
   * Its sixty entries mirror the tag literals in the two switch methods, so each string here must
   * equal the one its layout's case compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 60 equals the entry count; with the default load factor a HashMap of that
     * capacity resizes once while the block fills, which affects only speed, never lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key follows the same pattern as the tags in the switch cases, a layout/ prefix, the
      // layout name and a trailing part; adding a layout means adding its line here with the exact
      // tag string, or getLayoutId returns 0 for it.
      sKeys.put("layout/activity_full_screen_0", R.layout.activity_full_screen);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_secondary_0", R.layout.activity_secondary);
      sKeys.put("layout/activity_source_manga_0", R.layout.activity_source_manga);
      sKeys.put("layout/activity_tour_0", R.layout.activity_tour);
      sKeys.put("layout/app_bar_content_viewer_0", R.layout.app_bar_content_viewer);
      sKeys.put("layout/app_bar_detail_manga_0", R.layout.app_bar_detail_manga);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/app_bar_search_screen_0", R.layout.app_bar_search_screen);
      sKeys.put("layout/app_bar_title_only_0", R.layout.app_bar_title_only);
      sKeys.put("layout/app_bar_title_with_back_0", R.layout.app_bar_title_with_back);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/custom_app_color_options_0", R.layout.custom_app_color_options);
      sKeys.put("layout/custom_nav_right_view_0", R.layout.custom_nav_right_view);
      sKeys.put("layout/custom_setting_menu_view_0", R.layout.custom_setting_menu_view);
      sKeys.put("layout/custom_smart_tab_0", R.layout.custom_smart_tab);
      sKeys.put("layout/custom_tag_view_0", R.layout.custom_tag_view);
      sKeys.put("layout/dialog_download_chapters_0", R.layout.dialog_download_chapters);
      sKeys.put("layout/fragment_all_manga_0", R.layout.fragment_all_manga);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_details_0", R.layout.fragment_category_details);
      sKeys.put("layout/fragment_chapters_0", R.layout.fragment_chapters);
      sKeys.put("layout/fragment_completed_manga_0", R.layout.fragment_completed_manga);
      sKeys.put("layout/fragment_content_viewer_0", R.layout.fragment_content_viewer);
      sKeys.put("layout/fragment_detail_manga_0", R.layout.fragment_detail_manga);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_download_chapter_0", R.layout.fragment_download_chapter);
      sKeys.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_latest_manga_0", R.layout.fragment_latest_manga);
      sKeys.put("layout/fragment_newest_manga_0", R.layout.fragment_newest_manga);
      sKeys.put("layout/fragment_popular_0", R.layout.fragment_popular);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/item_ads_paginated_0", R.layout.item_ads_paginated);
      sKeys.put("layout/item_ads_scroll_0", R.layout.item_ads_scroll);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_chapter_0", R.layout.item_chapter);
      sKeys.put("layout/item_content_paginated_0", R.layout.item_content_paginated);
      sKeys.put("layout/item_content_scroll_0", R.layout.item_content_scroll);
      sKeys.put("layout/item_download_chapter_0", R.layout.item_download_chapter);
      sKeys.put("layout/item_empty_category_0", R.layout.item_empty_category);
      sKeys.put("layout/item_empty_manga_0", R.layout.item_empty_manga);
      sKeys.put("layout/item_grid_favorite_0", R.layout.item_grid_favorite);
      sKeys.put("layout/item_grid_manga_0", R.layout.item_grid_manga);
      sKeys.put("layout/item_home_category_0", R.layout.item_home_category);
      sKeys.put("layout/item_home_manga_0", R.layout.item_home_manga);
      sKeys.put("layout/item_list_favorite_0", R.layout.item_list_favorite);
      sKeys.put("layout/item_list_manga_0", R.layout.item_list_manga);
      sKeys.put("layout/item_process_bar_0", R.layout.item_process_bar);
      sKeys.put("layout/item_spinner_0", R.layout.item_spinner);
      sKeys.put("layout/item_spinner_dropdown_0", R.layout.item_spinner_dropdown);
      // The three tour slider entries use distinct keys, so HashMap.put keeps all three; a
      // repeated key would silently replace the earlier value and leave one layout unreachable
      // through getLayoutId.
      sKeys.put("layout/item_tour_slider_1_0", R.layout.item_tour_slider_1);
      sKeys.put("layout/item_tour_slider_2_0", R.layout.item_tour_slider_2);
      sKeys.put("layout/item_tour_slider_3_0", R.layout.item_tour_slider_3);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/nav_header_right_0", R.layout.nav_header_right);
      // The last entry of the table; the map ends with sixty keys, matching the sixty internal
      // numbers and both sets of switch cases.
      sKeys.put("layout/process_dialog_0", R.layout.process_dialog);
    }
  }
}
