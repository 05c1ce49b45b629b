/*
 * Holds the int identifier of one XML resource as a compile-time constant.
 */
package cn.telvobex.feep.meeting7;

public final class R$xml {
    public static final int provider_paths_media = 2132017157;

    private R$xml() {
    }
}
