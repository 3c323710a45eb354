/*
 * Maps Android layout resource ids to data-binding objects for the app's layouts, and answers the
 * reverse and name lookups that the DataBinderMapper base type declares. A static SparseIntArray
 * turns each R.layout id into a dense internal number from 1 to 135. getDataBinder splits that
 * number into blocks of 50 and hands it to one of three switch methods, which check the view's tag
 * string and construct the matching binding class. Two nested holder classes keep a tag-to-layout
 * HashMap and an index-to-name SparseArray, each filled when its holder is first used. Every table
 * is static and is written only inside static initialiser blocks, so all instances share the same
 * data.
 */
package com.zenterix.zyd.master;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.databinding.ActivityAccountMBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityAdBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityAddMedicalCardBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityAnswerDetailsBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityAnswerDocDetailsBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityApplyAuthoritionBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityApplyInfoBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityArchivesListBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityAuthenticationBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityBindPhoneNumBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityBindSuccessBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityChangePhoneBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityCheckReportBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityChooseDoctorBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityChooseDoctorListBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityCompletionBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityConsDetailsBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityConsReportBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityCreenDiagBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityDAboutBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityDescriptionBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityDiagDetailsBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityDocAppointmentBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityDocTimeBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityDoctorDetailsBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityFastArchivesBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityFastDiagBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityFastDiagPayBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityFeelBackBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityFeelBackSuccessBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityHelpBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityHospListBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityHospListNewBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityImBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityImDetailsBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityImTwoBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityImageBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityInfoAuthorizationBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityInspectionLibraryBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityInspectionReportBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityInterpreDetailBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityInterpretPayBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityInterpretPaySuccessBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityLoginBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityMainBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityMainHeadBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityMedicalCardListBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityMyAboutBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityMyAnswerBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityMyFollowUpBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityMyInspectionBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityMyOrderBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityMyWarrantBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityOnLineFollowUpBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityPersonMBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityPrivacyPolicyBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityProtocolBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityRecordBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityReportAnswerBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityReportJyNewBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityReportListBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySearDocBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySearMessageBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySearchInspectionBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySelectCityBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySelectDepartmentBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySelectDoctorBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySelectPatientAnswerBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySelectPatientBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySelectReportBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySpecialDiagPayBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySpecialPayBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySpecialistArchivesBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySpecialistDiagBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySpecialistDocDetailsBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySpecialistDocTimeBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySpecialistDoctorListBindingImpl;
import com.zenterix.zyd.master.databinding.ActivitySysMsgBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityVerifiedBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityVerifiedChildBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityVerifiedChildStatusBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityVerifiedSuccessBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityViewResultBindingImpl;
import com.zenterix.zyd.master.databinding.ActivityWebReportDetailsBindingImpl;
import com.zenterix.zyd.master.databinding.FragmentAnswerListBindingImpl;
import com.zenterix.zyd.master.databinding.FragmentDiagBindingImpl;
import com.zenterix.zyd.master.databinding.FragmentHomeBindingImpl;
import com.zenterix.zyd.master.databinding.FragmentImageBindingImpl;
import com.zenterix.zyd.master.databinding.FragmentImageCsBindingImpl;
import com.zenterix.zyd.master.databinding.FragmentMedicalRecordBindingImpl;
import com.zenterix.zyd.master.databinding.FragmentMessageBindingImpl;
import com.zenterix.zyd.master.databinding.FragmentMyBindingImpl;
import com.zenterix.zyd.master.databinding.FragmentReportBindingImpl;
import com.zenterix.zyd.master.databinding.FragmentReportCsBindingImpl;
import com.zenterix.zyd.master.databinding.FragmentReportOneBindingImpl;
import com.zenterix.zyd.master.databinding.FragmentReportTwoBindingImpl;
import com.zenterix.zyd.master.databinding.ItemAImGroupMemberViewBindingImpl;
import com.zenterix.zyd.master.databinding.ItemAInterpretDetailsBindingImpl;
import com.zenterix.zyd.master.databinding.ItemAInterpretDocBindingImpl;
import com.zenterix.zyd.master.databinding.ItemAInterpretRecommendBindingImpl;
import com.zenterix.zyd.master.databinding.ItemAReportJyInfoBindingImpl;
import com.zenterix.zyd.master.databinding.ItemAnswerListBindingImpl;
import com.zenterix.zyd.master.databinding.ItemConsDocBindingImpl;
import com.zenterix.zyd.master.databinding.ItemConsReportBindingImpl;
import com.zenterix.zyd.master.databinding.ItemDiagBindingImpl;
import com.zenterix.zyd.master.databinding.ItemEmptyViewBgBindingImpl;
import com.zenterix.zyd.master.databinding.ItemFMessageSysViewBindingImpl;
import com.zenterix.zyd.master.databinding.ItemFMessageViewBindingImpl;
import com.zenterix.zyd.master.databinding.ItemHospListBindingImpl;
import com.zenterix.zyd.master.databinding.ItemHospListNewBindingImpl;
import com.zenterix.zyd.master.databinding.ItemImchatLeftViewBindingImpl;
import com.zenterix.zyd.master.databinding.ItemImchatRightViewBindingImpl;
import com.zenterix.zyd.master.databinding.ItemInspectionLibraryBindingImpl;
import com.zenterix.zyd.master.databinding.ItemMainHeadBindingImpl;
import com.zenterix.zyd.master.databinding.ItemMainHeadMoreBindingImpl;
import com.zenterix.zyd.master.databinding.ItemMainMoreDocBindingImpl;
import com.zenterix.zyd.master.databinding.ItemMedicalPersonAddBindingImpl;
import com.zenterix.zyd.master.databinding.ItemMedicalPersonListBindingImpl;
import com.zenterix.zyd.master.databinding.ItemMedicalPersonLookBindingImpl;
import com.zenterix.zyd.master.databinding.ItemMyConsBindingImpl;
import com.zenterix.zyd.master.databinding.ItemMyDiagListBindingImpl;
import com.zenterix.zyd.master.databinding.ItemMyOrderListBindingImpl;
import com.zenterix.zyd.master.databinding.ItemMyWarrantListBindingImpl;
import com.zenterix.zyd.master.databinding.ItemRecyclerLeftBindingImpl;
import com.zenterix.zyd.master.databinding.ItemRecyclerRightBindingImpl;
import com.zenterix.zyd.master.databinding.ItemReportFragmentBindingImpl;
import com.zenterix.zyd.master.databinding.ItemReportListBindingImpl;
import com.zenterix.zyd.master.databinding.ItemSearchDocBindingImpl;
import com.zenterix.zyd.master.databinding.ItemSelectReportBindingImpl;
import com.zenterix.zyd.master.databinding.ItemSpecialistArchivesBindingImpl;
import com.zenterix.zyd.master.databinding.ItemTextView1BindingImpl;
import com.zenterix.zyd.master.databinding.WindowNewVersionBindingImpl;
import com.zenterix.zyd.master.databinding.WindowShowBigpicBindingImpl;
import com.zenterix.zyd.master.databinding.WindowShowGroupDetailBindingImpl;
import com.zenterix.zyd.master.databinding.WindowShowImgListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so separate instances behave
 * identically. Adding a layout takes four edits that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method whose block of 50 contains the new
 * number, and a tag entry in InnerLayoutIdLookup. If the put or the case is missing, getDataBinder
 * returns null for that layout. If the tag entry is missing, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats 0 as "layout not in this table". This value goes through (1 - 1) / 50 =
   * 0, so internalGetViewDataBinding0 serves it.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTM = 1;

  /**
   * Each constant is a compile-time constant, which is what lets it be a case label in the switch
   * methods. Two constants sharing a value would fall in the same block of 50 and so in the same
   * switch, where the duplicate case labels would not compile.
   */
  private static final int LAYOUT_ACTIVITYAD = 2;

  private static final int LAYOUT_ACTIVITYADDMEDICALCARD = 3;

  private static final int LAYOUT_ACTIVITYANSWERDETAILS = 4;

  private static final int LAYOUT_ACTIVITYANSWERDOCDETAILS = 5;

  private static final int LAYOUT_ACTIVITYAPPLYAUTHORITION = 6;

  private static final int LAYOUT_ACTIVITYAPPLYINFO = 7;

  private static final int LAYOUT_ACTIVITYARCHIVESLIST = 8;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 9;

  private static final int LAYOUT_ACTIVITYBINDPHONENUM = 10;

  private static final int LAYOUT_ACTIVITYBINDSUCCESS = 11;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 12;

  private static final int LAYOUT_ACTIVITYCHECKREPORT = 13;

  private static final int LAYOUT_ACTIVITYCHOOSEDOCTOR = 14;

  private static final int LAYOUT_ACTIVITYCHOOSEDOCTORLIST = 15;

  private static final int LAYOUT_ACTIVITYCOMPLETION = 16;

  private static final int LAYOUT_ACTIVITYCONSDETAILS = 17;

  private static final int LAYOUT_ACTIVITYCONSREPORT = 18;

  private static final int LAYOUT_ACTIVITYCREENDIAG = 19;

  private static final int LAYOUT_ACTIVITYDABOUT = 20;

  private static final int LAYOUT_ACTIVITYDESCRIPTION = 21;

  private static final int LAYOUT_ACTIVITYDIAGDETAILS = 22;

  private static final int LAYOUT_ACTIVITYDOCAPPOINTMENT = 23;

  private static final int LAYOUT_ACTIVITYDOCTIME = 24;

  private static final int LAYOUT_ACTIVITYDOCTORDETAILS = 25;

  private static final int LAYOUT_ACTIVITYFASTARCHIVES = 26;

  private static final int LAYOUT_ACTIVITYFASTDIAG = 27;

  private static final int LAYOUT_ACTIVITYFASTDIAGPAY = 28;

  private static final int LAYOUT_ACTIVITYFEELBACK = 29;

  private static final int LAYOUT_ACTIVITYFEELBACKSUCCESS = 30;

  private static final int LAYOUT_ACTIVITYHELP = 31;

  private static final int LAYOUT_ACTIVITYHOSPLIST = 32;

  private static final int LAYOUT_ACTIVITYHOSPLISTNEW = 33;

  /**
   * Values from 1 to 135 follow the order of the put calls in the static block below, not the
   * order in which these constants are declared. The declarations are sorted by the joined
   * constant names, so a few values appear out of sequence further down.
   */
  private static final int LAYOUT_ACTIVITYIM = 34;

  /**
   * Holds 37, although it is declared before 35 and 36. In the layout names, activity_im_details
   * and activity_im_two come ahead of activity_image because the underscore character (code 95) is
   * below the letter a (code 97). The joined constant names drop the underscore, so IMAGE sorts
   * first among the declarations.
   */
  private static final int LAYOUT_ACTIVITYIMAGE = 37;

  /**
   * Holds 35, one below activity_image. Case order in internalGetViewDataBinding0 follows these
   * numbers rather than the constant names, so the im_details case comes before the activity_image
   * case there.
   */
  private static final int LAYOUT_ACTIVITYIMDETAILS = 35;

  private static final int LAYOUT_ACTIVITYIMTWO = 36;

  private static final int LAYOUT_ACTIVITYINFOAUTHORIZATION = 38;

  private static final int LAYOUT_ACTIVITYINSPECTIONLIBRARY = 39;

  private static final int LAYOUT_ACTIVITYINSPECTIONREPORT = 40;

  private static final int LAYOUT_ACTIVITYINTERPREDETAIL = 41;

  private static final int LAYOUT_ACTIVITYINTERPRETPAY = 42;

  private static final int LAYOUT_ACTIVITYINTERPRETPAYSUCCESS = 43;

  /**
   * Holds 44. Traced through getDataBinder: (44 - 1) / 50 = 0, so activity_login is checked and
   * built in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 44;

  private static final int LAYOUT_ACTIVITYMAIN = 45;

  private static final int LAYOUT_ACTIVITYMAINHEAD = 46;

  private static final int LAYOUT_ACTIVITYMEDICALCARDLIST = 47;

  private static final int LAYOUT_ACTIVITYMYABOUT = 48;

  private static final int LAYOUT_ACTIVITYMYANSWER = 49;

  /**
   * 50 is the last number in the first block: (50 - 1) / 50 = 0, so this layout is handled by
   * internalGetViewDataBinding0, and the next constant moves to the second method.
   */
  private static final int LAYOUT_ACTIVITYMYFOLLOWUP = 50;

  /**
   * 51 starts the second block: (51 - 1) / 50 = 1 selects internalGetViewDataBinding1. If a
   * constant is renumbered across a multiple of 50, its case must move to the matching method.
   * Otherwise the lookup falls out of the switch it is sent to and returns null.
   */
  private static final int LAYOUT_ACTIVITYMYINSPECTION = 51;

  private static final int LAYOUT_ACTIVITYMYORDER = 52;

  private static final int LAYOUT_ACTIVITYMYWARRANT = 53;

  private static final int LAYOUT_ACTIVITYONLINEFOLLOWUP = 54;

  private static final int LAYOUT_ACTIVITYPERSONM = 55;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 56;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 57;

  private static final int LAYOUT_ACTIVITYRECORD = 58;

  private static final int LAYOUT_ACTIVITYREPORTANSWER = 59;

  private static final int LAYOUT_ACTIVITYREPORTJYNEW = 60;

  private static final int LAYOUT_ACTIVITYREPORTLIST = 61;

  /**
   * Holds 64 but is listed above 62 and 63, because the constant name SEARCHINSPECTION sorts ahead
   * of SEARDOC and SEARMESSAGE ('C' comes before 'D' and 'M'). Among the layout names,
   * activity_sear_doc and activity_sear_message precede activity_search_inspection, since the
   * underscore is below the letter c.
   */
  private static final int LAYOUT_ACTIVITYSEARCHINSPECTION = 64;

  private static final int LAYOUT_ACTIVITYSEARDOC = 62;

  private static final int LAYOUT_ACTIVITYSEARMESSAGE = 63;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 65;

  private static final int LAYOUT_ACTIVITYSELECTDEPARTMENT = 66;

  private static final int LAYOUT_ACTIVITYSELECTDOCTOR = 67;

  private static final int LAYOUT_ACTIVITYSELECTPATIENT = 68;

  private static final int LAYOUT_ACTIVITYSELECTPATIENTANSWER = 69;

  private static final int LAYOUT_ACTIVITYSELECTREPORT = 70;

  private static final int LAYOUT_ACTIVITYSPECIALDIAGPAY = 71;

  /**
   * Holds 73. activity_special_pay (72) sits between activity_special_diag_pay (71) and this
   * layout in the put order, because "special_" sorts before "specialist" when the underscore is
   * compared with the letter i.
   */
  private static final int LAYOUT_ACTIVITYSPECIALISTARCHIVES = 73;

  private static final int LAYOUT_ACTIVITYSPECIALISTDIAG = 74;

  private static final int LAYOUT_ACTIVITYSPECIALISTDOCDETAILS = 75;

  private static final int LAYOUT_ACTIVITYSPECIALISTDOCTIME = 76;

  private static final int LAYOUT_ACTIVITYSPECIALISTDOCTORLIST = 77;

  /**
   * Holds 72 although declared after 77. The joined name SPECIALPAY sorts after
   * SPECIALISTDOCTORLIST because 'P' follows 'I', which is the reverse of the layout-name order.
   */
  private static final int LAYOUT_ACTIVITYSPECIALPAY = 72;

  private static final int LAYOUT_ACTIVITYSYSMSG = 78;

  private static final int LAYOUT_ACTIVITYVERIFIED = 79;

  private static final int LAYOUT_ACTIVITYVERIFIEDCHILD = 80;

  private static final int LAYOUT_ACTIVITYVERIFIEDCHILDSTATUS = 81;

  private static final int LAYOUT_ACTIVITYVERIFIEDSUCCESS = 82;

  private static final int LAYOUT_ACTIVITYVIEWRESULT = 83;

  /**
   * 84 is the highest activity number. Every activity layout takes a value from 1 to 84, so the
   * later kinds of layout each fill a contiguous range after it.
   */
  private static final int LAYOUT_ACTIVITYWEBREPORTDETAILS = 84;

  /**
   * 85 is the first fragment layout. The ranges are: fragments 85 to 96, items 97 to 131, and
   * windows 132 to 135.
   */
  private static final int LAYOUT_FRAGMENTANSWERLIST = 85;

  private static final int LAYOUT_FRAGMENTDIAG = 86;

  private static final int LAYOUT_FRAGMENTHOME = 87;

  private static final int LAYOUT_FRAGMENTIMAGE = 88;

  private static final int LAYOUT_FRAGMENTIMAGECS = 89;

  private static final int LAYOUT_FRAGMENTMEDICALRECORD = 90;

  private static final int LAYOUT_FRAGMENTMESSAGE = 91;

  private static final int LAYOUT_FRAGMENTMY = 92;

  private static final int LAYOUT_FRAGMENTREPORT = 93;

  private static final int LAYOUT_FRAGMENTREPORTCS = 94;

  private static final int LAYOUT_FRAGMENTREPORTONE = 95;

  /**
   * 96 closes the fragment range. (96 - 1) / 50 = 1, so every fragment layout is served by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTREPORTTWO = 96;

  /**
   * 97 is the first item layout, still in the second block: (97 - 1) / 50 = 1. Items are therefore
   * split across two switch methods, with 97 to 100 in the second and the rest in the third.
   */
  private static final int LAYOUT_ITEMAIMGROUPMEMBERVIEW = 97;

  private static final int LAYOUT_ITEMAINTERPRETDETAILS = 98;

  private static final int LAYOUT_ITEMAINTERPRETDOC = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, so internalGetViewDataBinding1 ends with this
   * layout's case.
   */
  private static final int LAYOUT_ITEMAINTERPRETRECOMMEND = 100;

  /**
   * Holds 102 but is declared before 101, because ITEMANSWERLIST sorts ahead of ITEMAREPORTJYINFO
   * ('N' before 'R'). In the put order, item_a_report_jy_info comes first, since the underscore is
   * below the letter n.
   */
  private static final int LAYOUT_ITEMANSWERLIST = 102;

  /**
   * 101 begins the third block: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMAREPORTJYINFO = 101;

  private static final int LAYOUT_ITEMCONSDOC = 103;

  private static final int LAYOUT_ITEMCONSREPORT = 104;

  private static final int LAYOUT_ITEMDIAG = 105;

  private static final int LAYOUT_ITEMEMPTYVIEWBG = 106;

  private static final int LAYOUT_ITEMFMESSAGESYSVIEW = 107;

  private static final int LAYOUT_ITEMFMESSAGEVIEW = 108;

  private static final int LAYOUT_ITEMHOSPLIST = 109;

  private static final int LAYOUT_ITEMHOSPLISTNEW = 110;

  private static final int LAYOUT_ITEMIMCHATLEFTVIEW = 111;

  private static final int LAYOUT_ITEMIMCHATRIGHTVIEW = 112;

  private static final int LAYOUT_ITEMINSPECTIONLIBRARY = 113;

  private static final int LAYOUT_ITEMMAINHEAD = 114;

  private static final int LAYOUT_ITEMMAINHEADMORE = 115;

  private static final int LAYOUT_ITEMMAINMOREDOC = 116;

  private static final int LAYOUT_ITEMMEDICALPERSONADD = 117;

  private static final int LAYOUT_ITEMMEDICALPERSONLIST = 118;

  private static final int LAYOUT_ITEMMEDICALPERSONLOOK = 119;

  private static final int LAYOUT_ITEMMYCONS = 120;

  private static final int LAYOUT_ITEMMYDIAGLIST = 121;

  private static final int LAYOUT_ITEMMYORDERLIST = 122;

  private static final int LAYOUT_ITEMMYWARRANTLIST = 123;

  private static final int LAYOUT_ITEMRECYCLERLEFT = 124;

  private static final int LAYOUT_ITEMRECYCLERRIGHT = 125;

  private static final int LAYOUT_ITEMREPORTFRAGMENT = 126;

  private static final int LAYOUT_ITEMREPORTLIST = 127;

  private static final int LAYOUT_ITEMSEARCHDOC = 128;

  private static final int LAYOUT_ITEMSELECTREPORT = 129;

  private static final int LAYOUT_ITEMSPECIALISTARCHIVES = 130;

  /**
   * 131 is the last item layout. (131 - 1) / 50 = 2, like every item numbered 101 or more.
   */
  private static final int LAYOUT_ITEMTEXTVIEW1 = 131;

  /**
   * 132 is the first of four window layouts. The code treats them exactly like activities,
   * fragments and items, by number and tag alone.
   */
  private static final int LAYOUT_WINDOWNEWVERSION = 132;

  private static final int LAYOUT_WINDOWSHOWBIGPIC = 133;

  private static final int LAYOUT_WINDOWSHOWGROUPDETAIL = 134;

  /**
   * 135 is the highest number and equals the count of layouts, which is also the capacity passed
   * to both lookup tables. A layout numbered 136 to 150 would still land in block 2, since (150 -
   * 1) / 50 = 2. From 151 on, (151 - 1) / 50 = 3 matches no case in getDataBinder, which would
   * then return null.
   */
  private static final int LAYOUT_WINDOWSHOWIMGLIST = 135;

  /**
   * Keyed by R.layout resource id, with the dense internal number as the value. The capacity of
   * 135 matches the number of put calls in the static block, so the array does not need to grow
   * while it is filled. SparseIntArray finds keys by binary search over its sorted key array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);

  static {
    // Runs once during class initialisation, before any method of this class can read the table.
    // Each R.layout id must appear only once: a second put with the same key would replace the
    // earlier value, and one layout would lose its entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_m, LAYOUT_ACTIVITYACCOUNTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_medical_card, LAYOUT_ACTIVITYADDMEDICALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_details, LAYOUT_ACTIVITYANSWERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_doc_details, LAYOUT_ACTIVITYANSWERDOCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_authorition, LAYOUT_ACTIVITYAPPLYAUTHORITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_info, LAYOUT_ACTIVITYAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archives_list, LAYOUT_ACTIVITYARCHIVESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_num, LAYOUT_ACTIVITYBINDPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_success, LAYOUT_ACTIVITYBINDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_report, LAYOUT_ACTIVITYCHECKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_doctor, LAYOUT_ACTIVITYCHOOSEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_doctor_list, LAYOUT_ACTIVITYCHOOSEDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completion, LAYOUT_ACTIVITYCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cons_details, LAYOUT_ACTIVITYCONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cons_report, LAYOUT_ACTIVITYCONSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creen_diag, LAYOUT_ACTIVITYCREENDIAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_d_about, LAYOUT_ACTIVITYDABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_description, LAYOUT_ACTIVITYDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diag_details, LAYOUT_ACTIVITYDIAGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_appointment, LAYOUT_ACTIVITYDOCAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_time, LAYOUT_ACTIVITYDOCTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_details, LAYOUT_ACTIVITYDOCTORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_archives, LAYOUT_ACTIVITYFASTARCHIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_diag, LAYOUT_ACTIVITYFASTDIAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_diag_pay, LAYOUT_ACTIVITYFASTDIAGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feel_back, LAYOUT_ACTIVITYFEELBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feel_back_success, LAYOUT_ACTIVITYFEELBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hosp_list, LAYOUT_ACTIVITYHOSPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hosp_list_new, LAYOUT_ACTIVITYHOSPLISTNEW);
    // The four im layouts receive the ascending numbers 34, 35, 36 and 37 in the order of these
    // put calls, confirming that the put order, not the declaration order, sets the numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im, LAYOUT_ACTIVITYIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_details, LAYOUT_ACTIVITYIMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_two, LAYOUT_ACTIVITYIMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_authorization, LAYOUT_ACTIVITYINFOAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_library, LAYOUT_ACTIVITYINSPECTIONLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_report, LAYOUT_ACTIVITYINSPECTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interpre_detail, LAYOUT_ACTIVITYINTERPREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interpret_pay, LAYOUT_ACTIVITYINTERPRETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interpret_pay_success, LAYOUT_ACTIVITYINTERPRETPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_head, LAYOUT_ACTIVITYMAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_card_list, LAYOUT_ACTIVITYMEDICALCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_about, LAYOUT_ACTIVITYMYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_answer, LAYOUT_ACTIVITYMYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follow_up, LAYOUT_ACTIVITYMYFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_inspection, LAYOUT_ACTIVITYMYINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_warrant, LAYOUT_ACTIVITYMYWARRANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_line_follow_up, LAYOUT_ACTIVITYONLINEFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_m, LAYOUT_ACTIVITYPERSONM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_answer, LAYOUT_ACTIVITYREPORTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_jy_new, LAYOUT_ACTIVITYREPORTJYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_list, LAYOUT_ACTIVITYREPORTLIST);
    // Here too the numbers run 62, 63, 64 in put order, even though the constant for
    // search_inspection is declared first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sear_doc, LAYOUT_ACTIVITYSEARDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sear_message, LAYOUT_ACTIVITYSEARMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_inspection, LAYOUT_ACTIVITYSEARCHINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_department, LAYOUT_ACTIVITYSELECTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_doctor, LAYOUT_ACTIVITYSELECTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_patient, LAYOUT_ACTIVITYSELECTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_patient_answer, LAYOUT_ACTIVITYSELECTPATIENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_report, LAYOUT_ACTIVITYSELECTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_diag_pay, LAYOUT_ACTIVITYSPECIALDIAGPAY);
    // activity_special_pay gets 72, between special_diag_pay (71) and specialist_archives (73).
    // This matches the put order rather than its constant's later declaration.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_pay, LAYOUT_ACTIVITYSPECIALPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specialist_archives, LAYOUT_ACTIVITYSPECIALISTARCHIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specialist_diag, LAYOUT_ACTIVITYSPECIALISTDIAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specialist_doc_details, LAYOUT_ACTIVITYSPECIALISTDOCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specialist_doc_time, LAYOUT_ACTIVITYSPECIALISTDOCTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specialist_doctor_list, LAYOUT_ACTIVITYSPECIALISTDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_msg, LAYOUT_ACTIVITYSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified, LAYOUT_ACTIVITYVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified_child, LAYOUT_ACTIVITYVERIFIEDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified_child_status, LAYOUT_ACTIVITYVERIFIEDCHILDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified_success, LAYOUT_ACTIVITYVERIFIEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_result, LAYOUT_ACTIVITYVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_report_details, LAYOUT_ACTIVITYWEBREPORTDETAILS);
    // Fragment layouts begin here at 85. The numbers keep rising by one per put, with no gaps
    // anywhere from 1 to 135.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_list, LAYOUT_FRAGMENTANSWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diag, LAYOUT_FRAGMENTDIAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_cs, LAYOUT_FRAGMENTIMAGECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_record, LAYOUT_FRAGMENTMEDICALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_cs, LAYOUT_FRAGMENTREPORTCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_one, LAYOUT_FRAGMENTREPORTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_two, LAYOUT_FRAGMENTREPORTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_im_group_member_view, LAYOUT_ITEMAIMGROUPMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_interpret_details, LAYOUT_ITEMAINTERPRETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_interpret_doc, LAYOUT_ITEMAINTERPRETDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_interpret_recommend, LAYOUT_ITEMAINTERPRETRECOMMEND);
    // Gives 101 to item_a_report_jy_info, so it becomes the first case of
    // internalGetViewDataBinding2, even though its constant is declared after
    // LAYOUT_ITEMANSWERLIST.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_report_jy_info, LAYOUT_ITEMAREPORTJYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_list, LAYOUT_ITEMANSWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cons_doc, LAYOUT_ITEMCONSDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cons_report, LAYOUT_ITEMCONSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diag, LAYOUT_ITEMDIAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_view_bg, LAYOUT_ITEMEMPTYVIEWBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_f_message_sys_view, LAYOUT_ITEMFMESSAGESYSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_f_message_view, LAYOUT_ITEMFMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hosp_list, LAYOUT_ITEMHOSPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hosp_list_new, LAYOUT_ITEMHOSPLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imchat_left_view, LAYOUT_ITEMIMCHATLEFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imchat_right_view, LAYOUT_ITEMIMCHATRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspection_library, LAYOUT_ITEMINSPECTIONLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_head, LAYOUT_ITEMMAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_head_more, LAYOUT_ITEMMAINHEADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_more_doc, LAYOUT_ITEMMAINMOREDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_person_add, LAYOUT_ITEMMEDICALPERSONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_person_list, LAYOUT_ITEMMEDICALPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_person_look, LAYOUT_ITEMMEDICALPERSONLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_cons, LAYOUT_ITEMMYCONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_diag_list, LAYOUT_ITEMMYDIAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_list, LAYOUT_ITEMMYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_warrant_list, LAYOUT_ITEMMYWARRANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_left, LAYOUT_ITEMRECYCLERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_right, LAYOUT_ITEMRECYCLERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_fragment, LAYOUT_ITEMREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_list, LAYOUT_ITEMREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_doc, LAYOUT_ITEMSEARCHDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_report, LAYOUT_ITEMSELECTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specialist_archives, LAYOUT_ITEMSPECIALISTARCHIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_view1, LAYOUT_ITEMTEXTVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_new_version, LAYOUT_WINDOWNEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_show_bigpic, LAYOUT_WINDOWSHOWBIGPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_show_group_detail, LAYOUT_WINDOWSHOWGROUPDETAIL);
    // Last entry, 135. With it, the array holds exactly as many pairs as its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_show_img_list, LAYOUT_WINDOWSHOWIMGLIST);
  }

  /**
   * Serves internal numbers 1 to 50. Each case compares the view's tag with the one string
   * expected for that layout. On a match it returns a new binding built from component and view;
   * otherwise it throws IllegalArgumentException. No case falls through to the next, because every
   * branch ends in return or throw. A number with no case leaves the switch and yields null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch uses the dense internal number, not the R.layout id, so the case labels can be
    // the constants declared in this class.
    switch(internalId) {
      // The literal is the receiver of equals, so a tag of any type can be compared. A non-String
      // tag, such as an Integer, simply fails the test and reaches the throw. getDataBinder has
      // already rejected a null tag, so null cannot arrive here by that route.
      case  LAYOUT_ACTIVITYACCOUNTM:
        if ("layout/activity_account_m_0".equals(tag)) {
          return new ActivityAccountMBindingImpl(component, view);
        }
        // The message names the layout and appends the received tag through string concatenation,
        // which uses the tag's toString. For example, passing activity_account_m's id with a view
        // tagged "layout/activity_ad_0" enters this case, fails the match and throws with that tag
        // in the message.
        throw new IllegalArgumentException("The tag for activity_account_m is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYAD:
        if ("layout/activity_ad_0".equals(tag)) {
          return new ActivityAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYADDMEDICALCARD:
        if ("layout/activity_add_medical_card_0".equals(tag)) {
          return new ActivityAddMedicalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_medical_card is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYANSWERDETAILS:
        if ("layout/activity_answer_details_0".equals(tag)) {
          return new ActivityAnswerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYANSWERDOCDETAILS:
        if ("layout/activity_answer_doc_details_0".equals(tag)) {
          return new ActivityAnswerDocDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_doc_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYAPPLYAUTHORITION:
        if ("layout/activity_apply_authorition_0".equals(tag)) {
          return new ActivityApplyAuthoritionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_authorition is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYAPPLYINFO:
        if ("layout/activity_apply_info_0".equals(tag)) {
          return new ActivityApplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_info is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYARCHIVESLIST:
        if ("layout/activity_archives_list_0".equals(tag)) {
          return new ActivityArchivesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_archives_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYAUTHENTICATION:
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYBINDPHONENUM:
        if ("layout/activity_bind_phone_num_0".equals(tag)) {
          return new ActivityBindPhoneNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone_num is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYBINDSUCCESS:
        if ("layout/activity_bind_success_0".equals(tag)) {
          return new ActivityBindSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_success is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCHANGEPHONE:
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCHECKREPORT:
        if ("layout/activity_check_report_0".equals(tag)) {
          return new ActivityCheckReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_report is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCHOOSEDOCTOR:
        if ("layout/activity_choose_doctor_0".equals(tag)) {
          return new ActivityChooseDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_doctor is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCHOOSEDOCTORLIST:
        if ("layout/activity_choose_doctor_list_0".equals(tag)) {
          return new ActivityChooseDoctorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_doctor_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCOMPLETION:
        if ("layout/activity_completion_0".equals(tag)) {
          return new ActivityCompletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_completion is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCONSDETAILS:
        if ("layout/activity_cons_details_0".equals(tag)) {
          return new ActivityConsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cons_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCONSREPORT:
        if ("layout/activity_cons_report_0".equals(tag)) {
          return new ActivityConsReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cons_report is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCREENDIAG:
        if ("layout/activity_creen_diag_0".equals(tag)) {
          return new ActivityCreenDiagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creen_diag is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDABOUT:
        if ("layout/activity_d_about_0".equals(tag)) {
          return new ActivityDAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_d_about is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDESCRIPTION:
        if ("layout/activity_description_0".equals(tag)) {
          return new ActivityDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_description is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDIAGDETAILS:
        if ("layout/activity_diag_details_0".equals(tag)) {
          return new ActivityDiagDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diag_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDOCAPPOINTMENT:
        if ("layout/activity_doc_appointment_0".equals(tag)) {
          return new ActivityDocAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_appointment is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDOCTIME:
        if ("layout/activity_doc_time_0".equals(tag)) {
          return new ActivityDocTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_time is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYDOCTORDETAILS:
        if ("layout/activity_doctor_details_0".equals(tag)) {
          return new ActivityDoctorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFASTARCHIVES:
        if ("layout/activity_fast_archives_0".equals(tag)) {
          return new ActivityFastArchivesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_archives is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFASTDIAG:
        if ("layout/activity_fast_diag_0".equals(tag)) {
          return new ActivityFastDiagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_diag is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFASTDIAGPAY:
        if ("layout/activity_fast_diag_pay_0".equals(tag)) {
          return new ActivityFastDiagPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_diag_pay is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFEELBACK:
        if ("layout/activity_feel_back_0".equals(tag)) {
          return new ActivityFeelBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feel_back is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFEELBACKSUCCESS:
        if ("layout/activity_feel_back_success_0".equals(tag)) {
          return new ActivityFeelBackSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feel_back_success is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYHELP:
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYHOSPLIST:
        if ("layout/activity_hosp_list_0".equals(tag)) {
          return new ActivityHospListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hosp_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYHOSPLISTNEW:
        if ("layout/activity_hosp_list_new_0".equals(tag)) {
          return new ActivityHospListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hosp_list_new is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYIM:
        if ("layout/activity_im_0".equals(tag)) {
          return new ActivityImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYIMDETAILS:
        if ("layout/activity_im_details_0".equals(tag)) {
          return new ActivityImDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYIMTWO:
        if ("layout/activity_im_two_0".equals(tag)) {
          return new ActivityImTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_two is invalid. Received: " + tag);
      // Internal number 37. The tag must be exactly layout/activity_image_0, so a view tagged
      // layout/activity_im_0 throws here even though the two names share a prefix.
      case  LAYOUT_ACTIVITYIMAGE:
        if ("layout/activity_image_0".equals(tag)) {
          return new ActivityImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYINFOAUTHORIZATION:
        if ("layout/activity_info_authorization_0".equals(tag)) {
          return new ActivityInfoAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_authorization is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYINSPECTIONLIBRARY:
        if ("layout/activity_inspection_library_0".equals(tag)) {
          return new ActivityInspectionLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspection_library is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYINSPECTIONREPORT:
        if ("layout/activity_inspection_report_0".equals(tag)) {
          return new ActivityInspectionReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspection_report is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYINTERPREDETAIL:
        if ("layout/activity_interpre_detail_0".equals(tag)) {
          return new ActivityInterpreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interpre_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYINTERPRETPAY:
        if ("layout/activity_interpret_pay_0".equals(tag)) {
          return new ActivityInterpretPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interpret_pay is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYINTERPRETPAYSUCCESS:
        if ("layout/activity_interpret_pay_success_0".equals(tag)) {
          return new ActivityInterpretPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interpret_pay_success is invalid. Received: " + tag);
      // Trace: getDataBinder with R.layout.activity_login looks up 44, computes (44 - 1) / 50 = 0
      // and lands in this case. A tag equal to layout/activity_login_0 then returns a new
      // ActivityLoginBindingImpl.
      case  LAYOUT_ACTIVITYLOGIN:
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      // String.equals is exact and case-sensitive. A tag such as "layout/Activity_main_0", or one
      // with trailing spaces, is rejected with IllegalArgumentException.
      case  LAYOUT_ACTIVITYMAIN:
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMAINHEAD:
        if ("layout/activity_main_head_0".equals(tag)) {
          return new ActivityMainHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_head is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMEDICALCARDLIST:
        if ("layout/activity_medical_card_list_0".equals(tag)) {
          return new ActivityMedicalCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medical_card_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMYABOUT:
        if ("layout/activity_my_about_0".equals(tag)) {
          return new ActivityMyAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_about is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMYANSWER:
        if ("layout/activity_my_answer_0".equals(tag)) {
          return new ActivityMyAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_answer is invalid. Received: " + tag);
      // Last case of this method (internal number 50). getDataBinder routes 51 and above to the
      // other two methods, so a case for those numbers added here would never be reached through
      // it.
      case  LAYOUT_ACTIVITYMYFOLLOWUP:
        if ("layout/activity_my_follow_up_0".equals(tag)) {
          return new ActivityMyFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follow_up is invalid. Received: " + tag);
    }
    // Reached only when internalId matches no case. Every number from 1 to 50 has a case, so
    // getDataBinder gets null from here only if a number in this block loses its case.
    return null;
  }

  /**
   * Uses the same tag-check pattern as internalGetViewDataBinding0, for internal numbers 51 to
   * 100. That covers the remaining activity layouts, all fragment layouts and the first four item
   * layouts.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels here must stay within 51 to 100. A label outside that range compiles but is
    // never selected, because getDataBinder sends only this block to this method.
    switch(internalId) {
      // First case of the block, internal number 51: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYMYINSPECTION:
        if ("layout/activity_my_inspection_0".equals(tag)) {
          return new ActivityMyInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_inspection is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMYORDER:
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMYWARRANT:
        if ("layout/activity_my_warrant_0".equals(tag)) {
          return new ActivityMyWarrantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_warrant is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYONLINEFOLLOWUP:
        if ("layout/activity_on_line_follow_up_0".equals(tag)) {
          return new ActivityOnLineFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_line_follow_up is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPERSONM:
        if ("layout/activity_person_m_0".equals(tag)) {
          return new ActivityPersonMBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_m is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPRIVACYPOLICY:
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPROTOCOL:
        if ("layout/activity_protocol_0".equals(tag)) {
          return new ActivityProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYRECORD:
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREPORTANSWER:
        if ("layout/activity_report_answer_0".equals(tag)) {
          return new ActivityReportAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_answer is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREPORTJYNEW:
        if ("layout/activity_report_jy_new_0".equals(tag)) {
          return new ActivityReportJyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_jy_new is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREPORTLIST:
        if ("layout/activity_report_list_0".equals(tag)) {
          return new ActivityReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
      // Cases 62, 63 and 64 appear in numeric order, so the sear_doc case precedes
      // search_inspection even though their constants are declared the other way round.
      case  LAYOUT_ACTIVITYSEARDOC:
        if ("layout/activity_sear_doc_0".equals(tag)) {
          return new ActivitySearDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sear_doc is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSEARMESSAGE:
        if ("layout/activity_sear_message_0".equals(tag)) {
          return new ActivitySearMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sear_message is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSEARCHINSPECTION:
        if ("layout/activity_search_inspection_0".equals(tag)) {
          return new ActivitySearchInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_inspection is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSELECTCITY:
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ActivitySelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSELECTDEPARTMENT:
        if ("layout/activity_select_department_0".equals(tag)) {
          return new ActivitySelectDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_department is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSELECTDOCTOR:
        if ("layout/activity_select_doctor_0".equals(tag)) {
          return new ActivitySelectDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_doctor is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSELECTPATIENT:
        if ("layout/activity_select_patient_0".equals(tag)) {
          return new ActivitySelectPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_patient is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSELECTPATIENTANSWER:
        if ("layout/activity_select_patient_answer_0".equals(tag)) {
          return new ActivitySelectPatientAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_patient_answer is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSELECTREPORT:
        if ("layout/activity_select_report_0".equals(tag)) {
          return new ActivitySelectReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_report is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSPECIALDIAGPAY:
        if ("layout/activity_special_diag_pay_0".equals(tag)) {
          return new ActivitySpecialDiagPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_diag_pay is invalid. Received: " + tag);
      // Internal number 72. Case order here follows the numbers 71, 72, 73, which is why
      // special_pay sits between special_diag_pay and specialist_archives.
      case  LAYOUT_ACTIVITYSPECIALPAY:
        if ("layout/activity_special_pay_0".equals(tag)) {
          return new ActivitySpecialPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_pay is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSPECIALISTARCHIVES:
        if ("layout/activity_specialist_archives_0".equals(tag)) {
          return new ActivitySpecialistArchivesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_specialist_archives is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSPECIALISTDIAG:
        if ("layout/activity_specialist_diag_0".equals(tag)) {
          return new ActivitySpecialistDiagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_specialist_diag is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSPECIALISTDOCDETAILS:
        if ("layout/activity_specialist_doc_details_0".equals(tag)) {
          return new ActivitySpecialistDocDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_specialist_doc_details is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSPECIALISTDOCTIME:
        if ("layout/activity_specialist_doc_time_0".equals(tag)) {
          return new ActivitySpecialistDocTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_specialist_doc_time is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSPECIALISTDOCTORLIST:
        if ("layout/activity_specialist_doctor_list_0".equals(tag)) {
          return new ActivitySpecialistDoctorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_specialist_doctor_list is invalid. Received: " + tag);
      // Internal number 78: (78 - 1) / 50 = 1, so activity_sys_msg is checked here rather than in
      // the first method.
      case  LAYOUT_ACTIVITYSYSMSG:
        if ("layout/activity_sys_msg_0".equals(tag)) {
          return new ActivitySysMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_msg is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVERIFIED:
        if ("layout/activity_verified_0".equals(tag)) {
          return new ActivityVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVERIFIEDCHILD:
        if ("layout/activity_verified_child_0".equals(tag)) {
          return new ActivityVerifiedChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified_child is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVERIFIEDCHILDSTATUS:
        if ("layout/activity_verified_child_status_0".equals(tag)) {
          return new ActivityVerifiedChildStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified_child_status is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVERIFIEDSUCCESS:
        if ("layout/activity_verified_success_0".equals(tag)) {
          return new ActivityVerifiedSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified_success is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVIEWRESULT:
        if ("layout/activity_view_result_0".equals(tag)) {
          return new ActivityViewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_result is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYWEBREPORTDETAILS:
        if ("layout/activity_web_report_details_0".equals(tag)) {
          return new ActivityWebReportDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_report_details is invalid. Received: " + tag);
      // First fragment case, internal number 85. Fragment layouts get the same exact tag match as
      // activity layouts, with no separate handling.
      case  LAYOUT_FRAGMENTANSWERLIST:
        if ("layout/fragment_answer_list_0".equals(tag)) {
          return new FragmentAnswerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_list is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTDIAG:
        if ("layout/fragment_diag_0".equals(tag)) {
          return new FragmentDiagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diag is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTHOME:
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTIMAGE:
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTIMAGECS:
        if ("layout/fragment_image_cs_0".equals(tag)) {
          return new FragmentImageCsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_cs is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMEDICALRECORD:
        if ("layout/fragment_medical_record_0".equals(tag)) {
          return new FragmentMedicalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_record is invalid. Received: " + tag);
      // Internal number 91. A fragment_message view reaches this case only if getDataBinder was
      // given R.layout.fragment_message; a matching tag alone is not enough to select it.
      case  LAYOUT_FRAGMENTMESSAGE:
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMY:
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTREPORT:
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTREPORTCS:
        if ("layout/fragment_report_cs_0".equals(tag)) {
          return new FragmentReportCsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_cs is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTREPORTONE:
        if ("layout/fragment_report_one_0".equals(tag)) {
          return new FragmentReportOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_one is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTREPORTTWO:
        if ("layout/fragment_report_two_0".equals(tag)) {
          return new FragmentReportTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_two is invalid. Received: " + tag);
      // Items begin at 97 in this method. Only four item layouts (97 to 100) are served here; the
      // rest are in internalGetViewDataBinding2.
      case  LAYOUT_ITEMAIMGROUPMEMBERVIEW:
        if ("layout/item_a_im_group_member_view_0".equals(tag)) {
          return new ItemAImGroupMemberViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_im_group_member_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMAINTERPRETDETAILS:
        if ("layout/item_a_interpret_details_0".equals(tag)) {
          return new ItemAInterpretDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_interpret_details is invalid. Received: " + tag);
      case  LAYOUT_ITEMAINTERPRETDOC:
        if ("layout/item_a_interpret_doc_0".equals(tag)) {
          return new ItemAInterpretDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_interpret_doc is invalid. Received: " + tag);
      // Internal number 100, the highest this method can be handed: (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMAINTERPRETRECOMMEND:
        if ("layout/item_a_interpret_recommend_0".equals(tag)) {
          return new ItemAInterpretRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_interpret_recommend is invalid. Received: " + tag);
    }
    // Returns null for an unmatched number, the same fallback as the other two switch methods.
    return null;
  }

  /**
   * Handles internal numbers 101 to 135: the remaining item layouts and the four window layouts.
   * The block has room for 15 more numbers, 136 to 150. Beyond that, a fourth method and a
   * matching case in getDataBinder would be needed.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the block, internal number 101: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMAREPORTJYINFO:
        if ("layout/item_a_report_jy_info_0".equals(tag)) {
          return new ItemAReportJyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_report_jy_info is invalid. Received: " + tag);
      case  LAYOUT_ITEMANSWERLIST:
        if ("layout/item_answer_list_0".equals(tag)) {
          return new ItemAnswerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMCONSDOC:
        if ("layout/item_cons_doc_0".equals(tag)) {
          return new ItemConsDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cons_doc is invalid. Received: " + tag);
      case  LAYOUT_ITEMCONSREPORT:
        if ("layout/item_cons_report_0".equals(tag)) {
          return new ItemConsReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cons_report is invalid. Received: " + tag);
      case  LAYOUT_ITEMDIAG:
        if ("layout/item_diag_0".equals(tag)) {
          return new ItemDiagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diag is invalid. Received: " + tag);
      // Internal number 106. An empty-view item layout is bound just like any other item, so it
      // too needs its exact tag on the view.
      case  LAYOUT_ITEMEMPTYVIEWBG:
        if ("layout/item_empty_view_bg_0".equals(tag)) {
          return new ItemEmptyViewBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_view_bg is invalid. Received: " + tag);
      case  LAYOUT_ITEMFMESSAGESYSVIEW:
        if ("layout/item_f_message_sys_view_0".equals(tag)) {
          return new ItemFMessageSysViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_message_sys_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMFMESSAGEVIEW:
        if ("layout/item_f_message_view_0".equals(tag)) {
          return new ItemFMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f_message_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMHOSPLIST:
        if ("layout/item_hosp_list_0".equals(tag)) {
          return new ItemHospListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hosp_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMHOSPLISTNEW:
        if ("layout/item_hosp_list_new_0".equals(tag)) {
          return new ItemHospListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hosp_list_new is invalid. Received: " + tag);
      // The left and right chat rows (111 and 112) are separate layouts, each with its own tag
      // string and binding class. A view tagged for one throws IllegalArgumentException if passed
      // with the other's layout id.
      case  LAYOUT_ITEMIMCHATLEFTVIEW:
        if ("layout/item_imchat_left_view_0".equals(tag)) {
          return new ItemImchatLeftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imchat_left_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMIMCHATRIGHTVIEW:
        if ("layout/item_imchat_right_view_0".equals(tag)) {
          return new ItemImchatRightViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imchat_right_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMINSPECTIONLIBRARY:
        if ("layout/item_inspection_library_0".equals(tag)) {
          return new ItemInspectionLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inspection_library is invalid. Received: " + tag);
      case  LAYOUT_ITEMMAINHEAD:
        if ("layout/item_main_head_0".equals(tag)) {
          return new ItemMainHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_head is invalid. Received: " + tag);
      case  LAYOUT_ITEMMAINHEADMORE:
        if ("layout/item_main_head_more_0".equals(tag)) {
          return new ItemMainHeadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_head_more is invalid. Received: " + tag);
      case  LAYOUT_ITEMMAINMOREDOC:
        if ("layout/item_main_more_doc_0".equals(tag)) {
          return new ItemMainMoreDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_more_doc is invalid. Received: " + tag);
      case  LAYOUT_ITEMMEDICALPERSONADD:
        if ("layout/item_medical_person_add_0".equals(tag)) {
          return new ItemMedicalPersonAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_person_add is invalid. Received: " + tag);
      case  LAYOUT_ITEMMEDICALPERSONLIST:
        if ("layout/item_medical_person_list_0".equals(tag)) {
          return new ItemMedicalPersonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_person_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMMEDICALPERSONLOOK:
        if ("layout/item_medical_person_look_0".equals(tag)) {
          return new ItemMedicalPersonLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medical_person_look is invalid. Received: " + tag);
      // Internal number 120: (120 - 1) / 50 = 2, so item_my_cons is checked in this third method.
      case  LAYOUT_ITEMMYCONS:
        if ("layout/item_my_cons_0".equals(tag)) {
          return new ItemMyConsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_cons is invalid. Received: " + tag);
      case  LAYOUT_ITEMMYDIAGLIST:
        if ("layout/item_my_diag_list_0".equals(tag)) {
          return new ItemMyDiagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_diag_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMMYORDERLIST:
        if ("layout/item_my_order_list_0".equals(tag)) {
          return new ItemMyOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMMYWARRANTLIST:
        if ("layout/item_my_warrant_list_0".equals(tag)) {
          return new ItemMyWarrantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_warrant_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMRECYCLERLEFT:
        if ("layout/item_recycler_left_0".equals(tag)) {
          return new ItemRecyclerLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_left is invalid. Received: " + tag);
      case  LAYOUT_ITEMRECYCLERRIGHT:
        if ("layout/item_recycler_right_0".equals(tag)) {
          return new ItemRecyclerRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_right is invalid. Received: " + tag);
      case  LAYOUT_ITEMREPORTFRAGMENT:
        if ("layout/item_report_fragment_0".equals(tag)) {
          return new ItemReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_fragment is invalid. Received: " + tag);
      case  LAYOUT_ITEMREPORTLIST:
        if ("layout/item_report_list_0".equals(tag)) {
          return new ItemReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHDOC:
        if ("layout/item_search_doc_0".equals(tag)) {
          return new ItemSearchDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_doc is invalid. Received: " + tag);
      case  LAYOUT_ITEMSELECTREPORT:
        if ("layout/item_select_report_0".equals(tag)) {
          return new ItemSelectReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_report is invalid. Received: " + tag);
      case  LAYOUT_ITEMSPECIALISTARCHIVES:
        if ("layout/item_specialist_archives_0".equals(tag)) {
          return new ItemSpecialistArchivesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specialist_archives is invalid. Received: " + tag);
      case  LAYOUT_ITEMTEXTVIEW1:
        if ("layout/item_text_view1_0".equals(tag)) {
          return new ItemTextView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_view1 is invalid. Received: " + tag);
      // Window layouts occupy 132 to 135 and are matched here by number and tag like every other
      // layout.
      case  LAYOUT_WINDOWNEWVERSION:
        if ("layout/window_new_version_0".equals(tag)) {
          return new WindowNewVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_new_version is invalid. Received: " + tag);
      case  LAYOUT_WINDOWSHOWBIGPIC:
        if ("layout/window_show_bigpic_0".equals(tag)) {
          return new WindowShowBigpicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_show_bigpic is invalid. Received: " + tag);
      case  LAYOUT_WINDOWSHOWGROUPDETAIL:
        if ("layout/window_show_group_detail_0".equals(tag)) {
          return new WindowShowGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_show_group_detail is invalid. Received: " + tag);
      // Last case, internal number 135: (135 - 1) / 50 = 2.
      case  LAYOUT_WINDOWSHOWIMGLIST:
        if ("layout/window_show_img_list_0".equals(tag)) {
          return new WindowShowImgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_show_img_list is invalid. Received: " + tag);
    }
    // Returned for a number with no case. INTERNAL_LAYOUT_ID_LOOKUP holds nothing above 135, so
    // getDataBinder reaches this only if a case for 101 to 135 is removed.
    return null;
  }

  /**
   * Converts an R.layout id into the binding for the given view. The lookup gives the internal
   * number, or 0 for an id this class does not know. For a known id, the view must carry a tag,
   * and (n - 1) / 50 picks which switch method checks the tag and builds the binding. An unknown
   * id yields null rather than an exception, while a known id with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no layout is numbered 0, so an unknown
    // layoutId yields 0 here. For example, R.layout.activity_login gives 44.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout is not in the table. The method then skips the tag check and
    // returns null, so a tagless view with an unknown layout id does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once here, before dispatch, so the null check below covers all three
      // blocks and the switch methods receive an already-checked value.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException, whereas a wrong tag throws IllegalArgumentException
      // inside the switch methods. A caller catching only IllegalArgumentException will therefore
      // not catch the missing-tag case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers in fifties: 1 to 50 give 0, 51 to 100 give 1, and 101
      // to 150 give 2. Worked example: activity_my_inspection is 51, and (51 - 1) / 50 = 1, so
      // internalGetViewDataBinding1 gets it. activity_my_follow_up is 50, and (50 - 1) / 50 = 0.
      // Subtracting 1 first keeps 50 and 100 in the lower block.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150. A result of 3 or more has no case, so such a number would skip the
        // switch and reach the null return below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for an internal number whose block has no case here.
    // Tagged views of known layouts otherwise return a binding or throw inside the switch methods.
    return null;
  }

  /**
   * Accepts an array of views, but for every input it either returns null or throws
   * RuntimeException; no branch constructs a binding. The throw happens only when the layout id is
   * in INTERNAL_LAYOUT_ID_LOOKUP and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so reading views[0] below cannot fail
    // on the array itself.
    if(views == null || views.length == 0) {
      return null;
    }
    // Performs the same id translation as the single-view overload, with 0 again meaning an
    // unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that did not throw, including known layouts whose first view is
    // tagged.
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_login_0" to R.layout.activity_login, the reverse
   * direction of the tag check in the switch methods. A null or unknown tag returns 0, so callers
   * must read 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early gives the same 0 that a HashMap miss would. It also skips reading
    // InnerLayoutIdLookup.sKeys, so a null query does not trigger that holder's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class, so the 135-entry
    // map is built on the first non-null call rather than when this class loads. Keys must match
    // exactly: "layout/activity_login" without the trailing part misses and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException for any
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer index to a name from InnerBrLookup. Only indexes 0 to 5 are filled, and
   * any other value gets null from SparseArray.get. For example, 3 returns "info" and 6 returns
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call initialises the nested holder class. Unlike getLayoutId,
    // there is no default value: a miss returns null to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call. Its only element is a new instance of the
   * baseAdapters DataBinderMapperImpl from the androidx data binding library, a different class
   * that shares this class's simple name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below. The list is created fresh per call and not stored,
    // so a caller may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the bare simple name DataBinderMapperImpl
    // resolves to this enclosing class. The list would then hold another instance of this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the index-to-name table read by convertBrIdToString. As a separate static nested
   * class, it is initialised only when sKeys is first read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 equals the six puts below, which use the contiguous keys 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Index 0 holds "_all", the only name here starting with an underscore. Keys 1 to 5 follow
      // the alphabetical order of their names: hosName, iconUrl, info, leftDoc, rightDoc.
      sKeys.put(0, "_all");
      sKeys.put(1, "hosName");
      sKeys.put(2, "iconUrl");
      sKeys.put(3, "info");
      sKeys.put(4, "leftDoc");
      sKeys.put(5, "rightDoc");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId. It lists the same 135 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, but is keyed by tag string and yields R.layout ids rather than
   * internal numbers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 135 makes HashMap use a 256-slot table. At the default 0.75 load
     * factor its resize threshold is 192, so the 135 puts complete without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(135);

    static {
      // Each key is the same string that the matching case in the switch methods compares against.
      // Changing a tag in one place but not the other makes getLayoutId and getDataBinder disagree
      // about that layout.
      sKeys.put("layout/activity_account_m_0", com.zenterix.zyd.master.R.layout.activity_account_m);
      sKeys.put("layout/activity_ad_0", com.zenterix.zyd.master.R.layout.activity_ad);
      sKeys.put("layout/activity_add_medical_card_0", com.zenterix.zyd.master.R.layout.activity_add_medical_card);
      sKeys.put("layout/activity_answer_details_0", com.zenterix.zyd.master.R.layout.activity_answer_details);
      sKeys.put("layout/activity_answer_doc_details_0", com.zenterix.zyd.master.R.layout.activity_answer_doc_details);
      sKeys.put("layout/activity_apply_authorition_0", com.zenterix.zyd.master.R.layout.activity_apply_authorition);
      sKeys.put("layout/activity_apply_info_0", com.zenterix.zyd.master.R.layout.activity_apply_info);
      sKeys.put("layout/activity_archives_list_0", com.zenterix.zyd.master.R.layout.activity_archives_list);
      sKeys.put("layout/activity_authentication_0", com.zenterix.zyd.master.R.layout.activity_authentication);
      sKeys.put("layout/activity_bind_phone_num_0", com.zenterix.zyd.master.R.layout.activity_bind_phone_num);
      sKeys.put("layout/activity_bind_success_0", com.zenterix.zyd.master.R.layout.activity_bind_success);
      sKeys.put("layout/activity_change_phone_0", com.zenterix.zyd.master.R.layout.activity_change_phone);
      sKeys.put("layout/activity_check_report_0", com.zenterix.zyd.master.R.layout.activity_check_report);
      sKeys.put("layout/activity_choose_doctor_0", com.zenterix.zyd.master.R.layout.activity_choose_doctor);
      sKeys.put("layout/activity_choose_doctor_list_0", com.zenterix.zyd.master.R.layout.activity_choose_doctor_list);
      sKeys.put("layout/activity_completion_0", com.zenterix.zyd.master.R.layout.activity_completion);
      sKeys.put("layout/activity_cons_details_0", com.zenterix.zyd.master.R.layout.activity_cons_details);
      sKeys.put("layout/activity_cons_report_0", com.zenterix.zyd.master.R.layout.activity_cons_report);
      sKeys.put("layout/activity_creen_diag_0", com.zenterix.zyd.master.R.layout.activity_creen_diag);
      sKeys.put("layout/activity_d_about_0", com.zenterix.zyd.master.R.layout.activity_d_about);
      sKeys.put("layout/activity_description_0", com.zenterix.zyd.master.R.layout.activity_description);
      sKeys.put("layout/activity_diag_details_0", com.zenterix.zyd.master.R.layout.activity_diag_details);
      sKeys.put("layout/activity_doc_appointment_0", com.zenterix.zyd.master.R.layout.activity_doc_appointment);
      sKeys.put("layout/activity_doc_time_0", com.zenterix.zyd.master.R.layout.activity_doc_time);
      sKeys.put("layout/activity_doctor_details_0", com.zenterix.zyd.master.R.layout.activity_doctor_details);
      sKeys.put("layout/activity_fast_archives_0", com.zenterix.zyd.master.R.layout.activity_fast_archives);
      sKeys.put("layout/activity_fast_diag_0", com.zenterix.zyd.master.R.layout.activity_fast_diag);
      sKeys.put("layout/activity_fast_diag_pay_0", com.zenterix.zyd.master.R.layout.activity_fast_diag_pay);
      sKeys.put("layout/activity_feel_back_0", com.zenterix.zyd.master.R.layout.activity_feel_back);
      sKeys.put("layout/activity_feel_back_success_0", com.zenterix.zyd.master.R.layout.activity_feel_back_success);
      sKeys.put("layout/activity_help_0", com.zenterix.zyd.master.R.layout.activity_help);
      sKeys.put("layout/activity_hosp_list_0", com.zenterix.zyd.master.R.layout.activity_hosp_list);
      sKeys.put("layout/activity_hosp_list_new_0", com.zenterix.zyd.master.R.layout.activity_hosp_list_new);
      // The im layouts appear here in the same order as the put calls in the outer static block.
      // In a HashMap that order does not affect lookups, unlike the numbering it sets in the outer
      // table.
      sKeys.put("layout/activity_im_0", com.zenterix.zyd.master.R.layout.activity_im);
      sKeys.put("layout/activity_im_details_0", com.zenterix.zyd.master.R.layout.activity_im_details);
      sKeys.put("layout/activity_im_two_0", com.zenterix.zyd.master.R.layout.activity_im_two);
      sKeys.put("layout/activity_image_0", com.zenterix.zyd.master.R.layout.activity_image);
      sKeys.put("layout/activity_info_authorization_0", com.zenterix.zyd.master.R.layout.activity_info_authorization);
      sKeys.put("layout/activity_inspection_library_0", com.zenterix.zyd.master.R.layout.activity_inspection_library);
      sKeys.put("layout/activity_inspection_report_0", com.zenterix.zyd.master.R.layout.activity_inspection_report);
      sKeys.put("layout/activity_interpre_detail_0", com.zenterix.zyd.master.R.layout.activity_interpre_detail);
      sKeys.put("layout/activity_interpret_pay_0", com.zenterix.zyd.master.R.layout.activity_interpret_pay);
      sKeys.put("layout/activity_interpret_pay_success_0", com.zenterix.zyd.master.R.layout.activity_interpret_pay_success);
      sKeys.put("layout/activity_login_0", com.zenterix.zyd.master.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.zenterix.zyd.master.R.layout.activity_main);
      sKeys.put("layout/activity_main_head_0", com.zenterix.zyd.master.R.layout.activity_main_head);
      sKeys.put("layout/activity_medical_card_list_0", com.zenterix.zyd.master.R.layout.activity_medical_card_list);
      sKeys.put("layout/activity_my_about_0", com.zenterix.zyd.master.R.layout.activity_my_about);
      sKeys.put("layout/activity_my_answer_0", com.zenterix.zyd.master.R.layout.activity_my_answer);
      sKeys.put("layout/activity_my_follow_up_0", com.zenterix.zyd.master.R.layout.activity_my_follow_up);
      sKeys.put("layout/activity_my_inspection_0", com.zenterix.zyd.master.R.layout.activity_my_inspection);
      sKeys.put("layout/activity_my_order_0", com.zenterix.zyd.master.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_warrant_0", com.zenterix.zyd.master.R.layout.activity_my_warrant);
      sKeys.put("layout/activity_on_line_follow_up_0", com.zenterix.zyd.master.R.layout.activity_on_line_follow_up);
      sKeys.put("layout/activity_person_m_0", com.zenterix.zyd.master.R.layout.activity_person_m);
      sKeys.put("layout/activity_privacy_policy_0", com.zenterix.zyd.master.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_protocol_0", com.zenterix.zyd.master.R.layout.activity_protocol);
      sKeys.put("layout/activity_record_0", com.zenterix.zyd.master.R.layout.activity_record);
      sKeys.put("layout/activity_report_answer_0", com.zenterix.zyd.master.R.layout.activity_report_answer);
      sKeys.put("layout/activity_report_jy_new_0", com.zenterix.zyd.master.R.layout.activity_report_jy_new);
      sKeys.put("layout/activity_report_list_0", com.zenterix.zyd.master.R.layout.activity_report_list);
      sKeys.put("layout/activity_sear_doc_0", com.zenterix.zyd.master.R.layout.activity_sear_doc);
      sKeys.put("layout/activity_sear_message_0", com.zenterix.zyd.master.R.layout.activity_sear_message);
      sKeys.put("layout/activity_search_inspection_0", com.zenterix.zyd.master.R.layout.activity_search_inspection);
      sKeys.put("layout/activity_select_city_0", com.zenterix.zyd.master.R.layout.activity_select_city);
      sKeys.put("layout/activity_select_department_0", com.zenterix.zyd.master.R.layout.activity_select_department);
      sKeys.put("layout/activity_select_doctor_0", com.zenterix.zyd.master.R.layout.activity_select_doctor);
      sKeys.put("layout/activity_select_patient_0", com.zenterix.zyd.master.R.layout.activity_select_patient);
      sKeys.put("layout/activity_select_patient_answer_0", com.zenterix.zyd.master.R.layout.activity_select_patient_answer);
      sKeys.put("layout/activity_select_report_0", com.zenterix.zyd.master.R.layout.activity_select_report);
      sKeys.put("layout/activity_special_diag_pay_0", com.zenterix.zyd.master.R.layout.activity_special_diag_pay);
      sKeys.put("layout/activity_special_pay_0", com.zenterix.zyd.master.R.layout.activity_special_pay);
      sKeys.put("layout/activity_specialist_archives_0", com.zenterix.zyd.master.R.layout.activity_specialist_archives);
      sKeys.put("layout/activity_specialist_diag_0", com.zenterix.zyd.master.R.layout.activity_specialist_diag);
      sKeys.put("layout/activity_specialist_doc_details_0", com.zenterix.zyd.master.R.layout.activity_specialist_doc_details);
      sKeys.put("layout/activity_specialist_doc_time_0", com.zenterix.zyd.master.R.layout.activity_specialist_doc_time);
      sKeys.put("layout/activity_specialist_doctor_list_0", com.zenterix.zyd.master.R.layout.activity_specialist_doctor_list);
      sKeys.put("layout/activity_sys_msg_0", com.zenterix.zyd.master.R.layout.activity_sys_msg);
      sKeys.put("layout/activity_verified_0", com.zenterix.zyd.master.R.layout.activity_verified);
      sKeys.put("layout/activity_verified_child_0", com.zenterix.zyd.master.R.layout.activity_verified_child);
      sKeys.put("layout/activity_verified_child_status_0", com.zenterix.zyd.master.R.layout.activity_verified_child_status);
      sKeys.put("layout/activity_verified_success_0", com.zenterix.zyd.master.R.layout.activity_verified_success);
      sKeys.put("layout/activity_view_result_0", com.zenterix.zyd.master.R.layout.activity_view_result);
      sKeys.put("layout/activity_web_report_details_0", com.zenterix.zyd.master.R.layout.activity_web_report_details);
      sKeys.put("layout/fragment_answer_list_0", com.zenterix.zyd.master.R.layout.fragment_answer_list);
      sKeys.put("layout/fragment_diag_0", com.zenterix.zyd.master.R.layout.fragment_diag);
      sKeys.put("layout/fragment_home_0", com.zenterix.zyd.master.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_0", com.zenterix.zyd.master.R.layout.fragment_image);
      sKeys.put("layout/fragment_image_cs_0", com.zenterix.zyd.master.R.layout.fragment_image_cs);
      sKeys.put("layout/fragment_medical_record_0", com.zenterix.zyd.master.R.layout.fragment_medical_record);
      sKeys.put("layout/fragment_message_0", com.zenterix.zyd.master.R.layout.fragment_message);
      sKeys.put("layout/fragment_my_0", com.zenterix.zyd.master.R.layout.fragment_my);
      sKeys.put("layout/fragment_report_0", com.zenterix.zyd.master.R.layout.fragment_report);
      sKeys.put("layout/fragment_report_cs_0", com.zenterix.zyd.master.R.layout.fragment_report_cs);
      sKeys.put("layout/fragment_report_one_0", com.zenterix.zyd.master.R.layout.fragment_report_one);
      sKeys.put("layout/fragment_report_two_0", com.zenterix.zyd.master.R.layout.fragment_report_two);
      // Item tags start here. Each one follows the same layout/ prefix pattern as the activity and
      // fragment tags above, so getLayoutId needs no per-kind handling.
      sKeys.put("layout/item_a_im_group_member_view_0", com.zenterix.zyd.master.R.layout.item_a_im_group_member_view);
      sKeys.put("layout/item_a_interpret_details_0", com.zenterix.zyd.master.R.layout.item_a_interpret_details);
      sKeys.put("layout/item_a_interpret_doc_0", com.zenterix.zyd.master.R.layout.item_a_interpret_doc);
      sKeys.put("layout/item_a_interpret_recommend_0", com.zenterix.zyd.master.R.layout.item_a_interpret_recommend);
      sKeys.put("layout/item_a_report_jy_info_0", com.zenterix.zyd.master.R.layout.item_a_report_jy_info);
      sKeys.put("layout/item_answer_list_0", com.zenterix.zyd.master.R.layout.item_answer_list);
      sKeys.put("layout/item_cons_doc_0", com.zenterix.zyd.master.R.layout.item_cons_doc);
      sKeys.put("layout/item_cons_report_0", com.zenterix.zyd.master.R.layout.item_cons_report);
      sKeys.put("layout/item_diag_0", com.zenterix.zyd.master.R.layout.item_diag);
      sKeys.put("layout/item_empty_view_bg_0", com.zenterix.zyd.master.R.layout.item_empty_view_bg);
      sKeys.put("layout/item_f_message_sys_view_0", com.zenterix.zyd.master.R.layout.item_f_message_sys_view);
      sKeys.put("layout/item_f_message_view_0", com.zenterix.zyd.master.R.layout.item_f_message_view);
      sKeys.put("layout/item_hosp_list_0", com.zenterix.zyd.master.R.layout.item_hosp_list);
      sKeys.put("layout/item_hosp_list_new_0", com.zenterix.zyd.master.R.layout.item_hosp_list_new);
      sKeys.put("layout/item_imchat_left_view_0", com.zenterix.zyd.master.R.layout.item_imchat_left_view);
      sKeys.put("layout/item_imchat_right_view_0", com.zenterix.zyd.master.R.layout.item_imchat_right_view);
      sKeys.put("layout/item_inspection_library_0", com.zenterix.zyd.master.R.layout.item_inspection_library);
      sKeys.put("layout/item_main_head_0", com.zenterix.zyd.master.R.layout.item_main_head);
      sKeys.put("layout/item_main_head_more_0", com.zenterix.zyd.master.R.layout.item_main_head_more);
      sKeys.put("layout/item_main_more_doc_0", com.zenterix.zyd.master.R.layout.item_main_more_doc);
      sKeys.put("layout/item_medical_person_add_0", com.zenterix.zyd.master.R.layout.item_medical_person_add);
      sKeys.put("layout/item_medical_person_list_0", com.zenterix.zyd.master.R.layout.item_medical_person_list);
      sKeys.put("layout/item_medical_person_look_0", com.zenterix.zyd.master.R.layout.item_medical_person_look);
      sKeys.put("layout/item_my_cons_0", com.zenterix.zyd.master.R.layout.item_my_cons);
      sKeys.put("layout/item_my_diag_list_0", com.zenterix.zyd.master.R.layout.item_my_diag_list);
      sKeys.put("layout/item_my_order_list_0", com.zenterix.zyd.master.R.layout.item_my_order_list);
      sKeys.put("layout/item_my_warrant_list_0", com.zenterix.zyd.master.R.layout.item_my_warrant_list);
      sKeys.put("layout/item_recycler_left_0", com.zenterix.zyd.master.R.layout.item_recycler_left);
      sKeys.put("layout/item_recycler_right_0", com.zenterix.zyd.master.R.layout.item_recycler_right);
      sKeys.put("layout/item_report_fragment_0", com.zenterix.zyd.master.R.layout.item_report_fragment);
      sKeys.put("layout/item_report_list_0", com.zenterix.zyd.master.R.layout.item_report_list);
      sKeys.put("layout/item_search_doc_0", com.zenterix.zyd.master.R.layout.item_search_doc);
      sKeys.put("layout/item_select_report_0", com.zenterix.zyd.master.R.layout.item_select_report);
      sKeys.put("layout/item_specialist_archives_0", com.zenterix.zyd.master.R.layout.item_specialist_archives);
      sKeys.put("layout/item_text_view1_0", com.zenterix.zyd.master.R.layout.item_text_view1);
      // Window tags follow the same pattern as the other kinds, so getLayoutId treats all four
      // kinds of layout alike.
      sKeys.put("layout/window_new_version_0", com.zenterix.zyd.master.R.layout.window_new_version);
      sKeys.put("layout/window_show_bigpic_0", com.zenterix.zyd.master.R.layout.window_show_bigpic);
      sKeys.put("layout/window_show_group_detail_0", com.zenterix.zyd.master.R.layout.window_show_group_detail);
      // Last of 135 entries. The keys are all distinct, so no put overwrites another.
      sKeys.put("layout/window_show_img_list_0", com.zenterix.zyd.master.R.layout.window_show_img_list);
    }
  }
}
