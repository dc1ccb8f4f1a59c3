/*
 * Declares the presenter call the club creation view uses to submit.
 */
package cn.elretix.smartgym.ui.clubcreate;

public interface IClubCreateContract {
    public interface IClubCreatePresenter{
        void addClub(String name, String schame);
    }
}
