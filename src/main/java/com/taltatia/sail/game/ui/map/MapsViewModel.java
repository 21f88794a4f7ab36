/*
 * Passes map actions from MapsActivity to MapsModel and turns successful results into dialogs.
 * Screen data does not flow through the callbacks here: getMapsData ignores both outcomes because
 * MapsModel already publishes the response to MapsCityLiveData. After a box reward or a city
 * unlock, the dialog's button calls getMapsData, and the fresh response reaches the activity
 * through that LiveData. The failed callbacks of all three requests are empty.
 */
package com.taltatia.sail.game.ui.map;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.taltatia.sail.game.base.BaseCallback;
import com.taltatia.sail.game.base.BaseViewModel;
import com.taltatia.sail.game.response.maps.BoxRewardResponse;
import com.taltatia.sail.game.response.maps.MapsCityResponse;
import com.taltatia.sail.game.response.maps.UnLockCityResponse;
import com.taltatia.sail.game.ui.dialog.BoxRewardDialog;
import com.taltatia.sail.game.ui.dialog.UnLockSuccessDialog;

public class MapsViewModel extends BaseViewModel {

    /**
     * The shown code never puts a value here; screen updates come through MapsCityLiveData
     * instead.
     */
    private MutableLiveData<MapsCityResponse> mCityRes = new MutableLiveData<>();

    public MutableLiveData<MapsCityResponse> getCityRes() {
        return mCityRes;
    }

    public void setCityRes(MutableLiveData<MapsCityResponse> cityRes) {
        mCityRes = cityRes;
    }


    public void getMapsData(){
        MapsModel.getInstance().getMapsData(new BaseCallback<MapsCityResponse>() {
            @Override
            public void success(MapsCityResponse response) {

            }

            @Override
            public void failed(String e) {

            }
        });
    }

    public void getBoxReward(Activity activity,String id){
        MapsModel.getInstance().getBoxReward(id, new BaseCallback<BoxRewardResponse>() {
            @Override
            public void success(BoxRewardResponse response) {
                // The list is reloaded only when the dialog's button is pressed, not when the
                // reward succeeds, so the claimed box keeps its old image until then.
                BoxRewardDialog boxRewardDialog = new BoxRewardDialog(activity,response);
                boxRewardDialog.show();
                boxRewardDialog.setShowHideDialogListener(new BoxRewardDialog.OnShowHideDialogListener() {
                    @Override
                    public void toImgView() {
                        getMapsData();
                    }
                });
            }

            @Override
            public void failed(String e) {

            }
        });
    }
    /**
     * cityName is not sent with the request; it is only passed to UnLockSuccessDialog.
     */
    public void getUnLockCity(Activity activity,String cityName){
        MapsModel.getInstance().getUnlockCity(new BaseCallback<UnLockCityResponse>() {
            @Override
            public void success(UnLockCityResponse response) {
                UnLockSuccessDialog boxRewardDialog = new UnLockSuccessDialog(activity,cityName);
                boxRewardDialog.show();
                boxRewardDialog.setShowHideDialogListener(new UnLockSuccessDialog.OnShowHideDialogListener() {
                    @Override
                    public void toImgView() {
                        getMapsData();
                    }
                });
            }

            @Override
            public void failed(String e) {

            }
        });
    }

}
