/*
 * Connects the Xiaomi game center SDK (MiCommplatform) to the PlatformTmp contract and reports
 * every outcome through the PlatformCallback singleton. Login runs the Xiaomi login, wraps the uid
 * and session in JSON, sends them to PlatformHttp.loginVerify and forwards the server's reply as
 * the login result. Pay first asks the server for an order, stores it in oneSdkResultData and only
 * then starts the Xiaomi payment, whose listener reads that stored order on success. init or
 * resetActivity must run first, because login, pay, exit and the privacy dialog all use mActivity.
 * The capability getters return fixed values.
 */
package com.talrovio.platform.xiaomi;

import android.app.Activity;
import android.os.Bundle;

import com.talrovio.android.framework.JsonUtils;
import com.talrovio.android.framework.common.util.LogUtils;
import com.talrovio.onesdk.framework.data.OneSdkOrderInfo;
import com.talrovio.onesdk.http.request.ReqSDKOrderParams;
import com.talrovio.onesdk.http.response.RespDTO;
import com.talrovio.onesdk.http.response.bean.OSCreateOrderBean;
import com.talrovio.onesdk.platform.PlatformCallback;
import com.talrovio.onesdk.platform.PlatformListener;
import com.talrovio.onesdk.platform.PlatformTmp;
import com.talrovio.onesdk.platform.internal.PlatformHttp;
import com.talrovio.onesdk.platform.internal.callback.OSCommonListener;
import com.talrovio.onesdk.view.dialog.PrivacyListener;
import com.talrovio.onesdk.view.dialog.PrivacyManager;
import com.talrovio.onesdk.view.dialog.SwitchPrivacyListener;
import com.talrovio.onesdk.view.dialog.UserPrivacyDialog;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.Map;

import org.json.JSONObject;

public class XiaoMiImpl extends PlatformTmp {
    /**
     * Set only by init and resetActivity, and null until then; every Xiaomi SDK call and the
     * privacy dialog use it.
     */
    private Activity mActivity;
    /**
     * Created lazily by getInstance; the private constructor leaves that as the only way to get an
     * instance.
     */
    private static XiaoMiImpl mInstance;
    /**
     * Holds the order from the most recent successful order request, and finishPayProcess
     * completes it on success. Each new order replaces it, so only one pending order is tracked at
     * a time.
     */
    private RespDTO oneSdkResultData;
    /**
     * Keeps the last non-null extra map passed to login.
     */
    private Map<String, Object> mExtra;

    private XiaoMiImpl() {
    }

    /**
     * Double-checked locking, so concurrent first calls still create just one instance.
     */
    public static XiaoMiImpl getInstance() {
        if (mInstance == null) {
            synchronized (XiaoMiImpl.class) {
                if (mInstance == null) {
                    mInstance = new XiaoMiImpl();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void init(Activity activity) {
        super.init(activity);
        mActivity = activity;
        // Reports success with code 200 at once, without making any Xiaomi SDK call.
        PlatformCallback.getInstance().initResult("init success", 200);
    }

    @Override
    public void login(Map<String, Object> extra) {
        super.login(extra);
        LogUtils.d("login");
        // A null extra keeps the map from an earlier login.
        if (extra != null) {
            mExtra = extra;
        }
        // The outcome arrives later on mOnLoginProcessListener, not as a return value.
        MiCommplatform.getInstance().miLogin(mActivity, mOnLoginProcessListener);

    }

    @Override
    public void pay(ReqSDKOrderParams params) {
        super.pay(params);
        // The server creates the order first, and the Xiaomi payment starts only inside onFinish,
        // so a failed order request never opens the Xiaomi pay screen.
        PlatformHttp.getOrderIdOther(params, new OSCommonListener() {
            @Override
            public void onFinish(RespDTO respDTO) {
                try {
                    // Any code other than 200 is forwarded unchanged, with the server's message,
                    // through payResultContrast.
                    if (respDTO.code == 200) {
                        // A bad cast or a null data throws here and is reported by the catch below
                        // as payResult code -2.
                        OSCreateOrderBean data = (OSCreateOrderBean) respDTO.data;
                        String order_id = data.getOrder_id();
                        //平台返回的订单id
                        int amount = data.getAmount();
                        String pid = data.getReal_pid();  //游戏商品id

                        OneSdkOrderInfo orderInfo = new OneSdkOrderInfo();
                        orderInfo.setOrder_id(order_id);
                        orderInfo.setPrice(amount);
                        orderInfo.setReal_id(pid);
                        // Kept so that finishPayProcess can return the order id, price and real id
                        // once Xiaomi reports success.
                        oneSdkResultData = new RespDTO<>();
                        oneSdkResultData.setData(orderInfo);

                        // The game receives the order id before the payment starts.
                        PlatformCallback.getInstance().orderIdResult(order_id, pid);
                        LogUtils.d("order_id = " + order_id + "; amount = " + amount + "; pid = " + pid);
                        // Integer division: an amount of 600 passes 6, and 650 also passes 6,
                        // because any remainder below 100 is dropped.
                        xiaoMiPayStart(order_id, amount / 100);

                    } else {
                        PlatformCallback.getInstance().payResultContrast(respDTO.msg, respDTO.code);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    PlatformCallback.getInstance().payResult(e.getMessage(), -2);
                }
            }
        });
    }

    /**
     * 小米登录回调
     */
    OnLoginProcessListener mOnLoginProcessListener = new OnLoginProcessListener() {

        @Override
        public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
            // Code -18006 produces no callback at all. accountInfo is read only in the success
            // branch.
            switch (code) {
                case -18006:
                    break;
                case -12:  //取消
                    PlatformCallback.getInstance().loginResult("login cancel", -4);
                    break;
                case 0://success
                    LogUtils.d("uid= " + accountInfo.getUid() + " sessionId= " + accountInfo.getSessionId());
                    JSONObject jsonObject = PluginBase.loginParamMobile(accountInfo.getUid(), accountInfo.getSessionId());
                    // Only the uid and the JSON text go on, and the verification reply becomes the
                    // login result.
                    loginVerify(accountInfo.getUid(), jsonObject.toString());
                    break;
                default:
                    // Every other code reports -1, with a message that getCallBackMsg builds from
                    // the code.
                    PlatformCallback.getInstance().loginResult(getCallBackMsg(code, "login failed"), -1);
                    break;
            }
        }

    };

    /**
     * 小米支付回调
     */
    OnPayProcessListener mOnPayProcessListener = new OnPayProcessListener() {
        @Override
        public void finishPayProcess(int code) {
            switch (code) {
                case -18006:
                    break;
                case 0:  //支付成功
                    // Success is reported only if pay stored an order; without one, no callback is
                    // sent.
                    if (oneSdkResultData != null) {
                        oneSdkResultData.setCode(200);
                        oneSdkResultData.setMsg("success purchase");
                        // The whole RespDTO, holding the stored order info, is serialized as the
                        // message with code 200.
                        PlatformCallback.getInstance().payResultContrast(JsonUtils.toJSONString(oneSdkResultData), 200);
                    }

                    break;
                case -18003:   //支付失败
                    PlatformCallback.getInstance().payResult(getCallBackMsg(code, "pay failed"), -2);
                    break;
                case -18004:  //取消购买
                    PlatformCallback.getInstance().payResult("cancel purchase", -4);
                    break;
                // Any code not listed above, unknown ones included, ends here and reports -2 with
                // this fixed message.
                default:  //未登录
                    PlatformCallback.getInstance().payResult("您还没有登录，请先登录", -2);
                    break;
            }
        }

    };

    // 小米支付方法
    private void xiaoMiPayStart(String sdkOrderId, int price) {
        // Only the CP order id and the amount are set on the purchase.
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(sdkOrderId);
        miBuyInfo.setAmount(price);
        MiCommplatform.getInstance().miUniPay(mActivity, miBuyInfo, mOnPayProcessListener);
    }


    private void loginVerify(String uid, String sessionToken) {
        // The session JSON passes through generateToken before it is sent. Whatever code the
        // server returns, failures included, becomes the login result code as it is.
        PlatformHttp.loginVerify(uid, PlatformHttp.generateToken(sessionToken), new OSCommonListener() {
            @Override
            public void onFinish(RespDTO respDTO) {
                PlatformCallback.getInstance().loginResult(JsonUtils.toJSONString(respDTO), respDTO.code);
            }
        });
    }

    @Override
    public void logout() {
        super.logout();
        // Only notifies the game, and no Xiaomi logout call is made.
        PlatformCallback.getInstance().logoutResult("logout success", 200, 109);
    }

    @Override
    public void exit() {
        super.exit();
        MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {
            @Override
            public void onExit(int code) {
                // Every code other than 10001 is reported as 104, with a message that
                // getCallBackMsg builds from that code.
                if (code == 10001) {
                    // 确定退出游戏
                    PlatformCallback.getInstance().exitResultNew("exit success", 103);
                } else {
                    // 未退出，继续游戏
                    PlatformCallback.getInstance().exitResultNew(getCallBackMsg(code, "exit fail"), 104);
                }
            }
        });
    }

    @Override
    public void resetActivity(Activity activity) {
        super.resetActivity(activity);
        // Keeps later SDK calls and dialogs bound to the current activity.
        mActivity = activity;
    }

    @Override
    public int hasAntiAddiction() {
        // Fixed capability values that the platform layer reads.
        return 2;
    }

    @Override
    public int getRealNameType() {
        return 2;
    }

    @Override
    public int hasProtocol() {
        return 1;
    }

    @Override
    public void openProtocol(Activity activity, final PlatformListener.protocolCallBack callBack) {
        // There are three outcomes: defaultPrivacy shows Xiaomi's own dialog, while updatePrivacy
        // and agreePrivacy report agreement at once and finish.
        PrivacyManager.showPrivacy(new SwitchPrivacyListener() {
            @Override
            public void defaultPrivacy() {
                Bundle bundle = new Bundle();
                bundle.putString("platform_PRI_LINK", "小米隐私协议：https://privacy.mi.com/xiaomigame-sdk/zh_CN");
                UserPrivacyDialog privacyDialog = new UserPrivacyDialog();
                privacyDialog.setArguments(bundle);
                privacyDialog.setmPrivacyListener(new PrivacyListener() {
                    @Override
                    public void onClickResult(boolean isAgree) {
                        //1代表同意协议 0代表拒绝协议
                        if (isAgree) {
                            // Xiaomi is told of the consent before the game is notified and
                            // callBack.finish runs.
                            MiCommplatform.getInstance().onUserAgreed(activity);
                            PlatformCallback.getInstance().protocolResult("1");
                            callBack.finish();
                        } else {
                            // On refusal callBack.finish is never called, so the caller gets only
                            // the "0" result.
                            PlatformCallback.getInstance().protocolResult("0");
                        }
                    }
                });
                // The dialog is shown on mActivity, while onUserAgreed receives the activity
                // parameter.
                privacyDialog.show(mActivity.getFragmentManager(), "UserPrivacyDialog");
            }

            @Override
            public void updatePrivacy(String privacy, int versionCode) {
                LogUtils.d("updatePrivacy" + privacy + "  " + versionCode);
                PlatformCallback.getInstance().protocolResult("1");
                callBack.finish();
            }

            @Override
            public void agreePrivacy() {
                PlatformCallback.getInstance().protocolResult("1");
                callBack.finish();
            }
        });
    }

    @Override
    public int getLogoutType() {
        // A fixed logout type that the platform layer reads.
        return 113;
    }

    @Override
    public boolean hasCustomerService() {
        // Customer service, forum, user center and float window are all reported as unavailable.
        return false;
    }

    @Override
    public boolean hasForum() {
        return false;

    }

    @Override
    public boolean hasUserCenter() {
        return false;

    }

    @Override
    public boolean hasFloatWindow() {
        return false;
    }

    @Override
    public String queryLastRealNameState() {
        return "";
    }

    @Override
    public String getModuleVersion() {
        // Reads the version held in Constants.
        return Constants.MODULE_VERSION;
    }
}
