/*
 * Holds a single route name string in its place field.
 */
package cn.elretix.api.bean;

public class ScenePlaceBean {

    public String place;//线路名称
}
