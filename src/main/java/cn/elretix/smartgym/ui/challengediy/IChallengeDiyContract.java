/*
 * Declares the two roles for the custom challenge screen: the presenter takes and returns int
 * values, while the view's methods take no arguments and only refresh the display.
 */
package cn.elretix.smartgym.ui.challengediy;

public interface IChallengeDiyContract {
    interface IChallengeDiyPresenter {

        int setType(int type);

        void sendDiy(int value);

        int getMaxProgram();

        int getStep();

        void setCurProgram(int value);

        boolean inRange(int value);
    }

    interface IChallengeDiyView {

        void setDefault();

        void showDistance();

        void showCalorie();

        void showProgram();

        void showCount();
    }
}
