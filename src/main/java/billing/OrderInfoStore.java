/*
 * Persists pending purchase orders in one preference string under order_info_key in the
 * PreferencesLGamePlatform file. The string is a JSON object that maps each orderID to that
 * order's JSON serialised as a string, e.g. {"A1":"{\"orderID\":\"A1\"}"}. addOrder and
 * removeOrder each read and parse the whole map, change one entry and write it all back through
 * saveOrderJson.
 */
package billing;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import util.LogUtil;
import util.PreferencesHelper;

/**
 * 订单信息存储
 */
public class OrderInfoStore extends PreferencesHelper {

    /**
     * @param context
     * @param object  添加订单信息
     */
    public static void addOrder(Context context, JSONObject object) {
        LogUtil.log("ExampleSdk", "[billing] setOrderInfo1 == " + loadOrderInfo(context));
        try {
            JSONObject jsonObject;
            if (!TextUtils.isEmpty(loadOrderInfo(context))) {
                jsonObject = new JSONObject(loadOrderInfo(context));
            } else {
                jsonObject = new JSONObject();
            }

            // isNull is true for a missing key or a JSON null; both branches leave the map holding
            // the latest object under its orderID, replacing any earlier entry.
            if (jsonObject.isNull(object.optString("orderID"))) {
                jsonObject.put(object.optString("orderID"), object.toString());
            } else {

                jsonObject.remove(object.optString("orderID"));
                jsonObject.put(object.optString("orderID"), object.toString());
            }

            saveOrderJson(context, jsonObject.toString());
            LogUtil.log("ExampleSdk", "[billing] setOrderInfo2 == " + loadOrderInfo(context));
        } catch (JSONException e) {
            // Unparseable stored text reaches the caller as an unchecked exception, and the stored
            // value is not reset.
            throw new RuntimeException(e);
        }
    }

    /**
     * @param context
     * @param info    保存订单所有信息
     */
    public static void saveOrderJson(Context context, String info) {
        LogUtil.log("ExampleSdk", "存储订单信息 == " + info);
        PreferencesHelper.putString("PreferencesLGamePlatform", context, "order_info_key", info);
    }

    /**
     * @param context
     * @param orderId 要删除的订单号
     */
    public static void removeOrder(Context context, String orderId) {
        LogUtil.log("ExampleSdk", "[billing] 删除订单信息前 == " + loadOrderInfo(context));
        // With nothing stored there is no map to edit, so the preference is left untouched.
        if (TextUtils.isEmpty(loadOrderInfo(context))) {
            return;
        }

        try {
            JSONObject jsonObject;
            jsonObject = new JSONObject(loadOrderInfo(context));
            // Removing an absent key changes nothing, but the map is still written back.
            jsonObject.remove(orderId);
            saveOrderJson(context, jsonObject.toString());
            LogUtil.log("ExampleSdk", "[billing] 删除订单信息后 == " + loadOrderInfo(context));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @param context
     * @return 订单信息
     */
    public static String loadOrderInfo(Context context) {
        return PreferencesHelper.getString("PreferencesLGamePlatform", context, "order_info_key", "");
    }
}
