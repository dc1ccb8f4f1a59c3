/*
 * Declares empty view and presenter interfaces for the fitness center screen.
 */
package cn.elretix.smartgym.ui.fitnesscenter;

public interface IFitnessCenterContract {

    interface IFitnessCenterView {

    }

    interface IFitnessCenterPresenter {

    }
}
