/*
 * Drives a scripted sign-in chat in a LoginRecycleView. showSystemLoginWay opens it, and sendText
 * echoes typed text and matches it against the current prompt. A valid choice clears mCurrentChain
 * and reports a TYPE_ code through Callback, while an invalid one adds an error row. After a
 * provider login, the caller invokes a showSystem*Info method, which adds an info row followed by
 * the sex prompt. All later rows are posted with fixed delays on a main-thread Handler.
 */
package com.belrozo.zone.login.chain;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrozo.zone.login.LoginConstants;
import com.belrozo.zone.login.view.LoginRecycleView;

public class LoginChainManager {


    /**
     * Codes passed to Callback.finish: 0 to 2 name the chosen provider, 3 and 4 the chosen sex,
     * and 6 the closing message.
     */
    public final static int TYPE_SYSTEM_GOOGLE_WAY_CALLBACK = 0;
    public final static int TYPE_SYSTEM_FACEBOOK_WAY_CALLBACK = 1;
    public final static int TYPE_SYSTEM_SNP_CHAT_WAY_CALLBACK = 2;
    public final static int TYPE_SYSTEM_SEX_MALE_CALLBACK = 3;
    public final static int TYPE_SYSTEM_SEX_FEMALE_CALLBACK = 4;
    public final static int TYPE_SYSTEM_ERROR_CALLBACK = 5;
    public final static int TYPE_SYSTEM_FINISH_CALLBACK = 6;

    private Callback mCallback;
    private int mUserMillis = 500;
    /**
     * Delay before each system row appears. An info row followed by the sex prompt therefore spans
     * 2000 ms.
     */
    private int mSystemDelay = 1000;
    /**
     * The prompt now awaiting an answer. It is null after a valid choice, so later text is ignored
     * until a new prompt becomes current.
     */
    private LoginChain mCurrentChain;
    private LoginRecycleView mView;
    /**
     * Bound to the main looper, so every delayed row is added on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void finish(int type);
    }

    public LoginChainManager(LoginRecycleView view) {
        mView = view;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Renders at once, with no delay, and makes the login-way prompt current so that sendText
     * starts accepting a, b or c.
     */
    public void showSystemLoginWay() {
        LoginChainModel model = new LoginChainModel();
        model.setType(LoginConstants.LOGIN_SYSTEM_WAY);
        model.setContent("Welcome to the zone, you can choose one of the following login methods Welcome to the zone, you can choose one of the following login methods");
        SystemLoginWayChain systemLoginWayChain = new SystemLoginWayChain(model, mView);
        mCurrentChain = systemLoginWayChain;
        systemLoginWayChain.render();
    }

    public void sendText(String text) {
        // Text is also dropped when the current chain is neither prompt, for example while the
        // info row is current.
        if(TextUtils.isEmpty(text))return;
        if (mCurrentChain instanceof SystemLoginWayChain) {
            // The echo comes first, so the user's row appears before any result or error row.
            mHandler.postDelayed(() -> {
                showSelfText(text);
                chooseLoginWay(text);
            }, mUserMillis);
        } else if (mCurrentChain instanceof SystemUserSexChain) {
            mHandler.postDelayed(() -> {
                showSelfText(text);
                chooseSex(text);
            }, mUserMillis);
        }
    }

    private void chooseLoginWay(String text) {
        // Checked again because this runs 500 ms after sendText checked, and the chain may have
        // changed in between.
        if (!(mCurrentChain instanceof SystemLoginWayChain)) return;
        // Matching ignores case, so "B" selects Snapchat. The chain is cleared before the
        // callback, so a second answer is not handled again.
        if (text.compareToIgnoreCase(LoginConstants.WAY_FACEBOOK) == 0) {
            mCurrentChain = null;
            if (mCallback != null) mCallback.finish(TYPE_SYSTEM_FACEBOOK_WAY_CALLBACK);
        } else if (text.compareToIgnoreCase(LoginConstants.WAY_SNAP_CHAT) == 0) {
            mCurrentChain = null;
            if (mCallback != null) mCallback.finish(TYPE_SYSTEM_SNP_CHAT_WAY_CALLBACK);
        } else if (text.compareToIgnoreCase(LoginConstants.WAY_GOOGLE) == 0) {
            mCurrentChain = null;
            if (mCallback != null) mCallback.finish(TYPE_SYSTEM_GOOGLE_WAY_CALLBACK);
        } else {
            // The prompt stays current, so the user can answer again after the error row.
            showSystemErrorText();
        }
    }

    private void chooseSex(String text) {
        if (!(mCurrentChain instanceof SystemUserSexChain)) return;
        // These are the same letters as the login-way choice; here "a" means male because only the
        // sex prompt is current.
        if (text.compareToIgnoreCase(LoginConstants.SEX_MALE) == 0) {
            mCurrentChain = null;
            if (mCallback != null) mCallback.finish(TYPE_SYSTEM_SEX_MALE_CALLBACK);
        } else if (text.compareToIgnoreCase(LoginConstants.SEX_FEMALE) == 0) {
            mCurrentChain = null;
            if (mCallback != null) mCallback.finish(TYPE_SYSTEM_SEX_FEMALE_CALLBACK);
        } else {
            showSystemErrorText();
        }
    }

    /**
     * After 1000 ms, adds the Facebook info row and schedules the sex prompt 1000 ms later. Text
     * sent in between is ignored because the info chain is current.
     */
    public void showSystemFacebookInfo(String name, String image) {
        mHandler.postDelayed(() -> {
            LoginChainModel model = new LoginChainModel();
            model.setType(LoginConstants.LOGIN_SYSTEM_INFO);
            model.setImage(image);
            model.setName(name);
            model.setContent("Facebook登录信息");
            model.setLoginType(LoginConstants.TYPE_FACEBOOK);
            mCurrentChain = new SystemUserInfoChain(model, mView);
            mCurrentChain.render();
            showSystemUserSex();
        }, mSystemDelay);
    }

    /**
     * Same sequence as showSystemFacebookInfo, with Google content and login type.
     */
    public void showSystemGoogleInfo(String name, String image) {
        mHandler.postDelayed(() -> {
            LoginChainModel model = new LoginChainModel();
            model.setType(LoginConstants.LOGIN_SYSTEM_INFO);
            model.setImage(image);
            model.setName(name);
            model.setContent("Google登录信息");
            model.setLoginType(LoginConstants.TYPE_GOOGLE);
            mCurrentChain = new SystemUserInfoChain(model, mView);
            mCurrentChain.render();
            showSystemUserSex();
        }, mSystemDelay);
    }

    /**
     * Same sequence as showSystemFacebookInfo, with Snap content and the Snapchat login type.
     */
    public void showSystemSnapInfo(String name, String image) {
        mHandler.postDelayed(() -> {
            LoginChainModel model = new LoginChainModel();
            model.setType(LoginConstants.LOGIN_SYSTEM_INFO);
            model.setImage(image);
            model.setName(name);
            model.setContent("Snap登录信息");
            model.setLoginType(LoginConstants.TYPE_SNAP_CHAT);
            mCurrentChain = new SystemUserInfoChain(model, mView);
            mCurrentChain.render();
            showSystemUserSex();
        }, mSystemDelay);
    }

    /**
     * The sex prompt becomes current only when it renders, so a or b is accepted from then on.
     */
    private void showSystemUserSex() {
        mHandler.postDelayed(() -> {
            mCurrentChain = new SystemUserSexChain(mView);
            mCurrentChain.render();
        }, mSystemDelay);
    }

    /**
     * Runs without a delay, because its callers already run inside a delayed runnable.
     */
    private void showSelfText(String text) {
        LoginChainModel model = new LoginChainModel();
        model.setType(LoginConstants.LOGIN_SELF_TEXT);
        model.setContent(text);
        new SelfTextChain(model, mView).render();
    }

    /**
     * The error row has its own delay, so it appears about 1500 ms after the user typed: 500 ms
     * plus 1000 ms.
     */
    private void showSystemErrorText() {
        mHandler.postDelayed(() -> {
            LoginChainModel model = new LoginChainModel();
            model.setType(LoginConstants.LOGIN_SYSTEM_ERROR);
            model.setContent("输入错误信息，选择正确的选项~");
            new SystemErrorChain(model, mView).render();
        }, mSystemDelay);
    }
    /**
     * The callback fires in the same runnable, right after the closing row is added.
     */
    public void showSystemFinishText() {
        mHandler.postDelayed(() -> {
            LoginChainModel model = new LoginChainModel();
            model.setType(LoginConstants.LOGIN_SYSTEM_ERROR);
            model.setContent("结束语");
            new SystemErrorChain(model, mView).render();
            if(mCallback != null)mCallback.finish(TYPE_SYSTEM_FINISH_CALLBACK);
        }, mSystemDelay);
    }

    public void onDestroy() {
        // Removes every pending post from this manager's handler so that no delayed message or
        // callback runs after teardown.
        mHandler.removeCallbacksAndMessages(null);
    }
}
