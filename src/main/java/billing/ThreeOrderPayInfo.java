/*
 * Mutable record for an order paid through a channel other than Google Play. It holds the order
 * ID, channelType, account and server codes, logTime, reported, cishu and chaTime. All fields are
 * public Strings; the setters and getters only assign and return, and toString lists every field.
 */
package billing;

public class ThreeOrderPayInfo {
    public String orderID = "";
    public String channelType = "";         //支付渠道

    public String serverCode = "";
    public String passport = "";
    public String siteCode = "";
    public String gameCode = "";
    /**
     * logTime, cishu and chaTime default to "0" and the rest to empty strings; all are text, so
     * any numeric use needs parsing.
     */
    public String logTime = "0";
    public String reported = "";

    public String cishu = "0";  //次数
    public String chaTime = "0";


    public String getCishu() {
        return cishu;
    }


    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public String getChaTime() {
        return chaTime;
    }

    public void setChaTime(String chaTime) {
        this.chaTime = chaTime;
    }

    public void setCishu(String cishu) {
        this.cishu = cishu;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    /**
     * The order ID accessors follow the field's capitalisation, getOrderID and setOrderID, unlike
     * GooglePayInfo's getOrderId.
     */
    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getLogTime() {
        return logTime;
    }


    public void setPassport(String passport) {
        this.passport = passport;
    }


    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }


    public String getGameCode() {
        return gameCode;
    }


    public String getChannelType() {
        return channelType;
    }

    public String getPassport() {
        return passport;
    }

    public void setReported(String reported) {
        this.reported = reported;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getServerCode() {
        return serverCode;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getReported() {
        return reported;
    }


    /**
     * As in GooglePayInfo, logTime is printed under the label logTiem.
     */
    @Override
    public String toString() {
        return "ThreeOrderPayInfo{" +
                "orderID='" + orderID + '\'' +
                ", channelType='" + channelType + '\'' +
                ", serverCode='" + serverCode + '\'' +
                ", passport='" + passport + '\'' +
                ", siteCode='" + siteCode + '\'' +
                ", gameCode='" + gameCode + '\'' +
                ", logTiem='" + logTime + '\'' +
                ", reported='" + reported + '\'' +
                ", cishu='" + cishu + '\'' +
                ", chaTime='" + chaTime + '\'' +
                '}';
    }
}
