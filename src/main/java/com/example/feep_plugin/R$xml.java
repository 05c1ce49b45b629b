/*
 * Holds a single int constant in a final class that cannot be instantiated.
 */
package com.example.feep_plugin;

public final class R$xml {
  public static final int provider_paths_media = 2132017157;
  
  private R$xml() {}
}
