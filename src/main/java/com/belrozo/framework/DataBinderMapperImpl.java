/*
 * Maps layouts to their binding classes for Android data binding. A layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 10. getDataBinder then checks the
 * root view's tag against the expected "layout/<name>_0" string before constructing the matching
 * BindingImpl. getLayoutId runs the reverse path from tag to layout id. convertBrIdToString turns
 * BR variable ids into names, and collectDependencies returns two further mappers that the data
 * binding library combines with this one.
 */
package com.belrozo.framework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrozo.framework.databinding.ActivityGralleryBindingImpl;
import com.belrozo.framework.databinding.ActivityPhotoPreviewBindingImpl;
import com.belrozo.framework.databinding.DialogAlertBindingImpl;
import com.belrozo.framework.databinding.DialogBottomSheetBindingImpl;
import com.belrozo.framework.databinding.DialogImagePickerBindingImpl;
import com.belrozo.framework.databinding.DialogItemClickBindingImpl;
import com.belrozo.framework.databinding.DialogLoadingBindingImpl;
import com.belrozo.framework.databinding.ItemCommonTitleLayoutBindingImpl;
import com.belrozo.framework.databinding.ItemGalleryBindingImpl;
import com.belrozo.framework.databinding.SwipeRecyclerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYGRALLERY = 1;

  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 2;

  private static final int LAYOUT_DIALOGALERT = 3;

  private static final int LAYOUT_DIALOGBOTTOMSHEET = 4;

  private static final int LAYOUT_DIALOGIMAGEPICKER = 5;

  private static final int LAYOUT_DIALOGITEMCLICK = 6;

  private static final int LAYOUT_DIALOGLOADING = 7;

  private static final int LAYOUT_ITEMCOMMONTITLELAYOUT = 8;

  private static final int LAYOUT_ITEMGALLERY = 9;

  private static final int LAYOUT_SWIPERECYCLERVIEW = 10;

  /**
   * Keys are R.layout values and values are the local constants above; the capacity of 10 matches
   * the ten entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grallery, LAYOUT_ACTIVITYGRALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet, LAYOUT_DIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_picker, LAYOUT_DIALOGIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_click, LAYOUT_DIALOGITEMCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_title_layout, LAYOUT_ITEMCOMMONTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_recycler_view, LAYOUT_SWIPERECYCLERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layout id comes back as 0, fails the positive check, and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on the root view throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 10 has a case, and each case either returns or throws. Each case
      // accepts only the "_0" tag for its layout, so a view tagged "layout/dialog_alert_1" under
      // dialog_alert throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGRALLERY: {
          if ("layout/activity_grallery_0".equals(tag)) {
            return new ActivityGralleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
          if ("layout/activity_photo_preview_0".equals(tag)) {
            return new ActivityPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEET: {
          if ("layout/dialog_bottom_sheet_0".equals(tag)) {
            return new DialogBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEPICKER: {
          if ("layout/dialog_image_picker_0".equals(tag)) {
            return new DialogImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEMCLICK: {
          if ("layout/dialog_item_click_0".equals(tag)) {
            return new DialogItemClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_click is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONTITLELAYOUT: {
          if ("layout/item_common_title_layout_0".equals(tag)) {
            return new ItemCommonTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIPERECYCLERVIEW: {
          if ("layout/swipe_recycler_view_0".equals(tag)) {
            return new SwipeRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swipe_recycler_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout, the method returns null after the tag check, because no case here
    // builds a binding from several views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unlisted tag both yield 0. For example, "layout/item_gallery_0" gives
    // R.layout.item_gallery, while "layout/item_gallery_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because returning a missing Integer directly as
    // int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1, since SparseArray.get yields null for missing
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are created on every call; the capacity of 2 matches the
    // two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * This static nested holder is initialised only on first access, so its table is filled the
   * first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Maps tag strings to R.layout values, one entry per case in getDataBinder. A layout added to
   * this table must also be added to INTERNAL_LAYOUT_ID_LOOKUP and to the switch, or lookups in
   * the two directions will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_grallery_0", R.layout.activity_grallery);
      sKeys.put("layout/activity_photo_preview_0", R.layout.activity_photo_preview);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_bottom_sheet_0", R.layout.dialog_bottom_sheet);
      sKeys.put("layout/dialog_image_picker_0", R.layout.dialog_image_picker);
      sKeys.put("layout/dialog_item_click_0", R.layout.dialog_item_click);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/item_common_title_layout_0", R.layout.item_common_title_layout);
      sKeys.put("layout/item_gallery_0", R.layout.item_gallery);
      sKeys.put("layout/swipe_recycler_view_0", R.layout.swipe_recycler_view);
    }
  }
}
