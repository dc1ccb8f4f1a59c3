/*
 * Wraps one ChartBean so that a chat message travels as a single event object.
 */
package cn.elretix.api.event;

import cn.elretix.api.bean.ChartBean;

public class MessageEvent {

    public ChartBean chartBean;
}
