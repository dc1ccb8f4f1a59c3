/*
 * Plain holder pairing a thumbnail image URL with its video URL.
 */
package cn.elretix.smartgym.data;

public class JiaoXue {
    public String img;
    public String url;
}
