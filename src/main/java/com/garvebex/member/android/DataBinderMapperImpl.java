/*
 * Turns an Android layout resource id and an inflated root view into the binding object that the
 * androidx data binding library expects for that layout. getDataBinder takes the R.layout id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 48. It then checks the root view's
 * tag against the exact string for that layout and constructs the binding class paired with it.
 * getLayoutId goes the other way, from a root tag string to the R.layout id, through the
 * InnerLayoutIdLookup map. The LAYOUT_ constants, both tables and the switch must list the same 48
 * layouts, or the two directions stop agreeing.
 */
package com.garvebex.member.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.databinding.StartScreenContentBinding;
import com.garvebex.member.android.databinding.OverlayContentBinding;
import com.garvebex.member.android.databinding.ChatListScreenBinding;
import com.garvebex.member.android.databinding.DialogButtonsBinding;
import com.garvebex.member.android.databinding.FeedbackBinding;
import com.garvebex.member.android.databinding.SettingsLabelBinding;
import com.garvebex.member.android.databinding.HomeActivityBinding;
import com.garvebex.member.android.databinding.SignupSceneBindingImpl;
import com.garvebex.member.android.databinding.HomeActivityBindingImpl;
import com.garvebex.member.android.databinding.HomeContentBindingImpl;
import com.garvebex.member.android.databinding.SignupLayoutBindingImpl;
import com.garvebex.member.android.databinding.HelpCountdownBindingImpl;
import com.garvebex.member.android.databinding.FragmentSupportCasesBindingImpl;
import com.garvebex.member.android.databinding.LinearLayoutBindingImpl;
import com.garvebex.member.android.databinding.SupportCaseItemBindingImpl;
import com.garvebex.member.android.databinding.HelpFragmentBindingImpl;
import com.garvebex.member.android.databinding.TrackMyJourneyFragmentBindingImpl;
import com.garvebex.member.android.databinding.MemberItemBindingImpl;
import com.garvebex.member.android.databinding.TmjItemBindingImpl;
import com.garvebex.member.android.databinding.PlaceListBindingImpl;
import com.garvebex.member.android.databinding.HomeNavMenuBindingImpl;
import com.garvebex.member.android.databinding.ChatHeaderBindingImpl;
import com.garvebex.member.android.databinding.ChatBindingImpl;
import com.garvebex.member.android.databinding.SupportOperatorBindingImpl;
import com.garvebex.member.android.databinding.IncomingMessageItemBindingImpl;
import com.garvebex.member.android.databinding.LinearButtonBinding;
import com.garvebex.member.android.databinding.CheckBoxesBinding;
import com.garvebex.member.android.databinding.ToolbarImageBinding;
import com.garvebex.member.android.databinding.ProgressViewBinding;
import com.garvebex.member.android.databinding.LoginScreenBinding;
import com.garvebex.member.android.databinding.LoginBinding;
import com.garvebex.member.android.databinding.ChatListFragmentBindingImpl;
import com.garvebex.member.android.databinding.MaintenanceBinding;
import com.garvebex.member.android.databinding.CheckOnMeBinding;
import com.garvebex.member.android.databinding.HelpContactBinding;
import com.garvebex.member.android.databinding.ButtonBarBinding;
import com.garvebex.member.android.databinding.CheckOnMeBodyBindingImpl;
import com.garvebex.member.android.databinding.ChatItemBindingImpl;
import com.garvebex.member.android.databinding.ButtonPairBindingImpl;
import com.garvebex.member.android.databinding.OutgoingMessageItemBindingImpl;
import com.garvebex.member.android.databinding.SingleActionBindingImpl;
import com.garvebex.member.android.databinding.ProfileBindingImpl;
import com.garvebex.member.android.databinding.CheckOnMeOptionsBindingImpl;
import com.garvebex.member.android.databinding.MemberDetailBinding;
import com.garvebex.member.android.databinding.CountdownBinding;
import com.garvebex.member.android.databinding.LoadingSceneBinding;
import com.garvebex.member.android.databinding.HelpBinding;
import com.garvebex.member.android.databinding.ResetSceneKeyboardDownBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields. Every lookup reads static tables that are filled once in class
 * initialisers, so any number of instances answer identically and none carries state from one call
 * to the next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids run 1 to 48 in the order of the layout names, and they are used only as keys of
   * INTERNAL_LAYOUT_ID_LOOKUP and the getDataBinder switch. Zero is deliberately left unused,
   * because SparseIntArray.get answers 0 for a key it does not hold, and getDataBinder reads 0 as
   * "not this mapper's layout".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_CHATLISTACTIVITY = 3;

  private static final int LAYOUT_CHATLISTFRAGMENT = 4;

  private static final int LAYOUT_CHECKONMEACTIVITY = 5;

  private static final int LAYOUT_CHECKONMEBODY = 6;

  private static final int LAYOUT_CHECKONMECANCELCOUNTDOWNDIALOG = 7;

  private static final int LAYOUT_CHECKONMEINSTRUCTIONDIALOG = 8;

  private static final int LAYOUT_CHECKONMETOOLBAR = 9;

  private static final int LAYOUT_COMCONFIRMATIONDIALOG = 10;

  private static final int LAYOUT_FAMILIARISATIONACTIVITY = 11;

  private static final int LAYOUT_FEEDBACKACTIVITY = 12;

  private static final int LAYOUT_HOMEACTIVITY = 13;

  private static final int LAYOUT_HOMEAPPBAR = 14;

  private static final int LAYOUT_HOMECONTENT = 15;

  private static final int LAYOUT_HOMEINITIALHELPSERVICEDIALOG = 16;

  private static final int LAYOUT_HOMELOWBATTERY = 17;

  private static final int LAYOUT_HOMEMENUBOTTOM = 18;

  private static final int LAYOUT_HOMENAVHEADER = 19;

  private static final int LAYOUT_HOMENAVMENU = 20;

  private static final int LAYOUT_HOMESUPPORTCHATFRAGMENT = 21;

  private static final int LAYOUT_INCOMINGMESSAGEITEM = 22;

  private static final int LAYOUT_LAYOUTPASSWORDTESTER = 23;

  private static final int LAYOUT_LOADINGDIALOG = 24;

  private static final int LAYOUT_LOGINACTIVITY = 25;

  private static final int LAYOUT_LOGINSCENEKEYBOARDDOWN = 26;

  private static final int LAYOUT_MAINTENANCEACTIVITY = 27;

  private static final int LAYOUT_NEEDHELPACTIVITY = 28;

  private static final int LAYOUT_NETWORKSTATUSDIALOG = 29;

  private static final int LAYOUT_OUTGOINGIMAGEITEM = 30;

  private static final int LAYOUT_OUTGOINGMESSAGEITEM = 31;

  private static final int LAYOUT_PROFILEACTIVITY = 32;

  private static final int LAYOUT_PROFILECONTENT = 33;

  private static final int LAYOUT_RESETPASSWORDACTIVITY = 34;

  private static final int LAYOUT_RESETSCENEKEYBOARDDOWN = 35;

  private static final int LAYOUT_SAFETYNOTICEDIALOG = 36;

  private static final int LAYOUT_SETTINGSACTIVITY = 37;

  private static final int LAYOUT_SIGNUPACTIVITY = 38;

  private static final int LAYOUT_SIGNUPSCENEKEYBOARDDOWN = 39;

  private static final int LAYOUT_SUPPORTCASEACTIVITY = 40;

  private static final int LAYOUT_SUPPORTCASEITEM = 41;

  private static final int LAYOUT_TMJACTIVITY = 42;

  private static final int LAYOUT_TMJPLACEITEM = 43;

  private static final int LAYOUT_TMJSUGGESTEDPLACEITEM = 44;

  private static final int LAYOUT_TOOLBARCHATLIST = 45;

  private static final int LAYOUT_TOOLBARWITHSUPPORTACTION = 46;

  private static final int LAYOUT_TRACKMYJOURNEYINSTRUCTIONDIALOG = 47;

  private static final int LAYOUT_TRACKMYJOURNEYTOOLBAR = 48;

  /**
   * Maps the app's R.layout resource ids, which are large arbitrary ints, to the small LAYOUT_
   * constants so that getDataBinder can switch on them. The initial capacity of 48 equals the
   * number of put calls below, so filling the table never grows it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Worked example: after this put, get(R.layout.activity_main) yields 1, and get on any
    // resource id that is absent from the block yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.chat_list_activity, LAYOUT_CHATLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.chat_list_fragment, LAYOUT_CHATLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.check_on_me_activity, LAYOUT_CHECKONMEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.check_on_me_body, LAYOUT_CHECKONMEBODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.check_on_me_cancel_countdown_dialog, LAYOUT_CHECKONMECANCELCOUNTDOWNDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.check_on_me_instruction_dialog, LAYOUT_CHECKONMEINSTRUCTIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.check_on_me_toolbar, LAYOUT_CHECKONMETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.com_confirmation_dialog, LAYOUT_COMCONFIRMATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.familiarisation_activity, LAYOUT_FAMILIARISATIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.home_activity, LAYOUT_HOMEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.home_app_bar, LAYOUT_HOMEAPPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.home_content, LAYOUT_HOMECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.home_initial_help_service_dialog, LAYOUT_HOMEINITIALHELPSERVICEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.home_low_battery, LAYOUT_HOMELOWBATTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.home_menu_bottom, LAYOUT_HOMEMENUBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.home_nav_header, LAYOUT_HOMENAVHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.home_nav_menu, LAYOUT_HOMENAVMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.home_support_chat_fragment, LAYOUT_HOMESUPPORTCHATFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.incoming_message_item, LAYOUT_INCOMINGMESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.layout_password_tester, LAYOUT_LAYOUTPASSWORDTESTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.login_scene_keyboard_down, LAYOUT_LOGINSCENEKEYBOARDDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.maintenance_activity, LAYOUT_MAINTENANCEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.need_help_activity, LAYOUT_NEEDHELPACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.network_status_dialog, LAYOUT_NETWORKSTATUSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.outgoing_image_item, LAYOUT_OUTGOINGIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.outgoing_message_item, LAYOUT_OUTGOINGMESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.profile_content, LAYOUT_PROFILECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.reset_password_activity, LAYOUT_RESETPASSWORDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.reset_scene_keyboard_down, LAYOUT_RESETSCENEKEYBOARDDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.safety_notice_dialog, LAYOUT_SAFETYNOTICEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.sign_up_activity, LAYOUT_SIGNUPACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.signup_scene_keyboard_down, LAYOUT_SIGNUPSCENEKEYBOARDDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.support_case_activity, LAYOUT_SUPPORTCASEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.support_case_item, LAYOUT_SUPPORTCASEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.tmj_activity, LAYOUT_TMJACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.tmj_place_item, LAYOUT_TMJPLACEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.tmj_suggested_place_item, LAYOUT_TMJSUGGESTEDPLACEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.toolbar_chat_list, LAYOUT_TOOLBARCHATLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.toolbar_with_support_action, LAYOUT_TOOLBARWITHSUPPORTACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.track_my_journey_instruction_dialog, LAYOUT_TRACKMYJOURNEYINSTRUCTIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvebex.member.android.R.layout.track_my_journey_toolbar, LAYOUT_TRACKMYJOURNEYTOOLBAR);
  }

  /**
   * Each known layout id either returns a fresh binding built on the given view or throws; an
   * unknown id returns null. The bindingComponent is handed unchanged to the binding constructor.
   * The view must be the root of the inflated layout, because only its own tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For an id this table does not hold, the result is 0, which the next check turns into the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids of layouts outside this table skip the tag checks entirely, so such a view with no tag
    // returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // The root tag is what ties the inflated view to one specific layout. It is compared below
      // against the string stored for the same layout in InnerLayoutIdLookup.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value stored in INTERNAL_LAYOUT_ID_LOOKUP has its own case, and each case either
      // returns or throws. The switch therefore needs no default, and the null return after it is
      // reached only for ids that are absent from the table.
      switch(localizedLayoutId) {
        // Worked example: inflating activity_main gives a local id of 1 from the lookup. The root
        // carries the tag "layout/activity_main_0", the string matches, and a
        // StartScreenContentBinding is built on that root.
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals. A tag that is not a String therefore fails the
          // match and lands on the IllegalArgumentException, rather than throwing a
          // ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new StartScreenContentBinding(bindingComponent, view);
          }
          // Reached when the id is known but the tag names another layout or is some other object.
          // The received tag goes into the message so the mismatch can be traced to the view that
          // carried it.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new OverlayContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Local id 3. chat_list_activity is paired with ChatListScreenBinding, while
        // chat_list_fragment in the next case gets ChatListFragmentBindingImpl, so the two list
        // layouts never share a binding type.
        case  LAYOUT_CHATLISTACTIVITY: {
          if ("layout/chat_list_activity_0".equals(tag)) {
            return new ChatListScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTFRAGMENT: {
          if ("layout/chat_list_fragment_0".equals(tag)) {
            return new ChatListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKONMEACTIVITY: {
          if ("layout/check_on_me_activity_0".equals(tag)) {
            return new CheckOnMeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for check_on_me_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKONMEBODY: {
          if ("layout/check_on_me_body_0".equals(tag)) {
            return new CheckOnMeBodyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for check_on_me_body is invalid. Received: " + tag);
        }
        // Local ids 7 and 8 are two separate dialog layouts, paired with ButtonPairBindingImpl and
        // SingleActionBindingImpl. A root tagged for one of them fails the other's string check,
        // even though both lie in the check_on_me group of names.
        case  LAYOUT_CHECKONMECANCELCOUNTDOWNDIALOG: {
          if ("layout/check_on_me_cancel_countdown_dialog_0".equals(tag)) {
            return new ButtonPairBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for check_on_me_cancel_countdown_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKONMEINSTRUCTIONDIALOG: {
          if ("layout/check_on_me_instruction_dialog_0".equals(tag)) {
            return new SingleActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for check_on_me_instruction_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKONMETOOLBAR: {
          if ("layout/check_on_me_toolbar_0".equals(tag)) {
            return new CheckOnMeOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for check_on_me_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMCONFIRMATIONDIALOG: {
          if ("layout/com_confirmation_dialog_0".equals(tag)) {
            return new CountdownBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for com_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILIARISATIONACTIVITY: {
          if ("layout/familiarisation_activity_0".equals(tag)) {
            return new HelpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for familiarisation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKACTIVITY: {
          if ("layout/feedback_activity_0".equals(tag)) {
            return new FeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
        }
        // home_activity yields HomeActivityBinding, while home_app_bar in the next case yields
        // HomeActivityBindingImpl. The two classes are distinct, so changing one pairing does not
        // change the other.
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEAPPBAR: {
          if ("layout/home_app_bar_0".equals(tag)) {
            return new HomeActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECONTENT: {
          if ("layout/home_content_0".equals(tag)) {
            return new HomeContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINITIALHELPSERVICEDIALOG: {
          if ("layout/home_initial_help_service_dialog_0".equals(tag)) {
            return new HelpCountdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_initial_help_service_dialog is invalid. Received: " + tag);
        }
        // Local id 17. The binding class for home_low_battery is LinearLayoutBindingImpl; the
        // pairing is decided entirely by this case, not by any match between the two names.
        case  LAYOUT_HOMELOWBATTERY: {
          if ("layout/home_low_battery_0".equals(tag)) {
            return new LinearLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_low_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMENUBOTTOM: {
          if ("layout/home_menu_bottom_0".equals(tag)) {
            return new HelpFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENAVHEADER: {
          if ("layout/home_nav_header_0".equals(tag)) {
            return new MemberItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENAVMENU: {
          if ("layout/home_nav_menu_0".equals(tag)) {
            return new HomeNavMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_nav_menu is invalid. Received: " + tag);
        }
        // Local id 21: a root tagged "layout/home_support_chat_fragment_0" gets a ChatBindingImpl,
        // and any other tag under this id throws.
        case  LAYOUT_HOMESUPPORTCHATFRAGMENT: {
          if ("layout/home_support_chat_fragment_0".equals(tag)) {
            return new ChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_support_chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMINGMESSAGEITEM: {
          if ("layout/incoming_message_item_0".equals(tag)) {
            return new IncomingMessageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for incoming_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPASSWORDTESTER: {
          if ("layout/layout_password_tester_0".equals(tag)) {
            return new CheckBoxesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_password_tester is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOG: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new ProgressViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINSCENEKEYBOARDDOWN: {
          if ("layout/login_scene_keyboard_down_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_scene_keyboard_down is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTENANCEACTIVITY: {
          if ("layout/maintenance_activity_0".equals(tag)) {
            return new MaintenanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for maintenance_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEEDHELPACTIVITY: {
          if ("layout/need_help_activity_0".equals(tag)) {
            return new HelpContactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for need_help_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKSTATUSDIALOG: {
          if ("layout/network_status_dialog_0".equals(tag)) {
            return new ButtonBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for network_status_dialog is invalid. Received: " + tag);
        }
        // outgoing_image_item gets ChatItemBindingImpl, while outgoing_message_item gets
        // OutgoingMessageItemBindingImpl. Only the layout id and the tag string decide which of
        // the two item bindings a row view receives.
        case  LAYOUT_OUTGOINGIMAGEITEM: {
          if ("layout/outgoing_image_item_0".equals(tag)) {
            return new ChatItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for outgoing_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTGOINGMESSAGEITEM: {
          if ("layout/outgoing_message_item_0".equals(tag)) {
            return new OutgoingMessageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for outgoing_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITY: {
          if ("layout/profile_activity_0".equals(tag)) {
            return new ProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECONTENT: {
          if ("layout/profile_content_0".equals(tag)) {
            return new MemberDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_content is invalid. Received: " + tag);
        }
        // reset_password_activity is paired with LoadingSceneBinding. Its keyboard-down scene in
        // the next case has a different binding class and a different tag string.
        case  LAYOUT_RESETPASSWORDACTIVITY: {
          if ("layout/reset_password_activity_0".equals(tag)) {
            return new LoadingSceneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETSCENEKEYBOARDDOWN: {
          if ("layout/reset_scene_keyboard_down_0".equals(tag)) {
            return new ResetSceneKeyboardDownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reset_scene_keyboard_down is invalid. Received: " + tag);
        }
        case  LAYOUT_SAFETYNOTICEDIALOG: {
          if ("layout/safety_notice_dialog_0".equals(tag)) {
            return new DialogButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for safety_notice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new SettingsLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        // The tag spells "sign_up" here but "signup" in the next case. Each string must match its
        // layout's entry in InnerLayoutIdLookup character for character, or the lookup in one
        // direction fails.
        case  LAYOUT_SIGNUPACTIVITY: {
          if ("layout/sign_up_activity_0".equals(tag)) {
            return new SignupSceneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPSCENEKEYBOARDDOWN: {
          if ("layout/signup_scene_keyboard_down_0".equals(tag)) {
            return new SignupLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for signup_scene_keyboard_down is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCASEACTIVITY: {
          if ("layout/support_case_activity_0".equals(tag)) {
            return new FragmentSupportCasesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for support_case_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCASEITEM: {
          if ("layout/support_case_item_0".equals(tag)) {
            return new SupportCaseItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for support_case_item is invalid. Received: " + tag);
        }
        // Worked example: getLayoutId("layout/tmj_activity_0") returns R.layout.tmj_activity. That
        // id looks up to local 42 here, and a root carrying the same tag gets a
        // TrackMyJourneyFragmentBindingImpl.
        case  LAYOUT_TMJACTIVITY: {
          if ("layout/tmj_activity_0".equals(tag)) {
            return new TrackMyJourneyFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tmj_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TMJPLACEITEM: {
          if ("layout/tmj_place_item_0".equals(tag)) {
            return new TmjItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tmj_place_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TMJSUGGESTEDPLACEITEM: {
          if ("layout/tmj_suggested_place_item_0".equals(tag)) {
            return new PlaceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tmj_suggested_place_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCHATLIST: {
          if ("layout/toolbar_chat_list_0".equals(tag)) {
            return new ChatHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHSUPPORTACTION: {
          if ("layout/toolbar_with_support_action_0".equals(tag)) {
            return new SupportOperatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_support_action is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKMYJOURNEYINSTRUCTIONDIALOG: {
          if ("layout/track_my_journey_instruction_dialog_0".equals(tag)) {
            return new LinearButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for track_my_journey_instruction_dialog is invalid. Received: " + tag);
        }
        // Local id 48, the highest. A layout added later needs a new constant, a put in each of
        // the two tables, and a case here; if the case is missing, the known id falls through to
        // the null return.
        case  LAYOUT_TRACKMYJOURNEYTOOLBAR: {
          if ("layout/track_my_journey_toolbar_0".equals(tag)) {
            return new ToolbarImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for track_my_journey_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * The variant for a layout inflated as several root views. It returns null for a null or empty
   * array and for an id that is absent from the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // No merged multi-view layouts are mapped; only the tag of the first view is verified.
    if(!(views == null || views.length == 0)) {
        // The same lookup as the single-view overload, so the same 0-for-unknown rule applies.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is read. For a known id, a null tag on views[0] throws,
        // whatever the other views carry.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // With no cases, a known id whose first view has a tag also falls through to the null
        // return below.
        switch(localizedLayoutId) {
        }
      }
    }
    return null;
  }

  /**
   * The name of a BR id, for messages. The app's layouts bind by hand-written code, so BR holds
   * only _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so only id 0 yields a name ("_all"), and every
    // other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The layout resource id for a root tag "layout/<name>_0", or 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // An early return for a null tag, so a view without a tag maps to 0 without reaching the map.
    if (tag == null) {
      return 0;
    }
    // Exact, case-sensitive string match. A tag that differs in any character, including its
    // trailing "_0", yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A holder class: Java initialises it only when sKeys is first read, so convertBrIdToString
   * builds its single-entry table lazily on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1, matching the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * A second holder class, initialised on the first getLayoutId call that passes the null check.
   * The 48 strings are therefore built only if some caller resolves a tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, and the values are
     * the same R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP. That shared set of layouts
     * is what lets a tag be turned into an id and then into a binding.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Worked example: getLayoutId("layout/activity_main_0") returns R.layout.activity_main, the
      // key that INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/activity_main_0", com.garvebex.member.android.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.garvebex.member.android.R.layout.activity_splash);
      sKeys.put("layout/chat_list_activity_0", com.garvebex.member.android.R.layout.chat_list_activity);
      sKeys.put("layout/chat_list_fragment_0", com.garvebex.member.android.R.layout.chat_list_fragment);
      sKeys.put("layout/check_on_me_activity_0", com.garvebex.member.android.R.layout.check_on_me_activity);
      sKeys.put("layout/check_on_me_body_0", com.garvebex.member.android.R.layout.check_on_me_body);
      sKeys.put("layout/check_on_me_cancel_countdown_dialog_0", com.garvebex.member.android.R.layout.check_on_me_cancel_countdown_dialog);
      sKeys.put("layout/check_on_me_instruction_dialog_0", com.garvebex.member.android.R.layout.check_on_me_instruction_dialog);
      sKeys.put("layout/check_on_me_toolbar_0", com.garvebex.member.android.R.layout.check_on_me_toolbar);
      sKeys.put("layout/com_confirmation_dialog_0", com.garvebex.member.android.R.layout.com_confirmation_dialog);
      sKeys.put("layout/familiarisation_activity_0", com.garvebex.member.android.R.layout.familiarisation_activity);
      sKeys.put("layout/feedback_activity_0", com.garvebex.member.android.R.layout.feedback_activity);
      sKeys.put("layout/home_activity_0", com.garvebex.member.android.R.layout.home_activity);
      sKeys.put("layout/home_app_bar_0", com.garvebex.member.android.R.layout.home_app_bar);
      sKeys.put("layout/home_content_0", com.garvebex.member.android.R.layout.home_content);
      sKeys.put("layout/home_initial_help_service_dialog_0", com.garvebex.member.android.R.layout.home_initial_help_service_dialog);
      sKeys.put("layout/home_low_battery_0", com.garvebex.member.android.R.layout.home_low_battery);
      sKeys.put("layout/home_menu_bottom_0", com.garvebex.member.android.R.layout.home_menu_bottom);
      sKeys.put("layout/home_nav_header_0", com.garvebex.member.android.R.layout.home_nav_header);
      sKeys.put("layout/home_nav_menu_0", com.garvebex.member.android.R.layout.home_nav_menu);
      sKeys.put("layout/home_support_chat_fragment_0", com.garvebex.member.android.R.layout.home_support_chat_fragment);
      sKeys.put("layout/incoming_message_item_0", com.garvebex.member.android.R.layout.incoming_message_item);
      sKeys.put("layout/layout_password_tester_0", com.garvebex.member.android.R.layout.layout_password_tester);
      sKeys.put("layout/loading_dialog_0", com.garvebex.member.android.R.layout.loading_dialog);
      sKeys.put("layout/login_activity_0", com.garvebex.member.android.R.layout.login_activity);
      sKeys.put("layout/login_scene_keyboard_down_0", com.garvebex.member.android.R.layout.login_scene_keyboard_down);
      sKeys.put("layout/maintenance_activity_0", com.garvebex.member.android.R.layout.maintenance_activity);
      sKeys.put("layout/need_help_activity_0", com.garvebex.member.android.R.layout.need_help_activity);
      sKeys.put("layout/network_status_dialog_0", com.garvebex.member.android.R.layout.network_status_dialog);
      sKeys.put("layout/outgoing_image_item_0", com.garvebex.member.android.R.layout.outgoing_image_item);
      sKeys.put("layout/outgoing_message_item_0", com.garvebex.member.android.R.layout.outgoing_message_item);
      sKeys.put("layout/profile_activity_0", com.garvebex.member.android.R.layout.profile_activity);
      sKeys.put("layout/profile_content_0", com.garvebex.member.android.R.layout.profile_content);
      sKeys.put("layout/reset_password_activity_0", com.garvebex.member.android.R.layout.reset_password_activity);
      sKeys.put("layout/reset_scene_keyboard_down_0", com.garvebex.member.android.R.layout.reset_scene_keyboard_down);
      sKeys.put("layout/safety_notice_dialog_0", com.garvebex.member.android.R.layout.safety_notice_dialog);
      sKeys.put("layout/settings_activity_0", com.garvebex.member.android.R.layout.settings_activity);
      sKeys.put("layout/sign_up_activity_0", com.garvebex.member.android.R.layout.sign_up_activity);
      sKeys.put("layout/signup_scene_keyboard_down_0", com.garvebex.member.android.R.layout.signup_scene_keyboard_down);
      sKeys.put("layout/support_case_activity_0", com.garvebex.member.android.R.layout.support_case_activity);
      sKeys.put("layout/support_case_item_0", com.garvebex.member.android.R.layout.support_case_item);
      sKeys.put("layout/tmj_activity_0", com.garvebex.member.android.R.layout.tmj_activity);
      sKeys.put("layout/tmj_place_item_0", com.garvebex.member.android.R.layout.tmj_place_item);
      sKeys.put("layout/tmj_suggested_place_item_0", com.garvebex.member.android.R.layout.tmj_suggested_place_item);
      sKeys.put("layout/toolbar_chat_list_0", com.garvebex.member.android.R.layout.toolbar_chat_list);
      sKeys.put("layout/toolbar_with_support_action_0", com.garvebex.member.android.R.layout.toolbar_with_support_action);
      sKeys.put("layout/track_my_journey_instruction_dialog_0", com.garvebex.member.android.R.layout.track_my_journey_instruction_dialog);
      sKeys.put("layout/track_my_journey_toolbar_0", com.garvebex.member.android.R.layout.track_my_journey_toolbar);
    }
  }

  /**
   * Lists further mappers whose layouts and BR ids come from the data binding base adapters
   * library. This mapper knows none of those layouts itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below.
    List<DataBinderMapper> result = new ArrayList<>(1);
    // A new instance on each call. Since the mapper classes here keep their tables in static
    // fields, separate instances answer alike.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list is created fresh for every call, so a caller may change it without affecting later
    // calls.
    return result;
  }
}
