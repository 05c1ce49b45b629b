/*
 * Holds one int constant, 2132017157, the highest value among these classes.
 */
package cn.telvobex.feep.media;

public final class R$xml {
    public static final int provider_paths_media = 2132017157;

    private R$xml() {
    }
}
