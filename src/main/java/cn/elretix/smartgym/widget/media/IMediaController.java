/*
 * Declares the controls a media controller overlay offers: showing and hiding it, anchoring it to
 * a view, and binding a player.
 */
package cn.elretix.smartgym.widget.media;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {
    void setEnabled(boolean enabled);
    void show();
    void show(int timeout);
    void showOnce(View view);
    void hide();
    boolean isShowing();
    void setAnchorView(View view);
    void setMediaPlayer(MediaController.MediaPlayerControl player);
}
