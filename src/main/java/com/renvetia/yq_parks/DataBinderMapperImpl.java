/*
 * Maps layout ids to binding objects and back, for the androidx data-binding runtime that calls
 * these DataBinderMapper overrides. getDataBinder turns a layout id into one of 260 small local
 * ids through layoutIds, then reads the view's tag. If that tag has the exact form
 * layout/<name>_0, it constructs the binding class listed for that layout; a wrong tag throws.
 * getLayoutId goes the other way, from a tag string to a layout id, through the lazily built
 * LayoutIdTable. convertBrIdToString names variable ids through InnerBrLookup, and
 * collectDependencies hands over one further mapper. Each table is static, filled once when its
 * class is initialized, and only read afterwards.
 */
package com.renvetia.yq_parks;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.binding.PropertyRepairItemBinding3;
import com.renvetia.yq_parks.binding.ServiceDealItemBindingImpl;
import com.renvetia.yq_parks.binding.IndustryTypeCountsItemBinding;
import com.renvetia.yq_parks.binding.IndustryRecordItemBinding;
import com.renvetia.yq_parks.binding.IndustryEnterpriseItemBinding;
import com.renvetia.yq_parks.binding.TrackFormBinding;
import com.renvetia.yq_parks.binding.RiskEditBinding;
import com.renvetia.yq_parks.binding.DownloadItemBindingImpl;
import com.renvetia.yq_parks.binding.DownloadItemBinding;
import com.renvetia.yq_parks.binding.TakeFileItemBinding;
import com.renvetia.yq_parks.binding.CustomerServiceFlowItemBinding;
import com.renvetia.yq_parks.binding.CustomerServiceItemBindingImpl;
import com.renvetia.yq_parks.binding.ActivityAppendItemBinding;
import com.renvetia.yq_parks.binding.AppModuleBindingImpl;
import com.renvetia.yq_parks.binding.ApplyUserBinding;
import com.renvetia.yq_parks.binding.AskOnlineItemBindingImpl;
import com.renvetia.yq_parks.binding.AskOnlineReplyItemBinding;
import com.renvetia.yq_parks.binding.AssetBuyDetailItemBinding;
import com.renvetia.yq_parks.binding.AssetCheckHeadBindingImpl;
import com.renvetia.yq_parks.binding.AssetCheckItemBindingImpl;
import com.renvetia.yq_parks.binding.AssetCycleBindingImpl;
import com.renvetia.yq_parks.binding.CycleDetailItemBindingImpl;
import com.renvetia.yq_parks.binding.AssetCycleItemBinding3;
import com.renvetia.yq_parks.binding.AssetDetailCardBindingImpl;
import com.renvetia.yq_parks.binding.AssetDetailCycleBindingImpl;
import com.renvetia.yq_parks.binding.AssetDetailCycleItemBinding;
import com.renvetia.yq_parks.binding.AssetDetailDynamicBinding;
import com.renvetia.yq_parks.binding.AssetDetailHeadBindingImpl;
import com.renvetia.yq_parks.binding.AssetDetailMessageBinding;
import com.renvetia.yq_parks.binding.AssetDistributeItemBindingImpl;
import com.renvetia.yq_parks.binding.AssetHomeBinding;
import com.renvetia.yq_parks.binding.AssetInfoItemBinding;
import com.renvetia.yq_parks.binding.AssetRepairChartBindingImpl;
import com.renvetia.yq_parks.binding.AssetRepairItemBinding;
import com.renvetia.yq_parks.binding.AssetTypeAnalyseBindingImpl;
import com.renvetia.yq_parks.binding.AssetTypeAnalysetBindingImpl;
import com.renvetia.yq_parks.binding.AssetWarningItemBindingImpl;
import com.renvetia.yq_parks.binding.AttachmentItemBinding;
import com.renvetia.yq_parks.binding.BuildingFilterItemBindingImpl;
import com.renvetia.yq_parks.binding.BuildingFilterTypeItemBinding;
import com.renvetia.yq_parks.binding.BuildingListBindingImpl;
import com.renvetia.yq_parks.binding.BusinessAnalysisItemBinding;
import com.renvetia.yq_parks.binding.BusinessApplyItemBinding3;
import com.renvetia.yq_parks.binding.BusinessApplyItemBinding;
import com.renvetia.yq_parks.binding.BusinessContactBindingImpl;
import com.renvetia.yq_parks.binding.BusinessFocusItemBinding;
import com.renvetia.yq_parks.binding.BusinessManagerBinding;
import com.renvetia.yq_parks.binding.BusinessProjectItemBinding3;
import com.renvetia.yq_parks.binding.BusinessProjectItemBinding6;
import com.renvetia.yq_parks.binding.BusinessProjectBindingImpl;
import com.renvetia.yq_parks.binding.BusinessProjectItemBinding8;
import com.renvetia.yq_parks.binding.BusinessProjectListBindingImpl;
import com.renvetia.yq_parks.binding.BusinessProjectItemBindingImpl;
import com.renvetia.yq_parks.binding.BusinessRiskBindingImpl;
import com.renvetia.yq_parks.binding.BusinessTrackInfoBindingImpl;
import com.renvetia.yq_parks.binding.BusinessTrackItemBinding;
import com.renvetia.yq_parks.binding.BusinessTrackItemBindingImpl;
import com.renvetia.yq_parks.binding.BusinessTypeItemBinding;
import com.renvetia.yq_parks.binding.CalendarListBindingImpl;
import com.renvetia.yq_parks.binding.CardScanActivityBinding;
import com.renvetia.yq_parks.binding.ChartListBinding;
import com.renvetia.yq_parks.binding.CompanyDetailBinding;
import com.renvetia.yq_parks.binding.CompetitorItemBindingImpl;
import com.renvetia.yq_parks.binding.ContentListBindingImpl;
import com.renvetia.yq_parks.binding.ContractCardBinding;
import com.renvetia.yq_parks.binding.ContractManagerItemBinding;
import com.renvetia.yq_parks.binding.CopyrightItemBinding;
import com.renvetia.yq_parks.binding.CustomerServiceDetailBindingImpl;
import com.renvetia.yq_parks.binding.ScrollListBindingImpl;
import com.renvetia.yq_parks.binding.DataListBinding;
import com.renvetia.yq_parks.binding.DataYearBinding;
import com.renvetia.yq_parks.binding.DateDialogBinding;
import com.renvetia.yq_parks.binding.DeptBinding;
import com.renvetia.yq_parks.binding.DocListSearchBinding;
import com.renvetia.yq_parks.binding.DocTypeListBinding;
import com.renvetia.yq_parks.binding.EditDialogBinding;
import com.renvetia.yq_parks.binding.EducationItemBinding;
import com.renvetia.yq_parks.binding.EnterpriseDistriBinding;
import com.renvetia.yq_parks.binding.EnterpriseMainBinding;
import com.renvetia.yq_parks.binding.EnterpriseProjectInfoBinding;
import com.renvetia.yq_parks.binding.EnterpriseYearItemBinding;
import com.renvetia.yq_parks.binding.FileInfoItemBinding;
import com.renvetia.yq_parks.binding.FileListBinding;
import com.renvetia.yq_parks.binding.FocusFragmentBindingImpl;
import com.renvetia.yq_parks.binding.FocusUserItemBinding;
import com.renvetia.yq_parks.binding.FollowUpItemBinding;
import com.renvetia.yq_parks.binding.FrameLayoutBinding;
import com.renvetia.yq_parks.binding.FunnelMilestoneBinding;
import com.renvetia.yq_parks.binding.GovBaseTabFragmentBinding;
import com.renvetia.yq_parks.binding.HistogramBinding;
import com.renvetia.yq_parks.binding.HistogramItemBindingImpl;
import com.renvetia.yq_parks.binding.HomeBinding;
import com.renvetia.yq_parks.binding.ImageBinding;
import com.renvetia.yq_parks.binding.IndustryAwardItemBinding;
import com.renvetia.yq_parks.binding.IndustryEnterpriseDetailBindingImpl;
import com.renvetia.yq_parks.binding.IndustryEnterpriseSummaryBindingImpl;
import com.renvetia.yq_parks.binding.IndustryEnterpriseItemBinding4;
import com.renvetia.yq_parks.binding.IndustryFileTypeItemBindingImpl;
import com.renvetia.yq_parks.binding.IndustryHomeBinding2;
import com.renvetia.yq_parks.binding.IndustryHomeBindingImpl;
import com.renvetia.yq_parks.binding.IndustryItemBindingImpl;
import com.renvetia.yq_parks.binding.IndustryOutputItemBinding;
import com.renvetia.yq_parks.binding.IndustryPayBinding;
import com.renvetia.yq_parks.binding.IndustryPayBindingImpl;
import com.renvetia.yq_parks.binding.IndustryPayItemBinding;
import com.renvetia.yq_parks.binding.IndustryRecordBindingImpl;
import com.renvetia.yq_parks.binding.IndustryRuleBinding;
import com.renvetia.yq_parks.binding.IndustryServiceItemBinding;
import com.renvetia.yq_parks.binding.IndustryTaxItemBindingImpl;
import com.renvetia.yq_parks.binding.IndustryTaxRevenueBindingImpl;
import com.renvetia.yq_parks.binding.InvestProcessBindingImpl;
import com.renvetia.yq_parks.binding.LandOverviewItemBindingImpl;
import com.renvetia.yq_parks.binding.LayoutContainerBinding;
import com.renvetia.yq_parks.binding.ListContentBinding;
import com.renvetia.yq_parks.binding.ListRecyclerBinding;
import com.renvetia.yq_parks.binding.ListWrapBinding2;
import com.renvetia.yq_parks.binding.EmptyFrameBindingImpl;
import com.renvetia.yq_parks.binding.ListWrapBinding;
import com.renvetia.yq_parks.binding.LoadingMaskBindingImpl;
import com.renvetia.yq_parks.binding.LoadingRefreshBinding;
import com.renvetia.yq_parks.binding.LoadingRefreshLayoutBinding;
import com.renvetia.yq_parks.binding.BusinessMemorandumAddActivityBindingImpl;
import com.renvetia.yq_parks.binding.MemorandumBinding4;
import com.renvetia.yq_parks.binding.MemorandumItemBinding;
import com.renvetia.yq_parks.binding.MeterBoxItemBinding;
import com.renvetia.yq_parks.binding.MeterListItemBinding;
import com.renvetia.yq_parks.binding.MeterReadingDialogBinding;
import com.renvetia.yq_parks.binding.MeterTypeItemBindingImpl;
import com.renvetia.yq_parks.binding.MilestoneItemBinding;
import com.renvetia.yq_parks.binding.ModuleItemBindingImpl;
import com.renvetia.yq_parks.binding.MonthIntentBindingImpl;
import com.renvetia.yq_parks.binding.MultipleChoiceBinding;
import com.renvetia.yq_parks.binding.OcrCardListCardItemBinding;
import com.renvetia.yq_parks.binding.OcrDetailBindingImpl;
import com.renvetia.yq_parks.binding.OcrResultBindingImpl;
import com.renvetia.yq_parks.binding.ParkStatsItemBinding;
import com.renvetia.yq_parks.binding.ParttimeCompanyItemBindingImpl;
import com.renvetia.yq_parks.binding.PatentItemBinding;
import com.renvetia.yq_parks.binding.PayListItemBinding;
import com.renvetia.yq_parks.binding.GridRefreshBindingImpl;
import com.renvetia.yq_parks.binding.PeopleListBinding;
import com.renvetia.yq_parks.binding.PieChartDetailBindingImpl;
import com.renvetia.yq_parks.binding.PieChartPageBinding;
import com.renvetia.yq_parks.binding.PieChartScrollBinding;
import com.renvetia.yq_parks.binding.PopupListBinding;
import com.renvetia.yq_parks.binding.ProgressEventBindingImpl;
import com.renvetia.yq_parks.binding.ProgressTimelineBinding;
import com.renvetia.yq_parks.binding.ProjectBasicInfoBindingImpl;
import com.renvetia.yq_parks.binding.ProjectInfoItemBindingImpl;
import com.renvetia.yq_parks.binding.ProjectListBinding;
import com.renvetia.yq_parks.binding.ProjectStatisticsItemBinding;
import com.renvetia.yq_parks.binding.ProjectTrackItemBinding;
import com.renvetia.yq_parks.binding.PropertyAreaItemBinding3;
import com.renvetia.yq_parks.binding.PropertyContractItemBindingImpl;
import com.renvetia.yq_parks.binding.PropertyContractWarnItemBinding;
import com.renvetia.yq_parks.binding.PropertyMainBindingImpl;
import com.renvetia.yq_parks.binding.PropertyMeterTypeItemBindingImpl;
import com.renvetia.yq_parks.binding.PropertyPieListBinding;
import com.renvetia.yq_parks.binding.PropertyRecordChartBinding;
import com.renvetia.yq_parks.binding.PropertyRecordItemBinding;
import com.renvetia.yq_parks.binding.PropertyReletItemBindingImpl;
import com.renvetia.yq_parks.binding.PropertyRentLeftBindingImpl;
import com.renvetia.yq_parks.binding.PropertyRepairItemBinding;
import com.renvetia.yq_parks.binding.PropertyRepairTypeItemBindingImpl;
import com.renvetia.yq_parks.binding.PropertyUnRentItemBindingImpl;
import com.renvetia.yq_parks.binding.ReferenceItemBindingImpl;
import com.renvetia.yq_parks.binding.RegisterInfoBinding;
import com.renvetia.yq_parks.binding.RentRoomItemBindingImpl;
import com.renvetia.yq_parks.binding.RepairListBinding;
import com.renvetia.yq_parks.binding.RepairListBindingImpl;
import com.renvetia.yq_parks.binding.RepairSunTypeBinding;
import com.renvetia.yq_parks.binding.SearchInputBindingImpl;
import com.renvetia.yq_parks.binding.ReplyBarBinding;
import com.renvetia.yq_parks.binding.ReplyBarBindingImpl;
import com.renvetia.yq_parks.binding.ReplyItemBinding;
import com.renvetia.yq_parks.binding.RoomListBinding;
import com.renvetia.yq_parks.binding.RoomRentItemBindingImpl;
import com.renvetia.yq_parks.binding.RoomsListBindingImpl;
import com.renvetia.yq_parks.binding.SearchListBinding;
import com.renvetia.yq_parks.binding.SearchTabBinding;
import com.renvetia.yq_parks.binding.SearchTypeBindingImpl;
import com.renvetia.yq_parks.binding.ServiceCommentItemBinding;
import com.renvetia.yq_parks.binding.ServiceDistributeItemBindingImpl;
import com.renvetia.yq_parks.binding.ServiceItemBinding;
import com.renvetia.yq_parks.binding.ServiceMainBindingImpl;
import com.renvetia.yq_parks.binding.ServiceNewsItemBindingImpl;
import com.renvetia.yq_parks.binding.ServiceNewsItemBinding4;
import com.renvetia.yq_parks.binding.ServiceQualityLevelBindingImpl;
import com.renvetia.yq_parks.binding.ServiceReplyItemBinding;
import com.renvetia.yq_parks.binding.ServiceTutorAskItemBinding;
import com.renvetia.yq_parks.binding.ServiceTutorDetailBindingImpl;
import com.renvetia.yq_parks.binding.ServiceTutorItemBindingImpl;
import com.renvetia.yq_parks.binding.SignRecordItemBinding;
import com.renvetia.yq_parks.binding.SourceListItemBinding;
import com.renvetia.yq_parks.binding.StaffContactBinding;
import com.renvetia.yq_parks.binding.StaffToolbarBinding;
import com.renvetia.yq_parks.binding.TabPagerBinding;
import com.renvetia.yq_parks.binding.ThirdModuleItemBinding2;
import com.renvetia.yq_parks.binding.ThirdModuleItemBindingImpl;
import com.renvetia.yq_parks.binding.ToolbarEditBinding;
import com.renvetia.yq_parks.binding.ToolsTypeBinding;
import com.renvetia.yq_parks.binding.TrackDetailHeadBinding;
import com.renvetia.yq_parks.binding.TrackListBinding;
import com.renvetia.yq_parks.binding.TrackWrapBinding;
import com.renvetia.yq_parks.binding.TutorAskDetailBindingImpl;
import com.renvetia.yq_parks.binding.TutorAskReplyBinding;
import com.renvetia.yq_parks.binding.FrameContainerTwoBindingImpl;
import com.renvetia.yq_parks.binding.TypeDataListBinding;
import com.renvetia.yq_parks.binding.TypeDateListBinding;
import com.renvetia.yq_parks.binding.UnRentContractItemBindingImpl;
import com.renvetia.yq_parks.binding.ViewPagerTabBinding;
import com.renvetia.yq_parks.binding.VoiceRecordBindingImpl;
import com.renvetia.yq_parks.binding.YearIndustryReportBinding;
import com.renvetia.yq_parks.binding.YqAppListBinding;
import com.renvetia.yq_parks.binding.YqAssetDetailActivityBinding;
import com.renvetia.yq_parks.binding.YqAssetInfoTypeItemBinding;
import com.renvetia.yq_parks.binding.YqAssetWarningListItemBindingImpl;
import com.renvetia.yq_parks.binding.YqBusCompetitorManagerActivityBindingImpl;
import com.renvetia.yq_parks.binding.YqBusFileCenterActivityBindingImpl;
import com.renvetia.yq_parks.binding.YqBusIntimacyListItemBindingImpl;
import com.renvetia.yq_parks.binding.YqBusPlanActivityBindingImpl;
import com.renvetia.yq_parks.binding.YqBusRiskDetailActivityBindingImpl;
import com.renvetia.yq_parks.binding.YqBusToolsAddActivityBindingImpl;
import com.renvetia.yq_parks.binding.YqBusTrackRightHeadCellBindingImpl;
import com.renvetia.yq_parks.binding.YqBusTrackdetailCommentItemBindingImpl;
import com.renvetia.yq_parks.binding.YqCockpitMainActivityBindingImpl;
import com.renvetia.yq_parks.binding.YqContactBindingImpl;
import com.renvetia.yq_parks.binding.YqFdCompanyListItemBindingImpl;
import com.renvetia.yq_parks.binding.YqGaBusContractchangeItemBindingImpl;
import com.renvetia.yq_parks.binding.YqGaBusIntentionItemBindingImpl;
import com.renvetia.yq_parks.binding.YqIndustryBillMainActivityBindingImpl;
import com.renvetia.yq_parks.binding.YqIndustryBillMainActivityNewBindingImpl;
import com.renvetia.yq_parks.binding.YqIndustryContactListItemBindingImpl;
import com.renvetia.yq_parks.binding.YqIndustryOutputActivityBindingImpl;
import com.renvetia.yq_parks.binding.YqIndustryProjectListItemBindingImpl;
import com.renvetia.yq_parks.binding.YqIndustryTrademarkListItemBindingImpl;
import com.renvetia.yq_parks.binding.YqModuleBindingImpl;
import com.renvetia.yq_parks.binding.YqModuleItemBinding;
import com.renvetia.yq_parks.binding.YqPropertyAreaCenterTypeItemBindingImpl;
import com.renvetia.yq_parks.binding.YqPropertyMeterBoxActivityBindingImpl;
import com.renvetia.yq_parks.binding.YqPropertyMeterBoxDateItemBindingImpl;
import com.renvetia.yq_parks.binding.YqPropertyReadingListItemBindingImpl;
import com.renvetia.yq_parks.binding.YqPropertyRepairActivityBindingImpl;
import com.renvetia.yq_parks.binding.YqPropertySourceListItemBindingImpl;
import com.renvetia.yq_parks.binding.YqServiceActivityListItemBindingImpl;
import com.renvetia.yq_parks.binding.YqServiceAskonlineDetailHeadItemBindingImpl;
import com.renvetia.yq_parks.binding.YqServiceDealCenterHeadFragmentBindingImpl;
import com.renvetia.yq_parks.binding.YqServiceDealCenterHeadItemBindingImpl;
import com.renvetia.yq_parks.binding.YqServiceLatestAskListItemBindingImpl;
import com.renvetia.yq_parks.binding.YqServiceTutorAskListItemBindingImpl;
import com.renvetia.yq_parks.binding.YqServiceUserListItemBindingImpl;
import com.renvetia.yq_parks.binding.YqWyMetexboxEditDialogBindingImpl;
import com.renvetia.yq_parks.binding.YqWyRecentlyReletListItemBindingImpl;
import com.renvetia.yq_parks.binding.YqWyglReceivableItemBindingImpl;
import com.renvetia.yq_parks.binding.YqwyContractWarnItemBinding;
import com.renvetia.yq_parks.binding.YqwyMainBinding;
import com.renvetia.yq_parks.binding.YqwyPropertyRepairTypeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout here appears three times, and the three copies must agree: a tag key in
 * LayoutIdTable, a layout-id-to-local-id pair in layoutIds, and a case in getDataBinder's switch
 * that checks the same tag. Adding a layout means adding all three. Leaving out the layoutIds pair
 * makes getDataBinder return null for that layout. Leaving out the case lets the lookup succeed
 * but fall past the switch to the null return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds the tag-to-layout table. Being a nested class, its static initializer runs only when
   * layoutIdsByTag is first read, which in this file happens only in getLayoutId with a non-null
   * tag. The 260 string puts therefore cost nothing to code that only calls getDataBinder.
   */
  private static class LayoutIdTable {

    /**
     * Keys are root-view tag strings such as layout/yq_wy_rent_list_item_0, and values are the
     * matching R.layout ids. The initial capacity of 260 equals the number of puts below. Lookups
     * are exact and case-sensitive, so a tag missing the _0 suffix finds nothing.
     */
    @SuppressWarnings("unchecked")
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(260);

    static {
      // Each key is layout/ plus the layout name plus _0, and it must match the literal that
      // getDataBinder compares for the same layout. The two copies are separate strings and
      // nothing checks one against the other.
      layoutIdsByTag.put("layout/activity_business_project_center_0", R.layout.activity_business_project_center);
      layoutIdsByTag.put("layout/activity_customer_service_detail_0", R.layout.activity_customer_service_detail);
      layoutIdsByTag.put("layout/activity_gov_business_main_header_view_0", R.layout.activity_gov_business_main_header_view);
      layoutIdsByTag.put("layout/activity_gov_industry_main_0", R.layout.activity_gov_industry_main);
      layoutIdsByTag.put("layout/activity_gov_industry_main_header_view_0", R.layout.activity_gov_industry_main_header_view);
      layoutIdsByTag.put("layout/activity_new_ocr_main_0", R.layout.activity_new_ocr_main);
      layoutIdsByTag.put("layout/activity_ocr_detail_0", R.layout.activity_ocr_detail);
      // The gov_base_tab_* keys and the yq_base_tab_* keys further down are distinct strings.
      // getLayoutId returns different layout ids for layout/gov_base_tab_activity_0 and
      // layout/yq_base_tab_activity_0.
      layoutIdsByTag.put("layout/gov_base_tab_activity_0", R.layout.gov_base_tab_activity);
      layoutIdsByTag.put("layout/gov_base_tab_fragment_0", R.layout.gov_base_tab_fragment);
      layoutIdsByTag.put("layout/gov_bus_pro_panorama_process_item_0", R.layout.gov_bus_pro_panorama_process_item);
      layoutIdsByTag.put("layout/gov_bus_track_info_list_item_0", R.layout.gov_bus_track_info_list_item);
      layoutIdsByTag.put("layout/gov_business_item_business_0", R.layout.gov_business_item_business);
      layoutIdsByTag.put("layout/gov_industry_enterprise_distri_list_item_0", R.layout.gov_industry_enterprise_distri_list_item);
      layoutIdsByTag.put("layout/gov_item_base_info_header_0", R.layout.gov_item_base_info_header);
      layoutIdsByTag.put("layout/gov_pm_file_center_activity_0", R.layout.gov_pm_file_center_activity);
      layoutIdsByTag.put("layout/item_gov_business_my_follow_0", R.layout.item_gov_business_my_follow);
      layoutIdsByTag.put("layout/item_gov_business_project_list_0", R.layout.item_gov_business_project_list);
      layoutIdsByTag.put("layout/item_gov_industry_business_0", R.layout.item_gov_industry_business);
      layoutIdsByTag.put("layout/item_gov_pm_progress_content_0", R.layout.item_gov_pm_progress_content);
      layoutIdsByTag.put("layout/item_gov_pm_progress_event_0", R.layout.item_gov_pm_progress_event);
      layoutIdsByTag.put("layout/item_gov_project_statis_0", R.layout.item_gov_project_statis);
      layoutIdsByTag.put("layout/ocr_card_list_card_item_0", R.layout.ocr_card_list_card_item);
      // The dynamic item keys jump from _1_item_0 to _3_item_0. A lookup for
      // layout/yq_app_dynamic_2_item_0 gets null from the map and 0 from getLayoutId.
      layoutIdsByTag.put("layout/yq_app_dynamic_0_item_0", R.layout.yq_app_dynamic_0_item);
      layoutIdsByTag.put("layout/yq_app_dynamic_1_item_0", R.layout.yq_app_dynamic_1_item);
      layoutIdsByTag.put("layout/yq_app_dynamic_3_item_0", R.layout.yq_app_dynamic_3_item);
      layoutIdsByTag.put("layout/yq_app_dynamic_fragment_0", R.layout.yq_app_dynamic_fragment);
      layoutIdsByTag.put("layout/yq_app_dynamic_module_item_0", R.layout.yq_app_dynamic_module_item);
      layoutIdsByTag.put("layout/yq_app_third_module_item_0", R.layout.yq_app_third_module_item);
      // For yq_app_third_module_item2 the trailing 2 is part of the name, so the key still ends in
      // _0: layout/yq_app_third_module_item2_0. This key is distinct from the
      // yq_app_third_module_item entry above.
      layoutIdsByTag.put("layout/yq_app_third_module_item2_0", R.layout.yq_app_third_module_item2);
      layoutIdsByTag.put("layout/yq_asset_analyse_chart_item_0", R.layout.yq_asset_analyse_chart_item);
      layoutIdsByTag.put("layout/yq_asset_bug_analyse_activity_0", R.layout.yq_asset_bug_analyse_activity);
      layoutIdsByTag.put("layout/yq_asset_bug_analyse_item_0", R.layout.yq_asset_bug_analyse_item);
      layoutIdsByTag.put("layout/yq_asset_check_head_item_0", R.layout.yq_asset_check_head_item);
      layoutIdsByTag.put("layout/yq_asset_check_list_item_0", R.layout.yq_asset_check_list_item);
      layoutIdsByTag.put("layout/yq_asset_detail_activity_0", R.layout.yq_asset_detail_activity);
      layoutIdsByTag.put("layout/yq_asset_detail_card_fragment_0", R.layout.yq_asset_detail_card_fragment);
      // The five asset detail cycle keys differ only in their last word. A tag that misspells one
      // of them maps to nothing rather than to a sibling layout.
      layoutIdsByTag.put("layout/yq_asset_detail_cycle_item_deal_0", R.layout.yq_asset_detail_cycle_item_deal);
      layoutIdsByTag.put("layout/yq_asset_detail_cycle_item_leaf_left_0", R.layout.yq_asset_detail_cycle_item_leaf_left);
      layoutIdsByTag.put("layout/yq_asset_detail_cycle_item_leaf_right_0", R.layout.yq_asset_detail_cycle_item_leaf_right);
      layoutIdsByTag.put("layout/yq_asset_detail_cycle_item_one_0", R.layout.yq_asset_detail_cycle_item_one);
      layoutIdsByTag.put("layout/yq_asset_detail_cycle_item_two_0", R.layout.yq_asset_detail_cycle_item_two);
      layoutIdsByTag.put("layout/yq_asset_detail_dynamic_item_0", R.layout.yq_asset_detail_dynamic_item);
      layoutIdsByTag.put("layout/yq_asset_detail_head_item_0", R.layout.yq_asset_detail_head_item);
      layoutIdsByTag.put("layout/yq_asset_detail_message_item_0", R.layout.yq_asset_detail_message_item);
      layoutIdsByTag.put("layout/yq_asset_distribute_activity_0", R.layout.yq_asset_distribute_activity);
      layoutIdsByTag.put("layout/yq_asset_distribute_item_0", R.layout.yq_asset_distribute_item);
      layoutIdsByTag.put("layout/yq_asset_info_list_item_0", R.layout.yq_asset_info_list_item);
      layoutIdsByTag.put("layout/yq_asset_info_type_item_0", R.layout.yq_asset_info_type_item);
      layoutIdsByTag.put("layout/yq_asset_main_activity_0", R.layout.yq_asset_main_activity);
      layoutIdsByTag.put("layout/yq_asset_repair_activity_0", R.layout.yq_asset_repair_activity);
      layoutIdsByTag.put("layout/yq_asset_repair_item_0", R.layout.yq_asset_repair_item);
      layoutIdsByTag.put("layout/yq_asset_type_activity_0", R.layout.yq_asset_type_activity);
      layoutIdsByTag.put("layout/yq_asset_type_list_item_0", R.layout.yq_asset_type_list_item);
      layoutIdsByTag.put("layout/yq_asset_warning_home_list_item_0", R.layout.yq_asset_warning_home_list_item);
      layoutIdsByTag.put("layout/yq_asset_warning_list_item_0", R.layout.yq_asset_warning_list_item);
      layoutIdsByTag.put("layout/yq_base_list_fragment_activity_0", R.layout.yq_base_list_fragment_activity);
      layoutIdsByTag.put("layout/yq_base_recycler_view_activity_0", R.layout.yq_base_recycler_view_activity);
      layoutIdsByTag.put("layout/yq_base_recycler_view_fragment_0", R.layout.yq_base_recycler_view_fragment);
      layoutIdsByTag.put("layout/yq_base_tab_activity_0", R.layout.yq_base_tab_activity);
      layoutIdsByTag.put("layout/yq_base_tab_fragment_0", R.layout.yq_base_tab_fragment);
      layoutIdsByTag.put("layout/yq_base_two_fragment_activity_0", R.layout.yq_base_two_fragment_activity);
      layoutIdsByTag.put("layout/yq_bus_analysis_item_0", R.layout.yq_bus_analysis_item);
      layoutIdsByTag.put("layout/yq_bus_base_info_activity_0", R.layout.yq_bus_base_info_activity);
      layoutIdsByTag.put("layout/yq_bus_competitor_list_item_0", R.layout.yq_bus_competitor_list_item);
      layoutIdsByTag.put("layout/yq_bus_competitor_manager_activity_0", R.layout.yq_bus_competitor_manager_activity);
      layoutIdsByTag.put("layout/yq_bus_contact_add_activity_0", R.layout.yq_bus_contact_add_activity);
      layoutIdsByTag.put("layout/yq_bus_contact_list_item_0", R.layout.yq_bus_contact_list_item);
      layoutIdsByTag.put("layout/yq_bus_file_center_activity_0", R.layout.yq_bus_file_center_activity);
      layoutIdsByTag.put("layout/yq_bus_file_list_activity_0", R.layout.yq_bus_file_list_activity);
      layoutIdsByTag.put("layout/yq_bus_file_list_item_0", R.layout.yq_bus_file_list_item);
      layoutIdsByTag.put("layout/yq_bus_file_type_item_0", R.layout.yq_bus_file_type_item);
      layoutIdsByTag.put("layout/yq_bus_funnel_item_0", R.layout.yq_bus_funnel_item);
      layoutIdsByTag.put("layout/yq_bus_home_people_item_0", R.layout.yq_bus_home_people_item);
      layoutIdsByTag.put("layout/yq_bus_intimacy_list_item_0", R.layout.yq_bus_intimacy_list_item);
      layoutIdsByTag.put("layout/yq_bus_main_project_list_item_0", R.layout.yq_bus_main_project_list_item);
      layoutIdsByTag.put("layout/yq_bus_memorandum_activity_0", R.layout.yq_bus_memorandum_activity);
      layoutIdsByTag.put("layout/yq_bus_memorandum_detail_activity_0", R.layout.yq_bus_memorandum_detail_activity);
      // This key and the one for yq_bus_single_memorandum_list_item map to different layout ids,
      // even though getDataBinder builds MemorandumItemBinding for both.
      layoutIdsByTag.put("layout/yq_bus_memorandum_list_item_0", R.layout.yq_bus_memorandum_list_item);
      layoutIdsByTag.put("layout/yq_bus_memorandum_main_activity_0", R.layout.yq_bus_memorandum_main_activity);
      layoutIdsByTag.put("layout/yq_bus_myfollow_list_item_0", R.layout.yq_bus_myfollow_list_item);
      layoutIdsByTag.put("layout/yq_bus_plan_activity_0", R.layout.yq_bus_plan_activity);
      layoutIdsByTag.put("layout/yq_bus_plan_register_fragment_0", R.layout.yq_bus_plan_register_fragment);
      layoutIdsByTag.put("layout/yq_bus_plan_zulin_fragment_0", R.layout.yq_bus_plan_zulin_fragment);
      layoutIdsByTag.put("layout/yq_bus_project_analisis_activity_0", R.layout.yq_bus_project_analisis_activity);
      layoutIdsByTag.put("layout/yq_bus_project_apply_activity_0", R.layout.yq_bus_project_apply_activity);
      layoutIdsByTag.put("layout/yq_bus_project_link_list_item_0", R.layout.yq_bus_project_link_list_item);
      layoutIdsByTag.put("layout/yq_bus_project_panorama_activity_0", R.layout.yq_bus_project_panorama_activity);
      layoutIdsByTag.put("layout/yq_bus_request_infolist_item_0", R.layout.yq_bus_request_infolist_item);
      layoutIdsByTag.put("layout/yq_bus_request_list_item_0", R.layout.yq_bus_request_list_item);
      layoutIdsByTag.put("layout/yq_bus_risk_add_activity_0", R.layout.yq_bus_risk_add_activity);
      layoutIdsByTag.put("layout/yq_bus_risk_detail_activity_0", R.layout.yq_bus_risk_detail_activity);
      layoutIdsByTag.put("layout/yq_bus_risk_list_item_0", R.layout.yq_bus_risk_list_item);
      layoutIdsByTag.put("layout/yq_bus_single_memorandum_list_item_0", R.layout.yq_bus_single_memorandum_list_item);
      layoutIdsByTag.put("layout/yq_bus_tools_add_activity_0", R.layout.yq_bus_tools_add_activity);
      layoutIdsByTag.put("layout/yq_bus_tools_type_item_0", R.layout.yq_bus_tools_type_item);
      layoutIdsByTag.put("layout/yq_bus_track_center_activity_0", R.layout.yq_bus_track_center_activity);
      layoutIdsByTag.put("layout/yq_bus_track_detail_activity_0", R.layout.yq_bus_track_detail_activity);
      layoutIdsByTag.put("layout/yq_bus_track_detail_list_item_0", R.layout.yq_bus_track_detail_list_item);
      layoutIdsByTag.put("layout/yq_bus_track_file_item_0", R.layout.yq_bus_track_file_item);
      layoutIdsByTag.put("layout/yq_bus_track_info_home_list_item_0", R.layout.yq_bus_track_info_home_list_item);
      layoutIdsByTag.put("layout/yq_bus_track_info_list_item_0", R.layout.yq_bus_track_info_list_item);
      layoutIdsByTag.put("layout/yq_bus_track_publish_activity_0", R.layout.yq_bus_track_publish_activity);
      layoutIdsByTag.put("layout/yq_bus_track_right_head_0", R.layout.yq_bus_track_right_head);
      layoutIdsByTag.put("layout/yq_bus_track_right_head_cell_0", R.layout.yq_bus_track_right_head_cell);
      layoutIdsByTag.put("layout/yq_bus_track_voice_item_0", R.layout.yq_bus_track_voice_item);
      layoutIdsByTag.put("layout/yq_bus_trackdetail_attachment_item_0", R.layout.yq_bus_trackdetail_attachment_item);
      layoutIdsByTag.put("layout/yq_bus_trackdetail_comment_item_0", R.layout.yq_bus_trackdetail_comment_item);
      layoutIdsByTag.put("layout/yq_bus_trackdetail_count_item_0", R.layout.yq_bus_trackdetail_count_item);
      layoutIdsByTag.put("layout/yq_bus_trackdetail_file_item_0", R.layout.yq_bus_trackdetail_file_item);
      layoutIdsByTag.put("layout/yq_bus_trackdetail_head_0", R.layout.yq_bus_trackdetail_head);
      layoutIdsByTag.put("layout/yq_bus_trackdetail_reply_item_0", R.layout.yq_bus_trackdetail_reply_item);
      layoutIdsByTag.put("layout/yq_bus_type_select_item_0", R.layout.yq_bus_type_select_item);
      layoutIdsByTag.put("layout/yq_bus_user_list_activity_0", R.layout.yq_bus_user_list_activity);
      layoutIdsByTag.put("layout/yq_bus_user_list_item_0", R.layout.yq_bus_user_list_item);
      // The histogram key keeps the horizontail spelling of the layout name. A tag spelled
      // horizontal would get 0 from getLayoutId.
      layoutIdsByTag.put("layout/yq_chart_horizontail_histogram_item_0", R.layout.yq_chart_horizontail_histogram_item);
      layoutIdsByTag.put("layout/yq_chart_vertical_histogram_item_0", R.layout.yq_chart_vertical_histogram_item);
      layoutIdsByTag.put("layout/yq_cockpit_main_activity_0", R.layout.yq_cockpit_main_activity);
      layoutIdsByTag.put("layout/yq_com_gallery_take_file_item_0", R.layout.yq_com_gallery_take_file_item);
      layoutIdsByTag.put("layout/yq_fd_addressbook_fragment_0", R.layout.yq_fd_addressbook_fragment);
      layoutIdsByTag.put("layout/yq_fd_company_list_item_0", R.layout.yq_fd_company_list_item);
      layoutIdsByTag.put("layout/yq_fd_dept_list_item_0", R.layout.yq_fd_dept_list_item);
      layoutIdsByTag.put("layout/yq_fd_popup_recycle_0", R.layout.yq_fd_popup_recycle);
      layoutIdsByTag.put("layout/yq_fd_staff_list_item_0", R.layout.yq_fd_staff_list_item);
      layoutIdsByTag.put("layout/yq_file_list_item_0", R.layout.yq_file_list_item);
      layoutIdsByTag.put("layout/yq_form_multiple_choice_data_item_0", R.layout.yq_form_multiple_choice_data_item);
      layoutIdsByTag.put("layout/yq_form_multiple_choice_dialog_0", R.layout.yq_form_multiple_choice_dialog);
      layoutIdsByTag.put("layout/yq_fragment_customer_service_detail_header_layout_0", R.layout.yq_fragment_customer_service_detail_header_layout);
      layoutIdsByTag.put("layout/yq_ga_bus_base_info_activity_0", R.layout.yq_ga_bus_base_info_activity);
      layoutIdsByTag.put("layout/yq_ga_bus_base_info_list_item_0", R.layout.yq_ga_bus_base_info_list_item);
      layoutIdsByTag.put("layout/yq_ga_bus_contractchange_item_0", R.layout.yq_ga_bus_contractchange_item);
      layoutIdsByTag.put("layout/yq_ga_bus_followup_item_0", R.layout.yq_ga_bus_followup_item);
      layoutIdsByTag.put("layout/yq_ga_bus_homelist_item_0", R.layout.yq_ga_bus_homelist_item);
      layoutIdsByTag.put("layout/yq_ga_bus_intention_item_0", R.layout.yq_ga_bus_intention_item);
      layoutIdsByTag.put("layout/yq_ga_bus_main_activity_0", R.layout.yq_ga_bus_main_activity);
      layoutIdsByTag.put("layout/yq_ga_bus_sign_item_0", R.layout.yq_ga_bus_sign_item);
      layoutIdsByTag.put("layout/yq_industry_age_list_first_item_0", R.layout.yq_industry_age_list_first_item);
      layoutIdsByTag.put("layout/yq_industry_age_list_item_0", R.layout.yq_industry_age_list_item);
      layoutIdsByTag.put("layout/yq_industry_aptitudes_activity_0", R.layout.yq_industry_aptitudes_activity);
      layoutIdsByTag.put("layout/yq_industry_awards_list_item_0", R.layout.yq_industry_awards_list_item);
      layoutIdsByTag.put("layout/yq_industry_base_head_item_0", R.layout.yq_industry_base_head_item);
      layoutIdsByTag.put("layout/yq_industry_base_list_item_0", R.layout.yq_industry_base_list_item);
      layoutIdsByTag.put("layout/yq_industry_bill_main_activity_0", R.layout.yq_industry_bill_main_activity);
      // The _new layout has its own key ending new_0. A tag of
      // layout/yq_industry_bill_main_activity_0 resolves to the other bill main layout, not to
      // this one.
      layoutIdsByTag.put("layout/yq_industry_bill_main_activity_new_0", R.layout.yq_industry_bill_main_activity_new);
      layoutIdsByTag.put("layout/yq_industry_bill_month_fragment_0", R.layout.yq_industry_bill_month_fragment);
      layoutIdsByTag.put("layout/yq_industry_bill_total_fragment_0", R.layout.yq_industry_bill_total_fragment);
      layoutIdsByTag.put("layout/yq_industry_contact_list_item_0", R.layout.yq_industry_contact_list_item);
      layoutIdsByTag.put("layout/yq_industry_contract_item_0", R.layout.yq_industry_contract_item);
      layoutIdsByTag.put("layout/yq_industry_copyright_list_item_0", R.layout.yq_industry_copyright_list_item);
      layoutIdsByTag.put("layout/yq_industry_education_activity_0", R.layout.yq_industry_education_activity);
      layoutIdsByTag.put("layout/yq_industry_education_list_item_0", R.layout.yq_industry_education_list_item);
      layoutIdsByTag.put("layout/yq_industry_enterprise_base_activity_0", R.layout.yq_industry_enterprise_base_activity);
      layoutIdsByTag.put("layout/yq_industry_enterprise_list_item_0", R.layout.yq_industry_enterprise_list_item);
      layoutIdsByTag.put("layout/yq_industry_enterprise_main_activity_0", R.layout.yq_industry_enterprise_main_activity);
      layoutIdsByTag.put("layout/yq_industry_file_type_item_0", R.layout.yq_industry_file_type_item);
      layoutIdsByTag.put("layout/yq_industry_main_activity_0", R.layout.yq_industry_main_activity);
      layoutIdsByTag.put("layout/yq_industry_output_activity_0", R.layout.yq_industry_output_activity);
      layoutIdsByTag.put("layout/yq_industry_output_list_item_0", R.layout.yq_industry_output_list_item);
      layoutIdsByTag.put("layout/yq_industry_patent_list_item_0", R.layout.yq_industry_patent_list_item);
      layoutIdsByTag.put("layout/yq_industry_pay_list_item_0", R.layout.yq_industry_pay_list_item);
      // pay_list_item_month_0 is a separate key from pay_list_item_0; getLayoutId does no prefix
      // matching and never strips the _month part.
      layoutIdsByTag.put("layout/yq_industry_pay_list_item_month_0", R.layout.yq_industry_pay_list_item_month);
      layoutIdsByTag.put("layout/yq_industry_project_list_item_0", R.layout.yq_industry_project_list_item);
      layoutIdsByTag.put("layout/yq_industry_record_list_item_0", R.layout.yq_industry_record_list_item);
      layoutIdsByTag.put("layout/yq_industry_record_main_activity_0", R.layout.yq_industry_record_main_activity);
      layoutIdsByTag.put("layout/yq_industry_record_type_item_0", R.layout.yq_industry_record_type_item);
      layoutIdsByTag.put("layout/yq_industry_rule_list_item_0", R.layout.yq_industry_rule_list_item);
      layoutIdsByTag.put("layout/yq_industry_service_list_item_0", R.layout.yq_industry_service_list_item);
      layoutIdsByTag.put("layout/yq_industry_tax_list_first_item_0", R.layout.yq_industry_tax_list_first_item);
      layoutIdsByTag.put("layout/yq_industry_tax_list_item_0", R.layout.yq_industry_tax_list_item);
      layoutIdsByTag.put("layout/yq_industry_trademark_list_item_0", R.layout.yq_industry_trademark_list_item);
      layoutIdsByTag.put("layout/yq_industry_typecount_activity_0", R.layout.yq_industry_typecount_activity);
      layoutIdsByTag.put("layout/yq_ocr_card_infor_list_item_0", R.layout.yq_ocr_card_infor_list_item);
      layoutIdsByTag.put("layout/yq_parttimer_company_list_item_0", R.layout.yq_parttimer_company_list_item);
      layoutIdsByTag.put("layout/yq_property_area_center_layout_0", R.layout.yq_property_area_center_layout);
      layoutIdsByTag.put("layout/yq_property_area_center_type_item_0", R.layout.yq_property_area_center_type_item);
      layoutIdsByTag.put("layout/yq_property_area_type_item_0", R.layout.yq_property_area_type_item);
      layoutIdsByTag.put("layout/yq_property_board_head_item_0", R.layout.yq_property_board_head_item);
      layoutIdsByTag.put("layout/yq_property_contract_manager_item_0", R.layout.yq_property_contract_manager_item);
      layoutIdsByTag.put("layout/yq_property_contract_warn_item_0", R.layout.yq_property_contract_warn_item);
      layoutIdsByTag.put("layout/yq_property_hand_activity_0", R.layout.yq_property_hand_activity);
      layoutIdsByTag.put("layout/yq_property_hand_edit_dialog_0", R.layout.yq_property_hand_edit_dialog);
      layoutIdsByTag.put("layout/yq_property_main_activity_0", R.layout.yq_property_main_activity);
      layoutIdsByTag.put("layout/yq_property_meter_box_activity_0", R.layout.yq_property_meter_box_activity);
      layoutIdsByTag.put("layout/yq_property_meter_box_date_item_0", R.layout.yq_property_meter_box_date_item);
      layoutIdsByTag.put("layout/yq_property_meter_box_list_item_0", R.layout.yq_property_meter_box_list_item);
      layoutIdsByTag.put("layout/yq_property_meter_type_list_item_0", R.layout.yq_property_meter_type_list_item);
      layoutIdsByTag.put("layout/yq_property_metexbox_edit_dialog_0", R.layout.yq_property_metexbox_edit_dialog);
      layoutIdsByTag.put("layout/yq_property_reading_list_item_0", R.layout.yq_property_reading_list_item);
      layoutIdsByTag.put("layout/yq_property_receivable_activity_0", R.layout.yq_property_receivable_activity);
      layoutIdsByTag.put("layout/yq_property_recently_relet_list_item_0", R.layout.yq_property_recently_relet_list_item);
      layoutIdsByTag.put("layout/yq_property_record_online_activity_0", R.layout.yq_property_record_online_activity);
      layoutIdsByTag.put("layout/yq_property_record_online_item_0", R.layout.yq_property_record_online_item);
      layoutIdsByTag.put("layout/yq_property_rent_left_item_0", R.layout.yq_property_rent_left_item);
      layoutIdsByTag.put("layout/yq_property_rent_main_activity_0", R.layout.yq_property_rent_main_activity);
      layoutIdsByTag.put("layout/yq_property_rent_right_item_0", R.layout.yq_property_rent_right_item);
      layoutIdsByTag.put("layout/yq_property_repair_activity_0", R.layout.yq_property_repair_activity);
      layoutIdsByTag.put("layout/yq_property_repair_list_item_0", R.layout.yq_property_repair_list_item);
      layoutIdsByTag.put("layout/yq_property_repair_sun_type_item_0", R.layout.yq_property_repair_sun_type_item);
      layoutIdsByTag.put("layout/yq_property_repair_type_item_0", R.layout.yq_property_repair_type_item);
      // The repari key follows the layout name letter for letter.
      // layout/yq_property_repair_list_activity_0 is not a key in this table and would resolve to
      // 0.
      layoutIdsByTag.put("layout/yq_property_repari_list_activity_0", R.layout.yq_property_repari_list_activity);
      layoutIdsByTag.put("layout/yq_property_source_list_item_0", R.layout.yq_property_source_list_item);
      layoutIdsByTag.put("layout/yq_property_unrent_list_item_0", R.layout.yq_property_unrent_list_item);
      layoutIdsByTag.put("layout/yq_service_activity_detail_activity_0", R.layout.yq_service_activity_detail_activity);
      layoutIdsByTag.put("layout/yq_service_activity_detail_append_item_0", R.layout.yq_service_activity_detail_append_item);
      layoutIdsByTag.put("layout/yq_service_activity_detail_comment_item_0", R.layout.yq_service_activity_detail_comment_item);
      layoutIdsByTag.put("layout/yq_service_activity_detail_people_item_0", R.layout.yq_service_activity_detail_people_item);
      layoutIdsByTag.put("layout/yq_service_activity_detail_reply_item_0", R.layout.yq_service_activity_detail_reply_item);
      layoutIdsByTag.put("layout/yq_service_activity_detail_user_item_0", R.layout.yq_service_activity_detail_user_item);
      layoutIdsByTag.put("layout/yq_service_activity_list_item_0", R.layout.yq_service_activity_list_item);
      layoutIdsByTag.put("layout/yq_service_announcement_list_item_0", R.layout.yq_service_announcement_list_item);
      layoutIdsByTag.put("layout/yq_service_append_activity_0", R.layout.yq_service_append_activity);
      layoutIdsByTag.put("layout/yq_service_askonline_activity_0", R.layout.yq_service_askonline_activity);
      layoutIdsByTag.put("layout/yq_service_askonline_detail_activity_0", R.layout.yq_service_askonline_detail_activity);
      layoutIdsByTag.put("layout/yq_service_askonline_detail_head_item_0", R.layout.yq_service_askonline_detail_head_item);
      layoutIdsByTag.put("layout/yq_service_askonline_detail_item_0", R.layout.yq_service_askonline_detail_item);
      layoutIdsByTag.put("layout/yq_service_askonline_list_item_0", R.layout.yq_service_askonline_list_item);
      layoutIdsByTag.put("layout/yq_service_customer_list_item_0", R.layout.yq_service_customer_list_item);
      layoutIdsByTag.put("layout/yq_service_customer_message_list_item_0", R.layout.yq_service_customer_message_list_item);
      layoutIdsByTag.put("layout/yq_service_customer_message_list_item_images_0", R.layout.yq_service_customer_message_list_item_images);
      layoutIdsByTag.put("layout/yq_service_deal_center_activity_0", R.layout.yq_service_deal_center_activity);
      layoutIdsByTag.put("layout/yq_service_deal_center_head_fragment_0", R.layout.yq_service_deal_center_head_fragment);
      layoutIdsByTag.put("layout/yq_service_deal_center_head_item_0", R.layout.yq_service_deal_center_head_item);
      layoutIdsByTag.put("layout/yq_service_deal_center_list_item_0", R.layout.yq_service_deal_center_list_item);
      layoutIdsByTag.put("layout/yq_service_distribute_activity_0", R.layout.yq_service_distribute_activity);
      layoutIdsByTag.put("layout/yq_service_distribute_chart_item_0", R.layout.yq_service_distribute_chart_item);
      layoutIdsByTag.put("layout/yq_service_distribute_list_item_0", R.layout.yq_service_distribute_list_item);
      layoutIdsByTag.put("layout/yq_service_latest_ask_list_item_0", R.layout.yq_service_latest_ask_list_item);
      layoutIdsByTag.put("layout/yq_service_main_activity_0", R.layout.yq_service_main_activity);
      layoutIdsByTag.put("layout/yq_service_news_center_activity_0", R.layout.yq_service_news_center_activity);
      layoutIdsByTag.put("layout/yq_service_news_list_item_0", R.layout.yq_service_news_list_item);
      layoutIdsByTag.put("layout/yq_service_quality_activity_0", R.layout.yq_service_quality_activity);
      layoutIdsByTag.put("layout/yq_service_quality_list_item_0", R.layout.yq_service_quality_list_item);
      layoutIdsByTag.put("layout/yq_service_track_ask_list_item_0", R.layout.yq_service_track_ask_list_item);
      layoutIdsByTag.put("layout/yq_service_tutor_ask_detail_activity_0", R.layout.yq_service_tutor_ask_detail_activity);
      layoutIdsByTag.put("layout/yq_service_tutor_ask_list_item_0", R.layout.yq_service_tutor_ask_list_item);
      layoutIdsByTag.put("layout/yq_service_tutor_detail_activity_0", R.layout.yq_service_tutor_detail_activity);
      layoutIdsByTag.put("layout/yq_service_tutor_list_item_0", R.layout.yq_service_tutor_list_item);
      layoutIdsByTag.put("layout/yq_service_tutor_vistor_list_item_0", R.layout.yq_service_tutor_vistor_list_item);
      layoutIdsByTag.put("layout/yq_service_user_join_activity_0", R.layout.yq_service_user_join_activity);
      layoutIdsByTag.put("layout/yq_service_user_list_item_0", R.layout.yq_service_user_list_item);
      layoutIdsByTag.put("layout/yq_two_list_activity_0", R.layout.yq_two_list_activity);
      layoutIdsByTag.put("layout/yq_wy_area_center_layout_0", R.layout.yq_wy_area_center_layout);
      layoutIdsByTag.put("layout/yq_wy_contract_manager_item_0", R.layout.yq_wy_contract_manager_item);
      layoutIdsByTag.put("layout/yq_wy_contract_warn_item_0", R.layout.yq_wy_contract_warn_item);
      layoutIdsByTag.put("layout/yq_wy_main_activity_0", R.layout.yq_wy_main_activity);
      layoutIdsByTag.put("layout/yq_wy_meter_box_list_item_0", R.layout.yq_wy_meter_box_list_item);
      layoutIdsByTag.put("layout/yq_wy_meter_type_list_item_0", R.layout.yq_wy_meter_type_list_item);
      // The plain edit dialog and the withnonetwork dialog have separate keys, so each tag
      // resolves to its own layout id.
      layoutIdsByTag.put("layout/yq_wy_metexbox_edit_dialog_0", R.layout.yq_wy_metexbox_edit_dialog);
      layoutIdsByTag.put("layout/yq_wy_metexbox_edit_withnonetwork_dialog_0", R.layout.yq_wy_metexbox_edit_withnonetwork_dialog);
      layoutIdsByTag.put("layout/yq_wy_property_repair_list_item_0", R.layout.yq_wy_property_repair_list_item);
      layoutIdsByTag.put("layout/yq_wy_property_repair_type_item_0", R.layout.yq_wy_property_repair_type_item);
      // The yq_wy_receivable_item key and the yq_wygl_receivable_item key point to two different
      // layout ids, though getDataBinder builds the same class for both.
      layoutIdsByTag.put("layout/yq_wy_receivable_item_0", R.layout.yq_wy_receivable_item);
      layoutIdsByTag.put("layout/yq_wy_recently_relet_list_item_0", R.layout.yq_wy_recently_relet_list_item);
      layoutIdsByTag.put("layout/yq_wy_record_center_list_item_0", R.layout.yq_wy_record_center_list_item);
      layoutIdsByTag.put("layout/yq_wy_record_online_activity_0", R.layout.yq_wy_record_online_activity);
      layoutIdsByTag.put("layout/yq_wy_record_room_list_item_0", R.layout.yq_wy_record_room_list_item);
      layoutIdsByTag.put("layout/yq_wy_rent_activity_0", R.layout.yq_wy_rent_activity);
      layoutIdsByTag.put("layout/yq_wy_rent_list_item_0", R.layout.yq_wy_rent_list_item);
      layoutIdsByTag.put("layout/yq_wy_source_list_item_0", R.layout.yq_wy_source_list_item);
      layoutIdsByTag.put("layout/yq_wy_unrent_list_item_0", R.layout.yq_wy_unrent_list_item);
      // This is the last of the 260 entries. The order of the puts has no effect on lookups in a
      // HashMap, but it follows the same alphabetical order as the local id constants.
      layoutIdsByTag.put("layout/yq_wygl_receivable_item_0", R.layout.yq_wygl_receivable_item);
    }
  }

  /**
   * Local ids are numbered 1 to 260 in the alphabetical order of the layout names and serve as the
   * switch labels in getDataBinder. They must stay positive, because layoutIds.get yields 0 for an
   * unknown layout and getDataBinder treats anything not above 0 as not found. They must also stay
   * distinct, since two equal constants would be duplicate case labels and fail to compile.
   */
  private final static int LAYOUT_ACTIVITYBUSINESSPROJECTCENTER = 1;

  private final static int LAYOUT_ACTIVITYCUSTOMERSERVICEDETAIL = 2;

  private final static int LAYOUT_ACTIVITYGOVBUSINESSMAINHEADERVIEW = 3;

  private final static int LAYOUT_ACTIVITYGOVINDUSTRYMAIN = 4;

  private final static int LAYOUT_ACTIVITYGOVINDUSTRYMAINHEADERVIEW = 5;

  private final static int LAYOUT_ACTIVITYNEWOCRMAIN = 6;

  private final static int LAYOUT_ACTIVITYOCRDETAIL = 7;

  private final static int LAYOUT_GOVBASETABACTIVITY = 8;

  private final static int LAYOUT_GOVBASETABFRAGMENT = 9;

  private final static int LAYOUT_GOVBUSPROPANORAMAPROCESSITEM = 10;

  private final static int LAYOUT_GOVBUSTRACKINFOLISTITEM = 11;

  private final static int LAYOUT_GOVBUSINESSITEMBUSINESS = 12;

  private final static int LAYOUT_GOVINDUSTRYENTERPRISEDISTRILISTITEM = 13;

  private final static int LAYOUT_GOVITEMBASEINFOHEADER = 14;

  private final static int LAYOUT_GOVPMFILECENTERACTIVITY = 15;

  private final static int LAYOUT_ITEMGOVBUSINESSMYFOLLOW = 16;

  private final static int LAYOUT_ITEMGOVBUSINESSPROJECTLIST = 17;

  private final static int LAYOUT_ITEMGOVINDUSTRYBUSINESS = 18;

  private final static int LAYOUT_ITEMGOVPMPROGRESSCONTENT = 19;

  private final static int LAYOUT_ITEMGOVPMPROGRESSEVENT = 20;

  private final static int LAYOUT_ITEMGOVPROJECTSTATIS = 21;

  private final static int LAYOUT_OCRCARDLISTCARDITEM = 22;

  /**
   * yq_app_dynamic_0_item, _1_item and _3_item take local ids 23, 24 and 25. The numbering counts
   * only the layouts present, so the gap in the layout names leaves no gap in the ids.
   */
  private final static int LAYOUT_YQAPPDYNAMIC0ITEM = 23;

  private final static int LAYOUT_YQAPPDYNAMIC1ITEM = 24;

  private final static int LAYOUT_YQAPPDYNAMIC3ITEM = 25;

  private final static int LAYOUT_YQAPPDYNAMICFRAGMENT = 26;

  private final static int LAYOUT_YQAPPDYNAMICMODULEITEM = 27;

  private final static int LAYOUT_YQAPPTHIRDMODULEITEM = 28;

  private final static int LAYOUT_YQAPPTHIRDMODULEITEM2 = 29;

  /**
   * Local ids 30 to 55 are the yq_asset_ layouts; within them, 37 to 41 are the five detail cycle
   * items.
   */
  private final static int LAYOUT_YQASSETANALYSECHARTITEM = 30;

  private final static int LAYOUT_YQASSETBUGANALYSEACTIVITY = 31;

  private final static int LAYOUT_YQASSETBUGANALYSEITEM = 32;

  private final static int LAYOUT_YQASSETCHECKHEADITEM = 33;

  private final static int LAYOUT_YQASSETCHECKLISTITEM = 34;

  private final static int LAYOUT_YQASSETDETAILACTIVITY = 35;

  private final static int LAYOUT_YQASSETDETAILCARDFRAGMENT = 36;

  private final static int LAYOUT_YQASSETDETAILCYCLEITEMDEAL = 37;

  private final static int LAYOUT_YQASSETDETAILCYCLEITEMLEAFLEFT = 38;

  private final static int LAYOUT_YQASSETDETAILCYCLEITEMLEAFRIGHT = 39;

  private final static int LAYOUT_YQASSETDETAILCYCLEITEMONE = 40;

  private final static int LAYOUT_YQASSETDETAILCYCLEITEMTWO = 41;

  private final static int LAYOUT_YQASSETDETAILDYNAMICITEM = 42;

  private final static int LAYOUT_YQASSETDETAILHEADITEM = 43;

  private final static int LAYOUT_YQASSETDETAILMESSAGEITEM = 44;

  private final static int LAYOUT_YQASSETDISTRIBUTEACTIVITY = 45;

  private final static int LAYOUT_YQASSETDISTRIBUTEITEM = 46;

  private final static int LAYOUT_YQASSETINFOLISTITEM = 47;

  private final static int LAYOUT_YQASSETINFOTYPEITEM = 48;

  private final static int LAYOUT_YQASSETMAINACTIVITY = 49;

  private final static int LAYOUT_YQASSETREPAIRACTIVITY = 50;

  private final static int LAYOUT_YQASSETREPAIRITEM = 51;

  private final static int LAYOUT_YQASSETTYPEACTIVITY = 52;

  private final static int LAYOUT_YQASSETTYPELISTITEM = 53;

  private final static int LAYOUT_YQASSETWARNINGHOMELISTITEM = 54;

  private final static int LAYOUT_YQASSETWARNINGLISTITEM = 55;

  /**
   * Local ids 56 to 61 cover the yq_base_* layouts. getDataBinder builds ListWrapBinding2,
   * SearchListBinding, LoadingRefreshBinding, SearchTabBinding, TabPagerBinding and
   * TypeDataListBinding for them, in that order.
   */
  private final static int LAYOUT_YQBASELISTFRAGMENTACTIVITY = 56;

  private final static int LAYOUT_YQBASERECYCLERVIEWACTIVITY = 57;

  private final static int LAYOUT_YQBASERECYCLERVIEWFRAGMENT = 58;

  private final static int LAYOUT_YQBASETABACTIVITY = 59;

  private final static int LAYOUT_YQBASETABFRAGMENT = 60;

  private final static int LAYOUT_YQBASETWOFRAGMENTACTIVITY = 61;

  /**
   * Local ids 62 to 114 belong to the yq_bus_ layouts, the largest group in this mapper.
   */
  private final static int LAYOUT_YQBUSANALYSISITEM = 62;

  private final static int LAYOUT_YQBUSBASEINFOACTIVITY = 63;

  private final static int LAYOUT_YQBUSCOMPETITORLISTITEM = 64;

  private final static int LAYOUT_YQBUSCOMPETITORMANAGERACTIVITY = 65;

  private final static int LAYOUT_YQBUSCONTACTADDACTIVITY = 66;

  private final static int LAYOUT_YQBUSCONTACTLISTITEM = 67;

  private final static int LAYOUT_YQBUSFILECENTERACTIVITY = 68;

  private final static int LAYOUT_YQBUSFILELISTACTIVITY = 69;

  private final static int LAYOUT_YQBUSFILELISTITEM = 70;

  private final static int LAYOUT_YQBUSFILETYPEITEM = 71;

  private final static int LAYOUT_YQBUSFUNNELITEM = 72;

  private final static int LAYOUT_YQBUSHOMEPEOPLEITEM = 73;

  private final static int LAYOUT_YQBUSINTIMACYLISTITEM = 74;

  private final static int LAYOUT_YQBUSMAINPROJECTLISTITEM = 75;

  private final static int LAYOUT_YQBUSMEMORANDUMACTIVITY = 76;

  private final static int LAYOUT_YQBUSMEMORANDUMDETAILACTIVITY = 77;

  /**
   * Local id 78, like 93 for yq_bus_single_memorandum_list_item, leads to a MemorandumItemBinding.
   * The two layouts keep separate ids and separate tag checks even though they build the same
   * class.
   */
  private final static int LAYOUT_YQBUSMEMORANDUMLISTITEM = 78;

  private final static int LAYOUT_YQBUSMEMORANDUMMAINACTIVITY = 79;

  private final static int LAYOUT_YQBUSMYFOLLOWLISTITEM = 80;

  private final static int LAYOUT_YQBUSPLANACTIVITY = 81;

  private final static int LAYOUT_YQBUSPLANREGISTERFRAGMENT = 82;

  private final static int LAYOUT_YQBUSPLANZULINFRAGMENT = 83;

  private final static int LAYOUT_YQBUSPROJECTANALISISACTIVITY = 84;

  private final static int LAYOUT_YQBUSPROJECTAPPLYACTIVITY = 85;

  private final static int LAYOUT_YQBUSPROJECTLINKLISTITEM = 86;

  private final static int LAYOUT_YQBUSPROJECTPANORAMAACTIVITY = 87;

  private final static int LAYOUT_YQBUSREQUESTINFOLISTITEM = 88;

  private final static int LAYOUT_YQBUSREQUESTLISTITEM = 89;

  private final static int LAYOUT_YQBUSRISKADDACTIVITY = 90;

  private final static int LAYOUT_YQBUSRISKDETAILACTIVITY = 91;

  private final static int LAYOUT_YQBUSRISKLISTITEM = 92;

  private final static int LAYOUT_YQBUSSINGLEMEMORANDUMLISTITEM = 93;

  private final static int LAYOUT_YQBUSTOOLSADDACTIVITY = 94;

  private final static int LAYOUT_YQBUSTOOLSTYPEITEM = 95;

  private final static int LAYOUT_YQBUSTRACKCENTERACTIVITY = 96;

  private final static int LAYOUT_YQBUSTRACKDETAILACTIVITY = 97;

  private final static int LAYOUT_YQBUSTRACKDETAILLISTITEM = 98;

  private final static int LAYOUT_YQBUSTRACKFILEITEM = 99;

  private final static int LAYOUT_YQBUSTRACKINFOHOMELISTITEM = 100;

  private final static int LAYOUT_YQBUSTRACKINFOLISTITEM = 101;

  private final static int LAYOUT_YQBUSTRACKPUBLISHACTIVITY = 102;

  private final static int LAYOUT_YQBUSTRACKRIGHTHEAD = 103;

  private final static int LAYOUT_YQBUSTRACKRIGHTHEADCELL = 104;

  private final static int LAYOUT_YQBUSTRACKVOICEITEM = 105;

  private final static int LAYOUT_YQBUSTRACKDETAILATTACHMENTITEM = 106;

  private final static int LAYOUT_YQBUSTRACKDETAILCOMMENTITEM = 107;

  private final static int LAYOUT_YQBUSTRACKDETAILCOUNTITEM = 108;

  private final static int LAYOUT_YQBUSTRACKDETAILFILEITEM = 109;

  private final static int LAYOUT_YQBUSTRACKDETAILHEAD = 110;

  private final static int LAYOUT_YQBUSTRACKDETAILREPLYITEM = 111;

  private final static int LAYOUT_YQBUSTYPESELECTITEM = 112;

  private final static int LAYOUT_YQBUSUSERLISTACTIVITY = 113;

  private final static int LAYOUT_YQBUSUSERLISTITEM = 114;

  private final static int LAYOUT_YQCHARTHORIZONTAILHISTOGRAMITEM = 115;

  private final static int LAYOUT_YQCHARTVERTICALHISTOGRAMITEM = 116;

  private final static int LAYOUT_YQCOCKPITMAINACTIVITY = 117;

  private final static int LAYOUT_YQCOMGALLERYTAKEFILEITEM = 118;

  private final static int LAYOUT_YQFDADDRESSBOOKFRAGMENT = 119;

  private final static int LAYOUT_YQFDCOMPANYLISTITEM = 120;

  private final static int LAYOUT_YQFDDEPTLISTITEM = 121;

  private final static int LAYOUT_YQFDPOPUPRECYCLE = 122;

  private final static int LAYOUT_YQFDSTAFFLISTITEM = 123;

  private final static int LAYOUT_YQFILELISTITEM = 124;

  private final static int LAYOUT_YQFORMMULTIPLECHOICEDATAITEM = 125;

  private final static int LAYOUT_YQFORMMULTIPLECHOICEDIALOG = 126;

  private final static int LAYOUT_YQFRAGMENTCUSTOMERSERVICEDETAILHEADERLAYOUT = 127;

  private final static int LAYOUT_YQGABUSBASEINFOACTIVITY = 128;

  private final static int LAYOUT_YQGABUSBASEINFOLISTITEM = 129;

  private final static int LAYOUT_YQGABUSCONTRACTCHANGEITEM = 130;

  private final static int LAYOUT_YQGABUSFOLLOWUPITEM = 131;

  private final static int LAYOUT_YQGABUSHOMELISTITEM = 132;

  private final static int LAYOUT_YQGABUSINTENTIONITEM = 133;

  private final static int LAYOUT_YQGABUSMAINACTIVITY = 134;

  private final static int LAYOUT_YQGABUSSIGNITEM = 135;

  /**
   * Local ids 136 to 170 belong to the yq_industry_ layouts.
   */
  private final static int LAYOUT_YQINDUSTRYAGELISTFIRSTITEM = 136;

  private final static int LAYOUT_YQINDUSTRYAGELISTITEM = 137;

  private final static int LAYOUT_YQINDUSTRYAPTITUDESACTIVITY = 138;

  private final static int LAYOUT_YQINDUSTRYAWARDSLISTITEM = 139;

  private final static int LAYOUT_YQINDUSTRYBASEHEADITEM = 140;

  private final static int LAYOUT_YQINDUSTRYBASELISTITEM = 141;

  private final static int LAYOUT_YQINDUSTRYBILLMAINACTIVITY = 142;

  /**
   * Local id 143 belongs to yq_industry_bill_main_activity_new and is separate from 142, which is
   * yq_industry_bill_main_activity. Each id leads to its own binding class.
   */
  private final static int LAYOUT_YQINDUSTRYBILLMAINACTIVITYNEW = 143;

  private final static int LAYOUT_YQINDUSTRYBILLMONTHFRAGMENT = 144;

  private final static int LAYOUT_YQINDUSTRYBILLTOTALFRAGMENT = 145;

  private final static int LAYOUT_YQINDUSTRYCONTACTLISTITEM = 146;

  private final static int LAYOUT_YQINDUSTRYCONTRACTITEM = 147;

  private final static int LAYOUT_YQINDUSTRYCOPYRIGHTLISTITEM = 148;

  private final static int LAYOUT_YQINDUSTRYEDUCATIONACTIVITY = 149;

  private final static int LAYOUT_YQINDUSTRYEDUCATIONLISTITEM = 150;

  private final static int LAYOUT_YQINDUSTRYENTERPRISEBASEACTIVITY = 151;

  private final static int LAYOUT_YQINDUSTRYENTERPRISELISTITEM = 152;

  private final static int LAYOUT_YQINDUSTRYENTERPRISEMAINACTIVITY = 153;

  private final static int LAYOUT_YQINDUSTRYFILETYPEITEM = 154;

  private final static int LAYOUT_YQINDUSTRYMAINACTIVITY = 155;

  private final static int LAYOUT_YQINDUSTRYOUTPUTACTIVITY = 156;

  private final static int LAYOUT_YQINDUSTRYOUTPUTLISTITEM = 157;

  private final static int LAYOUT_YQINDUSTRYPATENTLISTITEM = 158;

  private final static int LAYOUT_YQINDUSTRYPAYLISTITEM = 159;

  private final static int LAYOUT_YQINDUSTRYPAYLISTITEMMONTH = 160;

  private final static int LAYOUT_YQINDUSTRYPROJECTLISTITEM = 161;

  private final static int LAYOUT_YQINDUSTRYRECORDLISTITEM = 162;

  private final static int LAYOUT_YQINDUSTRYRECORDMAINACTIVITY = 163;

  private final static int LAYOUT_YQINDUSTRYRECORDTYPEITEM = 164;

  private final static int LAYOUT_YQINDUSTRYRULELISTITEM = 165;

  private final static int LAYOUT_YQINDUSTRYSERVICELISTITEM = 166;

  private final static int LAYOUT_YQINDUSTRYTAXLISTFIRSTITEM = 167;

  private final static int LAYOUT_YQINDUSTRYTAXLISTITEM = 168;

  private final static int LAYOUT_YQINDUSTRYTRADEMARKLISTITEM = 169;

  private final static int LAYOUT_YQINDUSTRYTYPECOUNTACTIVITY = 170;

  private final static int LAYOUT_YQOCRCARDINFORLISTITEM = 171;

  private final static int LAYOUT_YQPARTTIMERCOMPANYLISTITEM = 172;

  /**
   * Local ids 173 to 201 belong to the yq_property_ layouts.
   */
  private final static int LAYOUT_YQPROPERTYAREACENTERLAYOUT = 173;

  private final static int LAYOUT_YQPROPERTYAREACENTERTYPEITEM = 174;

  private final static int LAYOUT_YQPROPERTYAREATYPEITEM = 175;

  private final static int LAYOUT_YQPROPERTYBOARDHEADITEM = 176;

  private final static int LAYOUT_YQPROPERTYCONTRACTMANAGERITEM = 177;

  private final static int LAYOUT_YQPROPERTYCONTRACTWARNITEM = 178;

  private final static int LAYOUT_YQPROPERTYHANDACTIVITY = 179;

  private final static int LAYOUT_YQPROPERTYHANDEDITDIALOG = 180;

  private final static int LAYOUT_YQPROPERTYMAINACTIVITY = 181;

  private final static int LAYOUT_YQPROPERTYMETERBOXACTIVITY = 182;

  private final static int LAYOUT_YQPROPERTYMETERBOXDATEITEM = 183;

  private final static int LAYOUT_YQPROPERTYMETERBOXLISTITEM = 184;

  private final static int LAYOUT_YQPROPERTYMETERTYPELISTITEM = 185;

  private final static int LAYOUT_YQPROPERTYMETEXBOXEDITDIALOG = 186;

  private final static int LAYOUT_YQPROPERTYREADINGLISTITEM = 187;

  private final static int LAYOUT_YQPROPERTYRECEIVABLEACTIVITY = 188;

  private final static int LAYOUT_YQPROPERTYRECENTLYRELETLISTITEM = 189;

  private final static int LAYOUT_YQPROPERTYRECORDONLINEACTIVITY = 190;

  private final static int LAYOUT_YQPROPERTYRECORDONLINEITEM = 191;

  private final static int LAYOUT_YQPROPERTYRENTLEFTITEM = 192;

  private final static int LAYOUT_YQPROPERTYRENTMAINACTIVITY = 193;

  private final static int LAYOUT_YQPROPERTYRENTRIGHTITEM = 194;

  private final static int LAYOUT_YQPROPERTYREPAIRACTIVITY = 195;

  private final static int LAYOUT_YQPROPERTYREPAIRLISTITEM = 196;

  private final static int LAYOUT_YQPROPERTYREPAIRSUNTYPEITEM = 197;

  private final static int LAYOUT_YQPROPERTYREPAIRTYPEITEM = 198;

  private final static int LAYOUT_YQPROPERTYREPARILISTACTIVITY = 199;

  private final static int LAYOUT_YQPROPERTYSOURCELISTITEM = 200;

  private final static int LAYOUT_YQPROPERTYUNRENTLISTITEM = 201;

  /**
   * Local ids 202 to 239 belong to the yq_service_ layouts.
   */
  private final static int LAYOUT_YQSERVICEACTIVITYDETAILACTIVITY = 202;

  private final static int LAYOUT_YQSERVICEACTIVITYDETAILAPPENDITEM = 203;

  private final static int LAYOUT_YQSERVICEACTIVITYDETAILCOMMENTITEM = 204;

  private final static int LAYOUT_YQSERVICEACTIVITYDETAILPEOPLEITEM = 205;

  private final static int LAYOUT_YQSERVICEACTIVITYDETAILREPLYITEM = 206;

  private final static int LAYOUT_YQSERVICEACTIVITYDETAILUSERITEM = 207;

  private final static int LAYOUT_YQSERVICEACTIVITYLISTITEM = 208;

  private final static int LAYOUT_YQSERVICEANNOUNCEMENTLISTITEM = 209;

  private final static int LAYOUT_YQSERVICEAPPENDACTIVITY = 210;

  private final static int LAYOUT_YQSERVICEASKONLINEACTIVITY = 211;

  private final static int LAYOUT_YQSERVICEASKONLINEDETAILACTIVITY = 212;

  private final static int LAYOUT_YQSERVICEASKONLINEDETAILHEADITEM = 213;

  private final static int LAYOUT_YQSERVICEASKONLINEDETAILITEM = 214;

  private final static int LAYOUT_YQSERVICEASKONLINELISTITEM = 215;

  private final static int LAYOUT_YQSERVICECUSTOMERLISTITEM = 216;

  private final static int LAYOUT_YQSERVICECUSTOMERMESSAGELISTITEM = 217;

  private final static int LAYOUT_YQSERVICECUSTOMERMESSAGELISTITEMIMAGES = 218;

  private final static int LAYOUT_YQSERVICEDEALCENTERACTIVITY = 219;

  private final static int LAYOUT_YQSERVICEDEALCENTERHEADFRAGMENT = 220;

  private final static int LAYOUT_YQSERVICEDEALCENTERHEADITEM = 221;

  private final static int LAYOUT_YQSERVICEDEALCENTERLISTITEM = 222;

  private final static int LAYOUT_YQSERVICEDISTRIBUTEACTIVITY = 223;

  private final static int LAYOUT_YQSERVICEDISTRIBUTECHARTITEM = 224;

  private final static int LAYOUT_YQSERVICEDISTRIBUTELISTITEM = 225;

  private final static int LAYOUT_YQSERVICELATESTASKLISTITEM = 226;

  private final static int LAYOUT_YQSERVICEMAINACTIVITY = 227;

  private final static int LAYOUT_YQSERVICENEWSCENTERACTIVITY = 228;

  private final static int LAYOUT_YQSERVICENEWSLISTITEM = 229;

  private final static int LAYOUT_YQSERVICEQUALITYACTIVITY = 230;

  private final static int LAYOUT_YQSERVICEQUALITYLISTITEM = 231;

  private final static int LAYOUT_YQSERVICETRACKASKLISTITEM = 232;

  private final static int LAYOUT_YQSERVICETUTORASKDETAILACTIVITY = 233;

  private final static int LAYOUT_YQSERVICETUTORASKLISTITEM = 234;

  private final static int LAYOUT_YQSERVICETUTORDETAILACTIVITY = 235;

  private final static int LAYOUT_YQSERVICETUTORLISTITEM = 236;

  private final static int LAYOUT_YQSERVICETUTORVISTORLISTITEM = 237;

  private final static int LAYOUT_YQSERVICEUSERJOINACTIVITY = 238;

  private final static int LAYOUT_YQSERVICEUSERLISTITEM = 239;

  private final static int LAYOUT_YQTWOLISTACTIVITY = 240;

  /**
   * Local ids 241 to 259 cover the yq_wy_ layouts, and 260 covers the single yq_wygl_ one.
   */
  private final static int LAYOUT_YQWYAREACENTERLAYOUT = 241;

  private final static int LAYOUT_YQWYCONTRACTMANAGERITEM = 242;

  private final static int LAYOUT_YQWYCONTRACTWARNITEM = 243;

  private final static int LAYOUT_YQWYMAINACTIVITY = 244;

  private final static int LAYOUT_YQWYMETERBOXLISTITEM = 245;

  private final static int LAYOUT_YQWYMETERTYPELISTITEM = 246;

  private final static int LAYOUT_YQWYMETEXBOXEDITDIALOG = 247;

  /**
   * Local id 248 is yq_wy_metexbox_edit_withnonetwork_dialog, which builds DateDialogBinding.
   * Local id 247, the plain edit dialog, builds YqWyMetexboxEditDialogBindingImpl.
   */
  private final static int LAYOUT_YQWYMETEXBOXEDITWITHNONETWORKDIALOG = 248;

  private final static int LAYOUT_YQWYPROPERTYREPAIRLISTITEM = 249;

  private final static int LAYOUT_YQWYPROPERTYREPAIRTYPEITEM = 250;

  /**
   * Local ids 251 and 260 both end in a YqWyglReceivableItemBindingImpl, one for
   * yq_wy_receivable_item and one for yq_wygl_receivable_item.
   */
  private final static int LAYOUT_YQWYRECEIVABLEITEM = 251;

  private final static int LAYOUT_YQWYRECENTLYRELETLISTITEM = 252;

  private final static int LAYOUT_YQWYRECORDCENTERLISTITEM = 253;

  private final static int LAYOUT_YQWYRECORDONLINEACTIVITY = 254;

  private final static int LAYOUT_YQWYRECORDROOMLISTITEM = 255;

  /**
   * Worked path: R.layout.yq_wy_rent_activity is stored under 256 in layoutIds. 256 selects the
   * case that accepts only the tag layout/yq_wy_rent_activity_0 and returns a RoomListBinding.
   */
  private final static int LAYOUT_YQWYRENTACTIVITY = 256;

  private final static int LAYOUT_YQWYRENTLISTITEM = 257;

  private final static int LAYOUT_YQWYSOURCELISTITEM = 258;

  private final static int LAYOUT_YQWYUNRENTLISTITEM = 259;

  /**
   * This is the highest local id, 260, equal to the capacity given to layoutIds. Any further
   * constant must differ from every value 1 to 260 already in use.
   */
  private final static int LAYOUT_YQWYGLSRECEIVABLEITEM = 260;

  /**
   * Maps a layout id to its local id. SparseIntArray keeps int keys sorted, finds them by binary
   * search without boxing, and returns 0 from get for a key it lacks. getDataBinder reads that 0
   * as "not this mapper's layout". The capacity of 260 matches the puts below.
   */
  private final static SparseIntArray layoutIds = new SparseIntArray(260);

  static {
    // Keys here are layout ids and values are local ids. This first pair sends
    // R.layout.activity_business_project_center to 1, whose case builds ProjectListBinding.
    layoutIds.put(R.layout.activity_business_project_center, LAYOUT_ACTIVITYBUSINESSPROJECTCENTER);
    layoutIds.put(R.layout.activity_customer_service_detail, LAYOUT_ACTIVITYCUSTOMERSERVICEDETAIL);
    layoutIds.put(R.layout.activity_gov_business_main_header_view, LAYOUT_ACTIVITYGOVBUSINESSMAINHEADERVIEW);
    layoutIds.put(R.layout.activity_gov_industry_main, LAYOUT_ACTIVITYGOVINDUSTRYMAIN);
    layoutIds.put(R.layout.activity_gov_industry_main_header_view, LAYOUT_ACTIVITYGOVINDUSTRYMAINHEADERVIEW);
    layoutIds.put(R.layout.activity_new_ocr_main, LAYOUT_ACTIVITYNEWOCRMAIN);
    layoutIds.put(R.layout.activity_ocr_detail, LAYOUT_ACTIVITYOCRDETAIL);
    // Like the tag table, this pairs gov_base_tab_activity with its own local id, 8;
    // yq_base_tab_activity gets 59 further down.
    layoutIds.put(R.layout.gov_base_tab_activity, LAYOUT_GOVBASETABACTIVITY);
    layoutIds.put(R.layout.gov_base_tab_fragment, LAYOUT_GOVBASETABFRAGMENT);
    layoutIds.put(R.layout.gov_bus_pro_panorama_process_item, LAYOUT_GOVBUSPROPANORAMAPROCESSITEM);
    layoutIds.put(R.layout.gov_bus_track_info_list_item, LAYOUT_GOVBUSTRACKINFOLISTITEM);
    layoutIds.put(R.layout.gov_business_item_business, LAYOUT_GOVBUSINESSITEMBUSINESS);
    layoutIds.put(R.layout.gov_industry_enterprise_distri_list_item, LAYOUT_GOVINDUSTRYENTERPRISEDISTRILISTITEM);
    layoutIds.put(R.layout.gov_item_base_info_header, LAYOUT_GOVITEMBASEINFOHEADER);
    layoutIds.put(R.layout.gov_pm_file_center_activity, LAYOUT_GOVPMFILECENTERACTIVITY);
    layoutIds.put(R.layout.item_gov_business_my_follow, LAYOUT_ITEMGOVBUSINESSMYFOLLOW);
    layoutIds.put(R.layout.item_gov_business_project_list, LAYOUT_ITEMGOVBUSINESSPROJECTLIST);
    layoutIds.put(R.layout.item_gov_industry_business, LAYOUT_ITEMGOVINDUSTRYBUSINESS);
    layoutIds.put(R.layout.item_gov_pm_progress_content, LAYOUT_ITEMGOVPMPROGRESSCONTENT);
    layoutIds.put(R.layout.item_gov_pm_progress_event, LAYOUT_ITEMGOVPMPROGRESSEVENT);
    layoutIds.put(R.layout.item_gov_project_statis, LAYOUT_ITEMGOVPROJECTSTATIS);
    layoutIds.put(R.layout.ocr_card_list_card_item, LAYOUT_OCRCARDLISTCARDITEM);
    // The dynamic items map to 23, 24 and 25 in order, one local id per layout present.
    layoutIds.put(R.layout.yq_app_dynamic_0_item, LAYOUT_YQAPPDYNAMIC0ITEM);
    layoutIds.put(R.layout.yq_app_dynamic_1_item, LAYOUT_YQAPPDYNAMIC1ITEM);
    layoutIds.put(R.layout.yq_app_dynamic_3_item, LAYOUT_YQAPPDYNAMIC3ITEM);
    layoutIds.put(R.layout.yq_app_dynamic_fragment, LAYOUT_YQAPPDYNAMICFRAGMENT);
    layoutIds.put(R.layout.yq_app_dynamic_module_item, LAYOUT_YQAPPDYNAMICMODULEITEM);
    layoutIds.put(R.layout.yq_app_third_module_item, LAYOUT_YQAPPTHIRDMODULEITEM);
    // R.layout.yq_app_third_module_item2 maps to 29, and its sibling without the 2 maps to 28. The
    // two build ThirdModuleItemBindingImpl and ThirdModuleItemBinding2 respectively.
    layoutIds.put(R.layout.yq_app_third_module_item2, LAYOUT_YQAPPTHIRDMODULEITEM2);
    layoutIds.put(R.layout.yq_asset_analyse_chart_item, LAYOUT_YQASSETANALYSECHARTITEM);
    layoutIds.put(R.layout.yq_asset_bug_analyse_activity, LAYOUT_YQASSETBUGANALYSEACTIVITY);
    layoutIds.put(R.layout.yq_asset_bug_analyse_item, LAYOUT_YQASSETBUGANALYSEITEM);
    layoutIds.put(R.layout.yq_asset_check_head_item, LAYOUT_YQASSETCHECKHEADITEM);
    layoutIds.put(R.layout.yq_asset_check_list_item, LAYOUT_YQASSETCHECKLISTITEM);
    layoutIds.put(R.layout.yq_asset_detail_activity, LAYOUT_YQASSETDETAILACTIVITY);
    layoutIds.put(R.layout.yq_asset_detail_card_fragment, LAYOUT_YQASSETDETAILCARDFRAGMENT);
    // The cycle items deal, leaf_left, leaf_right, one and two map to 37 through 41 in that order.
    layoutIds.put(R.layout.yq_asset_detail_cycle_item_deal, LAYOUT_YQASSETDETAILCYCLEITEMDEAL);
    layoutIds.put(R.layout.yq_asset_detail_cycle_item_leaf_left, LAYOUT_YQASSETDETAILCYCLEITEMLEAFLEFT);
    layoutIds.put(R.layout.yq_asset_detail_cycle_item_leaf_right, LAYOUT_YQASSETDETAILCYCLEITEMLEAFRIGHT);
    layoutIds.put(R.layout.yq_asset_detail_cycle_item_one, LAYOUT_YQASSETDETAILCYCLEITEMONE);
    layoutIds.put(R.layout.yq_asset_detail_cycle_item_two, LAYOUT_YQASSETDETAILCYCLEITEMTWO);
    layoutIds.put(R.layout.yq_asset_detail_dynamic_item, LAYOUT_YQASSETDETAILDYNAMICITEM);
    layoutIds.put(R.layout.yq_asset_detail_head_item, LAYOUT_YQASSETDETAILHEADITEM);
    layoutIds.put(R.layout.yq_asset_detail_message_item, LAYOUT_YQASSETDETAILMESSAGEITEM);
    layoutIds.put(R.layout.yq_asset_distribute_activity, LAYOUT_YQASSETDISTRIBUTEACTIVITY);
    layoutIds.put(R.layout.yq_asset_distribute_item, LAYOUT_YQASSETDISTRIBUTEITEM);
    layoutIds.put(R.layout.yq_asset_info_list_item, LAYOUT_YQASSETINFOLISTITEM);
    layoutIds.put(R.layout.yq_asset_info_type_item, LAYOUT_YQASSETINFOTYPEITEM);
    layoutIds.put(R.layout.yq_asset_main_activity, LAYOUT_YQASSETMAINACTIVITY);
    layoutIds.put(R.layout.yq_asset_repair_activity, LAYOUT_YQASSETREPAIRACTIVITY);
    layoutIds.put(R.layout.yq_asset_repair_item, LAYOUT_YQASSETREPAIRITEM);
    layoutIds.put(R.layout.yq_asset_type_activity, LAYOUT_YQASSETTYPEACTIVITY);
    layoutIds.put(R.layout.yq_asset_type_list_item, LAYOUT_YQASSETTYPELISTITEM);
    layoutIds.put(R.layout.yq_asset_warning_home_list_item, LAYOUT_YQASSETWARNINGHOMELISTITEM);
    layoutIds.put(R.layout.yq_asset_warning_list_item, LAYOUT_YQASSETWARNINGLISTITEM);
    layoutIds.put(R.layout.yq_base_list_fragment_activity, LAYOUT_YQBASELISTFRAGMENTACTIVITY);
    layoutIds.put(R.layout.yq_base_recycler_view_activity, LAYOUT_YQBASERECYCLERVIEWACTIVITY);
    layoutIds.put(R.layout.yq_base_recycler_view_fragment, LAYOUT_YQBASERECYCLERVIEWFRAGMENT);
    layoutIds.put(R.layout.yq_base_tab_activity, LAYOUT_YQBASETABACTIVITY);
    layoutIds.put(R.layout.yq_base_tab_fragment, LAYOUT_YQBASETABFRAGMENT);
    layoutIds.put(R.layout.yq_base_two_fragment_activity, LAYOUT_YQBASETWOFRAGMENTACTIVITY);
    layoutIds.put(R.layout.yq_bus_analysis_item, LAYOUT_YQBUSANALYSISITEM);
    layoutIds.put(R.layout.yq_bus_base_info_activity, LAYOUT_YQBUSBASEINFOACTIVITY);
    layoutIds.put(R.layout.yq_bus_competitor_list_item, LAYOUT_YQBUSCOMPETITORLISTITEM);
    layoutIds.put(R.layout.yq_bus_competitor_manager_activity, LAYOUT_YQBUSCOMPETITORMANAGERACTIVITY);
    layoutIds.put(R.layout.yq_bus_contact_add_activity, LAYOUT_YQBUSCONTACTADDACTIVITY);
    layoutIds.put(R.layout.yq_bus_contact_list_item, LAYOUT_YQBUSCONTACTLISTITEM);
    layoutIds.put(R.layout.yq_bus_file_center_activity, LAYOUT_YQBUSFILECENTERACTIVITY);
    layoutIds.put(R.layout.yq_bus_file_list_activity, LAYOUT_YQBUSFILELISTACTIVITY);
    layoutIds.put(R.layout.yq_bus_file_list_item, LAYOUT_YQBUSFILELISTITEM);
    layoutIds.put(R.layout.yq_bus_file_type_item, LAYOUT_YQBUSFILETYPEITEM);
    layoutIds.put(R.layout.yq_bus_funnel_item, LAYOUT_YQBUSFUNNELITEM);
    layoutIds.put(R.layout.yq_bus_home_people_item, LAYOUT_YQBUSHOMEPEOPLEITEM);
    layoutIds.put(R.layout.yq_bus_intimacy_list_item, LAYOUT_YQBUSINTIMACYLISTITEM);
    layoutIds.put(R.layout.yq_bus_main_project_list_item, LAYOUT_YQBUSMAINPROJECTLISTITEM);
    layoutIds.put(R.layout.yq_bus_memorandum_activity, LAYOUT_YQBUSMEMORANDUMACTIVITY);
    layoutIds.put(R.layout.yq_bus_memorandum_detail_activity, LAYOUT_YQBUSMEMORANDUMDETAILACTIVITY);
    // This pair and the one for yq_bus_single_memorandum_list_item give local ids 78 and 93. Both
    // cases build MemorandumItemBinding, each behind its own tag check.
    layoutIds.put(R.layout.yq_bus_memorandum_list_item, LAYOUT_YQBUSMEMORANDUMLISTITEM);
    layoutIds.put(R.layout.yq_bus_memorandum_main_activity, LAYOUT_YQBUSMEMORANDUMMAINACTIVITY);
    layoutIds.put(R.layout.yq_bus_myfollow_list_item, LAYOUT_YQBUSMYFOLLOWLISTITEM);
    layoutIds.put(R.layout.yq_bus_plan_activity, LAYOUT_YQBUSPLANACTIVITY);
    layoutIds.put(R.layout.yq_bus_plan_register_fragment, LAYOUT_YQBUSPLANREGISTERFRAGMENT);
    layoutIds.put(R.layout.yq_bus_plan_zulin_fragment, LAYOUT_YQBUSPLANZULINFRAGMENT);
    layoutIds.put(R.layout.yq_bus_project_analisis_activity, LAYOUT_YQBUSPROJECTANALISISACTIVITY);
    layoutIds.put(R.layout.yq_bus_project_apply_activity, LAYOUT_YQBUSPROJECTAPPLYACTIVITY);
    layoutIds.put(R.layout.yq_bus_project_link_list_item, LAYOUT_YQBUSPROJECTLINKLISTITEM);
    layoutIds.put(R.layout.yq_bus_project_panorama_activity, LAYOUT_YQBUSPROJECTPANORAMAACTIVITY);
    layoutIds.put(R.layout.yq_bus_request_infolist_item, LAYOUT_YQBUSREQUESTINFOLISTITEM);
    layoutIds.put(R.layout.yq_bus_request_list_item, LAYOUT_YQBUSREQUESTLISTITEM);
    layoutIds.put(R.layout.yq_bus_risk_add_activity, LAYOUT_YQBUSRISKADDACTIVITY);
    layoutIds.put(R.layout.yq_bus_risk_detail_activity, LAYOUT_YQBUSRISKDETAILACTIVITY);
    layoutIds.put(R.layout.yq_bus_risk_list_item, LAYOUT_YQBUSRISKLISTITEM);
    layoutIds.put(R.layout.yq_bus_single_memorandum_list_item, LAYOUT_YQBUSSINGLEMEMORANDUMLISTITEM);
    layoutIds.put(R.layout.yq_bus_tools_add_activity, LAYOUT_YQBUSTOOLSADDACTIVITY);
    layoutIds.put(R.layout.yq_bus_tools_type_item, LAYOUT_YQBUSTOOLSTYPEITEM);
    // The track layouts map to 96 through 111, with the trackdetail ones after track_voice_item at
    // 105.
    layoutIds.put(R.layout.yq_bus_track_center_activity, LAYOUT_YQBUSTRACKCENTERACTIVITY);
    layoutIds.put(R.layout.yq_bus_track_detail_activity, LAYOUT_YQBUSTRACKDETAILACTIVITY);
    layoutIds.put(R.layout.yq_bus_track_detail_list_item, LAYOUT_YQBUSTRACKDETAILLISTITEM);
    layoutIds.put(R.layout.yq_bus_track_file_item, LAYOUT_YQBUSTRACKFILEITEM);
    layoutIds.put(R.layout.yq_bus_track_info_home_list_item, LAYOUT_YQBUSTRACKINFOHOMELISTITEM);
    layoutIds.put(R.layout.yq_bus_track_info_list_item, LAYOUT_YQBUSTRACKINFOLISTITEM);
    layoutIds.put(R.layout.yq_bus_track_publish_activity, LAYOUT_YQBUSTRACKPUBLISHACTIVITY);
    layoutIds.put(R.layout.yq_bus_track_right_head, LAYOUT_YQBUSTRACKRIGHTHEAD);
    layoutIds.put(R.layout.yq_bus_track_right_head_cell, LAYOUT_YQBUSTRACKRIGHTHEADCELL);
    layoutIds.put(R.layout.yq_bus_track_voice_item, LAYOUT_YQBUSTRACKVOICEITEM);
    layoutIds.put(R.layout.yq_bus_trackdetail_attachment_item, LAYOUT_YQBUSTRACKDETAILATTACHMENTITEM);
    layoutIds.put(R.layout.yq_bus_trackdetail_comment_item, LAYOUT_YQBUSTRACKDETAILCOMMENTITEM);
    layoutIds.put(R.layout.yq_bus_trackdetail_count_item, LAYOUT_YQBUSTRACKDETAILCOUNTITEM);
    layoutIds.put(R.layout.yq_bus_trackdetail_file_item, LAYOUT_YQBUSTRACKDETAILFILEITEM);
    layoutIds.put(R.layout.yq_bus_trackdetail_head, LAYOUT_YQBUSTRACKDETAILHEAD);
    layoutIds.put(R.layout.yq_bus_trackdetail_reply_item, LAYOUT_YQBUSTRACKDETAILREPLYITEM);
    layoutIds.put(R.layout.yq_bus_type_select_item, LAYOUT_YQBUSTYPESELECTITEM);
    layoutIds.put(R.layout.yq_bus_user_list_activity, LAYOUT_YQBUSUSERLISTACTIVITY);
    layoutIds.put(R.layout.yq_bus_user_list_item, LAYOUT_YQBUSUSERLISTITEM);
    layoutIds.put(R.layout.yq_chart_horizontail_histogram_item, LAYOUT_YQCHARTHORIZONTAILHISTOGRAMITEM);
    layoutIds.put(R.layout.yq_chart_vertical_histogram_item, LAYOUT_YQCHARTVERTICALHISTOGRAMITEM);
    layoutIds.put(R.layout.yq_cockpit_main_activity, LAYOUT_YQCOCKPITMAINACTIVITY);
    layoutIds.put(R.layout.yq_com_gallery_take_file_item, LAYOUT_YQCOMGALLERYTAKEFILEITEM);
    layoutIds.put(R.layout.yq_fd_addressbook_fragment, LAYOUT_YQFDADDRESSBOOKFRAGMENT);
    layoutIds.put(R.layout.yq_fd_company_list_item, LAYOUT_YQFDCOMPANYLISTITEM);
    layoutIds.put(R.layout.yq_fd_dept_list_item, LAYOUT_YQFDDEPTLISTITEM);
    layoutIds.put(R.layout.yq_fd_popup_recycle, LAYOUT_YQFDPOPUPRECYCLE);
    layoutIds.put(R.layout.yq_fd_staff_list_item, LAYOUT_YQFDSTAFFLISTITEM);
    layoutIds.put(R.layout.yq_file_list_item, LAYOUT_YQFILELISTITEM);
    layoutIds.put(R.layout.yq_form_multiple_choice_data_item, LAYOUT_YQFORMMULTIPLECHOICEDATAITEM);
    layoutIds.put(R.layout.yq_form_multiple_choice_dialog, LAYOUT_YQFORMMULTIPLECHOICEDIALOG);
    layoutIds.put(R.layout.yq_fragment_customer_service_detail_header_layout, LAYOUT_YQFRAGMENTCUSTOMERSERVICEDETAILHEADERLAYOUT);
    layoutIds.put(R.layout.yq_ga_bus_base_info_activity, LAYOUT_YQGABUSBASEINFOACTIVITY);
    layoutIds.put(R.layout.yq_ga_bus_base_info_list_item, LAYOUT_YQGABUSBASEINFOLISTITEM);
    layoutIds.put(R.layout.yq_ga_bus_contractchange_item, LAYOUT_YQGABUSCONTRACTCHANGEITEM);
    layoutIds.put(R.layout.yq_ga_bus_followup_item, LAYOUT_YQGABUSFOLLOWUPITEM);
    layoutIds.put(R.layout.yq_ga_bus_homelist_item, LAYOUT_YQGABUSHOMELISTITEM);
    layoutIds.put(R.layout.yq_ga_bus_intention_item, LAYOUT_YQGABUSINTENTIONITEM);
    layoutIds.put(R.layout.yq_ga_bus_main_activity, LAYOUT_YQGABUSMAINACTIVITY);
    layoutIds.put(R.layout.yq_ga_bus_sign_item, LAYOUT_YQGABUSSIGNITEM);
    layoutIds.put(R.layout.yq_industry_age_list_first_item, LAYOUT_YQINDUSTRYAGELISTFIRSTITEM);
    layoutIds.put(R.layout.yq_industry_age_list_item, LAYOUT_YQINDUSTRYAGELISTITEM);
    layoutIds.put(R.layout.yq_industry_aptitudes_activity, LAYOUT_YQINDUSTRYAPTITUDESACTIVITY);
    layoutIds.put(R.layout.yq_industry_awards_list_item, LAYOUT_YQINDUSTRYAWARDSLISTITEM);
    layoutIds.put(R.layout.yq_industry_base_head_item, LAYOUT_YQINDUSTRYBASEHEADITEM);
    layoutIds.put(R.layout.yq_industry_base_list_item, LAYOUT_YQINDUSTRYBASELISTITEM);
    // The bill main activity and its _new variant map to 142 and 143. Dropping either pair makes
    // getDataBinder return null for that layout.
    layoutIds.put(R.layout.yq_industry_bill_main_activity, LAYOUT_YQINDUSTRYBILLMAINACTIVITY);
    layoutIds.put(R.layout.yq_industry_bill_main_activity_new, LAYOUT_YQINDUSTRYBILLMAINACTIVITYNEW);
    layoutIds.put(R.layout.yq_industry_bill_month_fragment, LAYOUT_YQINDUSTRYBILLMONTHFRAGMENT);
    layoutIds.put(R.layout.yq_industry_bill_total_fragment, LAYOUT_YQINDUSTRYBILLTOTALFRAGMENT);
    layoutIds.put(R.layout.yq_industry_contact_list_item, LAYOUT_YQINDUSTRYCONTACTLISTITEM);
    layoutIds.put(R.layout.yq_industry_contract_item, LAYOUT_YQINDUSTRYCONTRACTITEM);
    layoutIds.put(R.layout.yq_industry_copyright_list_item, LAYOUT_YQINDUSTRYCOPYRIGHTLISTITEM);
    layoutIds.put(R.layout.yq_industry_education_activity, LAYOUT_YQINDUSTRYEDUCATIONACTIVITY);
    layoutIds.put(R.layout.yq_industry_education_list_item, LAYOUT_YQINDUSTRYEDUCATIONLISTITEM);
    layoutIds.put(R.layout.yq_industry_enterprise_base_activity, LAYOUT_YQINDUSTRYENTERPRISEBASEACTIVITY);
    layoutIds.put(R.layout.yq_industry_enterprise_list_item, LAYOUT_YQINDUSTRYENTERPRISELISTITEM);
    layoutIds.put(R.layout.yq_industry_enterprise_main_activity, LAYOUT_YQINDUSTRYENTERPRISEMAINACTIVITY);
    layoutIds.put(R.layout.yq_industry_file_type_item, LAYOUT_YQINDUSTRYFILETYPEITEM);
    layoutIds.put(R.layout.yq_industry_main_activity, LAYOUT_YQINDUSTRYMAINACTIVITY);
    layoutIds.put(R.layout.yq_industry_output_activity, LAYOUT_YQINDUSTRYOUTPUTACTIVITY);
    layoutIds.put(R.layout.yq_industry_output_list_item, LAYOUT_YQINDUSTRYOUTPUTLISTITEM);
    layoutIds.put(R.layout.yq_industry_patent_list_item, LAYOUT_YQINDUSTRYPATENTLISTITEM);
    // pay_list_item maps to 159 and pay_list_item_month to 160, which keeps the two item kinds on
    // separate cases.
    layoutIds.put(R.layout.yq_industry_pay_list_item, LAYOUT_YQINDUSTRYPAYLISTITEM);
    layoutIds.put(R.layout.yq_industry_pay_list_item_month, LAYOUT_YQINDUSTRYPAYLISTITEMMONTH);
    layoutIds.put(R.layout.yq_industry_project_list_item, LAYOUT_YQINDUSTRYPROJECTLISTITEM);
    layoutIds.put(R.layout.yq_industry_record_list_item, LAYOUT_YQINDUSTRYRECORDLISTITEM);
    layoutIds.put(R.layout.yq_industry_record_main_activity, LAYOUT_YQINDUSTRYRECORDMAINACTIVITY);
    layoutIds.put(R.layout.yq_industry_record_type_item, LAYOUT_YQINDUSTRYRECORDTYPEITEM);
    layoutIds.put(R.layout.yq_industry_rule_list_item, LAYOUT_YQINDUSTRYRULELISTITEM);
    layoutIds.put(R.layout.yq_industry_service_list_item, LAYOUT_YQINDUSTRYSERVICELISTITEM);
    layoutIds.put(R.layout.yq_industry_tax_list_first_item, LAYOUT_YQINDUSTRYTAXLISTFIRSTITEM);
    layoutIds.put(R.layout.yq_industry_tax_list_item, LAYOUT_YQINDUSTRYTAXLISTITEM);
    layoutIds.put(R.layout.yq_industry_trademark_list_item, LAYOUT_YQINDUSTRYTRADEMARKLISTITEM);
    layoutIds.put(R.layout.yq_industry_typecount_activity, LAYOUT_YQINDUSTRYTYPECOUNTACTIVITY);
    layoutIds.put(R.layout.yq_ocr_card_infor_list_item, LAYOUT_YQOCRCARDINFORLISTITEM);
    layoutIds.put(R.layout.yq_parttimer_company_list_item, LAYOUT_YQPARTTIMERCOMPANYLISTITEM);
    layoutIds.put(R.layout.yq_property_area_center_layout, LAYOUT_YQPROPERTYAREACENTERLAYOUT);
    layoutIds.put(R.layout.yq_property_area_center_type_item, LAYOUT_YQPROPERTYAREACENTERTYPEITEM);
    layoutIds.put(R.layout.yq_property_area_type_item, LAYOUT_YQPROPERTYAREATYPEITEM);
    layoutIds.put(R.layout.yq_property_board_head_item, LAYOUT_YQPROPERTYBOARDHEADITEM);
    layoutIds.put(R.layout.yq_property_contract_manager_item, LAYOUT_YQPROPERTYCONTRACTMANAGERITEM);
    layoutIds.put(R.layout.yq_property_contract_warn_item, LAYOUT_YQPROPERTYCONTRACTWARNITEM);
    layoutIds.put(R.layout.yq_property_hand_activity, LAYOUT_YQPROPERTYHANDACTIVITY);
    layoutIds.put(R.layout.yq_property_hand_edit_dialog, LAYOUT_YQPROPERTYHANDEDITDIALOG);
    layoutIds.put(R.layout.yq_property_main_activity, LAYOUT_YQPROPERTYMAINACTIVITY);
    layoutIds.put(R.layout.yq_property_meter_box_activity, LAYOUT_YQPROPERTYMETERBOXACTIVITY);
    layoutIds.put(R.layout.yq_property_meter_box_date_item, LAYOUT_YQPROPERTYMETERBOXDATEITEM);
    layoutIds.put(R.layout.yq_property_meter_box_list_item, LAYOUT_YQPROPERTYMETERBOXLISTITEM);
    layoutIds.put(R.layout.yq_property_meter_type_list_item, LAYOUT_YQPROPERTYMETERTYPELISTITEM);
    // The property metexbox dialog maps to 186; the two wy metexbox dialogs map to 247 and 248.
    layoutIds.put(R.layout.yq_property_metexbox_edit_dialog, LAYOUT_YQPROPERTYMETEXBOXEDITDIALOG);
    layoutIds.put(R.layout.yq_property_reading_list_item, LAYOUT_YQPROPERTYREADINGLISTITEM);
    layoutIds.put(R.layout.yq_property_receivable_activity, LAYOUT_YQPROPERTYRECEIVABLEACTIVITY);
    layoutIds.put(R.layout.yq_property_recently_relet_list_item, LAYOUT_YQPROPERTYRECENTLYRELETLISTITEM);
    layoutIds.put(R.layout.yq_property_record_online_activity, LAYOUT_YQPROPERTYRECORDONLINEACTIVITY);
    layoutIds.put(R.layout.yq_property_record_online_item, LAYOUT_YQPROPERTYRECORDONLINEITEM);
    layoutIds.put(R.layout.yq_property_rent_left_item, LAYOUT_YQPROPERTYRENTLEFTITEM);
    layoutIds.put(R.layout.yq_property_rent_main_activity, LAYOUT_YQPROPERTYRENTMAINACTIVITY);
    layoutIds.put(R.layout.yq_property_rent_right_item, LAYOUT_YQPROPERTYRENTRIGHTITEM);
    layoutIds.put(R.layout.yq_property_repair_activity, LAYOUT_YQPROPERTYREPAIRACTIVITY);
    layoutIds.put(R.layout.yq_property_repair_list_item, LAYOUT_YQPROPERTYREPAIRLISTITEM);
    layoutIds.put(R.layout.yq_property_repair_sun_type_item, LAYOUT_YQPROPERTYREPAIRSUNTYPEITEM);
    layoutIds.put(R.layout.yq_property_repair_type_item, LAYOUT_YQPROPERTYREPAIRTYPEITEM);
    // yq_property_repari_list_activity maps to 199 and yields RepairListBinding.
    // yq_property_board_head_item, mapped to 176, yields RepairListBindingImpl.
    layoutIds.put(R.layout.yq_property_repari_list_activity, LAYOUT_YQPROPERTYREPARILISTACTIVITY);
    layoutIds.put(R.layout.yq_property_source_list_item, LAYOUT_YQPROPERTYSOURCELISTITEM);
    layoutIds.put(R.layout.yq_property_unrent_list_item, LAYOUT_YQPROPERTYUNRENTLISTITEM);
    layoutIds.put(R.layout.yq_service_activity_detail_activity, LAYOUT_YQSERVICEACTIVITYDETAILACTIVITY);
    layoutIds.put(R.layout.yq_service_activity_detail_append_item, LAYOUT_YQSERVICEACTIVITYDETAILAPPENDITEM);
    layoutIds.put(R.layout.yq_service_activity_detail_comment_item, LAYOUT_YQSERVICEACTIVITYDETAILCOMMENTITEM);
    layoutIds.put(R.layout.yq_service_activity_detail_people_item, LAYOUT_YQSERVICEACTIVITYDETAILPEOPLEITEM);
    layoutIds.put(R.layout.yq_service_activity_detail_reply_item, LAYOUT_YQSERVICEACTIVITYDETAILREPLYITEM);
    layoutIds.put(R.layout.yq_service_activity_detail_user_item, LAYOUT_YQSERVICEACTIVITYDETAILUSERITEM);
    layoutIds.put(R.layout.yq_service_activity_list_item, LAYOUT_YQSERVICEACTIVITYLISTITEM);
    layoutIds.put(R.layout.yq_service_announcement_list_item, LAYOUT_YQSERVICEANNOUNCEMENTLISTITEM);
    layoutIds.put(R.layout.yq_service_append_activity, LAYOUT_YQSERVICEAPPENDACTIVITY);
    layoutIds.put(R.layout.yq_service_askonline_activity, LAYOUT_YQSERVICEASKONLINEACTIVITY);
    layoutIds.put(R.layout.yq_service_askonline_detail_activity, LAYOUT_YQSERVICEASKONLINEDETAILACTIVITY);
    layoutIds.put(R.layout.yq_service_askonline_detail_head_item, LAYOUT_YQSERVICEASKONLINEDETAILHEADITEM);
    layoutIds.put(R.layout.yq_service_askonline_detail_item, LAYOUT_YQSERVICEASKONLINEDETAILITEM);
    layoutIds.put(R.layout.yq_service_askonline_list_item, LAYOUT_YQSERVICEASKONLINELISTITEM);
    layoutIds.put(R.layout.yq_service_customer_list_item, LAYOUT_YQSERVICECUSTOMERLISTITEM);
    layoutIds.put(R.layout.yq_service_customer_message_list_item, LAYOUT_YQSERVICECUSTOMERMESSAGELISTITEM);
    layoutIds.put(R.layout.yq_service_customer_message_list_item_images, LAYOUT_YQSERVICECUSTOMERMESSAGELISTITEMIMAGES);
    layoutIds.put(R.layout.yq_service_deal_center_activity, LAYOUT_YQSERVICEDEALCENTERACTIVITY);
    layoutIds.put(R.layout.yq_service_deal_center_head_fragment, LAYOUT_YQSERVICEDEALCENTERHEADFRAGMENT);
    layoutIds.put(R.layout.yq_service_deal_center_head_item, LAYOUT_YQSERVICEDEALCENTERHEADITEM);
    layoutIds.put(R.layout.yq_service_deal_center_list_item, LAYOUT_YQSERVICEDEALCENTERLISTITEM);
    layoutIds.put(R.layout.yq_service_distribute_activity, LAYOUT_YQSERVICEDISTRIBUTEACTIVITY);
    layoutIds.put(R.layout.yq_service_distribute_chart_item, LAYOUT_YQSERVICEDISTRIBUTECHARTITEM);
    layoutIds.put(R.layout.yq_service_distribute_list_item, LAYOUT_YQSERVICEDISTRIBUTELISTITEM);
    layoutIds.put(R.layout.yq_service_latest_ask_list_item, LAYOUT_YQSERVICELATESTASKLISTITEM);
    layoutIds.put(R.layout.yq_service_main_activity, LAYOUT_YQSERVICEMAINACTIVITY);
    layoutIds.put(R.layout.yq_service_news_center_activity, LAYOUT_YQSERVICENEWSCENTERACTIVITY);
    layoutIds.put(R.layout.yq_service_news_list_item, LAYOUT_YQSERVICENEWSLISTITEM);
    layoutIds.put(R.layout.yq_service_quality_activity, LAYOUT_YQSERVICEQUALITYACTIVITY);
    layoutIds.put(R.layout.yq_service_quality_list_item, LAYOUT_YQSERVICEQUALITYLISTITEM);
    layoutIds.put(R.layout.yq_service_track_ask_list_item, LAYOUT_YQSERVICETRACKASKLISTITEM);
    layoutIds.put(R.layout.yq_service_tutor_ask_detail_activity, LAYOUT_YQSERVICETUTORASKDETAILACTIVITY);
    layoutIds.put(R.layout.yq_service_tutor_ask_list_item, LAYOUT_YQSERVICETUTORASKLISTITEM);
    layoutIds.put(R.layout.yq_service_tutor_detail_activity, LAYOUT_YQSERVICETUTORDETAILACTIVITY);
    layoutIds.put(R.layout.yq_service_tutor_list_item, LAYOUT_YQSERVICETUTORLISTITEM);
    layoutIds.put(R.layout.yq_service_tutor_vistor_list_item, LAYOUT_YQSERVICETUTORVISTORLISTITEM);
    layoutIds.put(R.layout.yq_service_user_join_activity, LAYOUT_YQSERVICEUSERJOINACTIVITY);
    layoutIds.put(R.layout.yq_service_user_list_item, LAYOUT_YQSERVICEUSERLISTITEM);
    layoutIds.put(R.layout.yq_two_list_activity, LAYOUT_YQTWOLISTACTIVITY);
    layoutIds.put(R.layout.yq_wy_area_center_layout, LAYOUT_YQWYAREACENTERLAYOUT);
    layoutIds.put(R.layout.yq_wy_contract_manager_item, LAYOUT_YQWYCONTRACTMANAGERITEM);
    layoutIds.put(R.layout.yq_wy_contract_warn_item, LAYOUT_YQWYCONTRACTWARNITEM);
    layoutIds.put(R.layout.yq_wy_main_activity, LAYOUT_YQWYMAINACTIVITY);
    layoutIds.put(R.layout.yq_wy_meter_box_list_item, LAYOUT_YQWYMETERBOXLISTITEM);
    layoutIds.put(R.layout.yq_wy_meter_type_list_item, LAYOUT_YQWYMETERTYPELISTITEM);
    layoutIds.put(R.layout.yq_wy_metexbox_edit_dialog, LAYOUT_YQWYMETEXBOXEDITDIALOG);
    layoutIds.put(R.layout.yq_wy_metexbox_edit_withnonetwork_dialog, LAYOUT_YQWYMETEXBOXEDITWITHNONETWORKDIALOG);
    layoutIds.put(R.layout.yq_wy_property_repair_list_item, LAYOUT_YQWYPROPERTYREPAIRLISTITEM);
    layoutIds.put(R.layout.yq_wy_property_repair_type_item, LAYOUT_YQWYPROPERTYREPAIRTYPEITEM);
    // yq_wy_receivable_item maps to 251, while yq_wygl_receivable_item, the last pair, maps to
    // 260. Both cases build YqWyglReceivableItemBindingImpl.
    layoutIds.put(R.layout.yq_wy_receivable_item, LAYOUT_YQWYRECEIVABLEITEM);
    layoutIds.put(R.layout.yq_wy_recently_relet_list_item, LAYOUT_YQWYRECENTLYRELETLISTITEM);
    layoutIds.put(R.layout.yq_wy_record_center_list_item, LAYOUT_YQWYRECORDCENTERLISTITEM);
    layoutIds.put(R.layout.yq_wy_record_online_activity, LAYOUT_YQWYRECORDONLINEACTIVITY);
    layoutIds.put(R.layout.yq_wy_record_room_list_item, LAYOUT_YQWYRECORDROOMLISTITEM);
    layoutIds.put(R.layout.yq_wy_rent_activity, LAYOUT_YQWYRENTACTIVITY);
    layoutIds.put(R.layout.yq_wy_rent_list_item, LAYOUT_YQWYRENTLISTITEM);
    layoutIds.put(R.layout.yq_wy_source_list_item, LAYOUT_YQWYSOURCELISTITEM);
    layoutIds.put(R.layout.yq_wy_unrent_list_item, LAYOUT_YQWYUNRENTLISTITEM);
    // This is the last pair, yq_wygl_receivable_item to 260. A layout id never put here reads back
    // as 0, so getDataBinder returns null for it without reading the view's tag.
    layoutIds.put(R.layout.yq_wygl_receivable_item, LAYOUT_YQWYGLSRECEIVABLEITEM);
  }

  /**
   * Builds the binding for one inflated root view. The layout id is first narrowed to a local id,
   * and an id this mapper does not hold returns null at once, before the tag is read. For a held
   * id, the view must carry a tag equal to the single string the case for that layout expects;
   * then the listed binding class is constructed from component and view. Example: the id of
   * yq_asset_repair_item gives local id 51, and a view tagged layout/yq_asset_repair_item_0 yields
   * an AssetRepairItemBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id absent from layoutIds this is 0, the SparseIntArray default. Valid local ids
    // start at 1, so 0 cannot be mistaken for a real layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only ids found in layoutIds go on; the rest skip to the final return null and leave the view
    // untouched.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. It is compared as an object, so a
      // tag that is not a String never equals a case's literal and ends in that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag fails for every held layout with the same RuntimeException, raised before
      // the switch, so the message does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns or throws, so control never passes from one case into the next. A case
      // tests the tag first and constructs only afterwards, so a mismatch builds nothing.
      switch(localizedLayoutId) {
        // Local id 1, reached for R.layout.activity_business_project_center, builds
        // ProjectListBinding. A view tagged with anything else, even
        // layout/activity_business_project_center_1, fails with this layout's name in the message.
        case  LAYOUT_ACTIVITYBUSINESSPROJECTCENTER: {
          // The literal is the receiver of equals, so the test works for any tag object and, for a
          // String, requires identical characters.
          if ("layout/activity_business_project_center_0".equals(tag)) {
            return new ProjectListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_project_center is invalid. Received: " + tag);
        }
        // Local id 2 builds ServiceOrderBinding, named by its full package path because it is not
        // among the imports. The tag must be layout/activity_customer_service_detail_0.
        case  LAYOUT_ACTIVITYCUSTOMERSERVICEDETAIL: {
          if ("layout/activity_customer_service_detail_0".equals(tag)) {
            return new com.renvetia.yq_parks.binding.ServiceOrderBinding(component, view);
          }
          // A view whose tag belongs to another layout ends here, for example
          // layout/activity_ocr_detail_0 passed with this layout id. Nothing has been constructed
          // at that point.
          throw new IllegalArgumentException("The tag for activity_customer_service_detail is invalid. Received: " + tag);
        }
        // Local id 3: the gov business main header view builds EnterpriseMainBinding from
        // component and view.
        case  LAYOUT_ACTIVITYGOVBUSINESSMAINHEADERVIEW: {
          if ("layout/activity_gov_business_main_header_view_0".equals(tag)) {
            return new EnterpriseMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gov_business_main_header_view is invalid. Received: " + tag);
        }
        // Local id 4: activity_gov_industry_main builds LayoutContainerBinding. Its header view,
        // local id 5 next, builds a different class.
        case  LAYOUT_ACTIVITYGOVINDUSTRYMAIN: {
          if ("layout/activity_gov_industry_main_0".equals(tag)) {
            return new LayoutContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gov_industry_main is invalid. Received: " + tag);
        }
        // Local id 5 builds IndustryHomeBinding2, not IndustryHomeBindingImpl, which belongs to
        // yq_industry_main_activity at local id 155.
        case  LAYOUT_ACTIVITYGOVINDUSTRYMAINHEADERVIEW: {
          if ("layout/activity_gov_industry_main_header_view_0".equals(tag)) {
            return new IndustryHomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gov_industry_main_header_view is invalid. Received: " + tag);
        }
        // Local id 6: activity_new_ocr_main builds CardScanActivityBinding.
        case  LAYOUT_ACTIVITYNEWOCRMAIN: {
          if ("layout/activity_new_ocr_main_0".equals(tag)) {
            return new CardScanActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_ocr_main is invalid. Received: " + tag);
        }
        // Local id 7: activity_ocr_detail builds OcrDetailBindingImpl. The two OCR list layouts,
        // local ids 22 and 171, build OcrCardListCardItemBinding and OcrResultBindingImpl.
        case  LAYOUT_ACTIVITYOCRDETAIL: {
          if ("layout/activity_ocr_detail_0".equals(tag)) {
            return new OcrDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr_detail is invalid. Received: " + tag);
        }
        // Local id 8: gov_base_tab_activity builds ViewPagerTabBinding, while yq_base_tab_activity
        // at 59 builds SearchTabBinding.
        case  LAYOUT_GOVBASETABACTIVITY: {
          if ("layout/gov_base_tab_activity_0".equals(tag)) {
            return new ViewPagerTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gov_base_tab_activity is invalid. Received: " + tag);
        }
        // Local id 9: gov_base_tab_fragment builds GovBaseTabFragmentBinding; compare
        // yq_base_tab_fragment at 60, which builds TabPagerBinding.
        case  LAYOUT_GOVBASETABFRAGMENT: {
          if ("layout/gov_base_tab_fragment_0".equals(tag)) {
            return new GovBaseTabFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gov_base_tab_fragment is invalid. Received: " + tag);
        }
        // gov_bus_pro_panorama_process_item builds InvestProcessBindingImpl.
        case  LAYOUT_GOVBUSPROPANORAMAPROCESSITEM: {
          // Local id 10. equals compares the whole string, so only
          // layout/gov_bus_pro_panorama_process_item_0 passes.
          if ("layout/gov_bus_pro_panorama_process_item_0".equals(tag)) {
            return new InvestProcessBindingImpl(component, view);
          }
          // Thrown only after a tag mismatch; a null tag never gets here because it is rejected
          // before the switch.
          throw new IllegalArgumentException("The tag for gov_bus_pro_panorama_process_item is invalid. Received: " + tag);
        }
        // Local id 11: gov_bus_track_info_list_item builds BusinessTrackItemBindingImpl.
        // yq_bus_track_info_home_list_item at 100 builds BusinessTrackItemBinding, and
        // yq_bus_track_info_list_item at 101 builds BusinessTrackInfoBindingImpl.
        case  LAYOUT_GOVBUSTRACKINFOLISTITEM: {
          if ("layout/gov_bus_track_info_list_item_0".equals(tag)) {
            return new BusinessTrackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gov_bus_track_info_list_item is invalid. Received: " + tag);
        }
        // gov_business_item_business builds LandOverviewItemBindingImpl.
        case  LAYOUT_GOVBUSINESSITEMBUSINESS: {
          // Local id 12. As in every case, the binding is constructed only after the tag test
          // passes.
          if ("layout/gov_business_item_business_0".equals(tag)) {
            return new LandOverviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gov_business_item_business is invalid. Received: " + tag);
        }
        // Local id 13: gov_industry_enterprise_distri_list_item builds EnterpriseDistriBinding.
        case  LAYOUT_GOVINDUSTRYENTERPRISEDISTRILISTITEM: {
          if ("layout/gov_industry_enterprise_distri_list_item_0".equals(tag)) {
            return new EnterpriseDistriBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gov_industry_enterprise_distri_list_item is invalid. Received: " + tag);
        }
        // Local id 14: gov_item_base_info_header builds MonthIntentBindingImpl.
        case  LAYOUT_GOVITEMBASEINFOHEADER: {
          if ("layout/gov_item_base_info_header_0".equals(tag)) {
            return new MonthIntentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gov_item_base_info_header is invalid. Received: " + tag);
        }
        // Local id 15: gov_pm_file_center_activity builds LoadingMaskBindingImpl, while
        // yq_bus_file_center_activity at 68 builds YqBusFileCenterActivityBindingImpl.
        case  LAYOUT_GOVPMFILECENTERACTIVITY: {
          if ("layout/gov_pm_file_center_activity_0".equals(tag)) {
            return new LoadingMaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gov_pm_file_center_activity is invalid. Received: " + tag);
        }
        // Local id 16: item_gov_business_my_follow builds BusinessProjectItemBinding3, while
        // yq_bus_myfollow_list_item at 80 builds BusinessProjectItemBinding6.
        case  LAYOUT_ITEMGOVBUSINESSMYFOLLOW: {
          if ("layout/item_gov_business_my_follow_0".equals(tag)) {
            return new BusinessProjectItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gov_business_my_follow is invalid. Received: " + tag);
        }
        // Local id 17: item_gov_business_project_list builds BusinessProjectItemBindingImpl, while
        // yq_bus_main_project_list_item at 75 builds BusinessProjectItemBinding8.
        case  LAYOUT_ITEMGOVBUSINESSPROJECTLIST: {
          if ("layout/item_gov_business_project_list_0".equals(tag)) {
            return new BusinessProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gov_business_project_list is invalid. Received: " + tag);
        }
        // item_gov_industry_business builds IndustryRecordBindingImpl.
        case  LAYOUT_ITEMGOVINDUSTRYBUSINESS: {
          // Local id 18. A tag from the neighbouring project list layout, such as
          // layout/item_gov_business_project_list_0, fails here with IllegalArgumentException.
          if ("layout/item_gov_industry_business_0".equals(tag)) {
            return new IndustryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gov_industry_business is invalid. Received: " + tag);
        }
        // Local id 19: item_gov_pm_progress_content builds ProgressTimelineBinding, and its
        // sibling event layout at 20 builds ProgressEventBindingImpl.
        case  LAYOUT_ITEMGOVPMPROGRESSCONTENT: {
          if ("layout/item_gov_pm_progress_content_0".equals(tag)) {
            return new ProgressTimelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gov_pm_progress_content is invalid. Received: " + tag);
        }
        // Local id 20 builds ProgressEventBindingImpl for item_gov_pm_progress_event.
        case  LAYOUT_ITEMGOVPMPROGRESSEVENT: {
          if ("layout/item_gov_pm_progress_event_0".equals(tag)) {
            return new ProgressEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gov_pm_progress_event is invalid. Received: " + tag);
        }
        // Local id 21: item_gov_project_statis builds ProjectStatisticsItemBinding.
        case  LAYOUT_ITEMGOVPROJECTSTATIS: {
          if ("layout/item_gov_project_statis_0".equals(tag)) {
            return new ProjectStatisticsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gov_project_statis is invalid. Received: " + tag);
        }
        // Local id 22: ocr_card_list_card_item, the only layout here whose name starts with ocr_,
        // builds OcrCardListCardItemBinding.
        case  LAYOUT_OCRCARDLISTCARDITEM: {
          if ("layout/ocr_card_list_card_item_0".equals(tag)) {
            return new OcrCardListCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ocr_card_list_card_item is invalid. Received: " + tag);
        }
        // The three yq_app_dynamic_N_item layouts build three unrelated classes. _0 gives
        // YqModuleBindingImpl, _1 gives ModuleItemBindingImpl and _3 gives YqModuleItemBinding. There
        // is no _2 layout in this mapper.
        case  LAYOUT_YQAPPDYNAMIC0ITEM: {
          // Local id 23. The dynamic item layouts are told apart only by local id, so a view of
          // _1_item passed with the _0_item layout id fails here on its tag.
          if ("layout/yq_app_dynamic_0_item_0".equals(tag)) {
            return new YqModuleBindingImpl(component, view);
          }
          // The message names yq_app_dynamic_0_item and quotes the tag as received, through string
          // concatenation that calls the tag's toString.
          throw new IllegalArgumentException("The tag for yq_app_dynamic_0_item is invalid. Received: " + tag);
        }
        // Local id 24. The tag literal keeps the digit inside the name,
        // layout/yq_app_dynamic_1_item_0, so only the trailing _0 is the suffix shared by every
        // tag.
        case  LAYOUT_YQAPPDYNAMIC1ITEM: {
          if ("layout/yq_app_dynamic_1_item_0".equals(tag)) {
            return new ModuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_app_dynamic_1_item is invalid. Received: " + tag);
        }
        // Local id 25, the last of the three dynamic items. A tag of
        // layout/yq_app_dynamic_2_item_0 matches no case here and no key in LayoutIdTable.
        case  LAYOUT_YQAPPDYNAMIC3ITEM: {
          if ("layout/yq_app_dynamic_3_item_0".equals(tag)) {
            return new YqModuleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_app_dynamic_3_item is invalid. Received: " + tag);
        }
        // Local id 26: yq_app_dynamic_fragment builds YqAppListBinding.
        case  LAYOUT_YQAPPDYNAMICFRAGMENT: {
          if ("layout/yq_app_dynamic_fragment_0".equals(tag)) {
            return new YqAppListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_app_dynamic_fragment is invalid. Received: " + tag);
        }
        // Local id 27: yq_app_dynamic_module_item builds AppModuleBindingImpl, a class distinct
        // from those built for the numbered dynamic items.
        case  LAYOUT_YQAPPDYNAMICMODULEITEM: {
          if ("layout/yq_app_dynamic_module_item_0".equals(tag)) {
            return new AppModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_app_dynamic_module_item is invalid. Received: " + tag);
        }
        // Local id 28: yq_app_third_module_item builds ThirdModuleItemBinding2, while the layout
        // whose name ends in item2 builds ThirdModuleItemBindingImpl. The 2 in a class name does
        // not follow the layout name.
        case  LAYOUT_YQAPPTHIRDMODULEITEM: {
          if ("layout/yq_app_third_module_item_0".equals(tag)) {
            return new ThirdModuleItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_app_third_module_item is invalid. Received: " + tag);
        }
        // Local id 29. The literal layout/yq_app_third_module_item2_0 differs from local id 28's
        // tag only by the 2, and each tag fails in the other case.
        case  LAYOUT_YQAPPTHIRDMODULEITEM2: {
          if ("layout/yq_app_third_module_item2_0".equals(tag)) {
            return new ThirdModuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_app_third_module_item2 is invalid. Received: " + tag);
        }
        // Local id 30: yq_asset_analyse_chart_item builds AssetTypeAnalyseBindingImpl, one letter
        // away from AssetTypeAnalysetBindingImpl built at local id 53.
        case  LAYOUT_YQASSETANALYSECHARTITEM: {
          if ("layout/yq_asset_analyse_chart_item_0".equals(tag)) {
            return new AssetTypeAnalyseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_analyse_chart_item is invalid. Received: " + tag);
        }
        // Local id 31: yq_asset_bug_analyse_activity builds PropertyPieListBinding.
        case  LAYOUT_YQASSETBUGANALYSEACTIVITY: {
          if ("layout/yq_asset_bug_analyse_activity_0".equals(tag)) {
            return new PropertyPieListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_bug_analyse_activity is invalid. Received: " + tag);
        }
        // Local id 32: yq_asset_bug_analyse_item builds AssetBuyDetailItemBinding.
        case  LAYOUT_YQASSETBUGANALYSEITEM: {
          if ("layout/yq_asset_bug_analyse_item_0".equals(tag)) {
            return new AssetBuyDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_bug_analyse_item is invalid. Received: " + tag);
        }
        // Local id 33. Its layout id and tag both name yq_asset_check_head_item, and a view from
        // the check list item layout fails here.
        case  LAYOUT_YQASSETCHECKHEADITEM: {
          if ("layout/yq_asset_check_head_item_0".equals(tag)) {
            return new AssetCheckHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_check_head_item is invalid. Received: " + tag);
        }
        // yq_asset_check_list_item builds AssetCheckItemBindingImpl, while the head item before it
        // builds AssetCheckHeadBindingImpl.
        case  LAYOUT_YQASSETCHECKLISTITEM: {
          // Local id 34. Swapping the head and list layout ids makes both cases throw, since each
          // tag names its own layout.
          if ("layout/yq_asset_check_list_item_0".equals(tag)) {
            return new AssetCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_check_list_item is invalid. Received: " + tag);
        }
        // Local id 35: yq_asset_detail_activity builds YqAssetDetailActivityBinding. The asset
        // detail card, dynamic, head and message layouts at 36, 42, 43 and 44 each build their own
        // class.
        case  LAYOUT_YQASSETDETAILACTIVITY: {
          if ("layout/yq_asset_detail_activity_0".equals(tag)) {
            return new YqAssetDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_detail_activity is invalid. Received: " + tag);
        }
        // yq_asset_detail_card_fragment builds AssetDetailCardBindingImpl.
        case  LAYOUT_YQASSETDETAILCARDFRAGMENT: {
          // Local id 36. The tag must end card_fragment_0, so a view from
          // yq_asset_detail_activity, tagged layout/yq_asset_detail_activity_0, fails here.
          if ("layout/yq_asset_detail_card_fragment_0".equals(tag)) {
            return new AssetDetailCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_detail_card_fragment is invalid. Received: " + tag);
        }
        // The five yq_asset_detail_cycle_item_* layouts each build their own class. deal gives
        // AssetDetailCycleItemBinding, leaf_left gives CycleDetailItemBindingImpl, leaf_right gives
        // AssetCycleItemBinding3, one gives AssetDetailCycleBindingImpl and two gives
        // AssetCycleBindingImpl.
        case  LAYOUT_YQASSETDETAILCYCLEITEMDEAL: {
          // Local id 37, the first of five consecutive ids, 37 to 41, for the cycle item layouts;
          // each accepts only its own tag.
          if ("layout/yq_asset_detail_cycle_item_deal_0".equals(tag)) {
            return new AssetDetailCycleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_detail_cycle_item_deal is invalid. Received: " + tag);
        }
        // Local id 38. leaf_left and leaf_right differ only in that word, and their tags fail in
        // each other's case.
        case  LAYOUT_YQASSETDETAILCYCLEITEMLEAFLEFT: {
          if ("layout/yq_asset_detail_cycle_item_leaf_left_0".equals(tag)) {
            return new CycleDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_detail_cycle_item_leaf_left is invalid. Received: " + tag);
        }
        // Local id 39; AssetCycleItemBinding3 is built only here.
        case  LAYOUT_YQASSETDETAILCYCLEITEMLEAFRIGHT: {
          if ("layout/yq_asset_detail_cycle_item_leaf_right_0".equals(tag)) {
            return new AssetCycleItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_detail_cycle_item_leaf_right is invalid. Received: " + tag);
        }
        // Local id 40, yq_asset_detail_cycle_item_one; its tag ends item_one_0, and the two layout
        // at 41 ends item_two_0.
        case  LAYOUT_YQASSETDETAILCYCLEITEMONE: {
          if ("layout/yq_asset_detail_cycle_item_one_0".equals(tag)) {
            return new AssetDetailCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_detail_cycle_item_one is invalid. Received: " + tag);
        }
        // Local id 41 closes the cycle item group; the next id, 42, is the asset detail dynamic
        // item.
        case  LAYOUT_YQASSETDETAILCYCLEITEMTWO: {
          if ("layout/yq_asset_detail_cycle_item_two_0".equals(tag)) {
            return new AssetCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_detail_cycle_item_two is invalid. Received: " + tag);
        }
        // Local id 42: yq_asset_detail_dynamic_item builds AssetDetailDynamicBinding.
        case  LAYOUT_YQASSETDETAILDYNAMICITEM: {
          if ("layout/yq_asset_detail_dynamic_item_0".equals(tag)) {
            return new AssetDetailDynamicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_detail_dynamic_item is invalid. Received: " + tag);
        }
        // Local id 43: yq_asset_detail_head_item builds AssetDetailHeadBindingImpl, a different
        // class from AssetCheckHeadBindingImpl at 33.
        case  LAYOUT_YQASSETDETAILHEADITEM: {
          if ("layout/yq_asset_detail_head_item_0".equals(tag)) {
            return new AssetDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_detail_head_item is invalid. Received: " + tag);
        }
        // Local id 44: yq_asset_detail_message_item builds AssetDetailMessageBinding.
        case  LAYOUT_YQASSETDETAILMESSAGEITEM: {
          if ("layout/yq_asset_detail_message_item_0".equals(tag)) {
            return new AssetDetailMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_detail_message_item is invalid. Received: " + tag);
        }
        // Local id 45: yq_asset_distribute_activity builds PieChartScrollBinding, while the
        // service distribute activity at 223 builds DataListBinding.
        case  LAYOUT_YQASSETDISTRIBUTEACTIVITY: {
          if ("layout/yq_asset_distribute_activity_0".equals(tag)) {
            return new PieChartScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_distribute_activity is invalid. Received: " + tag);
        }
        // Local id 46: yq_asset_distribute_item builds AssetDistributeItemBindingImpl.
        case  LAYOUT_YQASSETDISTRIBUTEITEM: {
          if ("layout/yq_asset_distribute_item_0".equals(tag)) {
            return new AssetDistributeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_distribute_item is invalid. Received: " + tag);
        }
        // Local id 47: yq_asset_info_list_item builds AssetInfoItemBinding, and the info type item
        // at 48 builds YqAssetInfoTypeItemBinding.
        case  LAYOUT_YQASSETINFOLISTITEM: {
          if ("layout/yq_asset_info_list_item_0".equals(tag)) {
            return new AssetInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_info_list_item is invalid. Received: " + tag);
        }
        // Local id 48 builds YqAssetInfoTypeItemBinding for yq_asset_info_type_item.
        case  LAYOUT_YQASSETINFOTYPEITEM: {
          if ("layout/yq_asset_info_type_item_0".equals(tag)) {
            return new YqAssetInfoTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_info_type_item is invalid. Received: " + tag);
        }
        // Local id 49: yq_asset_main_activity builds AssetHomeBinding.
        case  LAYOUT_YQASSETMAINACTIVITY: {
          if ("layout/yq_asset_main_activity_0".equals(tag)) {
            return new AssetHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_main_activity is invalid. Received: " + tag);
        }
        // yq_asset_repair_activity builds AssetRepairChartBindingImpl.
        case  LAYOUT_YQASSETREPAIRACTIVITY: {
          // Local id 50. The repair item layout at 51 has its own case, so a repair item view
          // passed with this layout id throws.
          if ("layout/yq_asset_repair_activity_0".equals(tag)) {
            return new AssetRepairChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_repair_activity is invalid. Received: " + tag);
        }
        // Local id 51: yq_asset_repair_item builds AssetRepairItemBinding.
        case  LAYOUT_YQASSETREPAIRITEM: {
          if ("layout/yq_asset_repair_item_0".equals(tag)) {
            return new AssetRepairItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_repair_item is invalid. Received: " + tag);
        }
        // Local id 52: yq_asset_type_activity builds ScrollListBindingImpl.
        case  LAYOUT_YQASSETTYPEACTIVITY: {
          if ("layout/yq_asset_type_activity_0".equals(tag)) {
            return new ScrollListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_type_activity is invalid. Received: " + tag);
        }
        // Local id 53: yq_asset_type_list_item builds AssetTypeAnalysetBindingImpl. The t before
        // Binding separates it from the class built at local id 30.
        case  LAYOUT_YQASSETTYPELISTITEM: {
          if ("layout/yq_asset_type_list_item_0".equals(tag)) {
            return new AssetTypeAnalysetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_type_list_item is invalid. Received: " + tag);
        }
        // Local id 54: yq_asset_warning_home_list_item builds AssetWarningItemBindingImpl, and the
        // plain warning list item at 55 builds YqAssetWarningListItemBindingImpl.
        case  LAYOUT_YQASSETWARNINGHOMELISTITEM: {
          if ("layout/yq_asset_warning_home_list_item_0".equals(tag)) {
            return new AssetWarningItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_warning_home_list_item is invalid. Received: " + tag);
        }
        // Local id 55 builds YqAssetWarningListItemBindingImpl. Its tag lacks the home_ part:
        // layout/yq_asset_warning_list_item_0.
        case  LAYOUT_YQASSETWARNINGLISTITEM: {
          if ("layout/yq_asset_warning_list_item_0".equals(tag)) {
            return new YqAssetWarningListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_asset_warning_list_item is invalid. Received: " + tag);
        }
        // Local id 56: yq_base_list_fragment_activity builds ListWrapBinding2, while
        // yq_service_askonline_activity at 211 builds ListWrapBinding.
        case  LAYOUT_YQBASELISTFRAGMENTACTIVITY: {
          if ("layout/yq_base_list_fragment_activity_0".equals(tag)) {
            return new ListWrapBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_base_list_fragment_activity is invalid. Received: " + tag);
        }
        // Local id 57: yq_base_recycler_view_activity builds SearchListBinding.
        case  LAYOUT_YQBASERECYCLERVIEWACTIVITY: {
          if ("layout/yq_base_recycler_view_activity_0".equals(tag)) {
            return new SearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_base_recycler_view_activity is invalid. Received: " + tag);
        }
        // Local id 58: yq_base_recycler_view_fragment builds LoadingRefreshBinding, while
        // yq_industry_education_activity at 149 builds LoadingRefreshLayoutBinding.
        case  LAYOUT_YQBASERECYCLERVIEWFRAGMENT: {
          if ("layout/yq_base_recycler_view_fragment_0".equals(tag)) {
            return new LoadingRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_base_recycler_view_fragment is invalid. Received: " + tag);
        }
        // Local id 59: yq_base_tab_activity builds SearchTabBinding.
        case  LAYOUT_YQBASETABACTIVITY: {
          if ("layout/yq_base_tab_activity_0".equals(tag)) {
            return new SearchTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_base_tab_activity is invalid. Received: " + tag);
        }
        // Local id 60: yq_base_tab_fragment builds TabPagerBinding.
        case  LAYOUT_YQBASETABFRAGMENT: {
          if ("layout/yq_base_tab_fragment_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_base_tab_fragment is invalid. Received: " + tag);
        }
        // Local id 61: yq_base_two_fragment_activity builds TypeDataListBinding. That name is one
        // letter from TypeDateListBinding, built for yq_property_rent_main_activity at 193.
        case  LAYOUT_YQBASETWOFRAGMENTACTIVITY: {
          if ("layout/yq_base_two_fragment_activity_0".equals(tag)) {
            return new TypeDataListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_base_two_fragment_activity is invalid. Received: " + tag);
        }
        // Local id 62: yq_bus_analysis_item builds BusinessAnalysisItemBinding and opens the run
        // of yq_bus_ layouts that ends at 114.
        case  LAYOUT_YQBUSANALYSISITEM: {
          if ("layout/yq_bus_analysis_item_0".equals(tag)) {
            return new BusinessAnalysisItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_analysis_item is invalid. Received: " + tag);
        }
        // Local id 63: yq_bus_base_info_activity builds EnterpriseProjectInfoBinding, while
        // yq_ga_bus_base_info_activity at 128 builds BusinessProjectListBindingImpl.
        case  LAYOUT_YQBUSBASEINFOACTIVITY: {
          if ("layout/yq_bus_base_info_activity_0".equals(tag)) {
            return new EnterpriseProjectInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_base_info_activity is invalid. Received: " + tag);
        }
        // Local id 64: yq_bus_competitor_list_item builds CompetitorItemBindingImpl.
        case  LAYOUT_YQBUSCOMPETITORLISTITEM: {
          if ("layout/yq_bus_competitor_list_item_0".equals(tag)) {
            return new CompetitorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_competitor_list_item is invalid. Received: " + tag);
        }
        // Local id 65: yq_bus_competitor_manager_activity builds
        // YqBusCompetitorManagerActivityBindingImpl.
        case  LAYOUT_YQBUSCOMPETITORMANAGERACTIVITY: {
          if ("layout/yq_bus_competitor_manager_activity_0".equals(tag)) {
            return new YqBusCompetitorManagerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_competitor_manager_activity is invalid. Received: " + tag);
        }
        // Local id 66: yq_bus_contact_add_activity builds YqContactBindingImpl.
        case  LAYOUT_YQBUSCONTACTADDACTIVITY: {
          if ("layout/yq_bus_contact_add_activity_0".equals(tag)) {
            return new YqContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_contact_add_activity is invalid. Received: " + tag);
        }
        // Local id 67: yq_bus_contact_list_item builds BusinessContactBindingImpl, while the
        // industry contact list item at 146 builds YqIndustryContactListItemBindingImpl.
        case  LAYOUT_YQBUSCONTACTLISTITEM: {
          if ("layout/yq_bus_contact_list_item_0".equals(tag)) {
            return new BusinessContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_contact_list_item is invalid. Received: " + tag);
        }
        // Local id 68: yq_bus_file_center_activity builds YqBusFileCenterActivityBindingImpl.
        case  LAYOUT_YQBUSFILECENTERACTIVITY: {
          if ("layout/yq_bus_file_center_activity_0".equals(tag)) {
            return new YqBusFileCenterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_file_center_activity is invalid. Received: " + tag);
        }
        // Local id 69: yq_bus_file_list_activity builds FileListBinding.
        case  LAYOUT_YQBUSFILELISTACTIVITY: {
          if ("layout/yq_bus_file_list_activity_0".equals(tag)) {
            return new FileListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_file_list_activity is invalid. Received: " + tag);
        }
        // Local id 70: yq_bus_file_list_item builds DownloadItemBinding, while yq_file_list_item
        // at 124 builds DownloadItemBindingImpl. The tags differ in the bus_ part, so neither view
        // passes the other's case.
        case  LAYOUT_YQBUSFILELISTITEM: {
          if ("layout/yq_bus_file_list_item_0".equals(tag)) {
            return new DownloadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_file_list_item is invalid. Received: " + tag);
        }
        // Local id 71: yq_bus_file_type_item builds MilestoneItemBinding, while the industry file
        // type item at 154 builds IndustryFileTypeItemBindingImpl.
        case  LAYOUT_YQBUSFILETYPEITEM: {
          if ("layout/yq_bus_file_type_item_0".equals(tag)) {
            return new MilestoneItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_file_type_item is invalid. Received: " + tag);
        }
        // Local id 72: yq_bus_funnel_item builds FunnelMilestoneBinding.
        case  LAYOUT_YQBUSFUNNELITEM: {
          if ("layout/yq_bus_funnel_item_0".equals(tag)) {
            return new FunnelMilestoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_funnel_item is invalid. Received: " + tag);
        }
        // Local id 73: yq_bus_home_people_item builds FocusUserItemBinding.
        case  LAYOUT_YQBUSHOMEPEOPLEITEM: {
          if ("layout/yq_bus_home_people_item_0".equals(tag)) {
            return new FocusUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_home_people_item is invalid. Received: " + tag);
        }
        // Local id 74: yq_bus_intimacy_list_item builds YqBusIntimacyListItemBindingImpl.
        case  LAYOUT_YQBUSINTIMACYLISTITEM: {
          if ("layout/yq_bus_intimacy_list_item_0".equals(tag)) {
            return new YqBusIntimacyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_intimacy_list_item is invalid. Received: " + tag);
        }
        // Local id 75 builds BusinessProjectItemBinding8. It is one of four project item binding
        // classes built here; local ids 16, 17 and 80 build the others.
        case  LAYOUT_YQBUSMAINPROJECTLISTITEM: {
          if ("layout/yq_bus_main_project_list_item_0".equals(tag)) {
            return new BusinessProjectItemBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_main_project_list_item is invalid. Received: " + tag);
        }
        // Local id 76: yq_bus_memorandum_activity builds BusinessMemorandumAddActivityBindingImpl.
        case  LAYOUT_YQBUSMEMORANDUMACTIVITY: {
          if ("layout/yq_bus_memorandum_activity_0".equals(tag)) {
            return new BusinessMemorandumAddActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_memorandum_activity is invalid. Received: " + tag);
        }
        // Local id 77: yq_bus_memorandum_detail_activity builds MemorandumBinding4.
        case  LAYOUT_YQBUSMEMORANDUMDETAILACTIVITY: {
          if ("layout/yq_bus_memorandum_detail_activity_0".equals(tag)) {
            return new MemorandumBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_memorandum_detail_activity is invalid. Received: " + tag);
        }
        // Local id 78 builds MemorandumItemBinding. The same class is built at 93 from
        // yq_bus_single_memorandum_list_item, and each case checks its own tag.
        case  LAYOUT_YQBUSMEMORANDUMLISTITEM: {
          if ("layout/yq_bus_memorandum_list_item_0".equals(tag)) {
            return new MemorandumItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_memorandum_list_item is invalid. Received: " + tag);
        }
        // Local id 79: yq_bus_memorandum_main_activity builds CalendarListBindingImpl.
        case  LAYOUT_YQBUSMEMORANDUMMAINACTIVITY: {
          if ("layout/yq_bus_memorandum_main_activity_0".equals(tag)) {
            return new CalendarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_memorandum_main_activity is invalid. Received: " + tag);
        }
        // Local id 80: yq_bus_myfollow_list_item builds BusinessProjectItemBinding6.
        case  LAYOUT_YQBUSMYFOLLOWLISTITEM: {
          if ("layout/yq_bus_myfollow_list_item_0".equals(tag)) {
            return new BusinessProjectItemBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_myfollow_list_item is invalid. Received: " + tag);
        }
        // Local id 81: yq_bus_plan_activity builds YqBusPlanActivityBindingImpl, and its two
        // fragment layouts follow at 82 and 83.
        case  LAYOUT_YQBUSPLANACTIVITY: {
          if ("layout/yq_bus_plan_activity_0".equals(tag)) {
            return new YqBusPlanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_plan_activity is invalid. Received: " + tag);
        }
        // Local id 82: yq_bus_plan_register_fragment builds RegisterInfoBinding.
        case  LAYOUT_YQBUSPLANREGISTERFRAGMENT: {
          if ("layout/yq_bus_plan_register_fragment_0".equals(tag)) {
            return new RegisterInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_plan_register_fragment is invalid. Received: " + tag);
        }
        // Local id 83: yq_bus_plan_zulin_fragment builds ParkStatsItemBinding.
        case  LAYOUT_YQBUSPLANZULINFRAGMENT: {
          if ("layout/yq_bus_plan_zulin_fragment_0".equals(tag)) {
            return new ParkStatsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_plan_zulin_fragment is invalid. Received: " + tag);
        }
        // Local id 84: yq_bus_project_analisis_activity builds PieChartDetailBindingImpl. The tag
        // literal must match the layout name letter for letter:
        // layout/yq_bus_project_analisis_activity_0.
        case  LAYOUT_YQBUSPROJECTANALISISACTIVITY: {
          if ("layout/yq_bus_project_analisis_activity_0".equals(tag)) {
            return new PieChartDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_project_analisis_activity is invalid. Received: " + tag);
        }
        // Local id 85: yq_bus_project_apply_activity builds EmptyFrameBindingImpl.
        case  LAYOUT_YQBUSPROJECTAPPLYACTIVITY: {
          if ("layout/yq_bus_project_apply_activity_0".equals(tag)) {
            return new EmptyFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_project_apply_activity is invalid. Received: " + tag);
        }
        // Local id 86: yq_bus_project_link_list_item builds BusinessManagerBinding.
        case  LAYOUT_YQBUSPROJECTLINKLISTITEM: {
          if ("layout/yq_bus_project_link_list_item_0".equals(tag)) {
            return new BusinessManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_project_link_list_item is invalid. Received: " + tag);
        }
        // Local id 87: yq_bus_project_panorama_activity builds BusinessProjectBindingImpl, while
        // the gov panorama process item at 10 builds InvestProcessBindingImpl.
        case  LAYOUT_YQBUSPROJECTPANORAMAACTIVITY: {
          if ("layout/yq_bus_project_panorama_activity_0".equals(tag)) {
            return new BusinessProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_project_panorama_activity is invalid. Received: " + tag);
        }
        // Local id 88: yq_bus_request_infolist_item builds BusinessApplyItemBinding, and
        // yq_bus_request_list_item at 89 builds BusinessApplyItemBinding3.
        case  LAYOUT_YQBUSREQUESTINFOLISTITEM: {
          if ("layout/yq_bus_request_infolist_item_0".equals(tag)) {
            return new BusinessApplyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_request_infolist_item is invalid. Received: " + tag);
        }
        // Local id 89. Its tag lacks the info part, layout/yq_bus_request_list_item_0, so a view
        // of local id 88 fails here.
        case  LAYOUT_YQBUSREQUESTLISTITEM: {
          if ("layout/yq_bus_request_list_item_0".equals(tag)) {
            return new BusinessApplyItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_request_list_item is invalid. Received: " + tag);
        }
        // Local id 90: yq_bus_risk_add_activity builds RiskEditBinding.
        case  LAYOUT_YQBUSRISKADDACTIVITY: {
          if ("layout/yq_bus_risk_add_activity_0".equals(tag)) {
            return new RiskEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_risk_add_activity is invalid. Received: " + tag);
        }
        // Local id 91: yq_bus_risk_detail_activity builds YqBusRiskDetailActivityBindingImpl.
        case  LAYOUT_YQBUSRISKDETAILACTIVITY: {
          if ("layout/yq_bus_risk_detail_activity_0".equals(tag)) {
            return new YqBusRiskDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_risk_detail_activity is invalid. Received: " + tag);
        }
        // Local id 92: yq_bus_risk_list_item builds BusinessRiskBindingImpl.
        case  LAYOUT_YQBUSRISKLISTITEM: {
          if ("layout/yq_bus_risk_list_item_0".equals(tag)) {
            return new BusinessRiskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_risk_list_item is invalid. Received: " + tag);
        }
        // Local id 93 builds MemorandumItemBinding again. A view tagged
        // layout/yq_bus_memorandum_list_item_0 still fails here, because the check is on the tag,
        // not on the class.
        case  LAYOUT_YQBUSSINGLEMEMORANDUMLISTITEM: {
          if ("layout/yq_bus_single_memorandum_list_item_0".equals(tag)) {
            return new MemorandumItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_single_memorandum_list_item is invalid. Received: " + tag);
        }
        // Local id 94: yq_bus_tools_add_activity builds YqBusToolsAddActivityBindingImpl.
        case  LAYOUT_YQBUSTOOLSADDACTIVITY: {
          if ("layout/yq_bus_tools_add_activity_0".equals(tag)) {
            return new YqBusToolsAddActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_tools_add_activity is invalid. Received: " + tag);
        }
        // Local id 95: yq_bus_tools_type_item builds ToolsTypeBinding.
        case  LAYOUT_YQBUSTOOLSTYPEITEM: {
          if ("layout/yq_bus_tools_type_item_0".equals(tag)) {
            return new ToolsTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_tools_type_item is invalid. Received: " + tag);
        }
        // Local id 96: yq_bus_track_center_activity builds TrackListBinding, the first of the
        // track layouts that run to 111.
        case  LAYOUT_YQBUSTRACKCENTERACTIVITY: {
          if ("layout/yq_bus_track_center_activity_0".equals(tag)) {
            return new TrackListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_track_center_activity is invalid. Received: " + tag);
        }
        // Local id 97: yq_bus_track_detail_activity builds SearchInputBindingImpl.
        case  LAYOUT_YQBUSTRACKDETAILACTIVITY: {
          if ("layout/yq_bus_track_detail_activity_0".equals(tag)) {
            return new SearchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_track_detail_activity is invalid. Received: " + tag);
        }
        // Local id 98: yq_bus_track_detail_list_item builds ProjectTrackItemBinding.
        case  LAYOUT_YQBUSTRACKDETAILLISTITEM: {
          if ("layout/yq_bus_track_detail_list_item_0".equals(tag)) {
            return new ProjectTrackItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_track_detail_list_item is invalid. Received: " + tag);
        }
        // Local id 99: yq_bus_track_file_item builds FileInfoItemBinding, while
        // yq_bus_trackdetail_file_item at 109 builds AttachmentItemBinding.
        case  LAYOUT_YQBUSTRACKFILEITEM: {
          if ("layout/yq_bus_track_file_item_0".equals(tag)) {
            return new FileInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_track_file_item is invalid. Received: " + tag);
        }
        // Local id 100: yq_bus_track_info_home_list_item builds BusinessTrackItemBinding, without
        // the Impl suffix that the class built at local id 11 has.
        case  LAYOUT_YQBUSTRACKINFOHOMELISTITEM: {
          if ("layout/yq_bus_track_info_home_list_item_0".equals(tag)) {
            return new BusinessTrackItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_track_info_home_list_item is invalid. Received: " + tag);
        }
        // Local id 101: yq_bus_track_info_list_item builds BusinessTrackInfoBindingImpl; the gov
        // layout with the same ending, at 11, builds a different class.
        case  LAYOUT_YQBUSTRACKINFOLISTITEM: {
          if ("layout/yq_bus_track_info_list_item_0".equals(tag)) {
            return new BusinessTrackInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_track_info_list_item is invalid. Received: " + tag);
        }
        // Local id 102: yq_bus_track_publish_activity builds TrackFormBinding.
        case  LAYOUT_YQBUSTRACKPUBLISHACTIVITY: {
          if ("layout/yq_bus_track_publish_activity_0".equals(tag)) {
            return new TrackFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_track_publish_activity is invalid. Received: " + tag);
        }
        // Local id 103: yq_bus_track_right_head builds ProjectBasicInfoBindingImpl, and the cell
        // layout at 104 builds YqBusTrackRightHeadCellBindingImpl.
        case  LAYOUT_YQBUSTRACKRIGHTHEAD: {
          if ("layout/yq_bus_track_right_head_0".equals(tag)) {
            return new ProjectBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_track_right_head is invalid. Received: " + tag);
        }
        // Local id 104. Because equals is exact, the head layout's tag,
        // layout/yq_bus_track_right_head_0, does not pass here even though this tag starts the
        // same way.
        case  LAYOUT_YQBUSTRACKRIGHTHEADCELL: {
          if ("layout/yq_bus_track_right_head_cell_0".equals(tag)) {
            return new YqBusTrackRightHeadCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_track_right_head_cell is invalid. Received: " + tag);
        }
        // Local id 105: yq_bus_track_voice_item builds VoiceRecordBindingImpl.
        case  LAYOUT_YQBUSTRACKVOICEITEM: {
          if ("layout/yq_bus_track_voice_item_0".equals(tag)) {
            return new VoiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_track_voice_item is invalid. Received: " + tag);
        }
        // Local id 106: yq_bus_trackdetail_attachment_item builds FrameLayoutBinding. The
        // trackdetail layouts, 106 to 111, sort after the track_ ones because _ comes before d.
        case  LAYOUT_YQBUSTRACKDETAILATTACHMENTITEM: {
          if ("layout/yq_bus_trackdetail_attachment_item_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_trackdetail_attachment_item is invalid. Received: " + tag);
        }
        // Local id 107: yq_bus_trackdetail_comment_item builds
        // YqBusTrackdetailCommentItemBindingImpl.
        case  LAYOUT_YQBUSTRACKDETAILCOMMENTITEM: {
          if ("layout/yq_bus_trackdetail_comment_item_0".equals(tag)) {
            return new YqBusTrackdetailCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_trackdetail_comment_item is invalid. Received: " + tag);
        }
        // Local id 108: yq_bus_trackdetail_count_item builds TrackWrapBinding.
        case  LAYOUT_YQBUSTRACKDETAILCOUNTITEM: {
          if ("layout/yq_bus_trackdetail_count_item_0".equals(tag)) {
            return new TrackWrapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_trackdetail_count_item is invalid. Received: " + tag);
        }
        // Local id 109: yq_bus_trackdetail_file_item builds AttachmentItemBinding, whereas the
        // attachment layout at 106 builds FrameLayoutBinding.
        case  LAYOUT_YQBUSTRACKDETAILFILEITEM: {
          if ("layout/yq_bus_trackdetail_file_item_0".equals(tag)) {
            return new AttachmentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_trackdetail_file_item is invalid. Received: " + tag);
        }
        // Local id 110: yq_bus_trackdetail_head builds TrackDetailHeadBinding.
        case  LAYOUT_YQBUSTRACKDETAILHEAD: {
          if ("layout/yq_bus_trackdetail_head_0".equals(tag)) {
            return new TrackDetailHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_trackdetail_head is invalid. Received: " + tag);
        }
        // Local id 111: yq_bus_trackdetail_reply_item builds ReplyItemBinding.
        case  LAYOUT_YQBUSTRACKDETAILREPLYITEM: {
          if ("layout/yq_bus_trackdetail_reply_item_0".equals(tag)) {
            return new ReplyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_trackdetail_reply_item is invalid. Received: " + tag);
        }
        // Local id 112: yq_bus_type_select_item builds BusinessTypeItemBinding.
        case  LAYOUT_YQBUSTYPESELECTITEM: {
          if ("layout/yq_bus_type_select_item_0".equals(tag)) {
            return new BusinessTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_type_select_item is invalid. Received: " + tag);
        }
        // Local id 113: yq_bus_user_list_activity builds GridRefreshBindingImpl.
        case  LAYOUT_YQBUSUSERLISTACTIVITY: {
          if ("layout/yq_bus_user_list_activity_0".equals(tag)) {
            return new GridRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_user_list_activity is invalid. Received: " + tag);
        }
        // Local id 114: yq_bus_user_list_item builds BusinessFocusItemBinding and closes the
        // yq_bus_ run.
        case  LAYOUT_YQBUSUSERLISTITEM: {
          if ("layout/yq_bus_user_list_item_0".equals(tag)) {
            return new BusinessFocusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_bus_user_list_item is invalid. Received: " + tag);
        }
        // Local id 115: yq_chart_horizontail_histogram_item builds HistogramBinding. The tag
        // spells the layout exactly, horizontail included.
        case  LAYOUT_YQCHARTHORIZONTAILHISTOGRAMITEM: {
          if ("layout/yq_chart_horizontail_histogram_item_0".equals(tag)) {
            return new HistogramBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_chart_horizontail_histogram_item is invalid. Received: " + tag);
        }
        // Local id 116: yq_chart_vertical_histogram_item builds HistogramItemBindingImpl.
        case  LAYOUT_YQCHARTVERTICALHISTOGRAMITEM: {
          if ("layout/yq_chart_vertical_histogram_item_0".equals(tag)) {
            return new HistogramItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_chart_vertical_histogram_item is invalid. Received: " + tag);
        }
        // Local id 117: yq_cockpit_main_activity builds YqCockpitMainActivityBindingImpl.
        case  LAYOUT_YQCOCKPITMAINACTIVITY: {
          if ("layout/yq_cockpit_main_activity_0".equals(tag)) {
            return new YqCockpitMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_cockpit_main_activity is invalid. Received: " + tag);
        }
        // Local id 118: yq_com_gallery_take_file_item builds TakeFileItemBinding.
        case  LAYOUT_YQCOMGALLERYTAKEFILEITEM: {
          if ("layout/yq_com_gallery_take_file_item_0".equals(tag)) {
            return new TakeFileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_com_gallery_take_file_item is invalid. Received: " + tag);
        }
        // Local id 119: yq_fd_addressbook_fragment builds StaffToolbarBinding; the fd list layouts
        // follow at 120 to 123.
        case  LAYOUT_YQFDADDRESSBOOKFRAGMENT: {
          if ("layout/yq_fd_addressbook_fragment_0".equals(tag)) {
            return new StaffToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_fd_addressbook_fragment is invalid. Received: " + tag);
        }
        // Local id 120: yq_fd_company_list_item builds YqFdCompanyListItemBindingImpl.
        case  LAYOUT_YQFDCOMPANYLISTITEM: {
          if ("layout/yq_fd_company_list_item_0".equals(tag)) {
            return new YqFdCompanyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_fd_company_list_item is invalid. Received: " + tag);
        }
        // Local id 121: yq_fd_dept_list_item builds DeptBinding.
        case  LAYOUT_YQFDDEPTLISTITEM: {
          if ("layout/yq_fd_dept_list_item_0".equals(tag)) {
            return new DeptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_fd_dept_list_item is invalid. Received: " + tag);
        }
        // Local id 122: yq_fd_popup_recycle builds PopupListBinding.
        case  LAYOUT_YQFDPOPUPRECYCLE: {
          if ("layout/yq_fd_popup_recycle_0".equals(tag)) {
            return new PopupListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_fd_popup_recycle is invalid. Received: " + tag);
        }
        // Local id 123: yq_fd_staff_list_item builds StaffContactBinding.
        case  LAYOUT_YQFDSTAFFLISTITEM: {
          if ("layout/yq_fd_staff_list_item_0".equals(tag)) {
            return new StaffContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_fd_staff_list_item is invalid. Received: " + tag);
        }
        // Local id 124: yq_file_list_item builds DownloadItemBindingImpl.
        case  LAYOUT_YQFILELISTITEM: {
          if ("layout/yq_file_list_item_0".equals(tag)) {
            return new DownloadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_file_list_item is invalid. Received: " + tag);
        }
        // Local id 125: yq_form_multiple_choice_data_item builds ReferenceItemBindingImpl, and the
        // dialog with the same name prefix, at 126, builds MultipleChoiceBinding.
        case  LAYOUT_YQFORMMULTIPLECHOICEDATAITEM: {
          if ("layout/yq_form_multiple_choice_data_item_0".equals(tag)) {
            return new ReferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_form_multiple_choice_data_item is invalid. Received: " + tag);
        }
        // Local id 126: yq_form_multiple_choice_dialog builds MultipleChoiceBinding.
        case  LAYOUT_YQFORMMULTIPLECHOICEDIALOG: {
          if ("layout/yq_form_multiple_choice_dialog_0".equals(tag)) {
            return new MultipleChoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_form_multiple_choice_dialog is invalid. Received: " + tag);
        }
        // Local id 127: yq_fragment_customer_service_detail_header_layout builds
        // CustomerServiceDetailBindingImpl, while activity_customer_service_detail at 2 builds
        // ServiceOrderBinding.
        case  LAYOUT_YQFRAGMENTCUSTOMERSERVICEDETAILHEADERLAYOUT: {
          if ("layout/yq_fragment_customer_service_detail_header_layout_0".equals(tag)) {
            return new CustomerServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_fragment_customer_service_detail_header_layout is invalid. Received: " + tag);
        }
        // Local id 128: yq_ga_bus_base_info_activity builds BusinessProjectListBindingImpl, the
        // first of the yq_ga_bus_ layouts at 128 to 135.
        case  LAYOUT_YQGABUSBASEINFOACTIVITY: {
          if ("layout/yq_ga_bus_base_info_activity_0".equals(tag)) {
            return new BusinessProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_ga_bus_base_info_activity is invalid. Received: " + tag);
        }
        // Local id 129: yq_ga_bus_base_info_list_item builds ProjectInfoItemBindingImpl.
        case  LAYOUT_YQGABUSBASEINFOLISTITEM: {
          if ("layout/yq_ga_bus_base_info_list_item_0".equals(tag)) {
            return new ProjectInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_ga_bus_base_info_list_item is invalid. Received: " + tag);
        }
        // Local id 130: yq_ga_bus_contractchange_item builds YqGaBusContractchangeItemBindingImpl.
        case  LAYOUT_YQGABUSCONTRACTCHANGEITEM: {
          if ("layout/yq_ga_bus_contractchange_item_0".equals(tag)) {
            return new YqGaBusContractchangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_ga_bus_contractchange_item is invalid. Received: " + tag);
        }
        // Local id 131: yq_ga_bus_followup_item builds FollowUpItemBinding.
        case  LAYOUT_YQGABUSFOLLOWUPITEM: {
          if ("layout/yq_ga_bus_followup_item_0".equals(tag)) {
            return new FollowUpItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_ga_bus_followup_item is invalid. Received: " + tag);
        }
        // Local id 132: yq_ga_bus_homelist_item builds DataYearBinding.
        case  LAYOUT_YQGABUSHOMELISTITEM: {
          if ("layout/yq_ga_bus_homelist_item_0".equals(tag)) {
            return new DataYearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_ga_bus_homelist_item is invalid. Received: " + tag);
        }
        // Local id 133: yq_ga_bus_intention_item builds YqGaBusIntentionItemBindingImpl.
        case  LAYOUT_YQGABUSINTENTIONITEM: {
          if ("layout/yq_ga_bus_intention_item_0".equals(tag)) {
            return new YqGaBusIntentionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_ga_bus_intention_item is invalid. Received: " + tag);
        }
        // Local id 134: yq_ga_bus_main_activity builds HomeBinding.
        case  LAYOUT_YQGABUSMAINACTIVITY: {
          if ("layout/yq_ga_bus_main_activity_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_ga_bus_main_activity is invalid. Received: " + tag);
        }
        // Local id 135: yq_ga_bus_sign_item builds SignRecordItemBinding.
        case  LAYOUT_YQGABUSSIGNITEM: {
          if ("layout/yq_ga_bus_sign_item_0".equals(tag)) {
            return new SignRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_ga_bus_sign_item is invalid. Received: " + tag);
        }
        // Local id 136: yq_industry_age_list_first_item builds ChartListBinding, while the plain
        // age list item at 137 builds EnterpriseYearItemBinding.
        case  LAYOUT_YQINDUSTRYAGELISTFIRSTITEM: {
          if ("layout/yq_industry_age_list_first_item_0".equals(tag)) {
            return new ChartListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_age_list_first_item is invalid. Received: " + tag);
        }
        // Local id 137. "first" sorts before "item", which is why the first_item layout holds the
        // lower id, 136.
        case  LAYOUT_YQINDUSTRYAGELISTITEM: {
          if ("layout/yq_industry_age_list_item_0".equals(tag)) {
            return new EnterpriseYearItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_age_list_item is invalid. Received: " + tag);
        }
        // Local id 138: yq_industry_aptitudes_activity builds CompanyDetailBinding.
        case  LAYOUT_YQINDUSTRYAPTITUDESACTIVITY: {
          if ("layout/yq_industry_aptitudes_activity_0".equals(tag)) {
            return new CompanyDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_aptitudes_activity is invalid. Received: " + tag);
        }
        // Local id 139: yq_industry_awards_list_item builds IndustryAwardItemBinding.
        case  LAYOUT_YQINDUSTRYAWARDSLISTITEM: {
          if ("layout/yq_industry_awards_list_item_0".equals(tag)) {
            return new IndustryAwardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_awards_list_item is invalid. Received: " + tag);
        }
        // Local id 140: yq_industry_base_head_item builds IndustryEnterpriseSummaryBindingImpl.
        case  LAYOUT_YQINDUSTRYBASEHEADITEM: {
          if ("layout/yq_industry_base_head_item_0".equals(tag)) {
            return new IndustryEnterpriseSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_base_head_item is invalid. Received: " + tag);
        }
        // Local id 141: yq_industry_base_list_item builds IndustryEnterpriseItemBinding4, while
        // yq_industry_enterprise_list_item at 152 builds IndustryEnterpriseItemBinding.
        case  LAYOUT_YQINDUSTRYBASELISTITEM: {
          if ("layout/yq_industry_base_list_item_0".equals(tag)) {
            return new IndustryEnterpriseItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_base_list_item is invalid. Received: " + tag);
        }
        // Local id 142: yq_industry_bill_main_activity builds
        // YqIndustryBillMainActivityBindingImpl.
        case  LAYOUT_YQINDUSTRYBILLMAINACTIVITY: {
          if ("layout/yq_industry_bill_main_activity_0".equals(tag)) {
            return new YqIndustryBillMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_bill_main_activity is invalid. Received: " + tag);
        }
        // Local id 143. Its tag ends activity_new_0, so a view tagged for the layout at 142 throws
        // here, and the reverse holds too.
        case  LAYOUT_YQINDUSTRYBILLMAINACTIVITYNEW: {
          if ("layout/yq_industry_bill_main_activity_new_0".equals(tag)) {
            return new YqIndustryBillMainActivityNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_bill_main_activity_new is invalid. Received: " + tag);
        }
        // Local id 144: yq_industry_bill_month_fragment builds IndustryPayBinding, and the total
        // fragment at 145 builds IndustryPayBindingImpl. The two are separate classes, chosen by
        // layout.
        case  LAYOUT_YQINDUSTRYBILLMONTHFRAGMENT: {
          if ("layout/yq_industry_bill_month_fragment_0".equals(tag)) {
            return new IndustryPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_bill_month_fragment is invalid. Received: " + tag);
        }
        // Local id 145 builds IndustryPayBindingImpl for yq_industry_bill_total_fragment.
        case  LAYOUT_YQINDUSTRYBILLTOTALFRAGMENT: {
          if ("layout/yq_industry_bill_total_fragment_0".equals(tag)) {
            return new IndustryPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_bill_total_fragment is invalid. Received: " + tag);
        }
        // Local id 146: yq_industry_contact_list_item builds YqIndustryContactListItemBindingImpl.
        case  LAYOUT_YQINDUSTRYCONTACTLISTITEM: {
          if ("layout/yq_industry_contact_list_item_0".equals(tag)) {
            return new YqIndustryContactListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_contact_list_item is invalid. Received: " + tag);
        }
        // Local id 147: yq_industry_contract_item builds ContractCardBinding.
        case  LAYOUT_YQINDUSTRYCONTRACTITEM: {
          if ("layout/yq_industry_contract_item_0".equals(tag)) {
            return new ContractCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_contract_item is invalid. Received: " + tag);
        }
        case  LAYOUT_YQINDUSTRYCOPYRIGHTLISTITEM: {
          if ("layout/yq_industry_copyright_list_item_0".equals(tag)) {
            return new CopyrightItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_copyright_list_item is invalid. Received: " + tag);
        }
        // Local id 149: yq_industry_education_activity builds LoadingRefreshLayoutBinding.
        case  LAYOUT_YQINDUSTRYEDUCATIONACTIVITY: {
          if ("layout/yq_industry_education_activity_0".equals(tag)) {
            return new LoadingRefreshLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_education_activity is invalid. Received: " + tag);
        }
        // Local id 150: yq_industry_education_list_item builds EducationItemBinding.
        case  LAYOUT_YQINDUSTRYEDUCATIONLISTITEM: {
          if ("layout/yq_industry_education_list_item_0".equals(tag)) {
            return new EducationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_education_list_item is invalid. Received: " + tag);
        }
        // Local id 151: yq_industry_enterprise_base_activity builds ListContentBinding.
        case  LAYOUT_YQINDUSTRYENTERPRISEBASEACTIVITY: {
          if ("layout/yq_industry_enterprise_base_activity_0".equals(tag)) {
            return new ListContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_enterprise_base_activity is invalid. Received: " + tag);
        }
        // Local id 152: yq_industry_enterprise_list_item builds IndustryEnterpriseItemBinding.
        case  LAYOUT_YQINDUSTRYENTERPRISELISTITEM: {
          if ("layout/yq_industry_enterprise_list_item_0".equals(tag)) {
            return new IndustryEnterpriseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_enterprise_list_item is invalid. Received: " + tag);
        }
        // Local id 153: yq_industry_enterprise_main_activity builds
        // IndustryEnterpriseDetailBindingImpl.
        case  LAYOUT_YQINDUSTRYENTERPRISEMAINACTIVITY: {
          if ("layout/yq_industry_enterprise_main_activity_0".equals(tag)) {
            return new IndustryEnterpriseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_enterprise_main_activity is invalid. Received: " + tag);
        }
        // Local id 154: yq_industry_file_type_item builds IndustryFileTypeItemBindingImpl.
        case  LAYOUT_YQINDUSTRYFILETYPEITEM: {
          if ("layout/yq_industry_file_type_item_0".equals(tag)) {
            return new IndustryFileTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_file_type_item is invalid. Received: " + tag);
        }
        // Local id 155: yq_industry_main_activity builds IndustryHomeBindingImpl, while the gov
        // industry header view at 5 builds IndustryHomeBinding2.
        case  LAYOUT_YQINDUSTRYMAINACTIVITY: {
          if ("layout/yq_industry_main_activity_0".equals(tag)) {
            return new IndustryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_main_activity is invalid. Received: " + tag);
        }
        // Local id 156: yq_industry_output_activity builds YqIndustryOutputActivityBindingImpl.
        case  LAYOUT_YQINDUSTRYOUTPUTACTIVITY: {
          if ("layout/yq_industry_output_activity_0".equals(tag)) {
            return new YqIndustryOutputActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_output_activity is invalid. Received: " + tag);
        }
        // Local id 157: yq_industry_output_list_item builds IndustryOutputItemBinding.
        case  LAYOUT_YQINDUSTRYOUTPUTLISTITEM: {
          if ("layout/yq_industry_output_list_item_0".equals(tag)) {
            return new IndustryOutputItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_output_list_item is invalid. Received: " + tag);
        }
        // Local id 158: yq_industry_patent_list_item builds PatentItemBinding.
        case  LAYOUT_YQINDUSTRYPATENTLISTITEM: {
          if ("layout/yq_industry_patent_list_item_0".equals(tag)) {
            return new PatentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_patent_list_item is invalid. Received: " + tag);
        }
        // Local id 159: yq_industry_pay_list_item builds IndustryPayItemBinding, and the month
        // variant at 160 builds PayListItemBinding.
        case  LAYOUT_YQINDUSTRYPAYLISTITEM: {
          if ("layout/yq_industry_pay_list_item_0".equals(tag)) {
            return new IndustryPayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_pay_list_item is invalid. Received: " + tag);
        }
        // Local id 160. The tag adds _month before the _0 suffix:
        // layout/yq_industry_pay_list_item_month_0.
        case  LAYOUT_YQINDUSTRYPAYLISTITEMMONTH: {
          if ("layout/yq_industry_pay_list_item_month_0".equals(tag)) {
            return new PayListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_pay_list_item_month is invalid. Received: " + tag);
        }
        // Local id 161: yq_industry_project_list_item builds YqIndustryProjectListItemBindingImpl.
        case  LAYOUT_YQINDUSTRYPROJECTLISTITEM: {
          if ("layout/yq_industry_project_list_item_0".equals(tag)) {
            return new YqIndustryProjectListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_project_list_item is invalid. Received: " + tag);
        }
        // Local id 162: yq_industry_record_list_item builds IndustryRecordItemBinding, a separate
        // class from IndustryRecordBindingImpl built at 18.
        case  LAYOUT_YQINDUSTRYRECORDLISTITEM: {
          if ("layout/yq_industry_record_list_item_0".equals(tag)) {
            return new IndustryRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_record_list_item is invalid. Received: " + tag);
        }
        // Local id 163: yq_industry_record_main_activity builds DocTypeListBinding.
        case  LAYOUT_YQINDUSTRYRECORDMAINACTIVITY: {
          if ("layout/yq_industry_record_main_activity_0".equals(tag)) {
            return new DocTypeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_record_main_activity is invalid. Received: " + tag);
        }
        // Local id 164: yq_industry_record_type_item builds IndustryItemBindingImpl.
        case  LAYOUT_YQINDUSTRYRECORDTYPEITEM: {
          if ("layout/yq_industry_record_type_item_0".equals(tag)) {
            return new IndustryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_record_type_item is invalid. Received: " + tag);
        }
        // Local id 165: yq_industry_rule_list_item builds IndustryTypeCountsItemBinding, while the
        // typecount activity at 170 builds IndustryRuleBinding. The words rule and typecount swap
        // between layout names and class names.
        case  LAYOUT_YQINDUSTRYRULELISTITEM: {
          if ("layout/yq_industry_rule_list_item_0".equals(tag)) {
            return new IndustryTypeCountsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_rule_list_item is invalid. Received: " + tag);
        }
        // Local id 166: yq_industry_service_list_item builds IndustryServiceItemBinding.
        case  LAYOUT_YQINDUSTRYSERVICELISTITEM: {
          if ("layout/yq_industry_service_list_item_0".equals(tag)) {
            return new IndustryServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_service_list_item is invalid. Received: " + tag);
        }
        // Local id 167: yq_industry_tax_list_first_item builds IndustryTaxRevenueBindingImpl, and
        // the plain tax list item at 168 builds IndustryTaxItemBindingImpl.
        case  LAYOUT_YQINDUSTRYTAXLISTFIRSTITEM: {
          if ("layout/yq_industry_tax_list_first_item_0".equals(tag)) {
            return new IndustryTaxRevenueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_tax_list_first_item is invalid. Received: " + tag);
        }
        // Local id 168 builds IndustryTaxItemBindingImpl for yq_industry_tax_list_item.
        case  LAYOUT_YQINDUSTRYTAXLISTITEM: {
          if ("layout/yq_industry_tax_list_item_0".equals(tag)) {
            return new IndustryTaxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_tax_list_item is invalid. Received: " + tag);
        }
        // Local id 169: yq_industry_trademark_list_item builds
        // YqIndustryTrademarkListItemBindingImpl.
        case  LAYOUT_YQINDUSTRYTRADEMARKLISTITEM: {
          if ("layout/yq_industry_trademark_list_item_0".equals(tag)) {
            return new YqIndustryTrademarkListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_trademark_list_item is invalid. Received: " + tag);
        }
        // Local id 170: yq_industry_typecount_activity builds IndustryRuleBinding; it is the last
        // of the yq_industry_ layouts that began at 136.
        case  LAYOUT_YQINDUSTRYTYPECOUNTACTIVITY: {
          if ("layout/yq_industry_typecount_activity_0".equals(tag)) {
            return new IndustryRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_industry_typecount_activity is invalid. Received: " + tag);
        }
        // Local id 171: yq_ocr_card_infor_list_item builds OcrResultBindingImpl.
        case  LAYOUT_YQOCRCARDINFORLISTITEM: {
          if ("layout/yq_ocr_card_infor_list_item_0".equals(tag)) {
            return new OcrResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_ocr_card_infor_list_item is invalid. Received: " + tag);
        }
        // Local id 172: yq_parttimer_company_list_item builds ParttimeCompanyItemBindingImpl.
        case  LAYOUT_YQPARTTIMERCOMPANYLISTITEM: {
          if ("layout/yq_parttimer_company_list_item_0".equals(tag)) {
            return new ParttimeCompanyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_parttimer_company_list_item is invalid. Received: " + tag);
        }
        // Local id 173: yq_property_area_center_layout builds ListRecyclerBinding, while
        // yq_wy_area_center_layout at 241 builds BuildingListBindingImpl.
        case  LAYOUT_YQPROPERTYAREACENTERLAYOUT: {
          if ("layout/yq_property_area_center_layout_0".equals(tag)) {
            return new ListRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_area_center_layout is invalid. Received: " + tag);
        }
        // Local id 174: yq_property_area_center_type_item builds
        // YqPropertyAreaCenterTypeItemBindingImpl.
        case  LAYOUT_YQPROPERTYAREACENTERTYPEITEM: {
          if ("layout/yq_property_area_center_type_item_0".equals(tag)) {
            return new YqPropertyAreaCenterTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_area_center_type_item is invalid. Received: " + tag);
        }
        // Local id 175: yq_property_area_type_item builds PropertyAreaItemBinding3.
        case  LAYOUT_YQPROPERTYAREATYPEITEM: {
          if ("layout/yq_property_area_type_item_0".equals(tag)) {
            return new PropertyAreaItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_area_type_item is invalid. Received: " + tag);
        }
        // Local id 176: yq_property_board_head_item builds RepairListBindingImpl, while
        // yq_property_repari_list_activity at 199 builds RepairListBinding.
        case  LAYOUT_YQPROPERTYBOARDHEADITEM: {
          if ("layout/yq_property_board_head_item_0".equals(tag)) {
            return new RepairListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_board_head_item is invalid. Received: " + tag);
        }
        // Local id 177: yq_property_contract_manager_item builds PropertyContractItemBindingImpl,
        // while the wy contract manager item at 242 builds ContractManagerItemBinding.
        case  LAYOUT_YQPROPERTYCONTRACTMANAGERITEM: {
          if ("layout/yq_property_contract_manager_item_0".equals(tag)) {
            return new PropertyContractItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_contract_manager_item is invalid. Received: " + tag);
        }
        // Local id 178: yq_property_contract_warn_item builds PropertyContractWarnItemBinding, and
        // the wy counterpart at 243 builds YqwyContractWarnItemBinding.
        case  LAYOUT_YQPROPERTYCONTRACTWARNITEM: {
          if ("layout/yq_property_contract_warn_item_0".equals(tag)) {
            return new PropertyContractWarnItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_contract_warn_item is invalid. Received: " + tag);
        }
        // Local id 179: yq_property_hand_activity builds FrameContainerTwoBindingImpl.
        case  LAYOUT_YQPROPERTYHANDACTIVITY: {
          if ("layout/yq_property_hand_activity_0".equals(tag)) {
            return new FrameContainerTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_hand_activity is invalid. Received: " + tag);
        }
        // Local id 180: yq_property_hand_edit_dialog builds MeterReadingDialogBinding.
        case  LAYOUT_YQPROPERTYHANDEDITDIALOG: {
          if ("layout/yq_property_hand_edit_dialog_0".equals(tag)) {
            return new MeterReadingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_hand_edit_dialog is invalid. Received: " + tag);
        }
        // Local id 181: yq_property_main_activity builds PropertyMainBindingImpl, while
        // yq_wy_main_activity at 244 builds YqwyMainBinding.
        case  LAYOUT_YQPROPERTYMAINACTIVITY: {
          if ("layout/yq_property_main_activity_0".equals(tag)) {
            return new PropertyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_main_activity is invalid. Received: " + tag);
        }
        // Local id 182: yq_property_meter_box_activity builds
        // YqPropertyMeterBoxActivityBindingImpl.
        case  LAYOUT_YQPROPERTYMETERBOXACTIVITY: {
          if ("layout/yq_property_meter_box_activity_0".equals(tag)) {
            return new YqPropertyMeterBoxActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_meter_box_activity is invalid. Received: " + tag);
        }
        // Local id 183: yq_property_meter_box_date_item builds
        // YqPropertyMeterBoxDateItemBindingImpl.
        case  LAYOUT_YQPROPERTYMETERBOXDATEITEM: {
          if ("layout/yq_property_meter_box_date_item_0".equals(tag)) {
            return new YqPropertyMeterBoxDateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_meter_box_date_item is invalid. Received: " + tag);
        }
        // Local id 184: yq_property_meter_box_list_item builds MeterBoxItemBinding, while the wy
        // meter box list item at 245 builds MeterListItemBinding.
        case  LAYOUT_YQPROPERTYMETERBOXLISTITEM: {
          if ("layout/yq_property_meter_box_list_item_0".equals(tag)) {
            return new MeterBoxItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_meter_box_list_item is invalid. Received: " + tag);
        }
        // Local id 185: yq_property_meter_type_list_item builds PropertyMeterTypeItemBindingImpl,
        // while the wy version at 246 builds MeterTypeItemBindingImpl.
        case  LAYOUT_YQPROPERTYMETERTYPELISTITEM: {
          if ("layout/yq_property_meter_type_list_item_0".equals(tag)) {
            return new PropertyMeterTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_meter_type_list_item is invalid. Received: " + tag);
        }
        // Local id 186: yq_property_metexbox_edit_dialog builds EditDialogBinding. The tag follows
        // the layout's metexbox spelling letter for letter.
        case  LAYOUT_YQPROPERTYMETEXBOXEDITDIALOG: {
          if ("layout/yq_property_metexbox_edit_dialog_0".equals(tag)) {
            return new EditDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_metexbox_edit_dialog is invalid. Received: " + tag);
        }
        // Local id 187: yq_property_reading_list_item builds YqPropertyReadingListItemBindingImpl.
        case  LAYOUT_YQPROPERTYREADINGLISTITEM: {
          if ("layout/yq_property_reading_list_item_0".equals(tag)) {
            return new YqPropertyReadingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_reading_list_item is invalid. Received: " + tag);
        }
        // Local id 188: yq_property_receivable_activity builds YearIndustryReportBinding.
        case  LAYOUT_YQPROPERTYRECEIVABLEACTIVITY: {
          if ("layout/yq_property_receivable_activity_0".equals(tag)) {
            return new YearIndustryReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_receivable_activity is invalid. Received: " + tag);
        }
        // Local id 189: yq_property_recently_relet_list_item builds PropertyReletItemBindingImpl,
        // while the wy version at 252 builds YqWyRecentlyReletListItemBindingImpl.
        case  LAYOUT_YQPROPERTYRECENTLYRELETLISTITEM: {
          if ("layout/yq_property_recently_relet_list_item_0".equals(tag)) {
            return new PropertyReletItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_recently_relet_list_item is invalid. Received: " + tag);
        }
        // Local id 190: yq_property_record_online_activity builds PropertyRecordChartBinding, and
        // the item at 191 builds PropertyRecordItemBinding.
        case  LAYOUT_YQPROPERTYRECORDONLINEACTIVITY: {
          if ("layout/yq_property_record_online_activity_0".equals(tag)) {
            return new PropertyRecordChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_record_online_activity is invalid. Received: " + tag);
        }
        // Local id 191 builds PropertyRecordItemBinding; its tag is
        // layout/yq_property_record_online_item_0.
        case  LAYOUT_YQPROPERTYRECORDONLINEITEM: {
          if ("layout/yq_property_record_online_item_0".equals(tag)) {
            return new PropertyRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_record_online_item is invalid. Received: " + tag);
        }
        // Local id 192: yq_property_rent_left_item builds PropertyRentLeftBindingImpl, while the
        // right item at 194 builds RoomRentItemBindingImpl.
        case  LAYOUT_YQPROPERTYRENTLEFTITEM: {
          if ("layout/yq_property_rent_left_item_0".equals(tag)) {
            return new PropertyRentLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_rent_left_item is invalid. Received: " + tag);
        }
        // Local id 193: yq_property_rent_main_activity builds TypeDateListBinding. "main" sorts
        // between "left" and "right", which is why this activity sits at 193 between the two
        // items.
        case  LAYOUT_YQPROPERTYRENTMAINACTIVITY: {
          if ("layout/yq_property_rent_main_activity_0".equals(tag)) {
            return new TypeDateListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_rent_main_activity is invalid. Received: " + tag);
        }
        // Local id 194: yq_property_rent_right_item builds RoomRentItemBindingImpl.
        case  LAYOUT_YQPROPERTYRENTRIGHTITEM: {
          if ("layout/yq_property_rent_right_item_0".equals(tag)) {
            return new RoomRentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_rent_right_item is invalid. Received: " + tag);
        }
        // Local id 195: yq_property_repair_activity builds YqPropertyRepairActivityBindingImpl.
        case  LAYOUT_YQPROPERTYREPAIRACTIVITY: {
          if ("layout/yq_property_repair_activity_0".equals(tag)) {
            return new YqPropertyRepairActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_repair_activity is invalid. Received: " + tag);
        }
        // Local id 196: yq_property_repair_list_item builds PropertyRepairItemBinding, while the
        // wy repair list item at 249 builds PropertyRepairItemBinding3.
        case  LAYOUT_YQPROPERTYREPAIRLISTITEM: {
          if ("layout/yq_property_repair_list_item_0".equals(tag)) {
            return new PropertyRepairItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_repair_list_item is invalid. Received: " + tag);
        }
        // Local id 197: yq_property_repair_sun_type_item builds RepairSunTypeBinding.
        case  LAYOUT_YQPROPERTYREPAIRSUNTYPEITEM: {
          if ("layout/yq_property_repair_sun_type_item_0".equals(tag)) {
            return new RepairSunTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_repair_sun_type_item is invalid. Received: " + tag);
        }
        // Local id 198: yq_property_repair_type_item builds PropertyRepairTypeItemBindingImpl,
        // while the wy version at 250 builds YqwyPropertyRepairTypeItemBindingImpl.
        case  LAYOUT_YQPROPERTYREPAIRTYPEITEM: {
          if ("layout/yq_property_repair_type_item_0".equals(tag)) {
            return new PropertyRepairTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_repair_type_item is invalid. Received: " + tag);
        }
        // Local id 199. Its tag uses repari, as the layout name does, so a tag spelled repair for
        // this layout matches neither this case nor any LayoutIdTable key.
        case  LAYOUT_YQPROPERTYREPARILISTACTIVITY: {
          if ("layout/yq_property_repari_list_activity_0".equals(tag)) {
            return new RepairListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_repari_list_activity is invalid. Received: " + tag);
        }
        // Local id 200: yq_property_source_list_item builds YqPropertySourceListItemBindingImpl,
        // while yq_wy_source_list_item at 258 builds SourceListItemBinding.
        case  LAYOUT_YQPROPERTYSOURCELISTITEM: {
          if ("layout/yq_property_source_list_item_0".equals(tag)) {
            return new YqPropertySourceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_source_list_item is invalid. Received: " + tag);
        }
        // Local id 201: yq_property_unrent_list_item builds PropertyUnRentItemBindingImpl, while
        // yq_wy_unrent_list_item at 259 builds UnRentContractItemBindingImpl.
        case  LAYOUT_YQPROPERTYUNRENTLISTITEM: {
          if ("layout/yq_property_unrent_list_item_0".equals(tag)) {
            return new PropertyUnRentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_property_unrent_list_item is invalid. Received: " + tag);
        }
        // Local id 202: yq_service_activity_detail_activity builds ReplyBarBindingImpl, while
        // yq_service_askonline_detail_activity at 212 builds ReplyBarBinding.
        case  LAYOUT_YQSERVICEACTIVITYDETAILACTIVITY: {
          if ("layout/yq_service_activity_detail_activity_0".equals(tag)) {
            return new ReplyBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_activity_detail_activity is invalid. Received: " + tag);
        }
        // Local id 203: yq_service_activity_detail_append_item builds ActivityAppendItemBinding.
        case  LAYOUT_YQSERVICEACTIVITYDETAILAPPENDITEM: {
          if ("layout/yq_service_activity_detail_append_item_0".equals(tag)) {
            return new ActivityAppendItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_activity_detail_append_item is invalid. Received: " + tag);
        }
        // Local id 204: yq_service_activity_detail_comment_item builds ServiceCommentItemBinding.
        case  LAYOUT_YQSERVICEACTIVITYDETAILCOMMENTITEM: {
          if ("layout/yq_service_activity_detail_comment_item_0".equals(tag)) {
            return new ServiceCommentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_activity_detail_comment_item is invalid. Received: " + tag);
        }
        // Local id 205: yq_service_activity_detail_people_item builds ApplyUserBinding.
        case  LAYOUT_YQSERVICEACTIVITYDETAILPEOPLEITEM: {
          if ("layout/yq_service_activity_detail_people_item_0".equals(tag)) {
            return new ApplyUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_activity_detail_people_item is invalid. Received: " + tag);
        }
        // Local id 206: yq_service_activity_detail_reply_item builds ServiceReplyItemBinding, a
        // separate class from ReplyItemBinding built at 111.
        case  LAYOUT_YQSERVICEACTIVITYDETAILREPLYITEM: {
          if ("layout/yq_service_activity_detail_reply_item_0".equals(tag)) {
            return new ServiceReplyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_activity_detail_reply_item is invalid. Received: " + tag);
        }
        // Local id 207: yq_service_activity_detail_user_item builds FocusFragmentBindingImpl.
        case  LAYOUT_YQSERVICEACTIVITYDETAILUSERITEM: {
          if ("layout/yq_service_activity_detail_user_item_0".equals(tag)) {
            return new FocusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_activity_detail_user_item is invalid. Received: " + tag);
        }
        // Local id 208: yq_service_activity_list_item builds YqServiceActivityListItemBindingImpl.
        case  LAYOUT_YQSERVICEACTIVITYLISTITEM: {
          if ("layout/yq_service_activity_list_item_0".equals(tag)) {
            return new YqServiceActivityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_activity_list_item is invalid. Received: " + tag);
        }
        // Local id 209: yq_service_announcement_list_item builds ServiceNewsItemBindingImpl, while
        // the news list item at 229 builds ServiceNewsItemBinding4.
        case  LAYOUT_YQSERVICEANNOUNCEMENTLISTITEM: {
          if ("layout/yq_service_announcement_list_item_0".equals(tag)) {
            return new ServiceNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_announcement_list_item is invalid. Received: " + tag);
        }
        // Local id 210: yq_service_append_activity builds ToolbarEditBinding.
        case  LAYOUT_YQSERVICEAPPENDACTIVITY: {
          if ("layout/yq_service_append_activity_0".equals(tag)) {
            return new ToolbarEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_append_activity is invalid. Received: " + tag);
        }
        // Local id 211: yq_service_askonline_activity builds ListWrapBinding.
        case  LAYOUT_YQSERVICEASKONLINEACTIVITY: {
          if ("layout/yq_service_askonline_activity_0".equals(tag)) {
            return new ListWrapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_askonline_activity is invalid. Received: " + tag);
        }
        // Local id 212 builds ReplyBarBinding. A view tagged for the activity detail layout at 202
        // fails here, although the two classes share a name stem.
        case  LAYOUT_YQSERVICEASKONLINEDETAILACTIVITY: {
          if ("layout/yq_service_askonline_detail_activity_0".equals(tag)) {
            return new ReplyBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_askonline_detail_activity is invalid. Received: " + tag);
        }
        // Local id 213: yq_service_askonline_detail_head_item builds
        // YqServiceAskonlineDetailHeadItemBindingImpl.
        case  LAYOUT_YQSERVICEASKONLINEDETAILHEADITEM: {
          if ("layout/yq_service_askonline_detail_head_item_0".equals(tag)) {
            return new YqServiceAskonlineDetailHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_askonline_detail_head_item is invalid. Received: " + tag);
        }
        // Local id 214: yq_service_askonline_detail_item builds AskOnlineReplyItemBinding.
        case  LAYOUT_YQSERVICEASKONLINEDETAILITEM: {
          if ("layout/yq_service_askonline_detail_item_0".equals(tag)) {
            return new AskOnlineReplyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_askonline_detail_item is invalid. Received: " + tag);
        }
        // Local id 215: yq_service_askonline_list_item builds AskOnlineItemBindingImpl.
        case  LAYOUT_YQSERVICEASKONLINELISTITEM: {
          if ("layout/yq_service_askonline_list_item_0".equals(tag)) {
            return new AskOnlineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_askonline_list_item is invalid. Received: " + tag);
        }
        // Local id 216: yq_service_customer_list_item builds CustomerServiceItemBindingImpl.
        case  LAYOUT_YQSERVICECUSTOMERLISTITEM: {
          if ("layout/yq_service_customer_list_item_0".equals(tag)) {
            return new CustomerServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_customer_list_item is invalid. Received: " + tag);
        }
        // Local id 217: yq_service_customer_message_list_item builds
        // CustomerServiceFlowItemBinding, and the images variant at 218 builds ImageBinding.
        case  LAYOUT_YQSERVICECUSTOMERMESSAGELISTITEM: {
          if ("layout/yq_service_customer_message_list_item_0".equals(tag)) {
            return new CustomerServiceFlowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_customer_message_list_item is invalid. Received: " + tag);
        }
        // Local id 218. Its tag adds _images before the suffix, so the message list item's tag
        // fails here.
        case  LAYOUT_YQSERVICECUSTOMERMESSAGELISTITEMIMAGES: {
          if ("layout/yq_service_customer_message_list_item_images_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_customer_message_list_item_images is invalid. Received: " + tag);
        }
        // Local id 219: yq_service_deal_center_activity builds SearchTypeBindingImpl. The deal
        // center head fragment, head item and list item follow at 220 to 222.
        case  LAYOUT_YQSERVICEDEALCENTERACTIVITY: {
          if ("layout/yq_service_deal_center_activity_0".equals(tag)) {
            return new SearchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_deal_center_activity is invalid. Received: " + tag);
        }
        // Local id 220: yq_service_deal_center_head_fragment builds
        // YqServiceDealCenterHeadFragmentBindingImpl.
        case  LAYOUT_YQSERVICEDEALCENTERHEADFRAGMENT: {
          if ("layout/yq_service_deal_center_head_fragment_0".equals(tag)) {
            return new YqServiceDealCenterHeadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_deal_center_head_fragment is invalid. Received: " + tag);
        }
        // Local id 221: yq_service_deal_center_head_item builds
        // YqServiceDealCenterHeadItemBindingImpl.
        case  LAYOUT_YQSERVICEDEALCENTERHEADITEM: {
          if ("layout/yq_service_deal_center_head_item_0".equals(tag)) {
            return new YqServiceDealCenterHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_deal_center_head_item is invalid. Received: " + tag);
        }
        // Local id 222: yq_service_deal_center_list_item builds ServiceDealItemBindingImpl.
        case  LAYOUT_YQSERVICEDEALCENTERLISTITEM: {
          if ("layout/yq_service_deal_center_list_item_0".equals(tag)) {
            return new ServiceDealItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_deal_center_list_item is invalid. Received: " + tag);
        }
        // Local id 223: yq_service_distribute_activity builds DataListBinding.
        case  LAYOUT_YQSERVICEDISTRIBUTEACTIVITY: {
          if ("layout/yq_service_distribute_activity_0".equals(tag)) {
            return new DataListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_distribute_activity is invalid. Received: " + tag);
        }
        // Local id 224: yq_service_distribute_chart_item builds ServiceDistributeItemBindingImpl,
        // and the list item at 225 builds ServiceItemBinding.
        case  LAYOUT_YQSERVICEDISTRIBUTECHARTITEM: {
          if ("layout/yq_service_distribute_chart_item_0".equals(tag)) {
            return new ServiceDistributeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_distribute_chart_item is invalid. Received: " + tag);
        }
        // Local id 225 builds ServiceItemBinding for yq_service_distribute_list_item.
        case  LAYOUT_YQSERVICEDISTRIBUTELISTITEM: {
          if ("layout/yq_service_distribute_list_item_0".equals(tag)) {
            return new ServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_distribute_list_item is invalid. Received: " + tag);
        }
        // Local id 226: yq_service_latest_ask_list_item builds
        // YqServiceLatestAskListItemBindingImpl.
        case  LAYOUT_YQSERVICELATESTASKLISTITEM: {
          if ("layout/yq_service_latest_ask_list_item_0".equals(tag)) {
            return new YqServiceLatestAskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_latest_ask_list_item is invalid. Received: " + tag);
        }
        // Local id 227: yq_service_main_activity builds ServiceMainBindingImpl.
        case  LAYOUT_YQSERVICEMAINACTIVITY: {
          if ("layout/yq_service_main_activity_0".equals(tag)) {
            return new ServiceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_main_activity is invalid. Received: " + tag);
        }
        // Local id 228: yq_service_news_center_activity builds ContentListBindingImpl.
        case  LAYOUT_YQSERVICENEWSCENTERACTIVITY: {
          if ("layout/yq_service_news_center_activity_0".equals(tag)) {
            return new ContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_news_center_activity is invalid. Received: " + tag);
        }
        // Local id 229: yq_service_news_list_item builds ServiceNewsItemBinding4.
        case  LAYOUT_YQSERVICENEWSLISTITEM: {
          if ("layout/yq_service_news_list_item_0".equals(tag)) {
            return new ServiceNewsItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_news_list_item is invalid. Received: " + tag);
        }
        // Local id 230: yq_service_quality_activity builds PieChartPageBinding, and the quality
        // list item at 231 builds ServiceQualityLevelBindingImpl.
        case  LAYOUT_YQSERVICEQUALITYACTIVITY: {
          if ("layout/yq_service_quality_activity_0".equals(tag)) {
            return new PieChartPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_quality_activity is invalid. Received: " + tag);
        }
        // Local id 231 builds ServiceQualityLevelBindingImpl for yq_service_quality_list_item.
        case  LAYOUT_YQSERVICEQUALITYLISTITEM: {
          if ("layout/yq_service_quality_list_item_0".equals(tag)) {
            return new ServiceQualityLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_quality_list_item is invalid. Received: " + tag);
        }
        // Local id 232: yq_service_track_ask_list_item builds TutorAskReplyBinding.
        case  LAYOUT_YQSERVICETRACKASKLISTITEM: {
          if ("layout/yq_service_track_ask_list_item_0".equals(tag)) {
            return new TutorAskReplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_track_ask_list_item is invalid. Received: " + tag);
        }
        // Local id 233: yq_service_tutor_ask_detail_activity builds TutorAskDetailBindingImpl.
        case  LAYOUT_YQSERVICETUTORASKDETAILACTIVITY: {
          if ("layout/yq_service_tutor_ask_detail_activity_0".equals(tag)) {
            return new TutorAskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_tutor_ask_detail_activity is invalid. Received: " + tag);
        }
        // Local id 234: yq_service_tutor_ask_list_item builds
        // YqServiceTutorAskListItemBindingImpl, while the vistor list item at 237 builds
        // ServiceTutorAskItemBinding.
        case  LAYOUT_YQSERVICETUTORASKLISTITEM: {
          if ("layout/yq_service_tutor_ask_list_item_0".equals(tag)) {
            return new YqServiceTutorAskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_tutor_ask_list_item is invalid. Received: " + tag);
        }
        // Local id 235: yq_service_tutor_detail_activity builds ServiceTutorDetailBindingImpl.
        case  LAYOUT_YQSERVICETUTORDETAILACTIVITY: {
          if ("layout/yq_service_tutor_detail_activity_0".equals(tag)) {
            return new ServiceTutorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_tutor_detail_activity is invalid. Received: " + tag);
        }
        // Local id 236: yq_service_tutor_list_item builds ServiceTutorItemBindingImpl.
        case  LAYOUT_YQSERVICETUTORLISTITEM: {
          if ("layout/yq_service_tutor_list_item_0".equals(tag)) {
            return new ServiceTutorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_tutor_list_item is invalid. Received: " + tag);
        }
        // Local id 237. The tag is spelled as the layout is:
        // layout/yq_service_tutor_vistor_list_item_0.
        case  LAYOUT_YQSERVICETUTORVISTORLISTITEM: {
          if ("layout/yq_service_tutor_vistor_list_item_0".equals(tag)) {
            return new ServiceTutorAskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_tutor_vistor_list_item is invalid. Received: " + tag);
        }
        // Local id 238: yq_service_user_join_activity builds PeopleListBinding.
        case  LAYOUT_YQSERVICEUSERJOINACTIVITY: {
          if ("layout/yq_service_user_join_activity_0".equals(tag)) {
            return new PeopleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_user_join_activity is invalid. Received: " + tag);
        }
        // Local id 239: yq_service_user_list_item builds YqServiceUserListItemBindingImpl, while
        // yq_bus_user_list_item at 114 builds BusinessFocusItemBinding.
        case  LAYOUT_YQSERVICEUSERLISTITEM: {
          if ("layout/yq_service_user_list_item_0".equals(tag)) {
            return new YqServiceUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_service_user_list_item is invalid. Received: " + tag);
        }
        // Local id 240: yq_two_list_activity builds DocListSearchBinding.
        case  LAYOUT_YQTWOLISTACTIVITY: {
          if ("layout/yq_two_list_activity_0".equals(tag)) {
            return new DocListSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_two_list_activity is invalid. Received: " + tag);
        }
        // Local id 241: yq_wy_area_center_layout builds BuildingListBindingImpl and opens the
        // yq_wy_ layouts that run to 259.
        case  LAYOUT_YQWYAREACENTERLAYOUT: {
          if ("layout/yq_wy_area_center_layout_0".equals(tag)) {
            return new BuildingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_area_center_layout is invalid. Received: " + tag);
        }
        // Local id 242: yq_wy_contract_manager_item builds ContractManagerItemBinding.
        case  LAYOUT_YQWYCONTRACTMANAGERITEM: {
          if ("layout/yq_wy_contract_manager_item_0".equals(tag)) {
            return new ContractManagerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_contract_manager_item is invalid. Received: " + tag);
        }
        // Local id 243: yq_wy_contract_warn_item builds YqwyContractWarnItemBinding.
        case  LAYOUT_YQWYCONTRACTWARNITEM: {
          if ("layout/yq_wy_contract_warn_item_0".equals(tag)) {
            return new YqwyContractWarnItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_contract_warn_item is invalid. Received: " + tag);
        }
        // Local id 244: yq_wy_main_activity builds YqwyMainBinding.
        case  LAYOUT_YQWYMAINACTIVITY: {
          if ("layout/yq_wy_main_activity_0".equals(tag)) {
            return new YqwyMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_main_activity is invalid. Received: " + tag);
        }
        // Local id 245: yq_wy_meter_box_list_item builds MeterListItemBinding.
        case  LAYOUT_YQWYMETERBOXLISTITEM: {
          if ("layout/yq_wy_meter_box_list_item_0".equals(tag)) {
            return new MeterListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_meter_box_list_item is invalid. Received: " + tag);
        }
        // Local id 246: yq_wy_meter_type_list_item builds MeterTypeItemBindingImpl.
        case  LAYOUT_YQWYMETERTYPELISTITEM: {
          if ("layout/yq_wy_meter_type_list_item_0".equals(tag)) {
            return new MeterTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_meter_type_list_item is invalid. Received: " + tag);
        }
        // Local id 247: yq_wy_metexbox_edit_dialog builds YqWyMetexboxEditDialogBindingImpl, and
        // the withnonetwork dialog at 248 builds DateDialogBinding.
        case  LAYOUT_YQWYMETEXBOXEDITDIALOG: {
          if ("layout/yq_wy_metexbox_edit_dialog_0".equals(tag)) {
            return new YqWyMetexboxEditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_metexbox_edit_dialog is invalid. Received: " + tag);
        }
        // Local id 248. The tag adds _withnonetwork after edit, so the plain dialog's tag,
        // layout/yq_wy_metexbox_edit_dialog_0, fails here.
        case  LAYOUT_YQWYMETEXBOXEDITWITHNONETWORKDIALOG: {
          if ("layout/yq_wy_metexbox_edit_withnonetwork_dialog_0".equals(tag)) {
            return new DateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_metexbox_edit_withnonetwork_dialog is invalid. Received: " + tag);
        }
        // Local id 249: yq_wy_property_repair_list_item builds PropertyRepairItemBinding3.
        case  LAYOUT_YQWYPROPERTYREPAIRLISTITEM: {
          if ("layout/yq_wy_property_repair_list_item_0".equals(tag)) {
            return new PropertyRepairItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_property_repair_list_item is invalid. Received: " + tag);
        }
        // Local id 250: yq_wy_property_repair_type_item builds
        // YqwyPropertyRepairTypeItemBindingImpl.
        case  LAYOUT_YQWYPROPERTYREPAIRTYPEITEM: {
          if ("layout/yq_wy_property_repair_type_item_0".equals(tag)) {
            return new YqwyPropertyRepairTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_property_repair_type_item is invalid. Received: " + tag);
        }
        // Local id 251 builds YqWyglReceivableItemBindingImpl for yq_wy_receivable_item; local id
        // 260 builds the same class for yq_wygl_receivable_item.
        case  LAYOUT_YQWYRECEIVABLEITEM: {
          if ("layout/yq_wy_receivable_item_0".equals(tag)) {
            return new YqWyglReceivableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_receivable_item is invalid. Received: " + tag);
        }
        // Local id 252: yq_wy_recently_relet_list_item builds
        // YqWyRecentlyReletListItemBindingImpl.
        case  LAYOUT_YQWYRECENTLYRELETLISTITEM: {
          if ("layout/yq_wy_recently_relet_list_item_0".equals(tag)) {
            return new YqWyRecentlyReletListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_recently_relet_list_item is invalid. Received: " + tag);
        }
        // Local id 253: yq_wy_record_center_list_item builds BuildingFilterItemBindingImpl, and
        // the record room list item at 255 builds BuildingFilterTypeItemBinding.
        case  LAYOUT_YQWYRECORDCENTERLISTITEM: {
          if ("layout/yq_wy_record_center_list_item_0".equals(tag)) {
            return new BuildingFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_record_center_list_item is invalid. Received: " + tag);
        }
        // Local id 254: yq_wy_record_online_activity builds RoomsListBindingImpl, while
        // yq_wy_rent_activity at 256 builds RoomListBinding, one letter shorter.
        case  LAYOUT_YQWYRECORDONLINEACTIVITY: {
          if ("layout/yq_wy_record_online_activity_0".equals(tag)) {
            return new RoomsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_record_online_activity is invalid. Received: " + tag);
        }
        // Local id 255: yq_wy_record_room_list_item builds BuildingFilterTypeItemBinding.
        case  LAYOUT_YQWYRECORDROOMLISTITEM: {
          if ("layout/yq_wy_record_room_list_item_0".equals(tag)) {
            return new BuildingFilterTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_record_room_list_item is invalid. Received: " + tag);
        }
        // Local id 256 builds RoomListBinding; this is where the path from
        // R.layout.yq_wy_rent_activity through layoutIds ends.
        case  LAYOUT_YQWYRENTACTIVITY: {
          if ("layout/yq_wy_rent_activity_0".equals(tag)) {
            return new RoomListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_rent_activity is invalid. Received: " + tag);
        }
        // Local id 257: yq_wy_rent_list_item builds RentRoomItemBindingImpl, while
        // yq_property_rent_right_item at 194 builds RoomRentItemBindingImpl.
        case  LAYOUT_YQWYRENTLISTITEM: {
          if ("layout/yq_wy_rent_list_item_0".equals(tag)) {
            return new RentRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_rent_list_item is invalid. Received: " + tag);
        }
        // Local id 258: yq_wy_source_list_item builds SourceListItemBinding.
        case  LAYOUT_YQWYSOURCELISTITEM: {
          if ("layout/yq_wy_source_list_item_0".equals(tag)) {
            return new SourceListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_source_list_item is invalid. Received: " + tag);
        }
        // Local id 259: yq_wy_unrent_list_item builds UnRentContractItemBindingImpl.
        case  LAYOUT_YQWYUNRENTLISTITEM: {
          if ("layout/yq_wy_unrent_list_item_0".equals(tag)) {
            return new UnRentContractItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_wy_unrent_list_item is invalid. Received: " + tag);
        }
        // Local id 260, the last case. yq_wygl_receivable_item sorts after every yq_wy_ name, and
        // its tag must read layout/yq_wygl_receivable_item_0 to get
        // YqWyglReceivableItemBindingImpl.
        case  LAYOUT_YQWYGLSRECEIVABLEITEM: {
          if ("layout/yq_wygl_receivable_item_0".equals(tag)) {
            return new YqWyglReceivableItemBindingImpl(component, view);
          }
          // This is the same class as at 251, but a view tagged layout/yq_wy_receivable_item_0
          // still lands in this throw, because each case checks only its own tag.
          throw new IllegalArgumentException("The tag for yq_wygl_receivable_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutIds has no entry for layoutId; null tells the caller that this mapper has
    // no binding for that id.
    return null;
  }

  /**
   * Variant for an array of root views. It checks the same preconditions as the single-view form,
   * using only the first view's tag, but no branch constructs a binding. Every path returns null
   * or, for a held layout whose first view has no tag, throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as in the single-view method: 0 means the layout is not held here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw, whether or not the layout is held.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout id; for example, layout/yq_wy_rent_list_item_0
   * gives R.layout.yq_wy_rent_list_item. The first call with a non-null tag triggers
   * LayoutIdTable's class initialization and fills its 260 entries.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutIdTable, so the table is not built for it.
    if (tag == null) {
      return 0;
    }
    // get returns null for an unknown tag, such as one lacking the _0 suffix. The value is held as
    // an Integer so that case can be told apart before unboxing.
    Integer tmpVal = LayoutIdTable.layoutIdsByTag.get(tag);
    // The result is 0 for any unknown tag; a known tag gives its stored layout id, auto-unboxed
    // from the Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the further mappers: the androidx baseAdapters mapper. BaseRecyclerViewAdapterHelper
   * ships no data-binding mapper, so none is added for com.chad.library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single mapper added next. The list is new on each call, so a caller
    // may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the baseAdapters mapper is created on every call rather than cached in a
    // field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name of a BR variable id, for messages; null for an id that is not in BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here triggers its one-time fill. SparseArray.get returns null for an
    // id never put, so an id outside the 48 names below gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds id-to-name pairs for the BR fields listed. As a nested class it is initialized on first
   * use, which in this file happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the int values of the BR fields and values are their names as plain text. The puts
     * run in name order, but SparseArray keeps its entries sorted by key regardless.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // _all comes first. Each put pairs a field with a string equal to its own name; for example,
      // BR.item goes with item, so a lookup of BR.item returns item.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.activity, "activity");
      sKeys.put(BR.activityAppend, "activityAppend");
      sKeys.put(BR.applyUser, "applyUser");
      sKeys.put(BR.basicInfo, "basicInfo");
      sKeys.put(BR.bean, "bean");
      sKeys.put(BR.businessFile, "businessFile");
      sKeys.put(BR.businessProjectItem, "businessProjectItem");
      sKeys.put(BR.chartsListBean, "chartsListBean");
      sKeys.put(BR.clickHandler, "clickHandler");
      sKeys.put(BR.comment, "comment");
      sKeys.put(BR.contract, "contract");
      sKeys.put(BR.countsRequest, "countsRequest");
      sKeys.put(BR.cycleBean, "cycleBean");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.detail, "detail");
      sKeys.put(BR.distriVO, "distriVO");
      sKeys.put(BR.downloadInfo, "downloadInfo");
      sKeys.put(BR.enterprise, "enterprise");
      sKeys.put(BR.entity, "entity");
      sKeys.put(BR.fileInfo, "fileInfo");
      sKeys.put(BR.fileItem, "fileItem");
      sKeys.put(BR.focus, "focus");
      sKeys.put(BR.focusUser, "focusUser");
      sKeys.put(BR.head, "head");
      sKeys.put(BR.headData, "headData");
      sKeys.put(BR.home, "home");
      sKeys.put(BR.industry, "industry");
      sKeys.put(BR.isPay, "isPay");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.listBean, "listBean");
      sKeys.put(BR.memorandum, "memorandum");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.ocrResult, "ocrResult");
      sKeys.put(BR.outputVO, "outputVO");
      sKeys.put(BR.payRequest, "payRequest");
      sKeys.put(BR.project, "project");
      sKeys.put(BR.projectItem, "projectItem");
      sKeys.put(BR.record, "record");
      sKeys.put(BR.rentRoom, "rentRoom");
      sKeys.put(BR.reply, "reply");
      sKeys.put(BR.replyBean, "replyBean");
      sKeys.put(BR.request, "request");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.trackInfo, "trackInfo");
      sKeys.put(BR.tutor, "tutor");
      // Last of the 48 pairs. Any id not put here, whatever its field name, returns null from
      // convertBrIdToString.
      sKeys.put(BR.value, "value");
    }
  }
}
