/*
 * Pairs an empty presenter role with a view that receives the user's training-level data.
 */
package cn.elretix.smartgym.ui.trainlevel;

import cn.elretix.api.bean.TrainLevelBean;

public interface ITrainLevelContract {

    interface ITrainLevelPresenter {

    }

    interface ITrainLevelView {
        void setMyTrainLevelInfo(TrainLevelBean bean);
    }
}
