package config;

/**
 * The SDK server's addresses. The host is one setting, the system property "sdk.host"
 * (scheme, host and port, e.g. "http://127.0.0.1:8080"); every address is built from it.
 * Addresses that the callers extend with a query string end in '?'.
 */
public class ApiConfig {
    public static ApiConfig instance = null;
    public static boolean debugMode = false;

    public final String initUrl;
    public final String payPageUrl;
    public final String purchaseUrl;
    public final String payChangeUrl;
    public final String baseUrl;
    public final String orderQueryUrl;
    public final String roleUrl;
    public final String communityUrl;
    public final String customerServiceUrl;
    private final String loginUrl;

    public ApiConfig(String host) {
        initUrl = host + "/sdk/init";
        loginUrl = host + "/sdk/login?";
        payPageUrl = host + "/pay/page?";
        purchaseUrl = host + "/pay/item?";
        payChangeUrl = host + "/pay/change?";
        baseUrl = host + "/pay/order?";
        orderQueryUrl = host + "/pay/check?";
        roleUrl = host + "/game/role?";
        communityUrl = host + "/page/community";
        customerServiceUrl = host + "/page/service?";
    }

    public static ApiConfig getInstance() {
        if (instance == null) {
            synchronized (ApiConfig.class) {
                if (instance == null) {
                    instance = new ApiConfig(System.getProperty("sdk.host", ""));
                }
            }
        }
        return instance;
    }

    public String getLoginUrl() {
        return loginUrl;
    }
}
