/*
 * Generic supplier with one abstract getData method; BadgeListGetter returns its badge list
 * through it.
 */
package cn.elretix.smartgym.data;

public abstract class BaseGetter<T> {

    public abstract T getData();
}
