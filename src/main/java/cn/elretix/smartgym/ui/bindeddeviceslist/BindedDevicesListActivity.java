/*
 * Lists the user's bound devices and acts as the presenter for BindedDevicesListView. The activity
 * owns the data list and shares it with the adapter. getDevices refills that list from the server
 * with only TypeUtil.PAOBUJI devices, toggles the error layout and caches the full, unfiltered
 * list under "devices". Renames change the local entry first and then send a request whose reply
 * is not read. Deletes clear the cache and call getDevices again.
 */
package cn.elretix.smartgym.ui.bindeddeviceslist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.elretix.api.API;
import cn.elretix.api.bean.BaseResult;
import cn.elretix.api.bean.MyDeviceBean;
import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.ui.bindeddeviceslist.adapter.BindedDevicesListAdapter;
import cn.elretix.utils.file.SaveUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindedDevicesListActivity extends BaseMvpActivity<BindedDevicesListView> implements IBindedDevicesListContract.IBindedDevicesListPresenter {

    private BindedDevicesListAdapter adapter;
    /**
     * The same instance is handed to the adapter and only ever mutated in place, so
     * notifyDataSetChanged is enough to redraw. Assigning a new list would disconnect the adapter.
     */
    private List<MyDeviceBean> data = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new BindedDevicesListAdapter(data);
        getViewer().setListAdapter(adapter);
        getDevices();
    }

    @Override
    protected BindedDevicesListView createViewer() {
        return new BindedDevicesListView();
    }

    @Override
    public void uploadDevice(int position, String name) {
        // TextUtils.isEmpty is true for both null and "", so a blank rename does nothing.
        if (!TextUtils.isEmpty(name)) {
            // position indexes the filtered list as it was when the row was swiped.
            MyDeviceBean bean = data.get(position);
            bean.deviceName = name;
            adapter.notifyDataSetChanged();

            // The new name is already on screen before the server answers. The reply is ignored,
            // so a rejected rename is not rolled back.
            API.get().myDeviceUpdate(
                    bean.deviceID,
                    name,
                    bean.deviceType
            ).enqueue(new Callback<BaseResult<String>>() {
                @Override
                public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                }

                @Override
                public void onFailure(Call<BaseResult<String>> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public void deleteDevice(int position) {
        MyDeviceBean bean = data.get(position);
        API.get().equipmentBinding(
                bean.deviceID
        ).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                // Any response, even an error code, clears the cache and refetches. A network
                // failure does neither.
                SaveUtil.putString(getContext(), "devices", "");
                getDevices();
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
            }
        });
    }

    @Override
    public void getDevices() {
        API.get().myDeviceList().enqueue(new Callback<BaseResult<List<MyDeviceBean>>>() {
            @Override
            public void onResponse(Call<BaseResult<List<MyDeviceBean>>> call, Response<BaseResult<List<MyDeviceBean>>> response) {
                BaseResult<List<MyDeviceBean>> result = response.body();
                // A null body or msg leaves the current list and error state unchanged.
                if (result == null || result.msg == null) {
                    return;
                }
                List<MyDeviceBean> list = result.msg;
                data.clear();
                for (MyDeviceBean myDeviceBean : list) {
                    // Only devices whose type equals TypeUtil.PAOBUJI are displayed.
                    if (Integer.valueOf(myDeviceBean.deviceType)==TypeUtil.PAOBUJI){
                        data.add(myDeviceBean);
                    }
                }
                // An empty filtered list shows the error layout, even if the server returned
                // devices of other types.
                if (data.size()<=0){
                    getViewer().updateError(true);
                }else {
                    getViewer().updateError(false);
                }

                adapter.notifyDataSetChanged();
                HashMap<String, MyDeviceBean> map = new HashMap<>();
                // The cache is built from the full server list, not the filtered data.
                for (MyDeviceBean item : list) {
                    map.put(item.mac, item);
                }
                SaveUtil.putString(getContext(), "devices", new Gson().toJson(map));
                SmartGymApplication.get().updateBindedDevice();
            }

            @Override
            public void onFailure(Call<BaseResult<List<MyDeviceBean>>> call, Throwable t) {
            }
        });
    }
}
