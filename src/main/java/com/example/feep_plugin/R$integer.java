/*
 * Holds twenty-two named int constants, 2131361792 through 2131361813, each exactly one above the
 * one before it. The class is final and its constructor is private, so its members can be reached
 * only statically. Each field is a compile-time constant, so Java copies its value into any class
 * that reads it when that class is compiled. A caller built against other values keeps them until
 * it is rebuilt. No state is shared beyond these read-only numbers, and no call order applies.
 */
package com.example.feep_plugin;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 2131361792;
  
  public static final int abc_config_activityShortDur = 2131361793;
  
  public static final int app_bar_elevation_anim_duration = 2131361794;
  
  public static final int bottom_sheet_slide_duration = 2131361795;
  
  public static final int cancel_button_image_alpha = 2131361796;
  
  public static final int config_tooltipAnimTime = 2131361797;
  
  public static final int cpv_default_anim_duration = 2131361798;
  
  public static final int cpv_default_anim_steps = 2131361799;
  
  public static final int cpv_default_anim_swoop_duration = 2131361800;
  
  public static final int cpv_default_anim_sync_duration = 2131361801;
  
  public static final int cpv_default_max_progress = 2131361802;
  
  public static final int cpv_default_progress = 2131361803;
  
  public static final int cpv_default_start_angle = 2131361804;
  
  public static final int design_snackbar_text_max_lines = 2131361805;
  
  public static final int design_tab_indicator_anim_duration_ms = 2131361806;
  
  public static final int hide_password_duration = 2131361807;
  
  public static final int mtrl_btn_anim_delay_ms = 2131361808;
  
  public static final int mtrl_btn_anim_duration_ms = 2131361809;
  
  public static final int mtrl_chip_anim_duration = 2131361810;
  
  public static final int mtrl_tab_indicator_anim_duration_ms = 2131361811;
  
  public static final int show_password_duration = 2131361812;
  
  public static final int status_bar_notification_info_maxnum = 2131361813;
  
  /**
   * Private and empty, so no instance can be made and the class stays a holder of static values
   * only.
   */
  private R$integer() {}
}
