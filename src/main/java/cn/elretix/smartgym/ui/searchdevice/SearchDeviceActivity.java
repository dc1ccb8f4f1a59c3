/*
 * Acts as presenter for device search. It registers itself as the application's scan callback,
 * starts a scan on every resume and pushes each result list into the adapter. Selecting a row
 * enables the bind button. bind saves the chosen device's address as the current address, opens
 * device confirmation and closes. The callback is removed in onDestroy, so results stop arriving
 * once the screen is gone.
 */
package cn.elretix.smartgym.ui.searchdevice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import cn.elretix.device.SmartDevice;
import cn.elretix.device.service.SmartService;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.ui.searchdevice.adapter.SearchDeviceAdapter;
import cn.elretix.utils.file.SaveUtil;

import java.util.List;

public class SearchDeviceActivity extends BaseMvpActivity<SearchDeviceView> implements ISearchDeviceContract.ISearchDevicePresenter, SmartService.ScanSmartDeviceCallback {
    private SearchDeviceAdapter adapter;

    /**
     * Latest list from onResultChanged, indexed by the adapter's selected position.
     */
    private List<SmartDevice> devices;

    @Override
    protected SearchDeviceView createViewer() {
        return new SearchDeviceView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before onResume starts a scan, lets results reach onResultChanged.
        SmartGymApplication.get().setScanCallback(this);
        adapter = new SearchDeviceAdapter();
        adapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any selection enables binding; nothing here disables it again.
                SearchDeviceActivity.this.getViewer().setButtonEnable();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        getViewer().setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A scan restarts each time the screen returns to the foreground.
        startScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SmartGymApplication.get().setScanCallback(null);
    }

    @Override
    public void bind() {
        // Needs a scan result and a selected row: devices is null until onResultChanged runs, and
        // the adapter index must lie within it.
        SaveUtil.putString(getContext(), "curaddress", devices.get(adapter.getSelect()).getAddress());
        // Passes the same address that was just saved.
        ActivityManager.showConfirmDevice(getContext(), devices.get(adapter.getSelect()).getAddress());
        finish();
    }

    @Override
    public void startScan() {
        // Without a manager nothing happens, and the saved address is kept.
        if (SmartGymApplication.get().getSmartManager() != null) {
            SmartGymApplication.get().getSmartManager().scan();
            SaveUtil.putString(getContext(), "curaddress", "");
        }
    }

    @Override
    public void stopScan() {
        // Requires a non-null manager, unlike startScan.
        SmartGymApplication.get().getSmartManager().stopScan();
    }

    @Override
    public void onResultChanged(List<SmartDevice> result) {
        // Stored so bind can read the address at the selected index, while the adapter gets the
        // same list to display.
        devices = result;
        adapter.setData(devices);
    }
}
