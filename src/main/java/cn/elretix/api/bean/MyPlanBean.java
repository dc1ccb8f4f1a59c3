/*
 * Holds the single integer plan that MyPlan returns and MyPlanUpdate sends.
 */
package cn.elretix.api.bean;

public class MyPlanBean {

    public int plan;
}
