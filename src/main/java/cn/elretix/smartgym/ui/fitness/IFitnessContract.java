/*
 * Pairs an empty view interface with the four navigation calls that FitnessView makes on its
 * presenter.
 */
package cn.elretix.smartgym.ui.fitness;

public interface IFitnessContract {


     interface IFitnessView {

    }

    interface IFitnessPresenter {

        void goTravel();

        void goChallenge();

        void goFitness();

        void goClub();
    }
}
