/*
 * Holds four consecutive int constants, 2131427335 to 2131427338, in a final class that cannot be
 * instantiated.
 */
package com.example.feep_plugin;

public final class R$interpolator {
  public static final int mtrl_fast_out_linear_in = 2131427335;
  
  public static final int mtrl_fast_out_slow_in = 2131427336;
  
  public static final int mtrl_linear = 2131427337;
  
  public static final int mtrl_linear_out_slow_in = 2131427338;
  
  private R$interpolator() {}
}
