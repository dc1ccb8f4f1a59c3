/*
 * A plain data holder with no logic. Any field its builder leaves unset keeps its Java default,
 * and Gson writes and restores all fields, pics and lx included.
 */
package cn.elretix.smartgym.data;

/**
 * One challenge level. It travels between screens as Gson JSON under the extra "challenge", so
 * its fields are public and it keeps the default constructor.
 */
public class Tiaozhan {
    public String name;
    public String img;
    /**
     * Local image, set only by Paobuji; 0 elsewhere.
     */
    public int imgResId;
    public String des;
    /**
     * Minutes.
     */
    public int time;
    /**
     * Target: a count, a distance in km or calories, by device.
     */
    public float value;
    /**
     * Five picture URLs shown in turn by the device challenge screen; null for the map challenges.
     */
    public String[] pics;
    /**
     * Route of the map challenges; null for the others.
     */
    public Luxian lx;

    /**
     * Static nested, so Gson can create it without an enclosing Tiaozhan; the coordinates are kept
     * as strings.
     */
    public static class Luxian {
        public String startLng;
        public String startLat;
        public String endLng;
        public String endLat;
    }
}
