/*
 * Carries a MyInfoBean in one public field, so login profile data travels as a single object.
 */
package cn.elretix.smartgym.events;

import cn.elretix.api.bean.MyInfoBean;

public class LoginEvent {
    public MyInfoBean bean;
}
