/*
 * Connects the splash screen to LoginModel. On login success it records LOGIN_STATE as true,
 * starts SailMainActivity and finishes the splash activity. On failure it records false and shows
 * the message in a toast. getConfig keeps a non-null config in CommonUtil.appConfigs.
 * getCurrentUser relies on LoginModel caching the user, and its own callbacks do nothing.
 */
package com.taltatia.sail.game.ui.splash;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.base.BaseViewModel;
import com.taltatia.sail.game.response.AppConfigs;
import com.taltatia.sail.game.response.login.CurrentUserResponse;
import com.taltatia.sail.game.response.login.LoginResponse;
import com.taltatia.sail.game.ui.SailMainActivity;
import com.taltatia.sail.game.utils.CommonUtil;
import com.taltatia.sail.game.utils.MMKVUtil;

public class SplashViewModel extends BaseViewModel {
    private MutableLiveData<LoginResponse> login = new MutableLiveData<LoginResponse>();

    public MutableLiveData<LoginResponse> getLogin() {
        return login;
    }

    /**
     * Swapping the LiveData object leaves earlier observers attached to the old instance.
     */
    public void setLogin(MutableLiveData<LoginResponse> login) {
        this.login = login;
    }

    public void  Login(Activity mContext){

        LoginModel.getInstance().Login(mContext, new BaseCallback<LoginResponse>() {
            @Override
            public void success(LoginResponse loginResponse) {
                //进入游戏
                if (loginResponse != null) {
                    MMKVUtil.encode("LOGIN_STATE", true);
                    //跳转航海主界面
                    SailMainActivity.start(mContext);
                    // Finishing after the start removes the splash from the back stack, so Back
                    // does not return to it.
                    mContext.finish();
                }
            }

            @Override
            public void failed(String e) {

                MMKVUtil.encode("LOGIN_STATE", false);
                Toast.makeText(mContext, e, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 获取用戶信息
     */
    public void getCurrentUser(Activity mContext) {
        LoginModel.getInstance().getCurrentUser(new BaseCallback<CurrentUserResponse>() {
            @Override
            public void success(CurrentUserResponse user) {
            }

            @Override
            public void failed(String e) {
            }
        });

    }

    public void getConfig() {

        LoginModel.getInstance().getConfig(new BaseCallback<AppConfigs>() {
            @Override
            public void success(AppConfigs appConfigs) {
                // A null config leaves any previously stored CommonUtil.appConfigs unchanged.
                if (appConfigs != null) {
                    CommonUtil.appConfigs = appConfigs;
                }
            }

            @Override
            public void failed(String e) {
            }
        });
    }
}
