/*
 * Generic reply envelope: code starts at 1 unless set, and msg carries each endpoint's typed
 * payload.
 */
package cn.elretix.api.bean;

public class BaseResult<T> {
    public int code = 1;
    public int ret;
    public T msg;
}
