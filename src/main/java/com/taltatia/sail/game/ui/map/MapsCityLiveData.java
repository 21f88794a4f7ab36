/*
 * Process-wide singleton LiveData holding the last map response: MapsModel sets it on main-thread
 * success and MapsActivity observes it. setData uses setValue, so it must be called on the main
 * thread.
 */
package com.taltatia.sail.game.ui.map;

import androidx.lifecycle.LiveData;

import com.taltatia.sail.game.response.maps.MapsCityResponse;

public class MapsCityLiveData extends LiveData<MapsCityResponse> {
    private static MapsCityLiveData instance;
    public static MapsCityLiveData getInstance(){
        if(instance == null){
            instance = new MapsCityLiveData();
        }
        return instance;
    }
    public void setData(MapsCityResponse data){
        instance.setValue(data);
    }


}
