package cn.elretix.api.bean;

/**
 * All values arrive as strings; parse dis and cal before doing arithmetic.
 */
public class SceneInfoBean {

    public String dis;//千米
    public String cal;//卡路里
    public String cost_time;//运动时长
}
