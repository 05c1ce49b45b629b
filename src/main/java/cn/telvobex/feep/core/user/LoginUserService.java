package cn.telvobex.feep.core.user;

/**
 * The user logged in on this device and the server the session belongs to.
 */
public interface LoginUserService {

    String getUserId();

    String getUserName();

    String getToken();

    String getUserImageHref();

    /** User type as the server reports it at login (4 = outside user, no address book). */
    int getUserType();

    /** Address-book permission state from the login (4 = not authorised). */
    int getAddressBookState();

    /** The server's base address, "http://host:port"; empty before a server is set. */
    String getServerAddress();

    /** Ends the session: the user's token and identity are forgotten and the login screen opens. */
    void logout();
}
