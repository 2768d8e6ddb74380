/*
 * Mutable record for one Google Play purchase together with the game-side order it pays for. It
 * holds the store's order id, purchase token, raw purchase JSON and signature, plus the game's
 * order ID, account and server codes, price, product and role. Every field is a public String, so
 * callers may assign directly or use the setters and getters, which only assign and return. Fields
 * start as empty strings except logTime and price, which start as "0"; toString emits every field
 * for logging.
 */
package billing;

/**
 * 谷歌支付单子相关信息
 */
public class GooglePayInfo {

    public String googleOrderId = "";        //谷歌订单号
    public String purchaseToken = "";        //消费凭据
    public String originalJson = "";            //原始订单返回信息
    public String signature = "";        //校验签名


    /**
     * Game-side order identity; orderID is reached through getOrderId and setOrderId, whose
     * capitalisation differs from the field.
     */
    public String orderID = "";
    public String serverCode = "";
    public String passport = "";
    public String siteCode = "";
    public String gameCode = "";
    /**
     * Kept as text with a "0" default, so a reader must parse it before numeric use; the same
     * holds for price below.
     */
    public String logTime = "0";
    /**
     * consume, reported and repostOrder are plain strings whose values are not checked anywhere in
     * this class.
     */
    public String consume = "";
    public String reported = "";
    public String repostOrder = "";


    /**
     * verify has a setter and a getter, but nothing in this class reads it.
     */
    public String verify = "";
    public String price = "0";
    public String productId = "";         //商品Id
    public String roleId = "";            // 角色ID

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public String getOrderId() {
        return orderID;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public void setOriginalJson(String originalJson) {
        this.originalJson = originalJson;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public void setGoogleOrderId(String googleOrderId) {
        this.googleOrderId = googleOrderId;
    }

    public void setOrderId(String orderID) {
        this.orderID = orderID;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getReported() {
        return reported;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReported(String reported) {
        this.reported = reported;
    }

    public String getGameCode() {
        return gameCode;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public String getLogTime() {
        return logTime;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPrice() {
        return price;
    }

    public String getGoogleOrderId() {
        return googleOrderId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getSignature() {
        return signature;
    }

    public String getPassport() {
        return passport;
    }

    /**
     * The parameter is named reportOrder but is stored in repostOrder, the field that
     * getRepostOrder returns.
     */
    public void setRepostOrder(String reportOrder) {
        this.repostOrder = reportOrder;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getServerCode() {
        return serverCode;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

    public String getVerify() {
        return verify;
    }

    public String getRepostOrder() {
        return repostOrder;
    }

    /**
     * Writes the full originalJson, purchaseToken and signature, so the result can be long; the
     * logTime value appears under the label logTiem.
     */
    @Override
    public String toString() {
        return "GooglePayInfo{" +
                "googleOrderId='" + googleOrderId + '\'' +
                ", purchaseToken='" + purchaseToken + '\'' +
                ", originalJson='" + originalJson + '\'' +
                ", signature='" + signature + '\'' +
                ", orderID='" + orderID + '\'' +
                ", serverCode='" + serverCode + '\'' +
                ", passport='" + passport + '\'' +
                ", siteCode='" + siteCode + '\'' +
                ", gameCode='" + gameCode + '\'' +
                ", logTiem='" + logTime + '\'' +
                ", consume='" + consume + '\'' +
                ", reported='" + reported + '\'' +
                ", repostOrder='" + repostOrder + '\'' +
                ", verify='" + verify + '\'' +
                ", price='" + price + '\'' +
                ", productId='" + productId + '\'' +
                ", roleId='" + roleId + '\'' +
                '}';
    }
}
