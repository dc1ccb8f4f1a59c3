/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves:
 * an overlay on a map, until removed.
 */
package com.baidu.mapapi.map;

public class Overlay {

    private final BaiduMap map;
    private final OverlayOptions options;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public OverlayOptions getOptions() {
        return options;
    }

    public void remove() {
        map.getOverlays().remove(this);
    }
}
