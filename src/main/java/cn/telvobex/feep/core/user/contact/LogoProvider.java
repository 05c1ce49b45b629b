package cn.telvobex.feep.core.user.contact;

/** Gives the address of an item's logo image. */
public interface LogoProvider {

    String getLogoUrl();
}
