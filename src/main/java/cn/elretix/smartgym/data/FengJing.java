/*
 * Plain holder for a scenery video, filled by Danche.getFengJing: thumbnail URL, video URL,
 * display name and distance text.
 */
package cn.elretix.smartgym.data;

public class FengJing {
    public String img;
    public String url;
    public String name;
    public String distance;

}
