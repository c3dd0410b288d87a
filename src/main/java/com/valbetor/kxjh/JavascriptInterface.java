/*
 * Receives JSON messages from page JavaScript through one bridge method and dispatches each by its
 * "event" name. Depending on the name, a message goes to a MainActivity action (updates, login,
 * sharing, ads), to an external URL viewer, or to a TalkingData reporting call. Each message is a
 * JSON object whose "info" field is passed on as a string, which the chosen handler may parse
 * again. The held context is the only shared state and must be a MainActivity, because several
 * branches cast it. Names that match no case fall through to a generic custom event.
 */
package com.valbetor.kxjh;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tendcloud.tenddata.TalkingDataOrder;
import com.tendcloud.tenddata.TalkingDataProfile;
import com.tendcloud.tenddata.TalkingDataProfileType;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.Map;

public class JavascriptInterface {

    /**
     * Used both to start activities and as the analytics context; several events cast it to
     * MainActivity, so any other Context type throws ClassCastException on those events.
     */
    private Context context;

    public JavascriptInterface(Context context) {
        this.context = context;
    }

    /**
     * 事件接口函数，所有事件均通过该函数调用
     * 事件名称：event
     * 事件参数：info
     * @param arg 内容格式：{"event":"...","info":"..."}
     */
    @android.webkit.JavascriptInterface
    public void showInfoFromJs(String arg) {
        // Only the envelope is parsed here; the report handlers parse the info string a second
        // time, so info must itself be JSON text for them, while URL events take it raw.
        Log.e("wlmj","showInfoFromJs:" + arg);
        final JSONObject json = JSONObject.parseObject(arg);
        String event = json.getString("event");
        String info  = json.getString("info");
        // A message without an "event" key gives null here, and switching on a null String throws
        // NullPointerException.
        switch (event){
            case "doApkUpdate":
                ((MainActivity)context).doApkUpdate();
                break;

            case "openUrl":
                openUrl(Uri.parse(info));
                break;

            case "checkApkUpdate":
                ((MainActivity)context).checkApkUpdate(info);
                break;

            case "login":
                reportTDLogin(info);
                break;

            case "reg":
                reportTDRegister(info);
                break;

            case "pay":
                reportPayOrder(info);
                break;

            case "onCreateRole":
                reportCreateRole(info);
                break;

            case "taptapLogin":
                ((MainActivity)context).TapTapLogin();
                break;

            case "taptapShare":
                ((MainActivity)context).TapTapShare(info);
                break;

            case "taptapLogout":
                ((MainActivity)context).TapTapLogout();
                break;

            case "showBannerAd":
                ((MainActivity)context).loadBannerAd();
                break;

            case "hideBannerAd":
                ((MainActivity)context).hideBannerAd();
                break;

            case "showRewardAd":
                ((MainActivity)context).loadRewardAd();
                break;

            case "privacy_policy":
                // Same path as "openUrl": info is the raw URL text, not JSON.
                openUrl(Uri.parse(info));
                break;

            default:
                // Any other event name becomes a custom analytics event, and info must be a JSON
                // object; for example {"level":3} gives the properties map {level=3}.
                Map<String, Object> properties = JSONObject.parseObject(info,Map.class);
                TalkingDataSDK.onEvent(context,event, properties);
                break;
        }
    }

    /**
     * 上报注册事件
     * @param arg 内容格式：{"account":"user"}
     */
    private void reportTDRegister(String arg){
        JSONObject json = JSONObject.parseObject(arg);
        String account = json.getString("account");
        TalkingDataProfile profile = TalkingDataProfile.createProfile();
        profile.setName(account);
        profile.setType(TalkingDataProfileType.REGISTERED);
        // Registration uses the account as both the id and the profile name, an empty third
        // argument, and a one-entry map holding the current epoch milliseconds under "time"; the
        // double-brace form builds that map as an anonymous HashMap subclass.
        TalkingDataSDK.onRegister(account,profile,"",new HashMap<String, Object>(){{
            put("time",System.currentTimeMillis());
        }});
    }

    /**
     * 上报登录事件
     * @param arg 内容格式：{"roleId":"001","roleName":"Note_master"}
     */
    private void reportTDLogin(String arg){
        JSONObject json = JSONObject.parseObject(arg);
        // The login id is the roleId rather than an account name, and the profile is marked
        // REGISTERED just as on registration.
        String roleId = json.getString("roleId");
        String roleName = json.getString("roleName");
        TalkingDataProfile profile = TalkingDataProfile.createProfile();
        profile.setName(roleName);
        profile.setType(TalkingDataProfileType.REGISTERED);
        TalkingDataSDK.onLogin(roleId,profile,new HashMap<String, Object>(){{
            put("time",System.currentTimeMillis());
        }});
    }

    /**
     * 上报创建角色事件
     * @param arg 内容格式：{"roleName":"Note_master"}
     */
    private void reportCreateRole(String arg){
        JSONObject json = JSONObject.parseObject(arg);
        TalkingDataSDK.onCreateRole(json.getString("roleName"));
    }

    /**
     * 上报充值事件
     * @param arg 内容格式：{"orderId":"001","total":100,"roleId":"001"}
     */
    private void reportPayOrder(String arg){
        JSONObject json = JSONObject.parseObject(arg);
        // Currency and payment method are fixed here rather than read from the message; for
        // example {"orderId":"001","total":100,"roleId":"001"} reports order 001 with total 100 in
        // CNY, paid via Alipay, for role 001.
        TalkingDataOrder order = TalkingDataOrder.createOrder(json.getString("orderId"), json.getInteger("total"), "CNY");
        TalkingDataSDK.onOrderPaySucc(order, "Alipay", json.getString("roleId"));
    }

    private void openUrl(Uri url) {
        // No target package is set, so the system picks a handler for the URI; if none exists,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(url);
        context.startActivity(intent);
    }
}
