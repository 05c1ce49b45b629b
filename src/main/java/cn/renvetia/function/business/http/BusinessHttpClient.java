package cn.renvetia.function.business.http;

/**
 * The investment module's HTTP client. Its requests go through the app's request layer
 * (AppConfig), so making one sets nothing up beyond the instance itself.
 */
public class BusinessHttpClient {

    public BusinessHttpClient() {
    }
}
