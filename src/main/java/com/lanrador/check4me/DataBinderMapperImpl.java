/*
 * Connects layout resource ids to generated binding classes for this app's screens and list items,
 * backed by static lookup tables that are filled once and only read afterwards. getDataBinder
 * first turns a resource id into a private internal id from 1 to 24, then checks the root view's
 * tag against the expected "layout/<name>_0" string before building the matching binding.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString turns
 * variable ids back into names. collectDependencies supplies the base adapters mapper.
 */
package com.lanrador.check4me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrador.check4me.databinding.ActivityAuthBindingImpl;
import com.lanrador.check4me.databinding.ActivityChangePasswordBindingImpl;
import com.lanrador.check4me.databinding.ActivityCompensationsBindingImpl;
import com.lanrador.check4me.databinding.ActivityForgotOtpBindingImpl;
import com.lanrador.check4me.databinding.ActivityForgotPasswordBindingImpl;
import com.lanrador.check4me.databinding.ActivityHomeBindingImpl;
import com.lanrador.check4me.databinding.ActivityLoginBindingImpl;
import com.lanrador.check4me.databinding.ActivityMainBindingImpl;
import com.lanrador.check4me.databinding.ActivityNotificationsBindingImpl;
import com.lanrador.check4me.databinding.ActivityOtpBindingImpl;
import com.lanrador.check4me.databinding.ActivityPaymentCashBindingImpl;
import com.lanrador.check4me.databinding.ActivityPaymentRechargeBindingImpl;
import com.lanrador.check4me.databinding.ActivityProfileBindingImpl;
import com.lanrador.check4me.databinding.ActivityRegisterBindingImpl;
import com.lanrador.check4me.databinding.ActivitySplashBindingImpl;
import com.lanrador.check4me.databinding.ActivitySubmissionsBindingImpl;
import com.lanrador.check4me.databinding.ActivitySubmissionsDetailsBindingImpl;
import com.lanrador.check4me.databinding.ActivityTasksBindingImpl;
import com.lanrador.check4me.databinding.ActivityTasksDetailsBindingImpl;
import com.lanrador.check4me.databinding.ActivityTasksQuestionsBindingImpl;
import com.lanrador.check4me.databinding.LayoutCompensationRequestBindingImpl;
import com.lanrador.check4me.databinding.LayoutTaskBindingImpl;
import com.lanrador.check4me.databinding.NavHeaderBindingImpl;
import com.lanrador.check4me.databinding.SpinnerTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no instance fields; every method reads only the static tables, so the same answers come
 * back from any instance.
 */
public class DataBinderMapperImpl
  extends DataBinderMapper
{
  /**
   * Internal ids run from 1 to 24, one per layout. Zero is kept free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module". The
   * static block and the switch use the literal numbers, not these names, so any change must be
   * made in all three places.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;
  private static final int LAYOUT_ACTIVITYCOMPENSATIONS = 3;
  private static final int LAYOUT_ACTIVITYFORGOTOTP = 4;
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;
  private static final int LAYOUT_ACTIVITYHOME = 6;
  private static final int LAYOUT_ACTIVITYLOGIN = 7;
  private static final int LAYOUT_ACTIVITYMAIN = 8;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 9;
  private static final int LAYOUT_ACTIVITYOTP = 10;
  private static final int LAYOUT_ACTIVITYPAYMENTCASH = 11;
  private static final int LAYOUT_ACTIVITYPAYMENTRECHARGE = 12;
  private static final int LAYOUT_ACTIVITYPROFILE = 13;
  private static final int LAYOUT_ACTIVITYREGISTER = 14;
  private static final int LAYOUT_ACTIVITYSPLASH = 15;
  private static final int LAYOUT_ACTIVITYSUBMISSIONS = 16;
  private static final int LAYOUT_ACTIVITYSUBMISSIONSDETAILS = 17;
  private static final int LAYOUT_ACTIVITYTASKS = 18;
  private static final int LAYOUT_ACTIVITYTASKSDETAILS = 19;
  private static final int LAYOUT_ACTIVITYTASKSQUESTIONS = 20;
  private static final int LAYOUT_LAYOUTCOMPENSATIONREQUEST = 21;
  private static final int LAYOUT_LAYOUTTASK = 22;
  private static final int LAYOUT_NAVHEADER = 23;
  private static final int LAYOUT_SPINNERTEXT = 24;
  /**
   * Keyed by Android layout resource id, valued by internal id; the initial capacity of 24 matches
   * the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);
  
  /**
   * Runs once when the class is loaded, so the table is full before any getDataBinder call can
   * read it.
   */
  static
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compensations, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_otp, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_cash, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_recharge, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submissions, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submissions_details, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tasks, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tasks_details, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tasks_questions, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_compensation_request, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_text, 24);
  }
  
  /**
   * Example: R.layout.activity_otp looks up to 10, so the root tag must equal
   * "layout/activity_otp_0" and an ActivityOtpBindingImpl comes back. There are three outcomes for
   * bad input: an unknown resource id gives null, a known id with an untagged root throws
   * RuntimeException, and a known id whose tag differs throws IllegalArgumentException naming the
   * layout.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
  {
    // A missing key yields 0, which fails the check below and falls through to the final null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0)
    {
      // The tag is compared with String.equals, so a non-String tag never matches and ends in the
      // IllegalArgumentException for its layout.
      Object tag = view.getTag();
      if (tag != null) {
        switch (internalId)
        {
        // Only internal id 1 reaches this break, because ids 2 to 24 each return or throw inside
        // their own case.
        default: 
          break;
        // The cases are listed from 24 down, but since every internal id is distinct their order
        // has no effect.
        case 24: 
          // These tag strings are also the keys of InnerLayoutIdLookup, so renaming one here
          // without renaming it there breaks getLayoutId for that layout.
          if ("layout/spinner_text_0".equals(tag)) {
            return new SpinnerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_text is invalid. Received: " + tag);
        case 23: 
          if ("layout/nav_header_0".equals(tag)) {
            return new NavHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        case 22: 
          if ("layout/layout_task_0".equals(tag)) {
            return new LayoutTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_task is invalid. Received: " + tag);
        case 21: 
          if ("layout/layout_compensation_request_0".equals(tag)) {
            return new LayoutCompensationRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_compensation_request is invalid. Received: " + tag);
        case 20: 
          if ("layout/activity_tasks_questions_0".equals(tag)) {
            return new ActivityTasksQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tasks_questions is invalid. Received: " + tag);
        case 19: 
          if ("layout/activity_tasks_details_0".equals(tag)) {
            return new ActivityTasksDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tasks_details is invalid. Received: " + tag);
        case 18: 
          if ("layout/activity_tasks_0".equals(tag)) {
            return new ActivityTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tasks is invalid. Received: " + tag);
        case 17: 
          if ("layout/activity_submissions_details_0".equals(tag)) {
            return new ActivitySubmissionsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submissions_details is invalid. Received: " + tag);
        case 16: 
          if ("layout/activity_submissions_0".equals(tag)) {
            return new ActivitySubmissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submissions is invalid. Received: " + tag);
        case 15: 
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case 14: 
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        case 13: 
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        case 12: 
          if ("layout/activity_payment_recharge_0".equals(tag)) {
            return new ActivityPaymentRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_recharge is invalid. Received: " + tag);
        case 11: 
          if ("layout/activity_payment_cash_0".equals(tag)) {
            return new ActivityPaymentCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_cash is invalid. Received: " + tag);
        case 10: 
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        case 9: 
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        case 8: 
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        case 7: 
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        case 6: 
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        case 5: 
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        case 4: 
          if ("layout/activity_forgot_otp_0".equals(tag)) {
            return new ActivityForgotOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_otp is invalid. Received: " + tag);
        case 3: 
          if ("layout/activity_compensations_0".equals(tag)) {
            return new ActivityCompensationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compensations is invalid. Received: " + tag);
        case 2: 
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // the only remaining internal id is 1 (activity_auth)
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        // Reached when the internal id is 1 but the tag is some other string, for example one
        // belonging to a different layout.
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      // The layout is known but its root carries no tag. This is kept separate from the null that
      // an unknown layout id returns.
      throw new RuntimeException("view must have a tag");
    }
    // The resource id is not one of the 24 layouts, and this includes a layoutId of 0.
    return null;
  }
  
  /**
   * This multi-root variant never builds a binding. It returns null for a null or empty array,
   * throws when the layout is known and the first view has no tag, and otherwise still returns
   * null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
  {
    if ((views == null) || (views.length == 0)) {
      return null;
    }
    // Only views[0] is checked for a tag; later elements are not examined.
    if ((INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) && (views[0].getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  
  /**
   * Inverse of the tag check in getDataBinder. For example, "layout/nav_header_0" gives
   * R.layout.nav_header, while a null or unrecognised tag gives 0, the same "unknown" value the
   * SparseIntArray lookup uses.
   */
  public int getLayoutId(String tag)
  {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what triggers its static initializer, so that map is
    // built on the first getLayoutId call and not when this class loads.
    Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
    if (integer != null) {
      return integer.intValue();
    }
    return 0;
  }
  
  /**
   * Example: 2 gives "task". SparseArray.get returns null for any id outside 0 to 3.
   */
  public String convertBrIdToString(int localId)
  {
    return InnerBrLookup.sKeys.get(localId);
  }
  
  /**
   * Every call builds a new one-element list and a new base adapters mapper instance.
   */
  public List<DataBinderMapper> collectDependencies()
  {
    ArrayList<DataBinderMapper> list = new ArrayList<>(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }
  
  /**
   * The indices must match BR's constants (0 _all, 1 submission, 2 task, 3 user); if an id in BR
   * changes without a matching change here, convertBrIdToString returns the wrong name.
   */
  private static class InnerBrLookup
  {
    /**
     * Initial capacity 4 matches the four entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(4);
    
    static
    {
      sKeys.put(0, "_all");
      sKeys.put(1, "submission");
      sKeys.put(2, "task");
      sKeys.put(3, "user");
    }
  }
  
  /**
   * Maps a tag string to its resource id, using the same strings getDataBinder checks. As a
   * separate nested class it is initialized lazily, on first access.
   */
  private static class InnerLayoutIdLookup
  {
    /**
     * HashMap rounds 24 up to a 32-slot table with a threshold of 24 at the default 0.75 load
     * factor, so the 24 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(24);
    
    static
    {
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_compensations_0", R.layout.activity_compensations);
      sKeys.put("layout/activity_forgot_otp_0", R.layout.activity_forgot_otp);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_payment_cash_0", R.layout.activity_payment_cash);
      sKeys.put("layout/activity_payment_recharge_0", R.layout.activity_payment_recharge);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_submissions_0", R.layout.activity_submissions);
      sKeys.put("layout/activity_submissions_details_0", R.layout.activity_submissions_details);
      sKeys.put("layout/activity_tasks_0", R.layout.activity_tasks);
      sKeys.put("layout/activity_tasks_details_0", R.layout.activity_tasks_details);
      sKeys.put("layout/activity_tasks_questions_0", R.layout.activity_tasks_questions);
      sKeys.put("layout/layout_compensation_request_0", R.layout.layout_compensation_request);
      sKeys.put("layout/layout_task_0", R.layout.layout_task);
      sKeys.put("layout/nav_header_0", R.layout.nav_header);
      sKeys.put("layout/spinner_text_0", R.layout.spinner_text);
    }
  }
}
