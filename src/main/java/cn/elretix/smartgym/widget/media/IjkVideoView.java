/*
 * Puts a native player and a SurfaceView behind a small play API. player is replaced on every
 * setVideoURI, and holder records whether a surface exists. prepared gates every call that needs a
 * ready player, and startOnPrepared remembers a start requested too early. The surface callbacks
 * attach or detach the display whenever the surface comes or goes, whenever the video was set.
 */
package cn.elretix.smartgym.widget.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Plays one video through IjkMediaPlayer onto a SurfaceView. Each setVideoURI starts a new
 * player; start before it is prepared plays as soon as it is.
 */
public class IjkVideoView extends FrameLayout implements SurfaceHolder.Callback {
    private IjkMediaPlayer player;
    private SurfaceHolder holder;
    private boolean prepared;
    private boolean startOnPrepared;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The listener is read when the player reports, so it may be set before or after setVideoURI.
     */
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setVideoURI(Uri uri) {
        // Releases any earlier player and clears both flags, so start must be called after
        // setVideoURI, not before.
        stopPlayback();
        player = new IjkMediaPlayer();
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                prepared = true;
                if (onPreparedListener != null) {
                    // The caller's listener runs before the deferred start, so it can seek first,
                    // or call pause to clear startOnPrepared before the check below.
                    onPreparedListener.onPrepared(mp);
                }
                if (startOnPrepared) {
                    mp.start();
                }
            }
        });
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
            }
        });
        // If the surface does not exist yet, surfaceCreated attaches it later.
        if (holder != null) {
            player.setDisplay(holder);
        }
        try {
            player.setDataSource(getContext(), uri);
            player.prepareAsync();
        } catch (Exception e) {
            // A failed data source leaves prepared false, so the play calls stay no-ops until the
            // next setVideoURI.
            e.printStackTrace();
        }
    }

    public void start() {
        // Recorded even when the player is not prepared, so onPrepared starts playback later.
        startOnPrepared = true;
        if (prepared) {
            player.start();
        }
    }

    public void pause() {
        // Also cancels a pending start requested before prepare.
        startOnPrepared = false;
        if (prepared) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void seekTo(int msec) {
        // Seeks requested before prepare are dropped, not deferred.
        if (prepared) {
            player.seekTo(msec);
        }
    }

    public long getCurrentPosition() {
        // Reports 0 until the player is prepared.
        return prepared ? player.getCurrentPosition() : 0;
    }

    public void stopPlayback() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        startOnPrepared = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player is kept but loses its display, and the next surfaceCreated attaches the new
        // surface.
        this.holder = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
