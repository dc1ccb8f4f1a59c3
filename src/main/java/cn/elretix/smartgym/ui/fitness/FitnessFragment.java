/*
 * Acts as the presenter for the fitness screen. createViewer supplies a FitnessView, and the four
 * go methods that view calls open the travel map, challenge list, fitness trainer or club through
 * ActivityManager. The club opens only when the application reports a logged-in user; otherwise a
 * short toast asks the user to log in first.
 */
package cn.elretix.smartgym.ui.fitness;

import cn.elretix.device.util.TypeUtil;
import cn.elretix.smartgym.ActivityManager;
import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.smartgym.base.BaseMvpFragment;
import cn.elretix.utils.log.ToastUtil;

public class FitnessFragment extends BaseMvpFragment<FitnessView> implements IFitnessContract.IFitnessPresenter {

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected FitnessView createViewer() {
        return new FitnessView();
    }

    @Override
    public void goTravel() {
            ActivityManager.showTravelAroundMap(getContext());
    }

    @Override
    public void goChallenge() {
        // The challenge list opens for the TypeUtil.PAOBUJI device type, the same type FitnessView
        // requires to be connected.
        ActivityManager.showChallengeList(getContext(), TypeUtil.PAOBUJI);
    }

    @Override
    public void goFitness() {
        ActivityManager.showFitnessTrainer(getContext(), 0);
    }

    @Override
    public void goClub() {
        if (SmartGymApplication.get().isLogin()) {
            ActivityManager.showClub(getContext());
        } else {
            ToastUtil.toastShort(getContext(),"请先登录");
        }
    }
}
