/*
 * Declares an empty public class with no fields or methods.
 */
package cn.elretix.smartgym.ui.personinfo.contract;

public class Contract {

}
