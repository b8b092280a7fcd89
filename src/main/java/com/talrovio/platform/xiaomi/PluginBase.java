/*
 * Builds the JSON login payload, with keys uid and session, that XiaoMiImpl sends on for server
 * verification.
 */
package com.talrovio.platform.xiaomi;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginBase {

	//登录，固定参数
	public static JSONObject loginParamMobile(String uid, String sessionId) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("uid", uid);
			jsonObject.put("session", sessionId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}



}
