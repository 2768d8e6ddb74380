/*
 * Keeps orders from other payment channels in one preference string under three_order_key. It uses
 * the same PreferencesLGamePlatform file as OrderInfoStore but a different key, so the two maps
 * never overwrite each other. The stored value is a JSON object from orderID to the order's JSON
 * text. addThreeOrder and removeThreeOrder read and parse it, edit one entry and rewrite the whole
 * map.
 */
package billing;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import util.LogUtil;
import util.PreferencesHelper;

/**
 * 其他支付方式的订单存储
 */
public class ThreeOrderStore {
    public static String loadThreeOrder(Context context) {
        return PreferencesHelper.getString("PreferencesLGamePlatform", context, "three_order_key", "");
    }

    public static void addThreeOrder(Context context, JSONObject object) {
        LogUtil.log("ExampleSdk", "第三方，[billing] setOrderInfo1 == " + loadThreeOrder(context));
        try {
            JSONObject jsonObject;
            if (!TextUtils.isEmpty(loadThreeOrder(context))) {
                jsonObject = new JSONObject(loadThreeOrder(context));
            } else {
                jsonObject = new JSONObject();
            }

            // Whether the key is absent or already present, the entry ends up holding this
            // object's latest JSON text.
            if (jsonObject.isNull(object.optString("orderID"))) {
                jsonObject.put(object.optString("orderID"), object.toString());
            } else {

                jsonObject.remove(object.optString("orderID"));
                jsonObject.put(object.optString("orderID"), object.toString());
            }

            saveThreeOrderJson(context, jsonObject.toString());
            LogUtil.log("ExampleSdk", "第三方，[billing] setOrderInfo2 == " + loadThreeOrder(context));
        } catch (JSONException e) {
            // Corrupt stored text is rethrown unchecked rather than cleared.
            throw new RuntimeException(e);
        }
    }

    public static void saveThreeOrderJson(Context context, String info) {
        LogUtil.log("ExampleSdk", "存储第三方订单信息 == " + info);
        PreferencesHelper.putString("PreferencesLGamePlatform", context, "three_order_key", info);
    }

    public static void removeThreeOrder(Context context, String orderId) {
        LogUtil.log("ExampleSdk", "第三方，[billing] 删除订单信息前 == " + loadThreeOrder(context));
        // Nothing stored means nothing to remove, and no write happens.
        if (TextUtils.isEmpty(loadThreeOrder(context))) {
            return;
        }

        try {
            JSONObject jsonObject;
            jsonObject = new JSONObject(loadThreeOrder(context));
            jsonObject.remove(orderId);
            saveThreeOrderJson(context, jsonObject.toString());
            LogUtil.log("ExampleSdk", "第三方，[billing] 删除订单信息后 == " + loadThreeOrder(context));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
