/*
 * Screen that lists exercises needing no device: the intent's type extra picks which list to load,
 * and the screen's view shows that list through an adapter.
 */
package cn.elretix.smartgym.ui.fitnesstrainernodevice;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.elretix.smartgym.base.BaseMvpActivity;
import cn.elretix.smartgym.data.Yujia;
import cn.elretix.smartgym.ui.fitnesstrainernodevice.adapter.FitnessTrainerNoDeviceAdapter;

import java.util.List;

public class FitnessTrainerNoDeviceActivity extends BaseMvpActivity<FitnessTrainerNoDeviceView> implements IFitnessTrainerNoDeviceContract
        .IFitnessTrainerNoDevicePresenter {

    private FitnessTrainerNoDeviceAdapter adapter;

    @Override
    protected FitnessTrainerNoDeviceView createViewer() {
        return new FitnessTrainerNoDeviceView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yujia yj = new Yujia();
        List<Yujia.Bean> list;
        // A missing type extra counts as 1, which loads the default list and keeps the layout's
        // title; any other value loads the other list and retitles the screen.
        if (getIntent().getIntExtra("type", 1) == 1) {
            list = yj.get();
        } else {
            list = yj.getQita();
            getViewer().setTitle("其他项目");
        }
        // The flag is true exactly when the other list was chosen; for example, type 2 gives true
        // and type 1 gives false.
        adapter = new FitnessTrainerNoDeviceAdapter(getIntent().getIntExtra("type", 1) != 1, list);
        getViewer().setAdapter(adapter);
    }
}
