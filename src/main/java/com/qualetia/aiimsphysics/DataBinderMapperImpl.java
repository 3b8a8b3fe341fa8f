/*
 * Maps Android layout resource ids and view tags to data binding classes for 38 layouts,
 * implementing the androidx DataBinderMapper contract. A static SparseIntArray turns a resource id
 * into a small local id from 1 to 38. getDataBinder switches on that local id, checks the root
 * view's tag against the expected string, then builds the matching BindingImpl from the given
 * component and view. getLayoutId runs the reverse path, from a tag string back to a resource id,
 * through a HashMap held in a nested class. The constants, the resource-id table, the switch cases
 * and the tag map all describe the same 38 layouts, so adding or removing a layout means editing
 * all four together.
 */
package com.qualetia.aiimsphysics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetia.aiimsphysics.databinding.ActivityBookMarkCollectionBindingImpl;
import com.qualetia.aiimsphysics.databinding.ActivityChapterListBindingImpl;
import com.qualetia.aiimsphysics.databinding.ActivityCommonBindingImpl;
import com.qualetia.aiimsphysics.databinding.ActivityDownloadBindingImpl;
import com.qualetia.aiimsphysics.databinding.ActivityMainHomeBindingImpl;
import com.qualetia.aiimsphysics.databinding.ActivityMcqsSolutionBindingImpl;
import com.qualetia.aiimsphysics.databinding.ActivityPdfviewBindingImpl;
import com.qualetia.aiimsphysics.databinding.ActivityPdfviewSolutionBindingImpl;
import com.qualetia.aiimsphysics.databinding.ActivityResultBindingImpl;
import com.qualetia.aiimsphysics.databinding.ActivityResultHistoryBindingImpl;
import com.qualetia.aiimsphysics.databinding.ActivitySolutionBindingImpl;
import com.qualetia.aiimsphysics.databinding.ActivitySpeedTestBindingImpl;
import com.qualetia.aiimsphysics.databinding.ActivitySplashBindingImpl;
import com.qualetia.aiimsphysics.databinding.ActivityTestBindingImpl;
import com.qualetia.aiimsphysics.databinding.AdapterQueAnsBindingImpl;
import com.qualetia.aiimsphysics.databinding.AdapterResultHistoryBindingImpl;
import com.qualetia.aiimsphysics.databinding.BottomBookmarkListSheetBindingImpl;
import com.qualetia.aiimsphysics.databinding.CustBookmarListBindingImpl;
import com.qualetia.aiimsphysics.databinding.CustHomeCardBindingImpl;
import com.qualetia.aiimsphysics.databinding.CustPdflistLayoutBindingImpl;
import com.qualetia.aiimsphysics.databinding.CustTestchlistLayoutBindingImpl;
import com.qualetia.aiimsphysics.databinding.DialogMarkingSchemeBindingImpl;
import com.qualetia.aiimsphysics.databinding.DialogOnPauseBindingImpl;
import com.qualetia.aiimsphysics.databinding.DialogQuestionAttemptBindingImpl;
import com.qualetia.aiimsphysics.databinding.DialogYesNoBindingImpl;
import com.qualetia.aiimsphysics.databinding.DrawerLayoutBindingImpl;
import com.qualetia.aiimsphysics.databinding.FragmentMockResultBindingImpl;
import com.qualetia.aiimsphysics.databinding.FragmentMockTestBindingImpl;
import com.qualetia.aiimsphysics.databinding.FragmentQuickReadingBindingImpl;
import com.qualetia.aiimsphysics.databinding.FragmentSpeedResultBindingImpl;
import com.qualetia.aiimsphysics.databinding.FragmentSpeedTestBindingImpl;
import com.qualetia.aiimsphysics.databinding.LayToolbarBindingImpl;
import com.qualetia.aiimsphysics.databinding.QuestionCountBindingImpl;
import com.qualetia.aiimsphysics.databinding.SpeedQueandtimeListBindingImpl;
import com.qualetia.aiimsphysics.databinding.TestQuestionCountBindingImpl;
import com.qualetia.aiimsphysics.databinding.ToolbarGeneralBindingImpl;
import com.qualetia.aiimsphysics.databinding.ToolbarHomeBindingImpl;
import com.qualetia.aiimsphysics.databinding.ToolbarPdfviewNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static tables filled once during class initialisation and only read
 * afterwards. Instances carry no fields of their own, so every instance answers identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 38 with none at 0, because SparseIntArray.get returns 0 for a missing
   * key. Zero therefore has to mean "not one of these layouts", and any new constant must stay
   * above 0 and distinct from the others.
   */
  private static final int LAYOUT_ACTIVITYBOOKMARKCOLLECTION = 1;

  private static final int LAYOUT_ACTIVITYCHAPTERLIST = 2;

  private static final int LAYOUT_ACTIVITYCOMMON = 3;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 4;

  private static final int LAYOUT_ACTIVITYMAINHOME = 5;

  private static final int LAYOUT_ACTIVITYMCQSSOLUTION = 6;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 7;

  private static final int LAYOUT_ACTIVITYPDFVIEWSOLUTION = 8;

  private static final int LAYOUT_ACTIVITYRESULT = 9;

  private static final int LAYOUT_ACTIVITYRESULTHISTORY = 10;

  private static final int LAYOUT_ACTIVITYSOLUTION = 11;

  private static final int LAYOUT_ACTIVITYSPEEDTEST = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYTEST = 14;

  private static final int LAYOUT_ADAPTERQUEANS = 15;

  private static final int LAYOUT_ADAPTERRESULTHISTORY = 16;

  private static final int LAYOUT_BOTTOMBOOKMARKLISTSHEET = 17;

  private static final int LAYOUT_CUSTBOOKMARLIST = 18;

  private static final int LAYOUT_CUSTHOMECARD = 19;

  private static final int LAYOUT_CUSTPDFLISTLAYOUT = 20;

  private static final int LAYOUT_CUSTTESTCHLISTLAYOUT = 21;

  private static final int LAYOUT_DIALOGMARKINGSCHEME = 22;

  private static final int LAYOUT_DIALOGONPAUSE = 23;

  private static final int LAYOUT_DIALOGQUESTIONATTEMPT = 24;

  private static final int LAYOUT_DIALOGYESNO = 25;

  private static final int LAYOUT_DRAWERLAYOUT = 26;

  private static final int LAYOUT_FRAGMENTMOCKRESULT = 27;

  private static final int LAYOUT_FRAGMENTMOCKTEST = 28;

  private static final int LAYOUT_FRAGMENTQUICKREADING = 29;

  private static final int LAYOUT_FRAGMENTSPEEDRESULT = 30;

  private static final int LAYOUT_FRAGMENTSPEEDTEST = 31;

  private static final int LAYOUT_LAYTOOLBAR = 32;

  private static final int LAYOUT_QUESTIONCOUNT = 33;

  private static final int LAYOUT_SPEEDQUEANDTIMELIST = 34;

  private static final int LAYOUT_TESTQUESTIONCOUNT = 35;

  private static final int LAYOUT_TOOLBARGENERAL = 36;

  private static final int LAYOUT_TOOLBARHOME = 37;

  private static final int LAYOUT_TOOLBARPDFVIEWNEW = 38;

  /**
   * Keyed by R.layout resource id, valued by the local id constants above. The initial capacity of
   * 38 matches the number of entries put in the static block, so no resize is needed while filling
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each resource id is paired with exactly one local id. A layout left out here is never
    // reached by the switch in getDataBinder, even if it has a case there, because the lookup
    // yields 0 and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_mark_collection, LAYOUT_ACTIVITYBOOKMARKCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_list, LAYOUT_ACTIVITYCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_home, LAYOUT_ACTIVITYMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcqs_solution, LAYOUT_ACTIVITYMCQSSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdfview, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdfview_solution, LAYOUT_ACTIVITYPDFVIEWSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_history, LAYOUT_ACTIVITYRESULTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solution, LAYOUT_ACTIVITYSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed_test, LAYOUT_ACTIVITYSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_que_ans, LAYOUT_ADAPTERQUEANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_result_history, LAYOUT_ADAPTERRESULTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bookmark_list_sheet, LAYOUT_BOTTOMBOOKMARKLISTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cust_bookmar_list, LAYOUT_CUSTBOOKMARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cust_home_card, LAYOUT_CUSTHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cust_pdflist_layout, LAYOUT_CUSTPDFLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cust_testchlist_layout, LAYOUT_CUSTTESTCHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marking_scheme, LAYOUT_DIALOGMARKINGSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_on_pause, LAYOUT_DIALOGONPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question_attempt, LAYOUT_DIALOGQUESTIONATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yes_no, LAYOUT_DIALOGYESNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_layout, LAYOUT_DRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mock_result, LAYOUT_FRAGMENTMOCKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mock_test, LAYOUT_FRAGMENTMOCKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_reading, LAYOUT_FRAGMENTQUICKREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed_result, LAYOUT_FRAGMENTSPEEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed_test, LAYOUT_FRAGMENTSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_toolbar, LAYOUT_LAYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_count, LAYOUT_QUESTIONCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_queandtime_list, LAYOUT_SPEEDQUEANDTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_question_count, LAYOUT_TESTQUESTIONCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_general, LAYOUT_TOOLBARGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_pdfview_new, LAYOUT_TOOLBARPDFVIEWNEW);
  }

  /**
   * Builds the binding for a single root view. The resource id is resolved to a local id, the
   * view's tag is required to be present, and the tag must equal the one string listed for that
   * layout. For example, R.layout.activity_splash gives 13, the tag must be
   * "layout/activity_splash_0", and the result is a new ActivitySplashBindingImpl; any other tag
   * string throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0 rather than throwing, which is what sends unknown
    // layouts down the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is only dereferenced inside this branch, so for an unknown layoutId neither the
    // view nor its tag is inspected, and an untagged view is accepted.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked once before the switch, so every known layout fails here with RuntimeException
      // when the root has no tag, before any layout-specific message can be produced.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control never leaves a matched case;
      // only a local id with no case would fall out of the switch to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKMARKCOLLECTION: {
          // The comparison is written as literal.equals(tag), so a tag of any type is accepted for
          // comparison, and only a String with exactly this text matches. These literals must stay
          // identical to the keys in InnerLayoutIdLookup, or getLayoutId and this method will
          // disagree about the same view.
          if ("layout/activity_book_mark_collection_0".equals(tag)) {
            return new ActivityBookMarkCollectionBindingImpl(component, view);
          }
          // The message includes the received tag, which is the quickest way to see which layout's
          // view was passed under the wrong resource id.
          throw new IllegalArgumentException("The tag for activity_book_mark_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAPTERLIST: {
          if ("layout/activity_chapter_list_0".equals(tag)) {
            return new ActivityChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMON: {
          if ("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINHOME: {
          if ("layout/activity_main_home_0".equals(tag)) {
            return new ActivityMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCQSSOLUTION: {
          if ("layout/activity_mcqs_solution_0".equals(tag)) {
            return new ActivityMcqsSolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcqs_solution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdfview_0".equals(tag)) {
            return new ActivityPdfviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWSOLUTION: {
          if ("layout/activity_pdfview_solution_0".equals(tag)) {
            return new ActivityPdfviewSolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfview_solution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTHISTORY: {
          if ("layout/activity_result_history_0".equals(tag)) {
            return new ActivityResultHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOLUTION: {
          if ("layout/activity_solution_0".equals(tag)) {
            return new ActivitySolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDTEST: {
          if ("layout/activity_speed_test_0".equals(tag)) {
            return new ActivitySpeedTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_test is invalid. Received: " + tag);
        }
        // Local id 13, resolved from R.layout.activity_splash by the table above.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERQUEANS: {
          if ("layout/adapter_que_ans_0".equals(tag)) {
            return new AdapterQueAnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_que_ans is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRESULTHISTORY: {
          if ("layout/adapter_result_history_0".equals(tag)) {
            return new AdapterResultHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_result_history is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMBOOKMARKLISTSHEET: {
          if ("layout/bottom_bookmark_list_sheet_0".equals(tag)) {
            return new BottomBookmarkListSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_bookmark_list_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTBOOKMARLIST: {
          if ("layout/cust_bookmar_list_0".equals(tag)) {
            return new CustBookmarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cust_bookmar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTHOMECARD: {
          if ("layout/cust_home_card_0".equals(tag)) {
            return new CustHomeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cust_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTPDFLISTLAYOUT: {
          if ("layout/cust_pdflist_layout_0".equals(tag)) {
            return new CustPdflistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cust_pdflist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTTESTCHLISTLAYOUT: {
          if ("layout/cust_testchlist_layout_0".equals(tag)) {
            return new CustTestchlistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cust_testchlist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARKINGSCHEME: {
          if ("layout/dialog_marking_scheme_0".equals(tag)) {
            return new DialogMarkingSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_marking_scheme is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONPAUSE: {
          if ("layout/dialog_on_pause_0".equals(tag)) {
            return new DialogOnPauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_on_pause is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONATTEMPT: {
          if ("layout/dialog_question_attempt_0".equals(tag)) {
            return new DialogQuestionAttemptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question_attempt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYESNO: {
          if ("layout/dialog_yes_no_0".equals(tag)) {
            return new DialogYesNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yes_no is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLAYOUT: {
          if ("layout/drawer_layout_0".equals(tag)) {
            return new DrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
        }
        // The fragment layouts follow the same pattern as the activity layouts: exact tag match,
        // then a constructor taking the component and the root view.
        case  LAYOUT_FRAGMENTMOCKRESULT: {
          if ("layout/fragment_mock_result_0".equals(tag)) {
            return new FragmentMockResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mock_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOCKTEST: {
          if ("layout/fragment_mock_test_0".equals(tag)) {
            return new FragmentMockTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mock_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKREADING: {
          if ("layout/fragment_quick_reading_0".equals(tag)) {
            return new FragmentQuickReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDRESULT: {
          if ("layout/fragment_speed_result_0".equals(tag)) {
            return new FragmentSpeedResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDTEST: {
          if ("layout/fragment_speed_test_0".equals(tag)) {
            return new FragmentSpeedTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYTOOLBAR: {
          if ("layout/lay_toolbar_0".equals(tag)) {
            return new LayToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONCOUNT: {
          if ("layout/question_count_0".equals(tag)) {
            return new QuestionCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_count is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEEDQUEANDTIMELIST: {
          if ("layout/speed_queandtime_list_0".equals(tag)) {
            return new SpeedQueandtimeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speed_queandtime_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTQUESTIONCOUNT: {
          if ("layout/test_question_count_0".equals(tag)) {
            return new TestQuestionCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_question_count is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARGENERAL: {
          if ("layout/toolbar_general_0".equals(tag)) {
            return new ToolbarGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_general is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARHOME: {
          if ("layout/toolbar_home_0".equals(tag)) {
            return new ToolbarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
        }
        // Last case, local id 38. A layout added after this one needs its own constant, table
        // entry, case and tag-map entry.
        case  LAYOUT_TOOLBARPDFVIEWNEW: {
          if ("layout/toolbar_pdfview_new_0".equals(tag)) {
            return new ToolbarPdfviewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_pdfview_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each known id
    // either returns or throws above.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views; only the first view's tag is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id table as the single-view method, so an unknown id again yields 0
    // and skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of the remaining views play no part in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view is untagged throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every known layout with a tagged first view control passes
      // straight through to the null return.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts and, given the empty switch, for known ones as well.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id. For example, "layout/dialog_yes_no_0"
   * yields R.layout.dialog_yes_no, while an unrecognised string or null yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered directly with 0, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers that class's initialisation, so its
    // map is built on the first call and not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, so the ternary avoids unboxing null, which would
    // throw NullPointerException. Unknown tags therefore map to 0, the same "no layout" value the
    // outer table uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using the single-entry table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so every id except 0 gives null. Id 0 gives
    // "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one further mapper, a new instance of the baseAdapters DataBinderMapperImpl from the
   * data binding library, for the caller to consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on each call; nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Its static block runs on the first access to sKeys,
   * which happens only from convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry. Adding binding variables requires adding their ids and names here, or
      // convertBrIdToString returns null for them.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map used by getLayoutId. Keeping it nested means the
   * map is filled on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 38 equals the number of entries, though the HashMap may still resize at its
     * default load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Keys are the exact tag strings that getDataCompare in getDataBinder expects, and values
      // are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Each of the 38
      // layouts appears once, so no key is overwritten.
      sKeys.put("layout/activity_book_mark_collection_0", R.layout.activity_book_mark_collection);
      sKeys.put("layout/activity_chapter_list_0", R.layout.activity_chapter_list);
      sKeys.put("layout/activity_common_0", R.layout.activity_common);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_main_home_0", R.layout.activity_main_home);
      sKeys.put("layout/activity_mcqs_solution_0", R.layout.activity_mcqs_solution);
      sKeys.put("layout/activity_pdfview_0", R.layout.activity_pdfview);
      sKeys.put("layout/activity_pdfview_solution_0", R.layout.activity_pdfview_solution);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_result_history_0", R.layout.activity_result_history);
      sKeys.put("layout/activity_solution_0", R.layout.activity_solution);
      sKeys.put("layout/activity_speed_test_0", R.layout.activity_speed_test);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/adapter_que_ans_0", R.layout.adapter_que_ans);
      sKeys.put("layout/adapter_result_history_0", R.layout.adapter_result_history);
      sKeys.put("layout/bottom_bookmark_list_sheet_0", R.layout.bottom_bookmark_list_sheet);
      sKeys.put("layout/cust_bookmar_list_0", R.layout.cust_bookmar_list);
      sKeys.put("layout/cust_home_card_0", R.layout.cust_home_card);
      sKeys.put("layout/cust_pdflist_layout_0", R.layout.cust_pdflist_layout);
      sKeys.put("layout/cust_testchlist_layout_0", R.layout.cust_testchlist_layout);
      sKeys.put("layout/dialog_marking_scheme_0", R.layout.dialog_marking_scheme);
      sKeys.put("layout/dialog_on_pause_0", R.layout.dialog_on_pause);
      sKeys.put("layout/dialog_question_attempt_0", R.layout.dialog_question_attempt);
      sKeys.put("layout/dialog_yes_no_0", R.layout.dialog_yes_no);
      sKeys.put("layout/drawer_layout_0", R.layout.drawer_layout);
      sKeys.put("layout/fragment_mock_result_0", R.layout.fragment_mock_result);
      sKeys.put("layout/fragment_mock_test_0", R.layout.fragment_mock_test);
      sKeys.put("layout/fragment_quick_reading_0", R.layout.fragment_quick_reading);
      sKeys.put("layout/fragment_speed_result_0", R.layout.fragment_speed_result);
      sKeys.put("layout/fragment_speed_test_0", R.layout.fragment_speed_test);
      sKeys.put("layout/lay_toolbar_0", R.layout.lay_toolbar);
      sKeys.put("layout/question_count_0", R.layout.question_count);
      sKeys.put("layout/speed_queandtime_list_0", R.layout.speed_queandtime_list);
      sKeys.put("layout/test_question_count_0", R.layout.test_question_count);
      sKeys.put("layout/toolbar_general_0", R.layout.toolbar_general);
      sKeys.put("layout/toolbar_home_0", R.layout.toolbar_home);
      // Final entry, paired with local id 38 and the last switch case. It keeps the three lists
      // aligned at their ends.
      sKeys.put("layout/toolbar_pdfview_new_0", R.layout.toolbar_pdfview_new);
    }
  }
}
