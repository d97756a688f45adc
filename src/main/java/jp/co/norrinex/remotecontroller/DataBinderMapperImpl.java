/*
 * Turns the root view of an inflated layout into its data binding object. A layout resource id is
 * first mapped through INTERNAL_LAYOUT_ID_LOOKUP to an index from 1 to 96. The single-view
 * getDataBinder then switches on that index, checks that the view carries the one tag string
 * accepted for that layout, and builds the binding class for that layout. The static block fills
 * the lookup once, when the class initialises, and every later call reads that shared table. Ids
 * that are not in the lookup give null, and collectDependencies passes the data binding runtime
 * one more mapper, from the androidx base adapters library. The array overload checks only the
 * first view's tag and returns null.
 */
package jp.co.norrinex.remotecontroller;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ExtenderHelpBinding;
import app.databinding.BatchEditBinding;
import app.databinding.GuidelineBinding;
import app.databinding.SigninBinding;
import app.databinding.DalbeVioItemBinding;
import app.databinding.TextBinding;
import app.databinding.TapPointBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ConnectExtenderBindingImpl;
import app.databinding.BatchOperationBindingImpl;
import app.databinding.PlaceListBindingImpl;
import app.databinding.WelcomeDialogBindingImpl;
import app.databinding.ItemSelectionBindingImpl;
import app.databinding.ItemSettingDeviceBindingImpl;
import app.databinding.TemperatureControlBinding;
import app.databinding.ReleaseAutoConnectionBinding;
import app.databinding.AlwaysOnSettingBinding;
import app.databinding.RemoconSettingBinding;
import app.databinding.TvRemoconBinding;
import app.databinding.BeltaRenEditSelectionBinding;
import app.databinding.SelectionValueBinding;
import app.databinding.TapPointControlBinding;
import app.databinding.SeldeZoBinding;
import app.databinding.OverviewBinding;
import app.databinding.BeltaRenDetailBinding;
import app.databinding.AcScheduleBinding;
import app.databinding.RemoteKeypadBinding;
import app.databinding.SleepSelectionItemBinding;
import app.databinding.TimerItemBinding;
import app.databinding.ViewpartsRemoconTvBindingImpl;
import app.databinding.BatchOperationBinding;
import app.databinding.LocationPermissionBinding;
import app.databinding.BeltaRenEditBinding;
import app.databinding.ScheduleDetailBinding;
import app.databinding.MoreControlTvBinding;
import app.databinding.ChevronItemBinding;
import app.databinding.DeviceTimerBindingImpl;
import app.databinding.WeekDaysBindingImpl;
import app.databinding.BeltaRenBindingImpl;
import app.databinding.AddExtenderErrorBinding;
import app.databinding.BeltaRenBinding;
import app.databinding.LightOperationBindingImpl;
import app.databinding.FragmentTermsOfUseBindingImpl;
import app.databinding.MenuItemBindingImpl;
import app.databinding.BroadbandItemBinding;
import app.databinding.WifiErrorBinding;
import app.databinding.LearningProcessBinding;
import app.databinding.TrainingStartBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.ScheduleTvSelectionBinding;
import app.databinding.ItemTextBindingImpl;
import app.databinding.ChannelItemBindingImpl;
import app.databinding.AppBarBindingImpl;
import app.databinding.TextColorBinding;
import app.databinding.RemoconAirconBindingImpl;
import app.databinding.RemoconLightingDataBinding;
import app.databinding.ScheduleEditDataBinding;
import app.databinding.AddExtenderStatusBindingImpl;
import app.databinding.ItemTvOperationSelectionBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.NoticeItemBindingImpl;
import app.databinding.BatchOperationAirconBinding;
import app.databinding.SearchListBindingImpl;
import app.databinding.ScheduleBindingImpl;
import app.databinding.ExtenderBindingImpl;
import app.databinding.WakeupSelectionBindingImpl;
import app.databinding.ActivityMenuBindingImpl;
import app.databinding.BatchOperationDetailBindingImpl;
import app.databinding.ListBindingImpl;
import app.databinding.DeviceSearchBinding;
import app.databinding.SettingBinding;
import app.databinding.SeparatorBinding;
import app.databinding.ViewpartsAccessoryConnectionErrorBindingImpl;
import app.databinding.ActivityPlaceRootBindingImpl;
import app.databinding.BatchOperationDetailDialogBinding;
import app.databinding.ModelListBinding;
import app.databinding.LoginLogoBinding;
import app.databinding.AcModeItemBinding;
import app.databinding.ScheduleEditSelectionItemBinding;
import app.databinding.ErrorContentBinding;
import app.databinding.ActivityScheduleBindingImpl;
import app.databinding.LightOperationSelectionBinding;
import app.databinding.InfoItemBinding;
import app.databinding.LaunchScreenBinding;
import app.databinding.AcTempItemBinding;
import app.databinding.ScheduleSelectionItemBinding;
import app.databinding.ConnectExtenderBinding;
import app.databinding.FirmwareUpdateBinding;
import app.databinding.TvOperationSelectionBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.SmartSearchBinding;
import app.databinding.BatchOperationDeleteBinding;
import app.databinding.TitleValueBinding;
import app.databinding.PatternSettingsBinding;
import app.databinding.WifiPasswordBinding;

import util.MessageFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance fields; all of its state is the static lookup, so any two instances behave the
 * same and can be used from any thread that only reads. Each layout depends on three pieces that
 * must agree: a LAYOUT_ constant, a put in the static block that links that constant to an
 * R.layout id, and a case in getDataBinder that checks the tag and builds the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 rather than 0 because SparseIntArray.get with one argument returns 0 for a
   * key it does not hold. getDataBinder counts only results above 0 as known layouts. A layout
   * given index 0 could not be told apart from a missing one, so it would skip its tag check and
   * bind to null.
   */
  private static final int LAYOUT_ACTIVITYADDEXTENDER = 1;

  /**
   * Two constants must never share a value. The switch would not compile with a duplicate case
   * label, and two lookup entries with the same index would send both layouts to a single case.
   */
  private static final int LAYOUT_ACTIVITYAIDATASETTINGS = 2;

  private static final int LAYOUT_ACTIVITYAIRCONINFO = 3;

  private static final int LAYOUT_ACTIVITYBATCHOPERATION = 4;

  private static final int LAYOUT_ACTIVITYGOODSLEEP = 5;

  private static final int LAYOUT_ACTIVITYLEARNINGSIGNAL = 6;

  private static final int LAYOUT_ACTIVITYLIGHTINGSETTINGS = 7;

  /**
   * The index for activity_main. Like every other index it is compared only for equality, so its
   * size and its position among the activity constants do not affect dispatch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMENU = 9;

  private static final int LAYOUT_ACTIVITYPLACEROOT = 10;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 11;

  private static final int LAYOUT_ACTIVITYUPDATEFIRMWARE = 12;

  /**
   * The fragment layouts use 13 through 62, straight after the twelve activity layouts. The code
   * never treats these ranges as groups, so a new layout can take any unused positive value. It
   * must then be added to both the lookup and the switch.
   */
  private static final int LAYOUT_FRAGMENTADDEXTENDERINPUTWIFIPASSWORD = 13;

  private static final int LAYOUT_FRAGMENTADDEXTENDERINSTRUCTION = 14;

  private static final int LAYOUT_FRAGMENTADDEXTENDERREGISTERPLACE = 15;

  private static final int LAYOUT_FRAGMENTADDEXTENDERRELEASEAUTOCONNECTION = 16;

  private static final int LAYOUT_FRAGMENTADDEXTENDERREQUESTLOCATIONCHECK = 17;

  private static final int LAYOUT_FRAGMENTADDEXTENDERWELCOME = 18;

  private static final int LAYOUT_FRAGMENTADDEXTENDERWIFISETTINGS = 19;

  private static final int LAYOUT_FRAGMENTAITRAININGNOTIFICATIONDIALOG = 20;

  private static final int LAYOUT_FRAGMENTAIRCON = 21;

  private static final int LAYOUT_FRAGMENTBATCHOPERATIONDETAIL = 22;

  private static final int LAYOUT_FRAGMENTBATCHOPERATIONDETAILAIRCON = 23;

  private static final int LAYOUT_FRAGMENTBATCHOPERATIONDETAILDIALOG = 24;

  private static final int LAYOUT_FRAGMENTBATCHOPERATIONDETAILLIGHTING = 25;

  private static final int LAYOUT_FRAGMENTBATCHOPERATIONDETAILTELEVISION = 26;

  private static final int LAYOUT_FRAGMENTBATCHOPERATIONEDIT = 27;

  private static final int LAYOUT_FRAGMENTBATCHOPERATIONROOT = 28;

  /**
   * fragment_electric_bill gets 29 here. The case for this index returns AlwaysOnSettingBinding,
   * so a caller that needs a concrete type must cast to that class and not to one guessed from the
   * layout name.
   */
  private static final int LAYOUT_FRAGMENTELECTRICBILL = 29;

  private static final int LAYOUT_FRAGMENTGOODSLEEPDETAIL = 30;

  private static final int LAYOUT_FRAGMENTGOODSLEEPEDIT = 31;

  private static final int LAYOUT_FRAGMENTGOODSLEEPROOT = 32;

  private static final int LAYOUT_FRAGMENTINPUTMIGRATETARGET = 33;

  private static final int LAYOUT_FRAGMENTLIGHTING = 34;

  private static final int LAYOUT_FRAGMENTMAKERSELECT = 35;

  private static final int LAYOUT_FRAGMENTMENUROOT = 36;

  private static final int LAYOUT_FRAGMENTMODELSELECT = 37;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 38;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 39;

  private static final int LAYOUT_FRAGMENTNOTIFYUPDATE = 40;

  private static final int LAYOUT_FRAGMENTPLACESELECT = 41;

  private static final int LAYOUT_FRAGMENTREMOCONROOT = 42;

  private static final int LAYOUT_FRAGMENTSCHEDULEDETAIL = 43;

  private static final int LAYOUT_FRAGMENTSCHEDULEDETAILAIRCON = 44;

  private static final int LAYOUT_FRAGMENTSCHEDULEDETAILLIGHTING = 45;

  private static final int LAYOUT_FRAGMENTSCHEDULEDETAILTELEVISION = 46;

  private static final int LAYOUT_FRAGMENTSCHEDULEEDIT = 47;

  private static final int LAYOUT_FRAGMENTSCHEDULEROOT = 48;

  private static final int LAYOUT_FRAGMENTSEARCHMETHOD = 49;

  private static final int LAYOUT_FRAGMENTSELECTMIGRATION = 50;

  private static final int LAYOUT_FRAGMENTSETTINGSROOT = 51;

  private static final int LAYOUT_FRAGMENTSMARTSEARCH = 52;

  private static final int LAYOUT_FRAGMENTSTARTUP = 53;

  private static final int LAYOUT_FRAGMENTTCIDWELCOMEDIALOG = 54;

  private static final int LAYOUT_FRAGMENTTELEVISION = 55;

  private static final int LAYOUT_FRAGMENTTELEVISIONDIALOGCHANGECHANNEL = 56;

  private static final int LAYOUT_FRAGMENTTELEVISIONDIALOGMORECONTROL = 57;

  private static final int LAYOUT_FRAGMENTTERMSOFUSE = 58;

  /**
   * The constant and the R.layout entry it is paired with both spell this layout as
   * terms_of_user_reference. The tag literal in its case has to match that same spelling exactly.
   */
  private static final int LAYOUT_FRAGMENTTERMSOFUSERREFERENCE = 59;

  private static final int LAYOUT_FRAGMENTWPSCONNECTION = 60;

  private static final int LAYOUT_FRAGMENTWPSDEVICEDESCRIPTION = 61;

  private static final int LAYOUT_FRAGMENTWPSROUTERDESCRIPTION = 62;

  /**
   * Item layouts, the rows of lists and selections, use 63 through 86. Their views are tag-checked
   * and bound the same way as whole screens.
   */
  private static final int LAYOUT_ITEMACMODESELECTION = 63;

  private static final int LAYOUT_ITEMACTEMPSELECTION = 64;

  private static final int LAYOUT_ITEMBATCHOPERATIONEDITSELECTION = 65;

  private static final int LAYOUT_ITEMBATCHOPERATIONSELECTION = 66;

  private static final int LAYOUT_ITEMBEDINSELECTION = 67;

  private static final int LAYOUT_ITEMGOODSLEEPEDITSELECTION = 68;

  private static final int LAYOUT_ITEMGOODSLEEPSELECTION = 69;

  private static final int LAYOUT_ITEMLIGHTOPERATIONSELECTION = 70;

  private static final int LAYOUT_ITEMMENU = 71;

  private static final int LAYOUT_ITEMMODELSELECTIONS = 72;

  private static final int LAYOUT_ITEMNOTIFICATION = 73;

  private static final int LAYOUT_ITEMPLACESELECTION = 74;

  private static final int LAYOUT_ITEMSCHEDULEEDITSELECTION = 75;

  private static final int LAYOUT_ITEMSCHEDULESELECTION = 76;

  private static final int LAYOUT_ITEMSELECTIONANDTITLE = 77;

  private static final int LAYOUT_ITEMSELECTIONS = 78;

  private static final int LAYOUT_ITEMSETTINGDEVICE = 79;

  private static final int LAYOUT_ITEMTIMERDISPLAY = 80;

  private static final int LAYOUT_ITEMTIMERSETTING = 81;

  private static final int LAYOUT_ITEMTIMERSTATUS = 82;

  private static final int LAYOUT_ITEMTVBROADBANDSELECTION = 83;

  private static final int LAYOUT_ITEMTVCHANNELSELECTION = 84;

  private static final int LAYOUT_ITEMTVOPERATIONSELECTION = 85;

  private static final int LAYOUT_ITEMWAKEUPSELECTION = 86;

  /**
   * The viewparts layouts use 87 through 96. They are bound through the same path as activities
   * and fragments, so their inflated roots also need the exact tag.
   */
  private static final int LAYOUT_VIEWPARTSACCESSORYCONNECTIONERROR = 87;

  private static final int LAYOUT_VIEWPARTSADDEXTENDERERROROTHER = 88;

  private static final int LAYOUT_VIEWPARTSADDEXTENDERPROCESSING = 89;

  private static final int LAYOUT_VIEWPARTSGOODSLEEPSETTINGS = 90;

  private static final int LAYOUT_VIEWPARTSMORECONTROLTV = 91;

  private static final int LAYOUT_VIEWPARTSREMOCONAIRCON = 92;

  private static final int LAYOUT_VIEWPARTSREMOCONLIGHTING = 93;

  private static final int LAYOUT_VIEWPARTSREMOCONTV = 94;

  private static final int LAYOUT_VIEWPARTSREPEATSETTINGS = 95;

  /**
   * 96 is the highest index. It equals the number of constants and the initial capacity given to
   * the SparseIntArray, so filling the table never makes it grow. A 97th layout would only cause
   * one internal resize.
   */
  private static final int LAYOUT_VIEWPARTSROUTERCONNECTIONERROR = 96;

  // Maps layout resource ids to the internal indices used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // The static block runs once, during class initialisation and before any method of the class
    // can run, so getDataBinder never sees a partly filled lookup. Each put uses an R.layout id as
    // the key and an index as the value. Putting the same layout id twice would silently replace
    // the first index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_extender, LAYOUT_ACTIVITYADDEXTENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_data_settings, LAYOUT_ACTIVITYAIDATASETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aircon_info, LAYOUT_ACTIVITYAIRCONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_operation, LAYOUT_ACTIVITYBATCHOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_sleep, LAYOUT_ACTIVITYGOODSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learning_signal, LAYOUT_ACTIVITYLEARNINGSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lighting_settings, LAYOUT_ACTIVITYLIGHTINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_root, LAYOUT_ACTIVITYPLACEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_firmware, LAYOUT_ACTIVITYUPDATEFIRMWARE);
    // The add-extender fragment layouts take consecutive indices 13 to 19. The matching cases
    // appear in the same order, but the order of case labels has no effect on which one runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_extender_input_wifi_password, LAYOUT_FRAGMENTADDEXTENDERINPUTWIFIPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_extender_instruction, LAYOUT_FRAGMENTADDEXTENDERINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_extender_register_place, LAYOUT_FRAGMENTADDEXTENDERREGISTERPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_extender_release_auto_connection, LAYOUT_FRAGMENTADDEXTENDERRELEASEAUTOCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_extender_request_location_check, LAYOUT_FRAGMENTADDEXTENDERREQUESTLOCATIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_extender_welcome, LAYOUT_FRAGMENTADDEXTENDERWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_extender_wifi_settings, LAYOUT_FRAGMENTADDEXTENDERWIFISETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_training_notification_dialog, LAYOUT_FRAGMENTAITRAININGNOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aircon, LAYOUT_FRAGMENTAIRCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_operation_detail, LAYOUT_FRAGMENTBATCHOPERATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_operation_detail_aircon, LAYOUT_FRAGMENTBATCHOPERATIONDETAILAIRCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_operation_detail_dialog, LAYOUT_FRAGMENTBATCHOPERATIONDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_operation_detail_lighting, LAYOUT_FRAGMENTBATCHOPERATIONDETAILLIGHTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_operation_detail_television, LAYOUT_FRAGMENTBATCHOPERATIONDETAILTELEVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_operation_edit, LAYOUT_FRAGMENTBATCHOPERATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_operation_root, LAYOUT_FRAGMENTBATCHOPERATIONROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electric_bill, LAYOUT_FRAGMENTELECTRICBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_sleep_detail, LAYOUT_FRAGMENTGOODSLEEPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_sleep_edit, LAYOUT_FRAGMENTGOODSLEEPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_sleep_root, LAYOUT_FRAGMENTGOODSLEEPROOT);
    // fragment_input_migrate_target maps to 33. Its case returns LoginBindingImpl, so the class a
    // caller receives for a layout is set only by that layout's case, not by any likeness between
    // names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_migrate_target, LAYOUT_FRAGMENTINPUTMIGRATETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lighting, LAYOUT_FRAGMENTLIGHTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maker_select, LAYOUT_FRAGMENTMAKERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_root, LAYOUT_FRAGMENTMENUROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_model_select, LAYOUT_FRAGMENTMODELSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notify_update, LAYOUT_FRAGMENTNOTIFYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_select, LAYOUT_FRAGMENTPLACESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remocon_root, LAYOUT_FRAGMENTREMOCONROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_detail, LAYOUT_FRAGMENTSCHEDULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_detail_aircon, LAYOUT_FRAGMENTSCHEDULEDETAILAIRCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_detail_lighting, LAYOUT_FRAGMENTSCHEDULEDETAILLIGHTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_detail_television, LAYOUT_FRAGMENTSCHEDULEDETAILTELEVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_edit, LAYOUT_FRAGMENTSCHEDULEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_root, LAYOUT_FRAGMENTSCHEDULEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_method, LAYOUT_FRAGMENTSEARCHMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_migration, LAYOUT_FRAGMENTSELECTMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_root, LAYOUT_FRAGMENTSETTINGSROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_search, LAYOUT_FRAGMENTSMARTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_startup, LAYOUT_FRAGMENTSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tcid_welcome_dialog, LAYOUT_FRAGMENTTCIDWELCOMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_television, LAYOUT_FRAGMENTTELEVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_television_dialog_change_channel, LAYOUT_FRAGMENTTELEVISIONDIALOGCHANGECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_television_dialog_more_control, LAYOUT_FRAGMENTTELEVISIONDIALOGMORECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_use, LAYOUT_FRAGMENTTERMSOFUSE);
    // The key is R.layout.fragment_terms_of_user_reference, and its case tests
    // "layout/fragment_terms_of_user_reference_0". If the layout resource is renamed, both this
    // key and that literal must change together. Otherwise the code fails to compile or the tag
    // test throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_user_reference, LAYOUT_FRAGMENTTERMSOFUSERREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wps_connection, LAYOUT_FRAGMENTWPSCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wps_device_description, LAYOUT_FRAGMENTWPSDEVICEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wps_router_description, LAYOUT_FRAGMENTWPSROUTERDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ac_mode_selection, LAYOUT_ITEMACMODESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ac_temp_selection, LAYOUT_ITEMACTEMPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_operation_edit_selection, LAYOUT_ITEMBATCHOPERATIONEDITSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_operation_selection, LAYOUT_ITEMBATCHOPERATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bedin_selection, LAYOUT_ITEMBEDINSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_sleep_edit_selection, LAYOUT_ITEMGOODSLEEPEDITSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_sleep_selection, LAYOUT_ITEMGOODSLEEPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_light_operation_selection, LAYOUT_ITEMLIGHTOPERATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_model_selections, LAYOUT_ITEMMODELSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_selection, LAYOUT_ITEMPLACESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_edit_selection, LAYOUT_ITEMSCHEDULEEDITSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_selection, LAYOUT_ITEMSCHEDULESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_and_title, LAYOUT_ITEMSELECTIONANDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selections, LAYOUT_ITEMSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_device, LAYOUT_ITEMSETTINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timer_display, LAYOUT_ITEMTIMERDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timer_setting, LAYOUT_ITEMTIMERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timer_status, LAYOUT_ITEMTIMERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_broadband_selection, LAYOUT_ITEMTVBROADBANDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_channel_selection, LAYOUT_ITEMTVCHANNELSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_operation_selection, LAYOUT_ITEMTVOPERATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wakeup_selection, LAYOUT_ITEMWAKEUPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_accessory_connection_error, LAYOUT_VIEWPARTSACCESSORYCONNECTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_add_extender_error_other, LAYOUT_VIEWPARTSADDEXTENDERERROROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_add_extender_processing, LAYOUT_VIEWPARTSADDEXTENDERPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_good_sleep_settings, LAYOUT_VIEWPARTSGOODSLEEPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_more_control_tv, LAYOUT_VIEWPARTSMORECONTROLTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_remocon_aircon, LAYOUT_VIEWPARTSREMOCONAIRCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_remocon_lighting, LAYOUT_VIEWPARTSREMOCONLIGHTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_remocon_tv, LAYOUT_VIEWPARTSREMOCONTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_repeat_settings, LAYOUT_VIEWPARTSREPEATSETTINGS);
    // This last put stores index 96, so after the block the lookup holds exactly the 96 pairs
    // listed, one for each constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewparts_router_connection_error, LAYOUT_VIEWPARTSROUTERCONNECTIONERROR);
  }

  /**
   * For a layout in the lookup, this method returns a new binding built from component and view,
   * or it throws. Example: R.layout.fragment_aircon gives index 21. A tag of
   * "layout/fragment_aircon_0" returns a new RemoconAirconBindingImpl. Any other non-null tag
   * throws IllegalArgumentException, and a null tag throws RuntimeException. A layoutId that is
   * not in the lookup returns null without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The one-argument get gives 0 when layoutId has no entry. The test below relies on that 0 as
    // its only sign of an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids that fail this test go straight to the final return null. A view with no tag therefore
    // causes an error only when its layout is one of the 96 known here.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch. The same value is compared in the case and, on a
      // mismatch, passed into the error message.
      final Object tag = view.getTag();
      // This check must come before the switch. Each case calls equals on the literal, which
      // returns false for null, so without this check a missing tag would be reported as an
      // invalid tag, with an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index stored in the lookup has a case below, and every case either returns or
      // throws, so no case falls through. Leaving out a case for a newly looked-up layout would
      // make that layout pass the tag check and then return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDEXTENDER: {
          // Calling equals on the string literal compares a tag of any type without a cast. A
          // non-String tag, or the tag of another layout, simply fails the test and reaches the
          // throw.
          if ("layout/activity_add_extender_0".equals(tag)) {
            // ToolbarBinding is returned here, and ToolbarBindingImpl is returned for
            // activity_main. They are separate classes, so code that casts the result must use the
            // class for its own layout.
            return new ToolbarBinding(component, view);
          }
          // The message is built by MessageFormatter.format from text that names the layout and
          // from the tag that was received. Every case below repeats this pattern with its own
          // layout name.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_add_extender is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAIDATASETTINGS: {
          // Each accepted tag is "layout/", then the layout name, then "_0". The comparison is
          // exact, so a tag that differs in any character, including the suffix, is rejected.
          if ("layout/activity_ai_data_settings_0".equals(tag)) {
            // ModeSelectBinding is written with its full package name instead of an import. It is
            // in the same app.databinding package as the other imported bindings.
            return new app.databinding.ModeSelectBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_ai_data_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAIRCONINFO: {
          if ("layout/activity_aircon_info_0".equals(tag)) {
            // activity_aircon_info, index 3, returns SeldeZoBinding. The name is used as it
            // stands; the code requires only that this layout's root carries the matching tag.
            return new SeldeZoBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_aircon_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBATCHOPERATION: {
          if ("layout/activity_batch_operation_0".equals(tag)) {
            // BatchOperationBinding serves activity_batch_operation, and BatchOperationBindingImpl
            // serves fragment_batch_operation_root at index 28. Both are imported, and a caller
            // that expects the other class would fail its cast.
            return new BatchOperationBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_batch_operation is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGOODSLEEP: {
          if ("layout/activity_good_sleep_0".equals(tag)) {
            // BeltaRenBindingImpl serves activity_good_sleep, while BeltaRenBinding serves
            // fragment_good_sleep_root further down. The two names differ only by the Impl suffix
            // and are not interchangeable; callers receive exactly the class returned here.
            return new BeltaRenBindingImpl(component, view);
          }
          // This message names activity_good_sleep, so a failure here can be told apart in logs
          // from a failure at fragment_good_sleep_root, whose case builds a different class.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_good_sleep is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLEARNINGSIGNAL: {
          if ("layout/activity_learning_signal_0".equals(tag)) {
            return new LearningProcessBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_learning_signal is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLIGHTINGSETTINGS: {
          if ("layout/activity_lighting_settings_0".equals(tag)) {
            // activity_lighting_settings, index 7, returns AppBarBindingImpl. As in every case,
            // component and view are passed through unchanged to that class's constructor.
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_lighting_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main accepts only "layout/activity_main_0". A root inflated from any other
            // layout but looked up under this id throws, because its tag names its own layout.
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPLACEROOT: {
          if ("layout/activity_place_root_0".equals(tag)) {
            return new ActivityPlaceRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_place_root is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if ("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_schedule is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYUPDATEFIRMWARE: {
          if ("layout/activity_update_firmware_0".equals(tag)) {
            return new FirmwareUpdateBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_update_firmware is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDEXTENDERINPUTWIFIPASSWORD: {
          if ("layout/fragment_add_extender_input_wifi_password_0".equals(tag)) {
            // Index 13 is the first fragment case. It returns WifiPasswordBinding for
            // fragment_add_extender_input_wifi_password once that full tag matches.
            return new WifiPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_add_extender_input_wifi_password is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDEXTENDERINSTRUCTION: {
          if ("layout/fragment_add_extender_instruction_0".equals(tag)) {
            return new ExtenderHelpBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_add_extender_instruction is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDEXTENDERREGISTERPLACE: {
          if ("layout/fragment_add_extender_register_place_0".equals(tag)) {
            // ConnectExtenderBindingImpl serves fragment_add_extender_register_place, and
            // ConnectExtenderBinding, without the suffix, serves viewparts_add_extender_processing
            // at index 89. Each layout accepts only its own tag, so the two cannot be swapped at
            // run time.
            return new ConnectExtenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_add_extender_register_place is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDEXTENDERRELEASEAUTOCONNECTION: {
          if ("layout/fragment_add_extender_release_auto_connection_0".equals(tag)) {
            return new ReleaseAutoConnectionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_add_extender_release_auto_connection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDEXTENDERREQUESTLOCATIONCHECK: {
          if ("layout/fragment_add_extender_request_location_check_0".equals(tag)) {
            return new OverviewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_add_extender_request_location_check is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDEXTENDERWELCOME: {
          if ("layout/fragment_add_extender_welcome_0".equals(tag)) {
            return new LocationPermissionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_add_extender_welcome is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDEXTENDERWIFISETTINGS: {
          if ("layout/fragment_add_extender_wifi_settings_0".equals(tag)) {
            // fragment_add_extender_wifi_settings, index 19, returns AddExtenderErrorBinding.
            // Error views for this flow are bound in the viewparts cases below, through
            // ErrorContentBinding and WifiErrorBinding.
            return new AddExtenderErrorBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_add_extender_wifi_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAITRAININGNOTIFICATIONDIALOG: {
          if ("layout/fragment_ai_training_notification_dialog_0".equals(tag)) {
            return new TrainingStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_ai_training_notification_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAIRCON: {
          if ("layout/fragment_aircon_0".equals(tag)) {
            // fragment_aircon binds the whole screen here. viewparts_remocon_aircon has its own
            // case returning TemperatureControlBinding, so each of the two roots must be passed
            // with its own layout id.
            return new RemoconAirconBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_aircon is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBATCHOPERATIONDETAIL: {
          if ("layout/fragment_batch_operation_detail_0".equals(tag)) {
            // Indices 22 to 26 cover the batch-operation detail family, and each returns a
            // different class: BatchOperationDetailBindingImpl, BatchOperationAirconBinding,
            // BatchOperationDetailDialogBinding, LightOperationSelectionBinding and
            // TvOperationSelectionBinding.
            return new BatchOperationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_batch_operation_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBATCHOPERATIONDETAILAIRCON: {
          if ("layout/fragment_batch_operation_detail_aircon_0".equals(tag)) {
            return new BatchOperationAirconBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_batch_operation_detail_aircon is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBATCHOPERATIONDETAILDIALOG: {
          if ("layout/fragment_batch_operation_detail_dialog_0".equals(tag)) {
            return new BatchOperationDetailDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_batch_operation_detail_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBATCHOPERATIONDETAILLIGHTING: {
          if ("layout/fragment_batch_operation_detail_lighting_0".equals(tag)) {
            // fragment_batch_operation_detail_lighting, index 25, returns
            // LightOperationSelectionBinding. The row layout item_light_operation_selection, index
            // 70, returns ChevronItemBinding instead.
            return new LightOperationSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_batch_operation_detail_lighting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBATCHOPERATIONDETAILTELEVISION: {
          if ("layout/fragment_batch_operation_detail_television_0".equals(tag)) {
            return new TvOperationSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_batch_operation_detail_television is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBATCHOPERATIONEDIT: {
          if ("layout/fragment_batch_operation_edit_0".equals(tag)) {
            return new BatchEditBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_batch_operation_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBATCHOPERATIONROOT: {
          if ("layout/fragment_batch_operation_root_0".equals(tag)) {
            // fragment_batch_operation_root is the layout paired with BatchOperationBindingImpl;
            // the suffix-less class belongs to activity_batch_operation.
            return new BatchOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_batch_operation_root is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTELECTRICBILL: {
          if ("layout/fragment_electric_bill_0".equals(tag)) {
            return new AlwaysOnSettingBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_electric_bill is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGOODSLEEPDETAIL: {
          if ("layout/fragment_good_sleep_detail_0".equals(tag)) {
            // The good-sleep fragments use indices 30, 31 and 32 and return BeltaRenDetailBinding,
            // BeltaRenEditBinding and BeltaRenBinding. Only index 32 shares a base name with the
            // class used by activity_good_sleep.
            return new BeltaRenDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_good_sleep_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGOODSLEEPEDIT: {
          if ("layout/fragment_good_sleep_edit_0".equals(tag)) {
            return new BeltaRenEditBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_good_sleep_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGOODSLEEPROOT: {
          if ("layout/fragment_good_sleep_root_0".equals(tag)) {
            return new BeltaRenBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_good_sleep_root is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINPUTMIGRATETARGET: {
          if ("layout/fragment_input_migrate_target_0".equals(tag)) {
            // fragment_input_migrate_target, index 33, returns LoginBindingImpl.
            // fragment_select_migration, index 50, returns LoginLogoBinding. Each depends only on
            // its own tag.
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_input_migrate_target is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLIGHTING: {
          if ("layout/fragment_lighting_0".equals(tag)) {
            return new RemoconLightingDataBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_lighting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAKERSELECT: {
          if ("layout/fragment_maker_select_0".equals(tag)) {
            return new SearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_maker_select is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMENUROOT: {
          if ("layout/fragment_menu_root_0".equals(tag)) {
            // fragment_menu_root, index 36, returns ListBindingImpl. fragment_notification_list,
            // index 39, returns RecyclerListBinding. Both are list screens, but they are built by
            // different classes.
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_menu_root is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMODELSELECT: {
          if ("layout/fragment_model_select_0".equals(tag)) {
            return new ModelListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_model_select is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
          if ("layout/fragment_notification_detail_0".equals(tag)) {
            return new InfoItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_notification_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_notification_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTIFYUPDATE: {
          if ("layout/fragment_notify_update_0".equals(tag)) {
            // fragment_notify_update, index 40, returns GuidelineBinding. A null return never
            // happens for a known index like this one; the only results are this object or an
            // exception.
            return new GuidelineBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_notify_update is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPLACESELECT: {
          if ("layout/fragment_place_select_0".equals(tag)) {
            return new PlaceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_place_select is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREMOCONROOT: {
          if ("layout/fragment_remocon_root_0".equals(tag)) {
            return new RemoconSettingBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_remocon_root is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSCHEDULEDETAIL: {
          if ("layout/fragment_schedule_detail_0".equals(tag)) {
            // The schedule detail family uses indices 43 to 46 and returns ScheduleDetailBinding,
            // AcScheduleBinding, LightOperationBindingImpl and ScheduleTvSelectionBinding, one per
            // layout.
            return new ScheduleDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_schedule_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSCHEDULEDETAILAIRCON: {
          if ("layout/fragment_schedule_detail_aircon_0".equals(tag)) {
            return new AcScheduleBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_schedule_detail_aircon is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSCHEDULEDETAILLIGHTING: {
          if ("layout/fragment_schedule_detail_lighting_0".equals(tag)) {
            return new LightOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_schedule_detail_lighting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSCHEDULEDETAILTELEVISION: {
          if ("layout/fragment_schedule_detail_television_0".equals(tag)) {
            return new ScheduleTvSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_schedule_detail_television is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSCHEDULEEDIT: {
          if ("layout/fragment_schedule_edit_0".equals(tag)) {
            // fragment_schedule_edit, index 47, returns ScheduleEditDataBinding. The row layout
            // item_schedule_edit_selection, index 75, returns ScheduleEditSelectionItemBinding.
            return new ScheduleEditDataBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_schedule_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSCHEDULEROOT: {
          if ("layout/fragment_schedule_root_0".equals(tag)) {
            return new ScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_schedule_root is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCHMETHOD: {
          if ("layout/fragment_search_method_0".equals(tag)) {
            return new DeviceSearchBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_search_method is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSELECTMIGRATION: {
          if ("layout/fragment_select_migration_0".equals(tag)) {
            return new LoginLogoBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_select_migration is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGSROOT: {
          if ("layout/fragment_settings_root_0".equals(tag)) {
            // fragment_settings_root, index 51, returns LaunchScreenBinding. The class returned
            // for a layout is whatever its case constructs.
            return new LaunchScreenBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_settings_root is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSMARTSEARCH: {
          if ("layout/fragment_smart_search_0".equals(tag)) {
            return new SmartSearchBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_smart_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTARTUP: {
          if ("layout/fragment_startup_0".equals(tag)) {
            return new SigninBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_startup is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTCIDWELCOMEDIALOG: {
          if ("layout/fragment_tcid_welcome_dialog_0".equals(tag)) {
            // fragment_tcid_welcome_dialog, index 54, returns WelcomeDialogBindingImpl. Names are
            // used as they appear in the layout and class.
            return new WelcomeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_tcid_welcome_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTELEVISION: {
          if ("layout/fragment_television_0".equals(tag)) {
            return new TvRemoconBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_television is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTELEVISIONDIALOGCHANGECHANNEL: {
          if ("layout/fragment_television_dialog_change_channel_0".equals(tag)) {
            // The two television dialogs, indices 56 and 57, return RemoteKeypadBinding and
            // MoreControlTvBinding. viewparts_more_control_tv, index 91, returns TapPointBinding.
            return new RemoteKeypadBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_television_dialog_change_channel is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTELEVISIONDIALOGMORECONTROL: {
          if ("layout/fragment_television_dialog_more_control_0".equals(tag)) {
            return new MoreControlTvBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_television_dialog_more_control is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTERMSOFUSE: {
          if ("layout/fragment_terms_of_use_0".equals(tag)) {
            return new FragmentTermsOfUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_terms_of_use is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTERMSOFUSERREFERENCE: {
          if ("layout/fragment_terms_of_user_reference_0".equals(tag)) {
            // This tag must contain terms_of_user_reference exactly as the layout resource is
            // named. A tag spelled "terms_of_use_reference" would fail equals and throw
            // IllegalArgumentException.
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_terms_of_user_reference is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWPSCONNECTION: {
          if ("layout/fragment_wps_connection_0".equals(tag)) {
            // The three WPS fragments, indices 60 to 62, return AddExtenderStatusBindingImpl,
            // ExtenderBindingImpl and SettingBinding.
            return new AddExtenderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_wps_connection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWPSDEVICEDESCRIPTION: {
          if ("layout/fragment_wps_device_description_0".equals(tag)) {
            return new ExtenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_wps_device_description is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWPSROUTERDESCRIPTION: {
          if ("layout/fragment_wps_router_description_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_wps_router_description is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMACMODESELECTION: {
          if ("layout/item_ac_mode_selection_0".equals(tag)) {
            // Index 63 is the first item layout. item_ac_mode_selection and
            // item_ac_temp_selection, at 63 and 64, return AcModeItemBinding and
            // AcTempItemBinding. They are called once for each row view that is bound.
            return new AcModeItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_ac_mode_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMACTEMPSELECTION: {
          if ("layout/item_ac_temp_selection_0".equals(tag)) {
            return new AcTempItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_ac_temp_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBATCHOPERATIONEDITSELECTION: {
          if ("layout/item_batch_operation_edit_selection_0".equals(tag)) {
            // item_batch_operation_edit_selection, index 65, returns BatchOperationDeleteBinding.
            // item_batch_operation_selection, index 66, returns DalbeVioItemBinding.
            return new BatchOperationDeleteBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_batch_operation_edit_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBATCHOPERATIONSELECTION: {
          if ("layout/item_batch_operation_selection_0".equals(tag)) {
            return new DalbeVioItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_batch_operation_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBEDINSELECTION: {
          if ("layout/item_bedin_selection_0".equals(tag)) {
            // item_bedin_selection, index 67, returns ItemSelectionBindingImpl. A row root that
            // carries no tag throws RuntimeException before reaching this point.
            return new ItemSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_bedin_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGOODSLEEPEDITSELECTION: {
          if ("layout/item_good_sleep_edit_selection_0".equals(tag)) {
            return new BeltaRenEditSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_good_sleep_edit_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGOODSLEEPSELECTION: {
          if ("layout/item_good_sleep_selection_0".equals(tag)) {
            return new SleepSelectionItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_good_sleep_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLIGHTOPERATIONSELECTION: {
          if ("layout/item_light_operation_selection_0".equals(tag)) {
            return new ChevronItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_light_operation_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new MenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMODELSELECTIONS: {
          if ("layout/item_model_selections_0".equals(tag)) {
            // item_model_selections, index 72, returns TextColorBinding. item_selections, index
            // 78, returns TextBinding.
            return new TextColorBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_model_selections is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new NoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPLACESELECTION: {
          if ("layout/item_place_selection_0".equals(tag)) {
            return new SeparatorBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_place_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSCHEDULEEDITSELECTION: {
          if ("layout/item_schedule_edit_selection_0".equals(tag)) {
            return new ScheduleEditSelectionItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_schedule_edit_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSCHEDULESELECTION: {
          if ("layout/item_schedule_selection_0".equals(tag)) {
            return new ScheduleSelectionItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_schedule_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSELECTIONANDTITLE: {
          if ("layout/item_selection_and_title_0".equals(tag)) {
            // item_selection_and_title and item_selections share the start "item_selection".
            // Because equals needs a full match, "layout/item_selections_0" never satisfies this
            // case, and the reverse holds as well.
            return new TitleValueBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_selection_and_title is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSELECTIONS: {
          if ("layout/item_selections_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_selections is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGDEVICE: {
          if ("layout/item_setting_device_0".equals(tag)) {
            return new ItemSettingDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_setting_device is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTIMERDISPLAY: {
          if ("layout/item_timer_display_0".equals(tag)) {
            // The timer item layouts, indices 80 to 82, return SelectionValueBinding,
            // TimerItemBinding and DeviceTimerBindingImpl, one for each of display, setting and
            // status.
            return new SelectionValueBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_timer_display is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTIMERSETTING: {
          if ("layout/item_timer_setting_0".equals(tag)) {
            return new TimerItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_timer_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTIMERSTATUS: {
          if ("layout/item_timer_status_0".equals(tag)) {
            return new DeviceTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_timer_status is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTVBROADBANDSELECTION: {
          if ("layout/item_tv_broadband_selection_0".equals(tag)) {
            // The television row layouts, indices 83 to 85, return BroadbandItemBinding,
            // ChannelItemBindingImpl and ItemTvOperationSelectionBindingImpl.
            return new BroadbandItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_tv_broadband_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTVCHANNELSELECTION: {
          if ("layout/item_tv_channel_selection_0".equals(tag)) {
            return new ChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_tv_channel_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTVOPERATIONSELECTION: {
          if ("layout/item_tv_operation_selection_0".equals(tag)) {
            return new ItemTvOperationSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_tv_operation_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWAKEUPSELECTION: {
          if ("layout/item_wakeup_selection_0".equals(tag)) {
            return new WakeupSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_wakeup_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPARTSACCESSORYCONNECTIONERROR: {
          if ("layout/viewparts_accessory_connection_error_0".equals(tag)) {
            // Index 87 is the first viewparts case. It is the only one whose class name repeats
            // the layout name, ViewpartsAccessoryConnectionErrorBindingImpl. Index 94,
            // viewparts_remocon_tv, returns ViewpartsRemoconTvBindingImpl.
            return new ViewpartsAccessoryConnectionErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for viewparts_accessory_connection_error is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPARTSADDEXTENDERERROROTHER: {
          if ("layout/viewparts_add_extender_error_other_0".equals(tag)) {
            return new ErrorContentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for viewparts_add_extender_error_other is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPARTSADDEXTENDERPROCESSING: {
          if ("layout/viewparts_add_extender_processing_0".equals(tag)) {
            // viewparts_add_extender_processing, index 89, returns ConnectExtenderBinding. This is
            // the counterpart of the Impl class that register_place receives at index 15.
            return new ConnectExtenderBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for viewparts_add_extender_processing is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPARTSGOODSLEEPSETTINGS: {
          if ("layout/viewparts_good_sleep_settings_0".equals(tag)) {
            return new PatternSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for viewparts_good_sleep_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPARTSMORECONTROLTV: {
          if ("layout/viewparts_more_control_tv_0".equals(tag)) {
            return new TapPointBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for viewparts_more_control_tv is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPARTSREMOCONAIRCON: {
          if ("layout/viewparts_remocon_aircon_0".equals(tag)) {
            // viewparts_remocon_aircon and viewparts_remocon_lighting, indices 92 and 93, return
            // TemperatureControlBinding and TapPointControlBinding.
            return new TemperatureControlBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for viewparts_remocon_aircon is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPARTSREMOCONLIGHTING: {
          if ("layout/viewparts_remocon_lighting_0".equals(tag)) {
            return new TapPointControlBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for viewparts_remocon_lighting is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPARTSREMOCONTV: {
          if ("layout/viewparts_remocon_tv_0".equals(tag)) {
            return new ViewpartsRemoconTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for viewparts_remocon_tv is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPARTSREPEATSETTINGS: {
          if ("layout/viewparts_repeat_settings_0".equals(tag)) {
            // viewparts_repeat_settings, index 95, returns WeekDaysBindingImpl once its exact tag
            // matches.
            return new WeekDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for viewparts_repeat_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPARTSROUTERCONNECTIONERROR: {
          if ("layout/viewparts_router_connection_error_0".equals(tag)) {
            // Index 96 is the last case, matching the highest constant and the last put.
            // viewparts_router_connection_error returns WifiErrorBinding.
            return new WifiErrorBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for viewparts_router_connection_error is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is not in the lookup, because every case returns or throws. Null
    // tells the caller that this mapper has no binding for that id.
    return null;
  }

  /**
   * Returns a new list on each call, sized for its single element: a new instance of the mapper in
   * androidx.databinding.library.baseAdapters. The data binding runtime can then consult that
   * mapper as well as this one. Neither the list nor the instance is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The data binding runtime calls this overload when a layout has more than one root view. A null
   * or empty array returns null before the lookup is read, so views[0] is never indexed on an
   * empty array. For a known layoutId, a null tag on the first view throws RuntimeException. In
   * every other case the method returns null, because it builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same "greater than 0" test as the single-view overload. An
    // unknown id skips the tag check and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not examined, and
      // each of them may carry a tag or none.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and for known ids whose first view has a tag. Both give null, so a
    // caller gets a binding only from the single-view overload.
    return null;
  }
}
