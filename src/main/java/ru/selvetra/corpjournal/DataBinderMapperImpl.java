/*
 * Resolves Android data-binding objects for this app's layouts. Given a layout resource id and an
 * inflated root view, getDataBinder turns the id into a local number from 1 to 67 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against the one string expected for
 * that layout and constructs the matching binding class. getLayoutId runs the other way, from such
 * a tag string back to a layout resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a numeric binding-variable id into its name through InnerBrLookup. All tables are static
 * and filled once by static initializers, and collectDependencies supplies three further mappers
 * for layouts this class does not bind.
 */
package ru.selvetra.corpjournal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.selvetra.corpjournal.databinding.ActivityCalcBindingImpl;
import ru.selvetra.corpjournal.databinding.ActivityClinicsBindingImpl;
import ru.selvetra.corpjournal.databinding.ActivityDmsBindingImpl;
import ru.selvetra.corpjournal.databinding.ActivityDocumentsBindingImpl;
import ru.selvetra.corpjournal.databinding.ActivityGameBindingImpl;
import ru.selvetra.corpjournal.databinding.ActivityGanttBindingImpl;
import ru.selvetra.corpjournal.databinding.ActivityMainBindingImpl;
import ru.selvetra.corpjournal.databinding.ActivityMoreServicesBindingImpl;
import ru.selvetra.corpjournal.databinding.ActivityPostBindingImpl;
import ru.selvetra.corpjournal.databinding.ActivityPostsBindingImpl;
import ru.selvetra.corpjournal.databinding.ActivityPublishersBindingImpl;
import ru.selvetra.corpjournal.databinding.ActivitySettingsBindingImpl;
import ru.selvetra.corpjournal.databinding.ActivityTimetableBindingImpl;
import ru.selvetra.corpjournal.databinding.ActivityVacationBindingImpl;
import ru.selvetra.corpjournal.databinding.BottomSheetTimetablePlanningBindingImpl;
import ru.selvetra.corpjournal.databinding.CalendarActivityBindingImpl;
import ru.selvetra.corpjournal.databinding.CommentItemBindingImpl;
import ru.selvetra.corpjournal.databinding.CustomDayBindingImpl;
import ru.selvetra.corpjournal.databinding.DialogAuthTimetableBindingImpl;
import ru.selvetra.corpjournal.databinding.DialogTextMessageBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentCalendarBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentCreateDmsBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDmsBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDmsCheckBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDmsInformationBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDmsProfileBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDmsScanBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDocumentsChildBenefitBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDocumentsMenuBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDocumentsNdflAddressBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDocumentsNdflBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDocumentsNdflPersonalInfoBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDocumentsNoVacationBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDocumentsSocialSecurityBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDocumentsWorkBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentDocumentsWorkBookBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentImageBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentNewsBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentNotificationsBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentPlanningBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentProfileBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentSapBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentTimetableBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentTimetableStatusBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentTimetableTemplateBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentVacationApproveListBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentVacationCalculatorBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentVacationIntersectionBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentVacationMenuBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentVacationPlanBindingImpl;
import ru.selvetra.corpjournal.databinding.FragmentVacationPlanDateSelectionLayoutBindingImpl;
import ru.selvetra.corpjournal.databinding.ItemApproveEmployeeBindingImpl;
import ru.selvetra.corpjournal.databinding.ItemApproverSelectBindingImpl;
import ru.selvetra.corpjournal.databinding.ItemClinicBindingImpl;
import ru.selvetra.corpjournal.databinding.ItemFeedBindingImpl;
import ru.selvetra.corpjournal.databinding.ItemFeedLightweightBindingImpl;
import ru.selvetra.corpjournal.databinding.ItemFilterEmployeeBindingImpl;
import ru.selvetra.corpjournal.databinding.ItemHrBindingImpl;
import ru.selvetra.corpjournal.databinding.ItemNotificationBindingImpl;
import ru.selvetra.corpjournal.databinding.ItemPlannedVacationBindingImpl;
import ru.selvetra.corpjournal.databinding.ItemPublisherBindingImpl;
import ru.selvetra.corpjournal.databinding.ItemVacationIntersectionBindingImpl;
import ru.selvetra.corpjournal.databinding.PostsFragmentBindingImpl;
import ru.selvetra.corpjournal.databinding.ProgressItemBindingImpl;
import ru.selvetra.corpjournal.databinding.SalesPortalItemBindingImpl;
import ru.selvetra.corpjournal.databinding.SelectFileSourceSheetBindingImpl;
import ru.selvetra.corpjournal.databinding.SplashActivityBindingImpl;

/**
 * Each layout known here is recorded in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the single-view getDataBinder, and an
 * InnerLayoutIdLookup entry whose key is the same tag string that case compares against. Adding or
 * renaming a layout means touching all four. If the switch string and the tag-map key drift apart,
 * getLayoutId will report a layout that getDataBinder then rejects with IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as "not a layout of this mapper". A constant of 0
   * would therefore make its layout unreachable. The constants follow the layout names in
   * alphabetical order, the same order as the puts in the static block below.
   */
  private static final int LAYOUT_ACTIVITYCALC = 1;

  private static final int LAYOUT_ACTIVITYCLINICS = 2;

  private static final int LAYOUT_ACTIVITYDMS = 3;

  private static final int LAYOUT_ACTIVITYDOCUMENTS = 4;

  private static final int LAYOUT_ACTIVITYGAME = 5;

  private static final int LAYOUT_ACTIVITYGANTT = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMORESERVICES = 8;

  private static final int LAYOUT_ACTIVITYPOST = 9;

  private static final int LAYOUT_ACTIVITYPOSTS = 10;

  private static final int LAYOUT_ACTIVITYPUBLISHERS = 11;

  private static final int LAYOUT_ACTIVITYSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYTIMETABLE = 13;

  private static final int LAYOUT_ACTIVITYVACATION = 14;

  /**
   * The numbering runs on past the activity_ names through the remaining layouts, still
   * alphabetically. The values serve only as switch labels, so their order matters only in that
   * each one stays unique and above 0.
   */
  private static final int LAYOUT_BOTTOMSHEETTIMETABLEPLANNING = 15;

  private static final int LAYOUT_CALENDARACTIVITY = 16;

  private static final int LAYOUT_COMMENTITEM = 17;

  private static final int LAYOUT_CUSTOMDAY = 18;

  private static final int LAYOUT_DIALOGAUTHTIMETABLE = 19;

  private static final int LAYOUT_DIALOGTEXTMESSAGE = 20;

  private static final int LAYOUT_FRAGMENTCALENDAR = 21;

  private static final int LAYOUT_FRAGMENTCREATEDMS = 22;

  private static final int LAYOUT_FRAGMENTDMS = 23;

  private static final int LAYOUT_FRAGMENTDMSCHECK = 24;

  private static final int LAYOUT_FRAGMENTDMSINFORMATION = 25;

  private static final int LAYOUT_FRAGMENTDMSPROFILE = 26;

  private static final int LAYOUT_FRAGMENTDMSSCAN = 27;

  private static final int LAYOUT_FRAGMENTDOCUMENTSCHILDBENEFIT = 28;

  private static final int LAYOUT_FRAGMENTDOCUMENTSMENU = 29;

  private static final int LAYOUT_FRAGMENTDOCUMENTSNDFL = 30;

  private static final int LAYOUT_FRAGMENTDOCUMENTSNDFLADDRESS = 31;

  private static final int LAYOUT_FRAGMENTDOCUMENTSNDFLPERSONALINFO = 32;

  private static final int LAYOUT_FRAGMENTDOCUMENTSNOVACATION = 33;

  private static final int LAYOUT_FRAGMENTDOCUMENTSSOCIALSECURITY = 34;

  private static final int LAYOUT_FRAGMENTDOCUMENTSWORK = 35;

  private static final int LAYOUT_FRAGMENTDOCUMENTSWORKBOOK = 36;

  private static final int LAYOUT_FRAGMENTIMAGE = 37;

  private static final int LAYOUT_FRAGMENTNEWS = 38;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 39;

  private static final int LAYOUT_FRAGMENTPLANNING = 40;

  private static final int LAYOUT_FRAGMENTPROFILE = 41;

  private static final int LAYOUT_FRAGMENTSAP = 42;

  private static final int LAYOUT_FRAGMENTTIMETABLE = 43;

  private static final int LAYOUT_FRAGMENTTIMETABLESTATUS = 44;

  private static final int LAYOUT_FRAGMENTTIMETABLETEMPLATE = 45;

  private static final int LAYOUT_FRAGMENTVACATIONAPPROVELIST = 46;

  private static final int LAYOUT_FRAGMENTVACATIONCALCULATOR = 47;

  private static final int LAYOUT_FRAGMENTVACATIONINTERSECTION = 48;

  private static final int LAYOUT_FRAGMENTVACATIONMENU = 49;

  private static final int LAYOUT_FRAGMENTVACATIONPLAN = 50;

  private static final int LAYOUT_FRAGMENTVACATIONPLANDATESELECTIONLAYOUT = 51;

  /**
   * Numbers 52 to 62 cover the item_ layouts, which are bound by exactly the same single-view path
   * and tag rule as the other layouts.
   */
  private static final int LAYOUT_ITEMAPPROVEEMPLOYEE = 52;

  private static final int LAYOUT_ITEMAPPROVERSELECT = 53;

  private static final int LAYOUT_ITEMCLINIC = 54;

  private static final int LAYOUT_ITEMFEED = 55;

  private static final int LAYOUT_ITEMFEEDLIGHTWEIGHT = 56;

  private static final int LAYOUT_ITEMFILTEREMPLOYEE = 57;

  private static final int LAYOUT_ITEMHR = 58;

  private static final int LAYOUT_ITEMNOTIFICATION = 59;

  private static final int LAYOUT_ITEMPLANNEDVACATION = 60;

  private static final int LAYOUT_ITEMPUBLISHER = 61;

  private static final int LAYOUT_ITEMVACATIONINTERSECTION = 62;

  private static final int LAYOUT_POSTSFRAGMENT = 63;

  private static final int LAYOUT_PROGRESSITEM = 64;

  private static final int LAYOUT_SALESPORTALITEM = 65;

  private static final int LAYOUT_SELECTFILESOURCESHEET = 66;

  /**
   * 67 is the highest local number and also the layout count, which is the initial capacity given
   * to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those capacities are only
   * sizing hints, so a 68th layout would still work and the containers would simply grow.
   */
  private static final int LAYOUT_SPLASHACTIVITY = 67;

  /**
   * Maps a layout resource id (an R.layout value) to the local number used as a switch label.
   * SparseIntArray stores int keys and values without boxing and finds a key by binary search over
   * its sorted key array, so each lookup costs a few comparisons and no allocation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs one R.layout id with its constant. A repeated R.layout key would overwrite
    // the earlier local number. A layout left out here returns 0 from the lookup and so yields
    // null from getDataBinder, even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_calc, LAYOUT_ACTIVITYCALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_clinics, LAYOUT_ACTIVITYCLINICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_dms, LAYOUT_ACTIVITYDMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_documents, LAYOUT_ACTIVITYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_gantt, LAYOUT_ACTIVITYGANTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_more_services, LAYOUT_ACTIVITYMORESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_posts, LAYOUT_ACTIVITYPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_publishers, LAYOUT_ACTIVITYPUBLISHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_timetable, LAYOUT_ACTIVITYTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.activity_vacation, LAYOUT_ACTIVITYVACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.bottom_sheet_timetable_planning, LAYOUT_BOTTOMSHEETTIMETABLEPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.calendar_activity, LAYOUT_CALENDARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.comment_item, LAYOUT_COMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.custom_day, LAYOUT_CUSTOMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.dialog_auth_timetable, LAYOUT_DIALOGAUTHTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.dialog_text_message, LAYOUT_DIALOGTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_create_dms, LAYOUT_FRAGMENTCREATEDMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_dms, LAYOUT_FRAGMENTDMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_dms_check, LAYOUT_FRAGMENTDMSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_dms_information, LAYOUT_FRAGMENTDMSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_dms_profile, LAYOUT_FRAGMENTDMSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_dms_scan, LAYOUT_FRAGMENTDMSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_documents_child_benefit, LAYOUT_FRAGMENTDOCUMENTSCHILDBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_documents_menu, LAYOUT_FRAGMENTDOCUMENTSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_documents_ndfl, LAYOUT_FRAGMENTDOCUMENTSNDFL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_documents_ndfl_address, LAYOUT_FRAGMENTDOCUMENTSNDFLADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_documents_ndfl_personal_info, LAYOUT_FRAGMENTDOCUMENTSNDFLPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_documents_no_vacation, LAYOUT_FRAGMENTDOCUMENTSNOVACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_documents_social_security, LAYOUT_FRAGMENTDOCUMENTSSOCIALSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_documents_work, LAYOUT_FRAGMENTDOCUMENTSWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_documents_work_book, LAYOUT_FRAGMENTDOCUMENTSWORKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_planning, LAYOUT_FRAGMENTPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_sap, LAYOUT_FRAGMENTSAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_timetable, LAYOUT_FRAGMENTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_timetable_status, LAYOUT_FRAGMENTTIMETABLESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_timetable_template, LAYOUT_FRAGMENTTIMETABLETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_vacation_approve_list, LAYOUT_FRAGMENTVACATIONAPPROVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_vacation_calculator, LAYOUT_FRAGMENTVACATIONCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_vacation_intersection, LAYOUT_FRAGMENTVACATIONINTERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_vacation_menu, LAYOUT_FRAGMENTVACATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_vacation_plan, LAYOUT_FRAGMENTVACATIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.fragment_vacation_plan_date_selection_layout, LAYOUT_FRAGMENTVACATIONPLANDATESELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.item_approve_employee, LAYOUT_ITEMAPPROVEEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.item_approver_select, LAYOUT_ITEMAPPROVERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.item_clinic, LAYOUT_ITEMCLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.item_feed, LAYOUT_ITEMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.item_feed_lightweight, LAYOUT_ITEMFEEDLIGHTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.item_filter_employee, LAYOUT_ITEMFILTEREMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.item_hr, LAYOUT_ITEMHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.item_planned_vacation, LAYOUT_ITEMPLANNEDVACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.item_publisher, LAYOUT_ITEMPUBLISHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.item_vacation_intersection, LAYOUT_ITEMVACATIONINTERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.posts_fragment, LAYOUT_POSTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.progress_item, LAYOUT_PROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.sales_portal_item, LAYOUT_SALESPORTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.select_file_source_sheet, LAYOUT_SELECTFILESOURCESHEET);
    // Last entry. After this block the table holds 67 pairs, and the methods below only read it,
    // never write it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.selvetra.corpjournal.R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
  }

  /**
   * Binds a single inflated root view. For example, with R.layout.item_clinic the lookup yields
   * 54, the view's tag must equal "layout/item_clinic_0", and the result is a new
   * ItemClinicBindingImpl built from component and view. For a layout id not in the table, such as
   * one belonging to a dependency's mapper, the lookup yields 0, the tag is never read, and the
   * method returns null to say it has no binding for that id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, the default of SparseIntArray.get(int), which is why no
    // constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only recognised layouts go on to the tag check. Because the check sits here, views from
    // other layouts need not carry a tag for this mapper to decline them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails at once with a plain RuntimeException, before the switch. A tag that is
      // present but different fails later, inside its case, with IllegalArgumentException naming
      // the received value, so the exception type tells the two situations apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact String.equals on the expected tag, a constructor
      // call on a match, and otherwise an exception. Calling equals on the literal rather than on
      // tag means a tag of another type, such as an Integer, simply compares unequal and leads to
      // the exception instead of a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALC: {
          // This layout's expected tag uses the "layout-v21/" folder prefix rather than "layout/",
          // as does fragment_notifications further down. The tag must match that prefix character
          // for character, and InnerLayoutIdLookup carries the same key.
          if ("layout-v21/activity_calc_0".equals(tag)) {
            // component is passed straight to the binding constructor. This mapper never inspects
            // or stores it, so a null component reaches the constructor as null.
            return new ActivityCalcBindingImpl(component, view);
          }
          // Reaching this line means the id was recognised but the root's tag differs. For
          // example, "layout/activity_calc_0" fails here because it lacks the v21 prefix. The
          // message includes the received tag so the inflated variant can be seen.
          throw new IllegalArgumentException("The tag for activity_calc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLINICS: {
          // From here on the tags use the plain "layout/" prefix and the "_0" suffix. The
          // comparison never strips or normalises either part, so "layout/activity_clinics_1", or
          // the right string with a trailing space, is rejected.
          if ("layout/activity_clinics_0".equals(tag)) {
            return new ActivityClinicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDMS: {
          if ("layout/activity_dms_0".equals(tag)) {
            return new ActivityDmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTS: {
          if ("layout/activity_documents_0".equals(tag)) {
            return new ActivityDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAME: {
          if ("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGANTT: {
          if ("layout/activity_gantt_0".equals(tag)) {
            return new ActivityGanttBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gantt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESERVICES: {
          if ("layout/activity_more_services_0".equals(tag)) {
            return new ActivityMoreServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_services is invalid. Received: " + tag);
        }
        // activity_post and activity_posts (next case) differ by one letter. Because matching is
        // exact equality and not a prefix test, the tag "layout/activity_posts_0" arriving with
        // the activity_post id falls through to the exception below instead of building the other
        // binding.
        case  LAYOUT_ACTIVITYPOST: {
          if ("layout/activity_post_0".equals(tag)) {
            return new ActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTS: {
          if ("layout/activity_posts_0".equals(tag)) {
            return new ActivityPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHERS: {
          if ("layout/activity_publishers_0".equals(tag)) {
            return new ActivityPublishersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publishers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMETABLE: {
          if ("layout/activity_timetable_0".equals(tag)) {
            return new ActivityTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACATION: {
          if ("layout/activity_vacation_0".equals(tag)) {
            return new ActivityVacationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vacation is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTIMETABLEPLANNING: {
          if ("layout/bottom_sheet_timetable_planning_0".equals(tag)) {
            return new BottomSheetTimetablePlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_timetable_planning is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARACTIVITY: {
          if ("layout/calendar_activity_0".equals(tag)) {
            return new CalendarActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTITEM: {
          if ("layout/comment_item_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDAY: {
          if ("layout/custom_day_0".equals(tag)) {
            return new CustomDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_day is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHTIMETABLE: {
          if ("layout/dialog_auth_timetable_0".equals(tag)) {
            return new DialogAuthTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXTMESSAGE: {
          if ("layout/dialog_text_message_0".equals(tag)) {
            return new DialogTextMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEDMS: {
          if ("layout/fragment_create_dms_0".equals(tag)) {
            return new FragmentCreateDmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_dms is invalid. Received: " + tag);
        }
        // fragment_dms shares its prefix with the four fragment_dms_ layouts that follow. Each has
        // its own local number and full tag string, so exact matching never confuses them.
        case  LAYOUT_FRAGMENTDMS: {
          if ("layout/fragment_dms_0".equals(tag)) {
            return new FragmentDmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDMSCHECK: {
          if ("layout/fragment_dms_check_0".equals(tag)) {
            return new FragmentDmsCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dms_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDMSINFORMATION: {
          if ("layout/fragment_dms_information_0".equals(tag)) {
            return new FragmentDmsInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dms_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDMSPROFILE: {
          if ("layout/fragment_dms_profile_0".equals(tag)) {
            return new FragmentDmsProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dms_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDMSSCAN: {
          if ("layout/fragment_dms_scan_0".equals(tag)) {
            return new FragmentDmsScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dms_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSCHILDBENEFIT: {
          if ("layout/fragment_documents_child_benefit_0".equals(tag)) {
            return new FragmentDocumentsChildBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents_child_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSMENU: {
          if ("layout/fragment_documents_menu_0".equals(tag)) {
            return new FragmentDocumentsMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSNDFL: {
          if ("layout/fragment_documents_ndfl_0".equals(tag)) {
            return new FragmentDocumentsNdflBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents_ndfl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSNDFLADDRESS: {
          if ("layout/fragment_documents_ndfl_address_0".equals(tag)) {
            return new FragmentDocumentsNdflAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents_ndfl_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSNDFLPERSONALINFO: {
          if ("layout/fragment_documents_ndfl_personal_info_0".equals(tag)) {
            return new FragmentDocumentsNdflPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents_ndfl_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSNOVACATION: {
          if ("layout/fragment_documents_no_vacation_0".equals(tag)) {
            return new FragmentDocumentsNoVacationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents_no_vacation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSSOCIALSECURITY: {
          if ("layout/fragment_documents_social_security_0".equals(tag)) {
            return new FragmentDocumentsSocialSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents_social_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSWORK: {
          if ("layout/fragment_documents_work_0".equals(tag)) {
            return new FragmentDocumentsWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSWORKBOOK: {
          if ("layout/fragment_documents_work_book_0".equals(tag)) {
            return new FragmentDocumentsWorkBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents_work_book is invalid. Received: " + tag);
        }
        // IllegalArgumentException is unchecked, so getDataBinder declares nothing. A mismatched
        // tag propagates straight out to whoever asked for the binding unless that caller catches
        // it.
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          // Like activity_calc, fragment_notifications expects the "layout-v21/" tag. A root
          // carrying "layout/fragment_notifications_0" is rejected here with
          // IllegalArgumentException.
          if ("layout-v21/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANNING: {
          if ("layout/fragment_planning_0".equals(tag)) {
            return new FragmentPlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_planning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAP: {
          if ("layout/fragment_sap_0".equals(tag)) {
            return new FragmentSapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMETABLE: {
          if ("layout/fragment_timetable_0".equals(tag)) {
            return new FragmentTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMETABLESTATUS: {
          if ("layout/fragment_timetable_status_0".equals(tag)) {
            return new FragmentTimetableStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timetable_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMETABLETEMPLATE: {
          if ("layout/fragment_timetable_template_0".equals(tag)) {
            return new FragmentTimetableTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timetable_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACATIONAPPROVELIST: {
          if ("layout/fragment_vacation_approve_list_0".equals(tag)) {
            return new FragmentVacationApproveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vacation_approve_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACATIONCALCULATOR: {
          if ("layout/fragment_vacation_calculator_0".equals(tag)) {
            return new FragmentVacationCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vacation_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACATIONINTERSECTION: {
          if ("layout/fragment_vacation_intersection_0".equals(tag)) {
            return new FragmentVacationIntersectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vacation_intersection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACATIONMENU: {
          if ("layout/fragment_vacation_menu_0".equals(tag)) {
            return new FragmentVacationMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vacation_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACATIONPLAN: {
          if ("layout/fragment_vacation_plan_0".equals(tag)) {
            return new FragmentVacationPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vacation_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACATIONPLANDATESELECTIONLAYOUT: {
          if ("layout/fragment_vacation_plan_date_selection_layout_0".equals(tag)) {
            return new FragmentVacationPlanDateSelectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vacation_plan_date_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVEEMPLOYEE: {
          if ("layout/item_approve_employee_0".equals(tag)) {
            return new ItemApproveEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approve_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVERSELECT: {
          if ("layout/item_approver_select_0".equals(tag)) {
            return new ItemApproverSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approver_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLINIC: {
          if ("layout/item_clinic_0".equals(tag)) {
            return new ItemClinicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clinic is invalid. Received: " + tag);
        }
        // item_feed and item_feed_lightweight are separate layouts with separate binding classes.
        // Which one is built depends only on the layout id the caller passes, and the tag must
        // then agree with that id.
        case  LAYOUT_ITEMFEED: {
          if ("layout/item_feed_0".equals(tag)) {
            return new ItemFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDLIGHTWEIGHT: {
          if ("layout/item_feed_lightweight_0".equals(tag)) {
            return new ItemFeedLightweightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_lightweight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTEREMPLOYEE: {
          if ("layout/item_filter_employee_0".equals(tag)) {
            return new ItemFilterEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHR: {
          if ("layout/item_hr_0".equals(tag)) {
            return new ItemHrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANNEDVACATION: {
          if ("layout/item_planned_vacation_0".equals(tag)) {
            return new ItemPlannedVacationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_planned_vacation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHER: {
          if ("layout/item_publisher_0".equals(tag)) {
            return new ItemPublisherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publisher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVACATIONINTERSECTION: {
          if ("layout/item_vacation_intersection_0".equals(tag)) {
            return new ItemVacationIntersectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vacation_intersection is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTSFRAGMENT: {
          if ("layout/posts_fragment_0".equals(tag)) {
            return new PostsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for posts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSITEM: {
          if ("layout/progress_item_0".equals(tag)) {
            return new ProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESPORTALITEM: {
          if ("layout/sales_portal_item_0".equals(tag)) {
            return new SalesPortalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_portal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFILESOURCESHEET: {
          if ("layout/select_file_source_sheet_0".equals(tag)) {
            return new SelectFileSourceSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_file_source_sheet is invalid. Received: " + tag);
        }
        // Final case, local number 67. A recognised id whose case were absent from the switch
        // would skip every branch and reach the null return below, the same result as an unknown
        // id.
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id has no local number or no case. Every recognised id with a case
    // either returns a binding or throws inside that case.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views, passed as an array. It
   * shares the id lookup and the null-tag rule with the single-view version, but reads the tag
   * only from views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before the lookup, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: unknown ids return 0 and skip straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked here. Tags on views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a recognised id with a non-null tag, control falls through
      // to the null return. In this overload, the only observable effect of a recognised id is the
      // RuntimeException when views[0] has no tag.
      switch(localizedLayoutId) {
      }
    }
    // Null for every input that does not throw.
    return null;
  }

  /**
   * Maps a root-view tag string back to its layout resource id, the reverse of the tag check in
   * getDataBinder. "layout/item_hr_0" gives R.layout.item_hr. "layout/item_hr_1", a tag handled by
   * a dependency's mapper, or any other unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. HashMap would accept a null key, but none is
    // stored, so the result is the same either way and the early return only makes it explicit.
    if (tag == null) {
      return 0;
    }
    // Using the nested holder class makes the JVM initialize it on first use. Its 67-entry map is
    // therefore built the first time any tag is looked up, not when DataBinderMapperImpl itself is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary is needed because auto-unboxing the null that a missing key returns would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id, or null when the id lies outside 0 to 113,
   * since SparseArray.get returns null for absent keys. For example, 104 gives "viewModel" and 114
   * gives null. As with getLayoutId, the first call triggers the holder class's static
   * initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other libraries and modules whose layouts this class does not bind. Each
   * call builds a new list with new mapper instances, so changes one caller makes to the returned
   * ArrayList never reach another caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below. A further add would simply grow the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.skydoves.bindables.DataBinderMapperImpl());
    // Mapper of the ru.dranerex.auth module; its layouts are bound by that mapper, not by the
    // switch above.
    result.add(new ru.dranerex.auth.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names for convertBrIdToString. Because it is a separate static
   * nested class, its table is built only when that method first runs, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 114 equals the number of entries: ids 0 through 113 with no gaps, so the backing
     * arrays hold every key without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(114);

    static {
      // Id 0 is "_all". The remaining names follow in ascending character order, with upper case
      // sorting before lower case, as "countCopies" (20) precedes "counter" (21). Each name takes
      // the next id.
      sKeys.put(0, "_all");
      sKeys.put(1, "a");
      sKeys.put(2, "ab");
      sKeys.put(3, "address");
      sKeys.put(4, "addressType");
      sKeys.put(5, "approvalCardVisibility");
      sKeys.put(6, "author");
      sKeys.put(7, "authorized");
      sKeys.put(8, "birthday");
      sKeys.put(9, "body");
      sKeys.put(10, "busy");
      sKeys.put(11, "buttonMoreInfoText");
      sKeys.put(12, "calcModel");
      sKeys.put(13, "canLogin");
      sKeys.put(14, "canSendComment");
      sKeys.put(15, "childList");
      sKeys.put(16, "code");
      sKeys.put(17, "commentBody");
      sKeys.put(18, "commentsCount");
      sKeys.put(19, "count");
      sKeys.put(20, "countCopies");
      sKeys.put(21, "counter");
      sKeys.put(22, "curator");
      sKeys.put(23, "dateText");
      sKeys.put(24, "deliveryType");
      sKeys.put(25, "department");
      sKeys.put(26, "description");
      sKeys.put(27, "docType");
      sKeys.put(28, "documentType");
      sKeys.put(29, "e");
      sKeys.put(30, "email");
      sKeys.put(31, "endmn");
      sKeys.put(32, "error");
      sKeys.put(33, "fingerprintAvailable");
      sKeys.put(34, "fio");
      sKeys.put(35, "franchise");
      sKeys.put(36, "grade");
      sKeys.put(37, "handler");
      sKeys.put(38, "hasContract");
      sKeys.put(39, "hasPublisher");
      sKeys.put(40, "html");
      sKeys.put(41, "icon");
      sKeys.put(42, "imageHeight");
      sKeys.put(43, "imageRequest");
      sKeys.put(44, "imageWidth");
      sKeys.put(45, "index");
      sKeys.put(46, "info");
      sKeys.put(47, "internalPhone");
      sKeys.put(48, "isBusy");
      sKeys.put(49, "likedByMe");
      sKeys.put(50, "likesNum");
      // Names are separate entries even when one is a prefix of another, such as "listener" (51)
      // and "listeners" (52), or "pin" (71) and "pincode" (72). Lookup is by exact id, so no
      // prefix matching ever happens.
      sKeys.put(51, "listener");
      sKeys.put(52, "listeners");
      sKeys.put(53, "login");
      sKeys.put(54, "manager");
      sKeys.put(55, "me");
      sKeys.put(56, "message");
      sKeys.put(57, "mobilePhone");
      sKeys.put(58, "monthType");
      sKeys.put(59, "moreInfoActive");
      sKeys.put(60, "myComment");
      sKeys.put(61, "myPost");
      sKeys.put(62, "name");
      sKeys.put(63, "officeAddress");
      sKeys.put(64, "onMaternityLeave");
      sKeys.put(65, "passport");
      sKeys.put(66, "passportAddress");
      sKeys.put(67, "password");
      sKeys.put(68, "pernMe");
      sKeys.put(69, "pernMeActual");
      sKeys.put(70, "photoRequest");
      sKeys.put(71, "pin");
      sKeys.put(72, "pincode");
      sKeys.put(73, "plvacdays");
      sKeys.put(74, "position");
      sKeys.put(75, "progress");
      sKeys.put(76, "progressKladr");
      sKeys.put(77, "publishDate");
      sKeys.put(78, "publisherInitials");
      sKeys.put(79, "publisherName");
      sKeys.put(80, "publisherPosition");
      sKeys.put(81, "pushActivated");
      sKeys.put(82, "recvacdays");
      sKeys.put(83, "replyName");
      sKeys.put(84, "sapId");
      sKeys.put(85, "searchQuery");
      sKeys.put(86, "selectedAddress");
      sKeys.put(87, "sending");
      sKeys.put(88, "showProgress");
      sKeys.put(89, "spoofedSapID");
      sKeys.put(90, "submitted");
      sKeys.put(91, "t");
      sKeys.put(92, "tags");
      sKeys.put(93, "task");
      sKeys.put(94, "tint");
      sKeys.put(95, "title");
      sKeys.put(96, "titleText");
      sKeys.put(97, "u");
      sKeys.put(98, "usernameInternal");
      sKeys.put(99, "vacationPeriods");
      sKeys.put(100, "vacationType");
      sKeys.put(101, "valid");
      sKeys.put(102, "versionName");
      sKeys.put(103, "versionText");
      sKeys.put(104, "viewModel");
      sKeys.put(105, "viewsCount");
      sKeys.put(106, "visi");
      sKeys.put(107, "w");
      sKeys.put(108, "withPayment");
      sKeys.put(109, "withVacation");
      sKeys.put(110, "workMode");
      sKeys.put(111, "y");
      sKeys.put(112, "years");
      // Last id is 113. Any larger id, or any negative one, makes convertBrIdToString return null.
      sKeys.put(113, "z");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId. Its keys are the same strings the single-view
   * getDataBinder compares against, including the two "layout-v21/" keys, so an entry here and its
   * switch case must be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 67 rounds up to 128 buckets. At the default load factor of
     * 0.75 its resize threshold is 96, so the 67 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Values are the same R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so
      // getLayoutId and getDataBinder agree for the same tagged view. "layout-v21/activity_calc_0"
      // gives R.layout.activity_calc, which looks up to 1 and passes the tag check for
      // ActivityCalcBindingImpl.
      sKeys.put("layout-v21/activity_calc_0", ru.selvetra.corpjournal.R.layout.activity_calc);
      sKeys.put("layout/activity_clinics_0", ru.selvetra.corpjournal.R.layout.activity_clinics);
      sKeys.put("layout/activity_dms_0", ru.selvetra.corpjournal.R.layout.activity_dms);
      sKeys.put("layout/activity_documents_0", ru.selvetra.corpjournal.R.layout.activity_documents);
      sKeys.put("layout/activity_game_0", ru.selvetra.corpjournal.R.layout.activity_game);
      sKeys.put("layout/activity_gantt_0", ru.selvetra.corpjournal.R.layout.activity_gantt);
      sKeys.put("layout/activity_main_0", ru.selvetra.corpjournal.R.layout.activity_main);
      sKeys.put("layout/activity_more_services_0", ru.selvetra.corpjournal.R.layout.activity_more_services);
      sKeys.put("layout/activity_post_0", ru.selvetra.corpjournal.R.layout.activity_post);
      sKeys.put("layout/activity_posts_0", ru.selvetra.corpjournal.R.layout.activity_posts);
      sKeys.put("layout/activity_publishers_0", ru.selvetra.corpjournal.R.layout.activity_publishers);
      sKeys.put("layout/activity_settings_0", ru.selvetra.corpjournal.R.layout.activity_settings);
      sKeys.put("layout/activity_timetable_0", ru.selvetra.corpjournal.R.layout.activity_timetable);
      sKeys.put("layout/activity_vacation_0", ru.selvetra.corpjournal.R.layout.activity_vacation);
      sKeys.put("layout/bottom_sheet_timetable_planning_0", ru.selvetra.corpjournal.R.layout.bottom_sheet_timetable_planning);
      sKeys.put("layout/calendar_activity_0", ru.selvetra.corpjournal.R.layout.calendar_activity);
      sKeys.put("layout/comment_item_0", ru.selvetra.corpjournal.R.layout.comment_item);
      sKeys.put("layout/custom_day_0", ru.selvetra.corpjournal.R.layout.custom_day);
      sKeys.put("layout/dialog_auth_timetable_0", ru.selvetra.corpjournal.R.layout.dialog_auth_timetable);
      sKeys.put("layout/dialog_text_message_0", ru.selvetra.corpjournal.R.layout.dialog_text_message);
      sKeys.put("layout/fragment_calendar_0", ru.selvetra.corpjournal.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_create_dms_0", ru.selvetra.corpjournal.R.layout.fragment_create_dms);
      sKeys.put("layout/fragment_dms_0", ru.selvetra.corpjournal.R.layout.fragment_dms);
      sKeys.put("layout/fragment_dms_check_0", ru.selvetra.corpjournal.R.layout.fragment_dms_check);
      sKeys.put("layout/fragment_dms_information_0", ru.selvetra.corpjournal.R.layout.fragment_dms_information);
      sKeys.put("layout/fragment_dms_profile_0", ru.selvetra.corpjournal.R.layout.fragment_dms_profile);
      sKeys.put("layout/fragment_dms_scan_0", ru.selvetra.corpjournal.R.layout.fragment_dms_scan);
      sKeys.put("layout/fragment_documents_child_benefit_0", ru.selvetra.corpjournal.R.layout.fragment_documents_child_benefit);
      sKeys.put("layout/fragment_documents_menu_0", ru.selvetra.corpjournal.R.layout.fragment_documents_menu);
      sKeys.put("layout/fragment_documents_ndfl_0", ru.selvetra.corpjournal.R.layout.fragment_documents_ndfl);
      sKeys.put("layout/fragment_documents_ndfl_address_0", ru.selvetra.corpjournal.R.layout.fragment_documents_ndfl_address);
      sKeys.put("layout/fragment_documents_ndfl_personal_info_0", ru.selvetra.corpjournal.R.layout.fragment_documents_ndfl_personal_info);
      sKeys.put("layout/fragment_documents_no_vacation_0", ru.selvetra.corpjournal.R.layout.fragment_documents_no_vacation);
      sKeys.put("layout/fragment_documents_social_security_0", ru.selvetra.corpjournal.R.layout.fragment_documents_social_security);
      sKeys.put("layout/fragment_documents_work_0", ru.selvetra.corpjournal.R.layout.fragment_documents_work);
      sKeys.put("layout/fragment_documents_work_book_0", ru.selvetra.corpjournal.R.layout.fragment_documents_work_book);
      sKeys.put("layout/fragment_image_0", ru.selvetra.corpjournal.R.layout.fragment_image);
      sKeys.put("layout/fragment_news_0", ru.selvetra.corpjournal.R.layout.fragment_news);
      // Second key with the "layout-v21/" prefix. A lookup of "layout/fragment_notifications_0"
      // finds nothing and returns 0.
      sKeys.put("layout-v21/fragment_notifications_0", ru.selvetra.corpjournal.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_planning_0", ru.selvetra.corpjournal.R.layout.fragment_planning);
      sKeys.put("layout/fragment_profile_0", ru.selvetra.corpjournal.R.layout.fragment_profile);
      sKeys.put("layout/fragment_sap_0", ru.selvetra.corpjournal.R.layout.fragment_sap);
      sKeys.put("layout/fragment_timetable_0", ru.selvetra.corpjournal.R.layout.fragment_timetable);
      sKeys.put("layout/fragment_timetable_status_0", ru.selvetra.corpjournal.R.layout.fragment_timetable_status);
      sKeys.put("layout/fragment_timetable_template_0", ru.selvetra.corpjournal.R.layout.fragment_timetable_template);
      sKeys.put("layout/fragment_vacation_approve_list_0", ru.selvetra.corpjournal.R.layout.fragment_vacation_approve_list);
      sKeys.put("layout/fragment_vacation_calculator_0", ru.selvetra.corpjournal.R.layout.fragment_vacation_calculator);
      sKeys.put("layout/fragment_vacation_intersection_0", ru.selvetra.corpjournal.R.layout.fragment_vacation_intersection);
      sKeys.put("layout/fragment_vacation_menu_0", ru.selvetra.corpjournal.R.layout.fragment_vacation_menu);
      sKeys.put("layout/fragment_vacation_plan_0", ru.selvetra.corpjournal.R.layout.fragment_vacation_plan);
      sKeys.put("layout/fragment_vacation_plan_date_selection_layout_0", ru.selvetra.corpjournal.R.layout.fragment_vacation_plan_date_selection_layout);
      sKeys.put("layout/item_approve_employee_0", ru.selvetra.corpjournal.R.layout.item_approve_employee);
      sKeys.put("layout/item_approver_select_0", ru.selvetra.corpjournal.R.layout.item_approver_select);
      sKeys.put("layout/item_clinic_0", ru.selvetra.corpjournal.R.layout.item_clinic);
      sKeys.put("layout/item_feed_0", ru.selvetra.corpjournal.R.layout.item_feed);
      sKeys.put("layout/item_feed_lightweight_0", ru.selvetra.corpjournal.R.layout.item_feed_lightweight);
      sKeys.put("layout/item_filter_employee_0", ru.selvetra.corpjournal.R.layout.item_filter_employee);
      sKeys.put("layout/item_hr_0", ru.selvetra.corpjournal.R.layout.item_hr);
      sKeys.put("layout/item_notification_0", ru.selvetra.corpjournal.R.layout.item_notification);
      sKeys.put("layout/item_planned_vacation_0", ru.selvetra.corpjournal.R.layout.item_planned_vacation);
      sKeys.put("layout/item_publisher_0", ru.selvetra.corpjournal.R.layout.item_publisher);
      sKeys.put("layout/item_vacation_intersection_0", ru.selvetra.corpjournal.R.layout.item_vacation_intersection);
      sKeys.put("layout/posts_fragment_0", ru.selvetra.corpjournal.R.layout.posts_fragment);
      sKeys.put("layout/progress_item_0", ru.selvetra.corpjournal.R.layout.progress_item);
      sKeys.put("layout/sales_portal_item_0", ru.selvetra.corpjournal.R.layout.sales_portal_item);
      sKeys.put("layout/select_file_source_sheet_0", ru.selvetra.corpjournal.R.layout.select_file_source_sheet);
      // 67 keys in total, one per local layout number. Every key is a distinct string, so no put
      // overwrites another.
      sKeys.put("layout/splash_activity_0", ru.selvetra.corpjournal.R.layout.splash_activity);
    }
  }
}
