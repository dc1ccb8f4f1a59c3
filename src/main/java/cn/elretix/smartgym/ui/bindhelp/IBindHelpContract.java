/*
 * Declares the single action the bind-help view asks its presenter for.
 */
package cn.elretix.smartgym.ui.bindhelp;

public interface IBindHelpContract {
    interface IBindHelpPresenter {
        void next();
    }
}
