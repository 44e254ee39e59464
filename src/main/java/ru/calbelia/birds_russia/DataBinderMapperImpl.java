/*
 * Maps this app's layouts to their binding classes and answers the runtime's reverse lookups.
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then compares the root view's tag with the tags of that layout's
 * resource variants to choose a class, and throws when none matches. getLayoutId goes the other
 * way, from a root tag to the resource id, through InnerLayoutIdLookup; convertBrIdToString turns
 * a BR id into its variable name through InnerBrLookup. The three tables are static, filled once
 * during class initialisation and only read after that.
 */
package ru.calbelia.birds_russia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.calbelia.birds_russia.databinding.ActivityMainBindingImpl;
import ru.calbelia.birds_russia.databinding.ActivitySplashBindingImpl;
import ru.calbelia.birds_russia.databinding.ContentMainBindingImpl;
import ru.calbelia.birds_russia.databinding.FragmentGuideBindingImpl;
import ru.calbelia.birds_russia.databinding.FragmentHomeBindingImpl;
import ru.calbelia.birds_russia.databinding.FragmentInfoBindingH640dpImpl;
import ru.calbelia.birds_russia.databinding.FragmentInfoBindingImpl;
import ru.calbelia.birds_russia.databinding.FragmentLangBindingH640dpImpl;
import ru.calbelia.birds_russia.databinding.FragmentLangBindingImpl;
import ru.calbelia.birds_russia.databinding.FragmentPayBindingImpl;
import ru.calbelia.birds_russia.databinding.FragmentQuizBindingH640dpImpl;
import ru.calbelia.birds_russia.databinding.FragmentQuizBindingH740dpImpl;
import ru.calbelia.birds_russia.databinding.FragmentQuizBindingImpl;
import ru.calbelia.birds_russia.databinding.FragmentResultBindingImpl;
import ru.calbelia.birds_russia.databinding.FragmentSearchBindingImpl;
import ru.calbelia.birds_russia.databinding.FragmentSettingsBindingH640dpImpl;
import ru.calbelia.birds_russia.databinding.FragmentSettingsBindingImpl;
import ru.calbelia.birds_russia.databinding.FragmentSpecBindingImpl;
import ru.calbelia.birds_russia.databinding.ItemDetailBindingImpl;
import ru.calbelia.birds_russia.databinding.ItemElementMultiBindingImpl;
import ru.calbelia.birds_russia.databinding.ItemElementResultBindingImpl;
import ru.calbelia.birds_russia.databinding.ItemElementSingleBindingImpl;
import ru.calbelia.birds_russia.databinding.TestFragmentInfoDarkBindingImpl;
import ru.calbelia.birds_russia.databinding.TestFragmentInfoDarkExtBindingImpl;

/**
 * Finds the binding class of an inflated layout: the layout id picks the layout, the tag of its
 * root view ("layout/<name>_0" or "layout-h640dp/<name>_0", ...) picks the resource variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts run from 1 to 19 without gaps. None is 0, because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as a layout this
   * mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_CONTENTMAIN = 3;

  private static final int LAYOUT_FRAGMENTGUIDE = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTINFO = 6;

  private static final int LAYOUT_FRAGMENTLANG = 7;

  private static final int LAYOUT_FRAGMENTPAY = 8;

  /**
   * fragment_quiz is the only layout with three variants (default, h640dp and h740dp), and all of
   * them share this one number.
   */
  private static final int LAYOUT_FRAGMENTQUIZ = 9;

  private static final int LAYOUT_FRAGMENTRESULT = 10;

  private static final int LAYOUT_FRAGMENTSEARCH = 11;

  private static final int LAYOUT_FRAGMENTSETTINGS = 12;

  private static final int LAYOUT_FRAGMENTSPEC = 13;

  private static final int LAYOUT_ITEMDETAIL = 14;

  private static final int LAYOUT_ITEMELEMENTMULTI = 15;

  private static final int LAYOUT_ITEMELEMENTRESULT = 16;

  private static final int LAYOUT_ITEMELEMENTSINGLE = 17;

  private static final int LAYOUT_TESTFRAGMENTINFODARK = 18;

  /**
   * The highest number, 19, is also the count of layouts and the capacity given to the lookup
   * below.
   */
  private static final int LAYOUT_TESTFRAGMENTINFODARKEXT = 19;

  /**
   * Keys are R.layout resource ids and values are the constants above. It holds one entry per
   * layout, 19 in all, so the static block fills it within its initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // A layout with several resource variants still has one resource id, so it gets a single entry
    // here; getDataBinder tells the variants apart only by the root tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.fragment_lang, LAYOUT_FRAGMENTLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.fragment_spec, LAYOUT_FRAGMENTSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.item_detail, LAYOUT_ITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.item_element_multi, LAYOUT_ITEMELEMENTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.item_element_result, LAYOUT_ITEMELEMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.item_element_single, LAYOUT_ITEMELEMENTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.test_fragment_info_dark, LAYOUT_TESTFRAGMENTINFODARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.calbelia.birds_russia.R.layout.test_fragment_info_dark_ext, LAYOUT_TESTFRAGMENTINFODARKEXT);
  }

  /**
   * Returns null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known id it returns
   * a new binding when the root tag names one of that layout's variants, and throws otherwise, so
   * a known layout never yields null from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of fragment_quiz yields 9, while an id that was never put in the table
    // yields the SparseIntArray default 0, which skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag is cleared once a binding is made, so a view can be bound only once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with String literals through equals, which is false for a tag
      // that is not a String, so such a tag also ends in the IllegalArgumentException. Each of the
      // 19 cases returns or throws, so no case falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message carries the received tag, so a log shows what the root view actually held.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_info has two resource variants, and the root tag decides which binding class
        // matches the views that were actually inflated.
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          if ("layout-h640dp/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingH640dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANG: {
          if ("layout/fragment_lang_0".equals(tag)) {
            return new FragmentLangBindingImpl(component, view);
          }
          if ("layout-h640dp/fragment_lang_0".equals(tag)) {
            return new FragmentLangBindingH640dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAY: {
          if ("layout/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
        }
        // For a root tagged "layout-h740dp/fragment_quiz_0", the first two checks fail and
        // FragmentQuizBindingH740dpImpl is returned. The three tags all differ, so the order of
        // the checks does not change the result.
        case  LAYOUT_FRAGMENTQUIZ: {
          if ("layout/fragment_quiz_0".equals(tag)) {
            return new FragmentQuizBindingImpl(component, view);
          }
          if ("layout-h640dp/fragment_quiz_0".equals(tag)) {
            return new FragmentQuizBindingH640dpImpl(component, view);
          }
          if ("layout-h740dp/fragment_quiz_0".equals(tag)) {
            return new FragmentQuizBindingH740dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // Like fragment_info and fragment_lang, fragment_settings has a default and an h640dp
        // variant.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          if ("layout-h640dp/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingH640dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEC: {
          if ("layout/fragment_spec_0".equals(tag)) {
            return new FragmentSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spec is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAIL: {
          if ("layout/item_detail_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELEMENTMULTI: {
          if ("layout/item_element_multi_0".equals(tag)) {
            return new ItemElementMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_element_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELEMENTRESULT: {
          if ("layout/item_element_result_0".equals(tag)) {
            return new ItemElementResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_element_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELEMENTSINGLE: {
          if ("layout/item_element_single_0".equals(tag)) {
            return new ItemElementSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_element_single is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTFRAGMENTINFODARK: {
          if ("layout/test_fragment_info_dark_0".equals(tag)) {
            return new TestFragmentInfoDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment_info_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTFRAGMENTINFODARKEXT: {
          if ("layout/test_fragment_info_dark_ext_0".equals(tag)) {
            return new TestFragmentInfoDarkExtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment_info_dark_ext is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, since every value from 1 to
    // 19 has a case that returns or throws.
    return null;
  }

  /**
   * Only layouts whose root is a <merge> bind several root views; the app has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first root view is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still returns null; a
      // missing tag throws, as in the single-view method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag or for a tag missing from the table, and the resource id otherwise.
   * Example: both "layout/fragment_lang_0" and "layout-h640dp/fragment_lang_0" give
   * R.layout.fragment_lang.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for BR ids 0 to 2, and null for any other id, which is the
   * SparseArray default for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No library the app uses brings layouts of its own to bind.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    // Each call returns a new empty list.
    return result;
  }

  /**
   * Held in a nested class so the table is built only when that class is first used, at the first
   * convertBrIdToString call, and not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys must stay equal to the constants in BR: _all is 0, activity is 1 and viewModel is 2.
      // If a BR value changed without this table, the lookup would give the wrong name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Built lazily in the same way, on the first getLayoutId call with a non-null tag. It holds 24
   * tags: the 19 default ones plus five extra variants, one each for fragment_info, fragment_lang
   * and fragment_settings and two for fragment_quiz.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each tag is the layout folder, a slash, the layout name and the ending _0. These strings
      // must equal the ones getDataBinder compares, or a layout found here would be rejected
      // there.
      sKeys.put("layout/activity_main_0", ru.calbelia.birds_russia.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", ru.calbelia.birds_russia.R.layout.activity_splash);
      sKeys.put("layout/content_main_0", ru.calbelia.birds_russia.R.layout.content_main);
      sKeys.put("layout/fragment_guide_0", ru.calbelia.birds_russia.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", ru.calbelia.birds_russia.R.layout.fragment_home);
      sKeys.put("layout/fragment_info_0", ru.calbelia.birds_russia.R.layout.fragment_info);
      // Two tags map to the same resource id here, so the map is many-to-one and cannot be turned
      // back into a tag for a given id.
      sKeys.put("layout-h640dp/fragment_info_0", ru.calbelia.birds_russia.R.layout.fragment_info);
      sKeys.put("layout/fragment_lang_0", ru.calbelia.birds_russia.R.layout.fragment_lang);
      sKeys.put("layout-h640dp/fragment_lang_0", ru.calbelia.birds_russia.R.layout.fragment_lang);
      sKeys.put("layout/fragment_pay_0", ru.calbelia.birds_russia.R.layout.fragment_pay);
      sKeys.put("layout/fragment_quiz_0", ru.calbelia.birds_russia.R.layout.fragment_quiz);
      sKeys.put("layout-h640dp/fragment_quiz_0", ru.calbelia.birds_russia.R.layout.fragment_quiz);
      sKeys.put("layout-h740dp/fragment_quiz_0", ru.calbelia.birds_russia.R.layout.fragment_quiz);
      sKeys.put("layout/fragment_result_0", ru.calbelia.birds_russia.R.layout.fragment_result);
      sKeys.put("layout/fragment_search_0", ru.calbelia.birds_russia.R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", ru.calbelia.birds_russia.R.layout.fragment_settings);
      sKeys.put("layout-h640dp/fragment_settings_0", ru.calbelia.birds_russia.R.layout.fragment_settings);
      sKeys.put("layout/fragment_spec_0", ru.calbelia.birds_russia.R.layout.fragment_spec);
      sKeys.put("layout/item_detail_0", ru.calbelia.birds_russia.R.layout.item_detail);
      sKeys.put("layout/item_element_multi_0", ru.calbelia.birds_russia.R.layout.item_element_multi);
      sKeys.put("layout/item_element_result_0", ru.calbelia.birds_russia.R.layout.item_element_result);
      sKeys.put("layout/item_element_single_0", ru.calbelia.birds_russia.R.layout.item_element_single);
      sKeys.put("layout/test_fragment_info_dark_0", ru.calbelia.birds_russia.R.layout.test_fragment_info_dark);
      sKeys.put("layout/test_fragment_info_dark_ext_0", ru.calbelia.birds_russia.R.layout.test_fragment_info_dark_ext);
    }
  }
}
