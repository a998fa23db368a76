/*
 * Maps Android layout resource ids and view tags to the data binding classes that wrap inflated
 * views, for the androidx data binding library. getDataBinder first translates a layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 93. That number picks one of two
 * dispatch methods, and each dispatch case checks the root view's tag against the layout's
 * expected tag string before it constructs the binding. getLayoutId runs the other way, from tag
 * string to layout id, and convertBrIdToString turns a binding variable id into its name. All
 * tables are static and filled in static initializers, so instances hold no state of their own.
 */
package com.pc002.msports;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.databinding.ActivityEventlistSettingBindingImpl;
import com.pc002.msports.databinding.BetSlipHeaderBindingImpl;
import com.pc002.msports.databinding.BetSlipStakeAmountInfoBindingImpl;
import com.pc002.msports.databinding.BottomSheetSettingBindingImpl;
import com.pc002.msports.databinding.CustomImageToastViewBindingImpl;
import com.pc002.msports.databinding.CustomToastViewSdkBindingImpl;
import com.pc002.msports.databinding.DialogAnnouncementDateFilterBindingImpl;
import com.pc002.msports.databinding.DialogErarlySettlementBindingImpl;
import com.pc002.msports.databinding.DialogHaveCloseIconBindingImpl;
import com.pc002.msports.databinding.DialogMessageSingleButtonBindingImpl;
import com.pc002.msports.databinding.DialogOddTypeBindingImpl;
import com.pc002.msports.databinding.DialogOddsPopularEventsBindingImpl;
import com.pc002.msports.databinding.DialogQuestionComboBetBindingImpl;
import com.pc002.msports.databinding.DialogSubmitBuyBackBindingImpl;
import com.pc002.msports.databinding.EmptyListLayoutBindingImpl;
import com.pc002.msports.databinding.FragmentAnnouncementBindingImpl;
import com.pc002.msports.databinding.FragmentAnnouncementSingleViewBindingImpl;
import com.pc002.msports.databinding.FragmentBetRecordBindingImpl;
import com.pc002.msports.databinding.FragmentBetSlipBottomSheetDialogBindingImpl;
import com.pc002.msports.databinding.FragmentCompetitionFilterBindingImpl;
import com.pc002.msports.databinding.FragmentCompetitionsBindingImpl;
import com.pc002.msports.databinding.FragmentMatchResultBindingImpl;
import com.pc002.msports.databinding.FragmentMatchResultEndBindingImpl;
import com.pc002.msports.databinding.FragmentMatchResultLiveBindingImpl;
import com.pc002.msports.databinding.FragmentMatchResultOutrightBindingImpl;
import com.pc002.msports.databinding.FragmentSelectResultBindingImpl;
import com.pc002.msports.databinding.FragmentSingleBetSlipBindingImpl;
import com.pc002.msports.databinding.FragmentTimeZoneBindingImpl;
import com.pc002.msports.databinding.FragmentTutorialBindingImpl;
import com.pc002.msports.databinding.IncludeLivestreamSevBindingImpl;
import com.pc002.msports.databinding.IncludeSettingHeaderBindingImpl;
import com.pc002.msports.databinding.IncludeVisualizationSevBindingImpl;
import com.pc002.msports.databinding.ItemAnnouncementDateFilterBindingImpl;
import com.pc002.msports.databinding.ItemBetHistoryListComboOddsBindingImpl;
import com.pc002.msports.databinding.ItemBetHistoryListSingleOddsBindingImpl;
import com.pc002.msports.databinding.ItemBetHistoryListWagerOddsBindingImpl;
import com.pc002.msports.databinding.ItemBetRecordDetailBindingImpl;
import com.pc002.msports.databinding.ItemBlankSevBindingImpl;
import com.pc002.msports.databinding.ItemCompetitionFilterBindingImpl;
import com.pc002.msports.databinding.ItemCompetitionSevBindingImpl;
import com.pc002.msports.databinding.ItemDateFilterListBindingImpl;
import com.pc002.msports.databinding.ItemDetailBetFooterBindingImpl;
import com.pc002.msports.databinding.ItemDetailBetOverallBindingImpl;
import com.pc002.msports.databinding.ItemEmptySevBindingImpl;
import com.pc002.msports.databinding.ItemEventFilterDateHeaderBindingImpl;
import com.pc002.msports.databinding.ItemEventHeaderBindingImpl;
import com.pc002.msports.databinding.ItemEventListDateFilterBindingImpl;
import com.pc002.msports.databinding.ItemEventMarketGroupBindingImpl;
import com.pc002.msports.databinding.ItemEventlistingSportTypeBindingImpl;
import com.pc002.msports.databinding.ItemFilterRadioOptionBindingImpl;
import com.pc002.msports.databinding.ItemFilterRadioOptionPrimaryBindingImpl;
import com.pc002.msports.databinding.ItemGroupCompetitionFilterBindingImpl;
import com.pc002.msports.databinding.ItemKeyValueSevLargeBindingImpl;
import com.pc002.msports.databinding.ItemMarketTypeBindingImpl;
import com.pc002.msports.databinding.ItemOddBetRecordBindingImpl;
import com.pc002.msports.databinding.ItemOddsPopularMatchBindingImpl;
import com.pc002.msports.databinding.ItemOutrightCompetitionGroupBindingImpl;
import com.pc002.msports.databinding.ItemOutrightCompetitionNameBindingImpl;
import com.pc002.msports.databinding.ItemOutrightCountryGroupBindingImpl;
import com.pc002.msports.databinding.ItemOutrightSelectionBindingImpl;
import com.pc002.msports.databinding.ItemPopularMatchListBindingImpl;
import com.pc002.msports.databinding.ItemSearchHistoryBindingImpl;
import com.pc002.msports.databinding.ItemSearchPopularBindingImpl;
import com.pc002.msports.databinding.ItemSearchResultEventBindingImpl;
import com.pc002.msports.databinding.ItemSearchResultHeaderBindingImpl;
import com.pc002.msports.databinding.ItemSearchSportTypeBindingImpl;
import com.pc002.msports.databinding.ItemSelectResultBindingImpl;
import com.pc002.msports.databinding.ItemSev3colKeyValueBindingImpl;
import com.pc002.msports.databinding.ItemSev4colKeyValueBindingImpl;
import com.pc002.msports.databinding.ItemSevBettypeid6BindingImpl;
import com.pc002.msports.databinding.ItemSevBettypeid7BindingImpl;
import com.pc002.msports.databinding.ItemSevBindingImpl;
import com.pc002.msports.databinding.ItemSevFilterBindingImpl;
import com.pc002.msports.databinding.ItemSevFilterListBindingImpl;
import com.pc002.msports.databinding.ItemShadowLineBindingImpl;
import com.pc002.msports.databinding.ItemSideOddMenuBindingImpl;
import com.pc002.msports.databinding.ItemSingleBetSlipBindingImpl;
import com.pc002.msports.databinding.ItemStarLayoutBindingImpl;
import com.pc002.msports.databinding.ItemTitleMaxSpanSevBindingImpl;
import com.pc002.msports.databinding.ItemTitleSpanSevBindingImpl;
import com.pc002.msports.databinding.ItemTitleSpanSevLargeBindingImpl;
import com.pc002.msports.databinding.ItemTopViewHeaderBindingImpl;
import com.pc002.msports.databinding.LiveMatchesResultItemBindingImpl;
import com.pc002.msports.databinding.LiveMatchesResultsBindingImpl;
import com.pc002.msports.databinding.MatchesCompetitionItemBindingImpl;
import com.pc002.msports.databinding.MatchesOrCompetitionItemBindingImpl;
import com.pc002.msports.databinding.MatchesOrItemBindingImpl;
import com.pc002.msports.databinding.MatchesResultItemBindingImpl;
import com.pc002.msports.databinding.SevActivityBindingImpl;
import com.pc002.msports.databinding.SevCollapsingLayoutBindingImpl;
import com.pc002.msports.databinding.SevIncludeHeaderMatchInfoBindingImpl;
import com.pc002.msports.databinding.SideMenuBindingImpl;
import com.pc002.msports.databinding.ViewBackgroundOddsStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it for bindings. It has no instance
 * fields, so every instance answers the same way from the shared static tables. The LAYOUT_
 * constants are local numbers, not resource ids; they let dispatch work on a dense range from 1 to
 * 93 instead of on R.layout values. Adding a layout means adding a constant, a lookup entry, a tag
 * entry and a dispatch case together; a layout missing from the lookup table gets null back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks and
   * getDataBinder reads 0 as "not one of ours". A layout given local number 0 could not be told
   * apart from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYEVENTLISTSETTING = 1;

  /**
   * Local number 2 is the only layout that has a case in both getDataBinder overloads, the
   * single-view one and the View array one.
   */
  private static final int LAYOUT_BETSLIPHEADER = 2;

  private static final int LAYOUT_BETSLIPSTAKEAMOUNTINFO = 3;

  private static final int LAYOUT_BOTTOMSHEETSETTING = 4;

  private static final int LAYOUT_CUSTOMIMAGETOASTVIEW = 5;

  private static final int LAYOUT_CUSTOMTOASTVIEWSDK = 6;

  private static final int LAYOUT_DIALOGANNOUNCEMENTDATEFILTER = 7;

  private static final int LAYOUT_DIALOGERARLYSETTLEMENT = 8;

  private static final int LAYOUT_DIALOGHAVECLOSEICON = 9;

  private static final int LAYOUT_DIALOGMESSAGESINGLEBUTTON = 10;

  /**
   * Holds 12 even though it is declared ahead of LAYOUT_DIALOGODDTYPE, which holds 11. The lookup
   * table, the block arithmetic and the switch cases all go by the numeric value, so declaration
   * order has no effect. Both constants fall in the first block: (12 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGODDSPOPULAREVENTS = 12;

  /**
   * Value 11 places it between the message dialog (10) and the popular-events dialog (12). Because
   * both are constants used as labels in the same switch, renumbering one into the other's value
   * would give a duplicate case label, which Java rejects at compile time.
   */
  private static final int LAYOUT_DIALOGODDTYPE = 11;

  private static final int LAYOUT_DIALOGQUESTIONCOMBOBET = 13;

  private static final int LAYOUT_DIALOGSUBMITBUYBACK = 14;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 15;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENT = 16;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTSINGLEVIEW = 17;

  private static final int LAYOUT_FRAGMENTBETRECORD = 18;

  private static final int LAYOUT_FRAGMENTBETSLIPBOTTOMSHEETDIALOG = 19;

  private static final int LAYOUT_FRAGMENTCOMPETITIONFILTER = 20;

  private static final int LAYOUT_FRAGMENTCOMPETITIONS = 21;

  private static final int LAYOUT_FRAGMENTMATCHRESULT = 22;

  private static final int LAYOUT_FRAGMENTMATCHRESULTEND = 23;

  private static final int LAYOUT_FRAGMENTMATCHRESULTLIVE = 24;

  private static final int LAYOUT_FRAGMENTMATCHRESULTOUTRIGHT = 25;

  private static final int LAYOUT_FRAGMENTSELECTRESULT = 26;

  private static final int LAYOUT_FRAGMENTSINGLEBETSLIP = 27;

  private static final int LAYOUT_FRAGMENTTIMEZONE = 28;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 29;

  private static final int LAYOUT_INCLUDELIVESTREAMSEV = 30;

  private static final int LAYOUT_INCLUDESETTINGHEADER = 31;

  private static final int LAYOUT_INCLUDEVISUALIZATIONSEV = 32;

  private static final int LAYOUT_ITEMANNOUNCEMENTDATEFILTER = 33;

  private static final int LAYOUT_ITEMBETHISTORYLISTCOMBOODDS = 34;

  private static final int LAYOUT_ITEMBETHISTORYLISTSINGLEODDS = 35;

  private static final int LAYOUT_ITEMBETHISTORYLISTWAGERODDS = 36;

  private static final int LAYOUT_ITEMBETRECORDDETAIL = 37;

  private static final int LAYOUT_ITEMBLANKSEV = 38;

  private static final int LAYOUT_ITEMCOMPETITIONFILTER = 39;

  private static final int LAYOUT_ITEMCOMPETITIONSEV = 40;

  private static final int LAYOUT_ITEMDATEFILTERLIST = 41;

  private static final int LAYOUT_ITEMDETAILBETFOOTER = 42;

  private static final int LAYOUT_ITEMDETAILBETOVERALL = 43;

  private static final int LAYOUT_ITEMEMPTYSEV = 44;

  private static final int LAYOUT_ITEMEVENTFILTERDATEHEADER = 45;

  private static final int LAYOUT_ITEMEVENTHEADER = 46;

  private static final int LAYOUT_ITEMEVENTLISTDATEFILTER = 47;

  private static final int LAYOUT_ITEMEVENTMARKETGROUP = 48;

  private static final int LAYOUT_ITEMEVENTLISTINGSPORTTYPE = 49;

  /**
   * 50 is the last local number handled by the first dispatch method: (50 - 1) / 50 = 0, so
   * item_filter_radio_option goes to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMFILTERRADIOOPTION = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so item_filter_radio_option_primary and every
   * later constant go to internalGetViewDataBinding1. If a layout's number moves across this
   * boundary, its case must move to the other method too. Otherwise the method it is routed to has
   * no case for it and returns null.
   */
  private static final int LAYOUT_ITEMFILTERRADIOOPTIONPRIMARY = 51;

  private static final int LAYOUT_ITEMGROUPCOMPETITIONFILTER = 52;

  private static final int LAYOUT_ITEMKEYVALUESEVLARGE = 53;

  private static final int LAYOUT_ITEMMARKETTYPE = 54;

  private static final int LAYOUT_ITEMODDBETRECORD = 55;

  private static final int LAYOUT_ITEMODDSPOPULARMATCH = 56;

  private static final int LAYOUT_ITEMOUTRIGHTCOMPETITIONGROUP = 57;

  private static final int LAYOUT_ITEMOUTRIGHTCOMPETITIONNAME = 58;

  private static final int LAYOUT_ITEMOUTRIGHTCOUNTRYGROUP = 59;

  private static final int LAYOUT_ITEMOUTRIGHTSELECTION = 60;

  private static final int LAYOUT_ITEMPOPULARMATCHLIST = 61;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 62;

  private static final int LAYOUT_ITEMSEARCHPOPULAR = 63;

  private static final int LAYOUT_ITEMSEARCHRESULTEVENT = 64;

  private static final int LAYOUT_ITEMSEARCHRESULTHEADER = 65;

  private static final int LAYOUT_ITEMSEARCHSPORTTYPE = 66;

  private static final int LAYOUT_ITEMSELECTRESULT = 67;

  /**
   * item_sev has local number 68, so (68 - 1) / 50 = 1 sends it to the second dispatch method.
   */
  private static final int LAYOUT_ITEMSEV = 68;

  private static final int LAYOUT_ITEMSEV3COLKEYVALUE = 69;

  private static final int LAYOUT_ITEMSEV4COLKEYVALUE = 70;

  private static final int LAYOUT_ITEMSEVBETTYPEID6 = 71;

  private static final int LAYOUT_ITEMSEVBETTYPEID7 = 72;

  private static final int LAYOUT_ITEMSEVFILTER = 73;

  private static final int LAYOUT_ITEMSEVFILTERLIST = 74;

  private static final int LAYOUT_ITEMSHADOWLINE = 75;

  private static final int LAYOUT_ITEMSIDEODDMENU = 76;

  private static final int LAYOUT_ITEMSINGLEBETSLIP = 77;

  private static final int LAYOUT_ITEMSTARLAYOUT = 78;

  private static final int LAYOUT_ITEMTITLEMAXSPANSEV = 79;

  private static final int LAYOUT_ITEMTITLESPANSEV = 80;

  private static final int LAYOUT_ITEMTITLESPANSEVLARGE = 81;

  private static final int LAYOUT_ITEMTOPVIEWHEADER = 82;

  private static final int LAYOUT_LIVEMATCHESRESULTITEM = 83;

  private static final int LAYOUT_LIVEMATCHESRESULTS = 84;

  private static final int LAYOUT_MATCHESCOMPETITIONITEM = 85;

  private static final int LAYOUT_MATCHESORCOMPETITIONITEM = 86;

  private static final int LAYOUT_MATCHESORITEM = 87;

  private static final int LAYOUT_MATCHESRESULTITEM = 88;

  private static final int LAYOUT_SEVACTIVITY = 89;

  private static final int LAYOUT_SEVCOLLAPSINGLAYOUT = 90;

  private static final int LAYOUT_SEVINCLUDEHEADERMATCHINFO = 91;

  private static final int LAYOUT_SIDEMENU = 92;

  /**
   * 93 is the highest local number and equals the count of layouts, matching the initial capacity
   * of 93 given to both lookup tables. (93 - 1) / 50 = 1, so two dispatch methods cover the whole
   * range; a 101st layout would be the first one to need a third.
   */
  private static final int LAYOUT_VIEWBACKGROUNDODDSSTATUS = 93;

  /**
   * Translates an R.layout resource id into its local number. The capacity of 93 matches the 93
   * puts below, so the array already has room for every entry made in the static initializer. A
   * resource id with no entry reads back as 0, which getDataBinder uses as the signal to return
   * null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Runs once when the class is initialized, before any method can read the table. Entries are
    // keyed by resource id, so the order of the puts does not matter. Each value must be the
    // constant whose switch case builds the matching binding class. Otherwise getDataBinder would
    // hand back the wrong binding type, or throw a tag error for a correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eventlist_setting, LAYOUT_ACTIVITYEVENTLISTSETTING);
    // bet_slip_header is the only layout that the View array overload of getDataBinder handles.
    // The single-view overload also reaches it, by wrapping the view in a one-element array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bet_slip_header, LAYOUT_BETSLIPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bet_slip_stake_amount_info, LAYOUT_BETSLIPSTAKEAMOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_setting, LAYOUT_BOTTOMSHEETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_image_toast_view, LAYOUT_CUSTOMIMAGETOASTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_view_sdk, LAYOUT_CUSTOMTOASTVIEWSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_announcement_date_filter, LAYOUT_DIALOGANNOUNCEMENTDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_erarly_settlement, LAYOUT_DIALOGERARLYSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_have_close_icon, LAYOUT_DIALOGHAVECLOSEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_single_button, LAYOUT_DIALOGMESSAGESINGLEBUTTON);
    // The odd-type dialog maps to 11 and the popular-events dialog to 12: the reverse of their
    // field declaration order, but consistent with their values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_odd_type, LAYOUT_DIALOGODDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_odds_popular_events, LAYOUT_DIALOGODDSPOPULAREVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question_combo_bet, LAYOUT_DIALOGQUESTIONCOMBOBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_submit_buy_back, LAYOUT_DIALOGSUBMITBUYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement, LAYOUT_FRAGMENTANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement_single_view, LAYOUT_FRAGMENTANNOUNCEMENTSINGLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_record, LAYOUT_FRAGMENTBETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_slip_bottom_sheet_dialog, LAYOUT_FRAGMENTBETSLIPBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competition_filter, LAYOUT_FRAGMENTCOMPETITIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competitions, LAYOUT_FRAGMENTCOMPETITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_result, LAYOUT_FRAGMENTMATCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_result_end, LAYOUT_FRAGMENTMATCHRESULTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_result_live, LAYOUT_FRAGMENTMATCHRESULTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_result_outright, LAYOUT_FRAGMENTMATCHRESULTOUTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_result, LAYOUT_FRAGMENTSELECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_bet_slip, LAYOUT_FRAGMENTSINGLEBETSLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_zone, LAYOUT_FRAGMENTTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_livestream_sev, LAYOUT_INCLUDELIVESTREAMSEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_setting_header, LAYOUT_INCLUDESETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_visualization_sev, LAYOUT_INCLUDEVISUALIZATIONSEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_date_filter, LAYOUT_ITEMANNOUNCEMENTDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_history_list_combo_odds, LAYOUT_ITEMBETHISTORYLISTCOMBOODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_history_list_single_odds, LAYOUT_ITEMBETHISTORYLISTSINGLEODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_history_list_wager_odds, LAYOUT_ITEMBETHISTORYLISTWAGERODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_record_detail, LAYOUT_ITEMBETRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blank_sev, LAYOUT_ITEMBLANKSEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_competition_filter, LAYOUT_ITEMCOMPETITIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_competition_sev, LAYOUT_ITEMCOMPETITIONSEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_filter_list, LAYOUT_ITEMDATEFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_bet_footer, LAYOUT_ITEMDETAILBETFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_bet_overall, LAYOUT_ITEMDETAILBETOVERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_sev, LAYOUT_ITEMEMPTYSEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_filter_date_header, LAYOUT_ITEMEVENTFILTERDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_header, LAYOUT_ITEMEVENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_list_date_filter, LAYOUT_ITEMEVENTLISTDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_market_group, LAYOUT_ITEMEVENTMARKETGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eventlisting_sport_type, LAYOUT_ITEMEVENTLISTINGSPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_radio_option, LAYOUT_ITEMFILTERRADIOOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_radio_option_primary, LAYOUT_ITEMFILTERRADIOOPTIONPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_competition_filter, LAYOUT_ITEMGROUPCOMPETITIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_value_sev_large, LAYOUT_ITEMKEYVALUESEVLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_type, LAYOUT_ITEMMARKETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_odd_bet_record, LAYOUT_ITEMODDBETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_odds_popular_match, LAYOUT_ITEMODDSPOPULARMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outright_competition_group, LAYOUT_ITEMOUTRIGHTCOMPETITIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outright_competition_name, LAYOUT_ITEMOUTRIGHTCOMPETITIONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outright_country_group, LAYOUT_ITEMOUTRIGHTCOUNTRYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outright_selection, LAYOUT_ITEMOUTRIGHTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_match_list, LAYOUT_ITEMPOPULARMATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_popular, LAYOUT_ITEMSEARCHPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_event, LAYOUT_ITEMSEARCHRESULTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_header, LAYOUT_ITEMSEARCHRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_sport_type, LAYOUT_ITEMSEARCHSPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_result, LAYOUT_ITEMSELECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sev, LAYOUT_ITEMSEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sev_3col_key_value, LAYOUT_ITEMSEV3COLKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sev_4col_key_value, LAYOUT_ITEMSEV4COLKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sev_bettypeid_6, LAYOUT_ITEMSEVBETTYPEID6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sev_bettypeid_7, LAYOUT_ITEMSEVBETTYPEID7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sev_filter, LAYOUT_ITEMSEVFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sev_filter_list, LAYOUT_ITEMSEVFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shadow_line, LAYOUT_ITEMSHADOWLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_side_odd_menu, LAYOUT_ITEMSIDEODDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_bet_slip, LAYOUT_ITEMSINGLEBETSLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_layout, LAYOUT_ITEMSTARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_max_span_sev, LAYOUT_ITEMTITLEMAXSPANSEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_span_sev, LAYOUT_ITEMTITLESPANSEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_span_sev_large, LAYOUT_ITEMTITLESPANSEVLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_view_header, LAYOUT_ITEMTOPVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_matches_result_item, LAYOUT_LIVEMATCHESRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_matches_results, LAYOUT_LIVEMATCHESRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matches_competition_item, LAYOUT_MATCHESCOMPETITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matches_or_competition_item, LAYOUT_MATCHESORCOMPETITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matches_or_item, LAYOUT_MATCHESORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matches_result_item, LAYOUT_MATCHESRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sev_activity, LAYOUT_SEVACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sev_collapsing_layout, LAYOUT_SEVCOLLAPSINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sev_include_header_match_info, LAYOUT_SEVINCLUDEHEADERMATCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu, LAYOUT_SIDEMENU);
    // Last of the 93 entries. A layout whose resource id is absent here cannot get a binding from
    // this mapper, whatever tag its view carries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_background_odds_status, LAYOUT_VIEWBACKGROUNDODDSSTATUS);
  }

  /**
   * Entry point for a layout with a single root view. The resource id is turned into a local
   * number, and an unknown id returns null without touching the view. For a known id the root view
   * must carry a tag, and the local number picks which dispatch method builds the binding.
   * Example: item_sev has local number 68, so (68 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, whose LAYOUT_ITEMSEV case then requires the tag
   * "layout/item_sev_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup comes before any use of view, so a null view paired with an unrecognised layout
    // id returns null instead of failing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are ours, since 0 is SparseIntArray's default for a missing key. Every
    // value put into the table lies between 1 and 93, so no recognised layout reads back as 0 or
    // below.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen dispatch case compares this same
      // object. It is the only data taken from the view that decides whether construction
      // succeeds.
      final Object tag = view.getTag();
      // A tagless root view for a recognised layout is a hard failure, not a null result. This
      // lets callers tell "not my layout" (null) apart from "my layout but an untagged view"
      // (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50, one lookup method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only block indexes 0 and 1 have a case. With local numbers capped at 93, the computed
      // index for a recognised layout is at most 1, so every recognised layout returns from one of
      // these two cases.
      switch(methodIndex) {
        case 0: {
          // Local numbers 1 to 50 land here, for example 27 for fragment_single_bet_slip, since
          // (27 - 1) / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Local numbers 51 to 93 land here, for example 93 for view_background_odds_status,
          // since (93 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP; unknown layouts never raise
    // an exception here.
    return null;
  }

  /**
   * Overload taking several root views at once. It validates the array, reads the tag only from
   * the first view and builds a binding only for bet_slip_header. Every other recognised layout
   * falls out of the switch and returns null, as an unrecognised one does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unknown id yields 0, and the method
    // returns null without reading any view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the later views in the array are not checked here.
      final Object tag = views[0].getTag();
      // A tagless first view throws a RuntimeException, the same as a tagless root view in the
      // single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case. A recognised layout other than bet_slip_header, for example
      // item_sev with local number 68, matches no case and returns null even when its first view
      // is correctly tagged.
      switch(localizedLayoutId) {
        case  LAYOUT_BETSLIPHEADER: {
          if ("layout/bet_slip_header_0".equals(tag)) {
            // The whole array goes to the binding. The single-view path reaches this same
            // constructor by wrapping its view as new View[]{view}.
            return new BetSlipHeaderBindingImpl(component, views);
          }
          // A wrong tag on the first view throws instead of returning null, as in the single-view
          // path.
          throw new IllegalArgumentException("The tag for bet_slip_header is invalid. Received: " + tag);
        }
      }
    }
    // Null covers both an unknown layout id and any recognised layout other than bet_slip_header.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id, through InnerLayoutIdLookup. Tags
   * must match exactly, including the "layout/" prefix and the "_0" suffix. For example,
   * "layout/side_menu_0" gives R.layout.side_menu, while "side_menu" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null directly. 0 is also the result for a tag with no entry below, so callers
    // see the same "no layout" value either way.
    if (tag == null) {
      return 0;
    }
    // The first call to this method initializes InnerLayoutIdLookup and fills its 93 entries;
    // later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked before unboxing. Returning tmpVal directly when it is null would
    // throw NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a BR id. Any id outside 0 to 10 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reads from InnerBrLookup, which Java initializes on first access to the nested class. The
    // eleven names are therefore built the first time a binding variable id is converted, not when
    // this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the one other mapper this one depends on: the base adapters mapper from the androidx
   * data binding library. Each call creates a new ArrayList of capacity 1 and a new mapper
   * instance, so a caller that changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case accepts exactly one tag string: a match
   * builds that layout's binding class around the view, and any other tag throws
   * IllegalArgumentException naming the layout and the tag received. The check is
   * "literal".equals(tag), so a tag that is a non-String object with the same text still fails. A
   * null tag would compare false rather than throw, though getDataBinder rules null out before
   * calling.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 1. A mismatch example: a view tagged "layout/side_menu_0" passed with
      // R.layout.activity_eventlist_setting throws "The tag for activity_eventlist_setting is
      // invalid. Received: layout/side_menu_0".
      case  LAYOUT_ACTIVITYEVENTLISTSETTING: {
        if ("layout/activity_eventlist_setting_0".equals(tag)) {
          return new ActivityEventlistSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eventlist_setting is invalid. Received: " + tag);
      }
      // bet_slip_header differs from its neighbours because its binding is built from a View
      // array. The single view is wrapped in a one-element array to reach the same constructor
      // that the View array overload of getDataBinder uses.
      case  LAYOUT_BETSLIPHEADER: {
        if ("layout/bet_slip_header_0".equals(tag)) {
          return new BetSlipHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for bet_slip_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BETSLIPSTAKEAMOUNTINFO: {
        if ("layout/bet_slip_stake_amount_info_0".equals(tag)) {
          return new BetSlipStakeAmountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bet_slip_stake_amount_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSETTING: {
        if ("layout/bottom_sheet_setting_0".equals(tag)) {
          return new BottomSheetSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIMAGETOASTVIEW: {
        if ("layout/custom_image_toast_view_0".equals(tag)) {
          return new CustomImageToastViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_image_toast_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOASTVIEWSDK: {
        if ("layout/custom_toast_view_sdk_0".equals(tag)) {
          return new CustomToastViewSdkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_view_sdk is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANNOUNCEMENTDATEFILTER: {
        if ("layout/dialog_announcement_date_filter_0".equals(tag)) {
          return new DialogAnnouncementDateFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_announcement_date_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGERARLYSETTLEMENT: {
        if ("layout/dialog_erarly_settlement_0".equals(tag)) {
          return new DialogErarlySettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_erarly_settlement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHAVECLOSEICON: {
        if ("layout/dialog_have_close_icon_0".equals(tag)) {
          return new DialogHaveCloseIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_have_close_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGESINGLEBUTTON: {
        if ("layout/dialog_message_single_button_0".equals(tag)) {
          return new DialogMessageSingleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_single_button is invalid. Received: " + tag);
      }
      // The case for 11 comes before the case for 12 here, unlike the field declarations; the
      // order of switch cases does not affect which case matches.
      case  LAYOUT_DIALOGODDTYPE: {
        if ("layout/dialog_odd_type_0".equals(tag)) {
          return new DialogOddTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_odd_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGODDSPOPULAREVENTS: {
        if ("layout/dialog_odds_popular_events_0".equals(tag)) {
          return new DialogOddsPopularEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_odds_popular_events is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTIONCOMBOBET: {
        if ("layout/dialog_question_combo_bet_0".equals(tag)) {
          return new DialogQuestionComboBetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question_combo_bet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBMITBUYBACK: {
        if ("layout/dialog_submit_buy_back_0".equals(tag)) {
          return new DialogSubmitBuyBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_submit_buy_back is invalid. Received: " + tag);
      }
      // empty_list_layout, local number 15, follows the same rule as every other case: the tag
      // must be "layout/empty_list_layout_0" exactly, or construction is refused with an
      // exception.
      case  LAYOUT_EMPTYLISTLAYOUT: {
        if ("layout/empty_list_layout_0".equals(tag)) {
          return new EmptyListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANNOUNCEMENT: {
        if ("layout/fragment_announcement_0".equals(tag)) {
          return new FragmentAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANNOUNCEMENTSINGLEVIEW: {
        if ("layout/fragment_announcement_single_view_0".equals(tag)) {
          return new FragmentAnnouncementSingleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement_single_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBETRECORD: {
        if ("layout/fragment_bet_record_0".equals(tag)) {
          return new FragmentBetRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bet_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBETSLIPBOTTOMSHEETDIALOG: {
        if ("layout/fragment_bet_slip_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentBetSlipBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bet_slip_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPETITIONFILTER: {
        if ("layout/fragment_competition_filter_0".equals(tag)) {
          return new FragmentCompetitionFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_competition_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPETITIONS: {
        if ("layout/fragment_competitions_0".equals(tag)) {
          return new FragmentCompetitionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_competitions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHRESULT: {
        if ("layout/fragment_match_result_0".equals(tag)) {
          return new FragmentMatchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHRESULTEND: {
        if ("layout/fragment_match_result_end_0".equals(tag)) {
          return new FragmentMatchResultEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_result_end is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHRESULTLIVE: {
        if ("layout/fragment_match_result_live_0".equals(tag)) {
          return new FragmentMatchResultLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_result_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHRESULTOUTRIGHT: {
        if ("layout/fragment_match_result_outright_0".equals(tag)) {
          return new FragmentMatchResultOutrightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_result_outright is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTRESULT: {
        if ("layout/fragment_select_result_0".equals(tag)) {
          return new FragmentSelectResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLEBETSLIP: {
        if ("layout/fragment_single_bet_slip_0".equals(tag)) {
          return new FragmentSingleBetSlipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_bet_slip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEZONE: {
        if ("layout/fragment_time_zone_0".equals(tag)) {
          return new FragmentTimeZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELIVESTREAMSEV: {
        if ("layout/include_livestream_sev_0".equals(tag)) {
          return new IncludeLivestreamSevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_livestream_sev is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGHEADER: {
        if ("layout/include_setting_header_0".equals(tag)) {
          return new IncludeSettingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_setting_header is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVISUALIZATIONSEV: {
        if ("layout/include_visualization_sev_0".equals(tag)) {
          return new IncludeVisualizationSevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_visualization_sev is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANNOUNCEMENTDATEFILTER: {
        if ("layout/item_announcement_date_filter_0".equals(tag)) {
          return new ItemAnnouncementDateFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_date_filter is invalid. Received: " + tag);
      }
      // Local numbers 34, 35 and 36 belong to three history item layouts, each with its own
      // binding class. A view from one cannot be bound under another's layout id, because the tags
      // differ and the case throws.
      case  LAYOUT_ITEMBETHISTORYLISTCOMBOODDS: {
        if ("layout/item_bet_history_list_combo_odds_0".equals(tag)) {
          return new ItemBetHistoryListComboOddsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_history_list_combo_odds is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBETHISTORYLISTSINGLEODDS: {
        if ("layout/item_bet_history_list_single_odds_0".equals(tag)) {
          return new ItemBetHistoryListSingleOddsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_history_list_single_odds is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBETHISTORYLISTWAGERODDS: {
        if ("layout/item_bet_history_list_wager_odds_0".equals(tag)) {
          return new ItemBetHistoryListWagerOddsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_history_list_wager_odds is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBETRECORDDETAIL: {
        if ("layout/item_bet_record_detail_0".equals(tag)) {
          return new ItemBetRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLANKSEV: {
        if ("layout/item_blank_sev_0".equals(tag)) {
          return new ItemBlankSevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blank_sev is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPETITIONFILTER: {
        if ("layout/item_competition_filter_0".equals(tag)) {
          return new ItemCompetitionFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_competition_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPETITIONSEV: {
        if ("layout/item_competition_sev_0".equals(tag)) {
          return new ItemCompetitionSevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_competition_sev is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATEFILTERLIST: {
        if ("layout/item_date_filter_list_0".equals(tag)) {
          return new ItemDateFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_filter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILBETFOOTER: {
        if ("layout/item_detail_bet_footer_0".equals(tag)) {
          return new ItemDetailBetFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bet_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILBETOVERALL: {
        if ("layout/item_detail_bet_overall_0".equals(tag)) {
          return new ItemDetailBetOverallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_bet_overall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYSEV: {
        if ("layout/item_empty_sev_0".equals(tag)) {
          return new ItemEmptySevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_sev is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTFILTERDATEHEADER: {
        if ("layout/item_event_filter_date_header_0".equals(tag)) {
          return new ItemEventFilterDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_filter_date_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTHEADER: {
        if ("layout/item_event_header_0".equals(tag)) {
          return new ItemEventHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTLISTDATEFILTER: {
        if ("layout/item_event_list_date_filter_0".equals(tag)) {
          return new ItemEventListDateFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_list_date_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTMARKETGROUP: {
        if ("layout/item_event_market_group_0".equals(tag)) {
          return new ItemEventMarketGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_market_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTLISTINGSPORTTYPE: {
        if ("layout/item_eventlisting_sport_type_0".equals(tag)) {
          return new ItemEventlistingSportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eventlisting_sport_type is invalid. Received: " + tag);
      }
      // Local number 50, the last one this method handles; number 51 belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMFILTERRADIOOPTION: {
        if ("layout/item_filter_radio_option_0".equals(tag)) {
          return new ItemFilterRadioOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_radio_option is invalid. Received: " + tag);
      }
    }
    // Returned for any local number without a case here, that is, outside 1 to 50. getDataBinder
    // routes only numbers from 1 to 50 to this method.
    return null;
  }

  /**
   * Uses the same check-the-tag-then-build pattern as internalGetViewDataBinding0, for local
   * numbers 51 to 93. A layout's case must sit in the method that matches (number - 1) / 50; a
   * case placed in the other method would never be reached, because getDataBinder sends that
   * number elsewhere.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51, the first of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMFILTERRADIOOPTIONPRIMARY: {
        if ("layout/item_filter_radio_option_primary_0".equals(tag)) {
          return new ItemFilterRadioOptionPrimaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_radio_option_primary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCOMPETITIONFILTER: {
        if ("layout/item_group_competition_filter_0".equals(tag)) {
          return new ItemGroupCompetitionFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_competition_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYVALUESEVLARGE: {
        if ("layout/item_key_value_sev_large_0".equals(tag)) {
          return new ItemKeyValueSevLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key_value_sev_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETTYPE: {
        if ("layout/item_market_type_0".equals(tag)) {
          return new ItemMarketTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMODDBETRECORD: {
        if ("layout/item_odd_bet_record_0".equals(tag)) {
          return new ItemOddBetRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odd_bet_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMODDSPOPULARMATCH: {
        if ("layout/item_odds_popular_match_0".equals(tag)) {
          return new ItemOddsPopularMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_popular_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTRIGHTCOMPETITIONGROUP: {
        if ("layout/item_outright_competition_group_0".equals(tag)) {
          return new ItemOutrightCompetitionGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outright_competition_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTRIGHTCOMPETITIONNAME: {
        if ("layout/item_outright_competition_name_0".equals(tag)) {
          return new ItemOutrightCompetitionNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outright_competition_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTRIGHTCOUNTRYGROUP: {
        if ("layout/item_outright_country_group_0".equals(tag)) {
          return new ItemOutrightCountryGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outright_country_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTRIGHTSELECTION: {
        if ("layout/item_outright_selection_0".equals(tag)) {
          return new ItemOutrightSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outright_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULARMATCHLIST: {
        if ("layout/item_popular_match_list_0".equals(tag)) {
          return new ItemPopularMatchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_match_list is invalid. Received: " + tag);
      }
      // Search items take local numbers 62 to 66. Each has its own tag string and binding class,
      // and all are reached through this method.
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPOPULAR: {
        if ("layout/item_search_popular_0".equals(tag)) {
          return new ItemSearchPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTEVENT: {
        if ("layout/item_search_result_event_0".equals(tag)) {
          return new ItemSearchResultEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTHEADER: {
        if ("layout/item_search_result_header_0".equals(tag)) {
          return new ItemSearchResultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSPORTTYPE: {
        if ("layout/item_search_sport_type_0".equals(tag)) {
          return new ItemSearchSportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_sport_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTRESULT: {
        if ("layout/item_select_result_0".equals(tag)) {
          return new ItemSelectResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_result is invalid. Received: " + tag);
      }
      // item_sev, local number 68. equals compares the whole string, so a view tagged
      // "layout/item_sev_filter_0" is rejected here even though it shares the item_sev prefix.
      case  LAYOUT_ITEMSEV: {
        if ("layout/item_sev_0".equals(tag)) {
          return new ItemSevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sev is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEV3COLKEYVALUE: {
        if ("layout/item_sev_3col_key_value_0".equals(tag)) {
          return new ItemSev3colKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sev_3col_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEV4COLKEYVALUE: {
        if ("layout/item_sev_4col_key_value_0".equals(tag)) {
          return new ItemSev4colKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sev_4col_key_value is invalid. Received: " + tag);
      }
      // The trailing digit in the layout name is part of the tag, so
      // "layout/item_sev_bettypeid_6_0" is the only value accepted here. The _7 layout below has
      // its own case and binding class.
      case  LAYOUT_ITEMSEVBETTYPEID6: {
        if ("layout/item_sev_bettypeid_6_0".equals(tag)) {
          return new ItemSevBettypeid6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sev_bettypeid_6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEVBETTYPEID7: {
        if ("layout/item_sev_bettypeid_7_0".equals(tag)) {
          return new ItemSevBettypeid7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sev_bettypeid_7 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEVFILTER: {
        if ("layout/item_sev_filter_0".equals(tag)) {
          return new ItemSevFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sev_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEVFILTERLIST: {
        if ("layout/item_sev_filter_list_0".equals(tag)) {
          return new ItemSevFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sev_filter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHADOWLINE: {
        if ("layout/item_shadow_line_0".equals(tag)) {
          return new ItemShadowLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shadow_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIDEODDMENU: {
        if ("layout/item_side_odd_menu_0".equals(tag)) {
          return new ItemSideOddMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_side_odd_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEBETSLIP: {
        if ("layout/item_single_bet_slip_0".equals(tag)) {
          return new ItemSingleBetSlipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_bet_slip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTARLAYOUT: {
        if ("layout/item_star_layout_0".equals(tag)) {
          return new ItemStarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEMAXSPANSEV: {
        if ("layout/item_title_max_span_sev_0".equals(tag)) {
          return new ItemTitleMaxSpanSevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_max_span_sev is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLESPANSEV: {
        if ("layout/item_title_span_sev_0".equals(tag)) {
          return new ItemTitleSpanSevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_span_sev is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLESPANSEVLARGE: {
        if ("layout/item_title_span_sev_large_0".equals(tag)) {
          return new ItemTitleSpanSevLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_span_sev_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPVIEWHEADER: {
        if ("layout/item_top_view_header_0".equals(tag)) {
          return new ItemTopViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_view_header is invalid. Received: " + tag);
      }
      // live_matches_result_item (83) and live_matches_results (84) differ only by their ending.
      // Each case accepts only its own exact tag, so a view from one never builds the other's
      // binding.
      case  LAYOUT_LIVEMATCHESRESULTITEM: {
        if ("layout/live_matches_result_item_0".equals(tag)) {
          return new LiveMatchesResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_matches_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEMATCHESRESULTS: {
        if ("layout/live_matches_results_0".equals(tag)) {
          return new LiveMatchesResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_matches_results is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHESCOMPETITIONITEM: {
        if ("layout/matches_competition_item_0".equals(tag)) {
          return new MatchesCompetitionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matches_competition_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHESORCOMPETITIONITEM: {
        if ("layout/matches_or_competition_item_0".equals(tag)) {
          return new MatchesOrCompetitionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matches_or_competition_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHESORITEM: {
        if ("layout/matches_or_item_0".equals(tag)) {
          return new MatchesOrItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matches_or_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHESRESULTITEM: {
        if ("layout/matches_result_item_0".equals(tag)) {
          return new MatchesResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matches_result_item is invalid. Received: " + tag);
      }
      // sev_activity, local number 89, is handled like the item layouts; the dispatch does not
      // distinguish activity, fragment, dialog or item layouts in any way.
      case  LAYOUT_SEVACTIVITY: {
        if ("layout/sev_activity_0".equals(tag)) {
          return new SevActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sev_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEVCOLLAPSINGLAYOUT: {
        if ("layout/sev_collapsing_layout_0".equals(tag)) {
          return new SevCollapsingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sev_collapsing_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEVINCLUDEHEADERMATCHINFO: {
        if ("layout/sev_include_header_match_info_0".equals(tag)) {
          return new SevIncludeHeaderMatchInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sev_include_header_match_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SIDEMENU: {
        if ("layout/side_menu_0".equals(tag)) {
          return new SideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu is invalid. Received: " + tag);
      }
      // Local number 93, the highest. Every local number from 51 to 93 has a case in this method.
      case  LAYOUT_VIEWBACKGROUNDODDSSTATUS: {
        if ("layout/view_background_odds_status_0".equals(tag)) {
          return new ViewBackgroundOddsStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_background_odds_status is invalid. Received: " + tag);
      }
    }
    // Returned for any local number outside 51 to 93; getDataBinder calls this method only with
    // numbers in that range.
    return null;
  }

  /**
   * Holds binding variable names keyed by their ids. As a nested static class, it is initialized
   * only when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 matches the ids 0 to 10 put below, the same as BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // "_all" sits at id 0, ahead of the variable names, which run alphabetically from "adapter"
      // at 1 to "viewModel" at 10.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "desc");
      sKeys.put(4, "gamingLicenseImg");
      sKeys.put(5, "leftBtn");
      sKeys.put(6, "listener");
      sKeys.put(7, "paymentMethodsImg");
      sKeys.put(8, "rightBtn");
      sKeys.put(9, "title");
      // The highest id. convertBrIdToString(10) returns "viewModel".
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. It is the inverse of the tag checks
   * in the dispatch methods: every string put here is the exact literal that one of those cases
   * accepts. Like InnerBrLookup, it is filled on first access, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 93 up to a table of 128, with a resize threshold of
     * 96 at the default 0.75 load factor, so the 93 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Keys follow one form, "layout/" plus the layout name plus "_0". A tag spelled any other
      // way, even with the same layout name, is not found, and getLayoutId returns 0.
      sKeys.put("layout/activity_eventlist_setting_0", R.layout.activity_eventlist_setting);
      sKeys.put("layout/bet_slip_header_0", R.layout.bet_slip_header);
      sKeys.put("layout/bet_slip_stake_amount_info_0", R.layout.bet_slip_stake_amount_info);
      sKeys.put("layout/bottom_sheet_setting_0", R.layout.bottom_sheet_setting);
      sKeys.put("layout/custom_image_toast_view_0", R.layout.custom_image_toast_view);
      sKeys.put("layout/custom_toast_view_sdk_0", R.layout.custom_toast_view_sdk);
      sKeys.put("layout/dialog_announcement_date_filter_0", R.layout.dialog_announcement_date_filter);
      sKeys.put("layout/dialog_erarly_settlement_0", R.layout.dialog_erarly_settlement);
      sKeys.put("layout/dialog_have_close_icon_0", R.layout.dialog_have_close_icon);
      sKeys.put("layout/dialog_message_single_button_0", R.layout.dialog_message_single_button);
      sKeys.put("layout/dialog_odd_type_0", R.layout.dialog_odd_type);
      sKeys.put("layout/dialog_odds_popular_events_0", R.layout.dialog_odds_popular_events);
      sKeys.put("layout/dialog_question_combo_bet_0", R.layout.dialog_question_combo_bet);
      sKeys.put("layout/dialog_submit_buy_back_0", R.layout.dialog_submit_buy_back);
      sKeys.put("layout/empty_list_layout_0", R.layout.empty_list_layout);
      sKeys.put("layout/fragment_announcement_0", R.layout.fragment_announcement);
      sKeys.put("layout/fragment_announcement_single_view_0", R.layout.fragment_announcement_single_view);
      sKeys.put("layout/fragment_bet_record_0", R.layout.fragment_bet_record);
      sKeys.put("layout/fragment_bet_slip_bottom_sheet_dialog_0", R.layout.fragment_bet_slip_bottom_sheet_dialog);
      sKeys.put("layout/fragment_competition_filter_0", R.layout.fragment_competition_filter);
      sKeys.put("layout/fragment_competitions_0", R.layout.fragment_competitions);
      sKeys.put("layout/fragment_match_result_0", R.layout.fragment_match_result);
      sKeys.put("layout/fragment_match_result_end_0", R.layout.fragment_match_result_end);
      sKeys.put("layout/fragment_match_result_live_0", R.layout.fragment_match_result_live);
      sKeys.put("layout/fragment_match_result_outright_0", R.layout.fragment_match_result_outright);
      sKeys.put("layout/fragment_select_result_0", R.layout.fragment_select_result);
      sKeys.put("layout/fragment_single_bet_slip_0", R.layout.fragment_single_bet_slip);
      sKeys.put("layout/fragment_time_zone_0", R.layout.fragment_time_zone);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/include_livestream_sev_0", R.layout.include_livestream_sev);
      sKeys.put("layout/include_setting_header_0", R.layout.include_setting_header);
      sKeys.put("layout/include_visualization_sev_0", R.layout.include_visualization_sev);
      sKeys.put("layout/item_announcement_date_filter_0", R.layout.item_announcement_date_filter);
      sKeys.put("layout/item_bet_history_list_combo_odds_0", R.layout.item_bet_history_list_combo_odds);
      sKeys.put("layout/item_bet_history_list_single_odds_0", R.layout.item_bet_history_list_single_odds);
      sKeys.put("layout/item_bet_history_list_wager_odds_0", R.layout.item_bet_history_list_wager_odds);
      sKeys.put("layout/item_bet_record_detail_0", R.layout.item_bet_record_detail);
      sKeys.put("layout/item_blank_sev_0", R.layout.item_blank_sev);
      sKeys.put("layout/item_competition_filter_0", R.layout.item_competition_filter);
      sKeys.put("layout/item_competition_sev_0", R.layout.item_competition_sev);
      sKeys.put("layout/item_date_filter_list_0", R.layout.item_date_filter_list);
      sKeys.put("layout/item_detail_bet_footer_0", R.layout.item_detail_bet_footer);
      sKeys.put("layout/item_detail_bet_overall_0", R.layout.item_detail_bet_overall);
      sKeys.put("layout/item_empty_sev_0", R.layout.item_empty_sev);
      sKeys.put("layout/item_event_filter_date_header_0", R.layout.item_event_filter_date_header);
      sKeys.put("layout/item_event_header_0", R.layout.item_event_header);
      sKeys.put("layout/item_event_list_date_filter_0", R.layout.item_event_list_date_filter);
      sKeys.put("layout/item_event_market_group_0", R.layout.item_event_market_group);
      sKeys.put("layout/item_eventlisting_sport_type_0", R.layout.item_eventlisting_sport_type);
      sKeys.put("layout/item_filter_radio_option_0", R.layout.item_filter_radio_option);
      sKeys.put("layout/item_filter_radio_option_primary_0", R.layout.item_filter_radio_option_primary);
      sKeys.put("layout/item_group_competition_filter_0", R.layout.item_group_competition_filter);
      sKeys.put("layout/item_key_value_sev_large_0", R.layout.item_key_value_sev_large);
      sKeys.put("layout/item_market_type_0", R.layout.item_market_type);
      sKeys.put("layout/item_odd_bet_record_0", R.layout.item_odd_bet_record);
      sKeys.put("layout/item_odds_popular_match_0", R.layout.item_odds_popular_match);
      sKeys.put("layout/item_outright_competition_group_0", R.layout.item_outright_competition_group);
      sKeys.put("layout/item_outright_competition_name_0", R.layout.item_outright_competition_name);
      sKeys.put("layout/item_outright_country_group_0", R.layout.item_outright_country_group);
      sKeys.put("layout/item_outright_selection_0", R.layout.item_outright_selection);
      sKeys.put("layout/item_popular_match_list_0", R.layout.item_popular_match_list);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_popular_0", R.layout.item_search_popular);
      sKeys.put("layout/item_search_result_event_0", R.layout.item_search_result_event);
      sKeys.put("layout/item_search_result_header_0", R.layout.item_search_result_header);
      sKeys.put("layout/item_search_sport_type_0", R.layout.item_search_sport_type);
      sKeys.put("layout/item_select_result_0", R.layout.item_select_result);
      sKeys.put("layout/item_sev_0", R.layout.item_sev);
      sKeys.put("layout/item_sev_3col_key_value_0", R.layout.item_sev_3col_key_value);
      sKeys.put("layout/item_sev_4col_key_value_0", R.layout.item_sev_4col_key_value);
      sKeys.put("layout/item_sev_bettypeid_6_0", R.layout.item_sev_bettypeid_6);
      sKeys.put("layout/item_sev_bettypeid_7_0", R.layout.item_sev_bettypeid_7);
      sKeys.put("layout/item_sev_filter_0", R.layout.item_sev_filter);
      sKeys.put("layout/item_sev_filter_list_0", R.layout.item_sev_filter_list);
      sKeys.put("layout/item_shadow_line_0", R.layout.item_shadow_line);
      sKeys.put("layout/item_side_odd_menu_0", R.layout.item_side_odd_menu);
      sKeys.put("layout/item_single_bet_slip_0", R.layout.item_single_bet_slip);
      sKeys.put("layout/item_star_layout_0", R.layout.item_star_layout);
      sKeys.put("layout/item_title_max_span_sev_0", R.layout.item_title_max_span_sev);
      sKeys.put("layout/item_title_span_sev_0", R.layout.item_title_span_sev);
      sKeys.put("layout/item_title_span_sev_large_0", R.layout.item_title_span_sev_large);
      sKeys.put("layout/item_top_view_header_0", R.layout.item_top_view_header);
      sKeys.put("layout/live_matches_result_item_0", R.layout.live_matches_result_item);
      sKeys.put("layout/live_matches_results_0", R.layout.live_matches_results);
      sKeys.put("layout/matches_competition_item_0", R.layout.matches_competition_item);
      sKeys.put("layout/matches_or_competition_item_0", R.layout.matches_or_competition_item);
      sKeys.put("layout/matches_or_item_0", R.layout.matches_or_item);
      sKeys.put("layout/matches_result_item_0", R.layout.matches_result_item);
      sKeys.put("layout/sev_activity_0", R.layout.sev_activity);
      sKeys.put("layout/sev_collapsing_layout_0", R.layout.sev_collapsing_layout);
      sKeys.put("layout/sev_include_header_match_info_0", R.layout.sev_include_header_match_info);
      sKeys.put("layout/side_menu_0", R.layout.side_menu);
      // Last of the 93 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout present
      // there but missing here would still bind through getDataBinder, but getLayoutId could not
      // find it.
      sKeys.put("layout/view_background_odds_status_0", R.layout.view_background_odds_status);
    }
  }
}
