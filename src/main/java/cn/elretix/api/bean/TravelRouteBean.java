/*
 * Route segment given by float start and end coordinates, an int id and a float place.
 */
package cn.elretix.api.bean;

public class TravelRouteBean {

    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public int id;
    public float place;
}
