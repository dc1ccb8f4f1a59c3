package cn.elretix.smartgym.ui.fitnesscenter;

import cn.elretix.smartgym.base.BaseMvpActivity;

/**
 * Hosts the fitness center screen as an MVP activity, creating a FitnessCenterView as its viewer
 * and adding no presenter behavior.
 */
public class FitnessCenterActivity extends BaseMvpActivity<FitnessCenterView> implements IFitnessCenterContract.IFitnessCenterPresenter {
    @Override
    protected FitnessCenterView createViewer() {
        return new FitnessCenterView();
    }
}
