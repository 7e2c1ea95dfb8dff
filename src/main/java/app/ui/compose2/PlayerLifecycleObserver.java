/*
 * Links a media player to a lifecycle owner's events. On pause it pauses only a playing player and
 * records that, and on resume it restarts playback only when that pause came from here. Kind 0
 * also stops and releases the player on destroy and unregisters itself; the other kinds ignore
 * destroy.
 */
package app.ui.compose2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    /**
     * Declared as Player but set only from the ExoPlayer constructor argument, so the ExoPlayer
     * casts in kinds 1 and up always succeed.
     */
    public final Player player;
    // Set when playback was paused by ON_PAUSE, so ON_RESUME only restarts what it stopped
    public boolean pausedByLifecycle;

    public PlayerLifecycleObserver(ExoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int kind = this.kind;
        Player player = this.player;
        switch (kind) {
            case 0: {
                switch (event) {
                    case ON_PAUSE: {
                        // Checking isPlaying first means a player the user had already paused is
                        // not marked, so resume will not start it.
                        if (player.isPlaying()) {
                            player.pause();
                            this.pausedByLifecycle = true;
                        }
                        return;
                    }
                    case ON_RESUME: {
                        // Clearing the flag after play stops a second resume from restarting
                        // playback.
                        if (this.pausedByLifecycle) {
                            player.play();
                            this.pausedByLifecycle = false;
                        }
                        return;
                    }
                    // Stop comes before release, then the observer removes itself so no further
                    // events reach the released player.
                    case ON_DESTROY: {
                        Player player2 = this.player;
                        player2.stop();
                        player2.release();
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                // Same pause and resume handling as kind 0, but ON_DESTROY falls to default, so
                // the player is never released here.
                switch (event) {
                    case ON_PAUSE: {
                        ExoPlayer exoPlayer = (ExoPlayer) player;
                        if (exoPlayer.isPlaying()) {
                            exoPlayer.pause();
                            this.pausedByLifecycle = true;
                        }
                        break;
                    }
                    case ON_RESUME: {
                        if (this.pausedByLifecycle) {
                            ((ExoPlayer) player).play();
                            this.pausedByLifecycle = false;
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                // Identical to kind 1 for every event.
                switch (event) {
                    case ON_PAUSE: {
                        ExoPlayer exoPlayer = (ExoPlayer) player;
                        if (exoPlayer.isPlaying()) {
                            exoPlayer.pause();
                            this.pausedByLifecycle = true;
                        }
                        break;
                    }
                    case ON_RESUME: {
                        if (this.pausedByLifecycle) {
                            ((ExoPlayer) player).play();
                            this.pausedByLifecycle = false;
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}
