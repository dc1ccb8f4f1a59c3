/*
 * Stand-in for the Baidu panorama SDK (com.baidu.lbsapi), which no registry here serves:
 * the street panorama view (no imagery is shown); it keeps the position it is set to.
 */
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PanoramaView extends View {

    public enum ImageDefinition { ImageDefinitionMiddle }

    private double longitude;
    private double latitude;

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The level is ignored here; Baidu's view sets its imagery's definition with it.
     */
    public void setPanoramaImageLevel(ImageDefinition definition) {
    }

    public void setPanorama(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getPanoramaLongitude() {
        return longitude;
    }

    public double getPanoramaLatitude() {
        return latitude;
    }
}
