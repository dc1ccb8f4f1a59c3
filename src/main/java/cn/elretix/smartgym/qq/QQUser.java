/*
 * Gson target for a serialized QQ profile response, with the values nested under nameValuePairs.
 */
package cn.elretix.smartgym.qq;

public class QQUser {
    public QQUserInfo nameValuePairs;
}
