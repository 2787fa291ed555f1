/*
 * Bridges an ExoPlayer to a PlayerStateManager: each protected set override forwards one value to
 * the manager, dropping repeated states, non-positive durations, negative bitrates, empty
 * addresses and zero frame counts along the way. The constructor pushes the current player state,
 * starts a timer that calls updateMetrics, and registers this object with
 * setClientMeasureInterface; the public get methods implement IClientMeasureInterface. Every hook
 * checks mStateManager for null, so after cleanup(), or when the constructor was given a null
 * manager, they all do nothing. Log messages reach the manager only when its reflective log method
 * was found.
 */
package com.conviva.playerinterface;

import com.conviva.platforms.android.AndroidNetworkUtils;
import com.conviva.platforms.android.AndroidTimerInterface;

import com.conviva.api.ConvivaException;
import com.conviva.api.SystemSettings;
import com.conviva.api.player.IClientMeasureInterface;
import com.conviva.api.player.IPlayerInterface;
import com.conviva.sdk.PlayerStateManager;
import com.conviva.api.system.ITimerInterface;
import com.conviva.sdk.ConvivaSdkConstants;
import com.google.android.exoplayer2.ExoPlayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CVExoPlayerInterface extends CVExoPlayerListener implements IClientMeasureInterface, IPlayerInterface {

    private static final String TAG = CVExoPlayerInterface.class.getName();
    public final static String version = "4.0.6.52L";

    // This variable represents the Conviva PlayerStateManager
    private PlayerStateManager mStateManager;

    /**
     * Cancel handle for the metrics timer started in the constructor. cleanup() cancels it once
     * and nulls it, and it stays null when the constructor returned early.
     */
    private com.conviva.api.system.ICancelTimer mTimer = null;
    /**
     * Set once in the constructor from checkIfLogMethodExist() and false until then, so any Log
     * call made earlier in the constructor is not forwarded.
     */
    private boolean _mIsSendLogMethodAvailable = false;
    /**
     * Reflective handle to PlayerStateManager.K, filled in by checkIfLogMethodExist().
     */
    private Method mSendLogMethod = null;

    /**
     * Forwarding needs the flag, the Method and a live manager, and passes this object as the
     * third argument. It returns after a successful invoke; an IllegalAccessException or
     * InvocationTargetException falls through to the local switch instead.
     */
    private void Log(String message, SystemSettings.LogLevel level) {
        if (_mIsSendLogMethodAvailable) {
            if (mSendLogMethod != null && mStateManager != null) {
                Object[] invokeparams = {message,level,CVExoPlayerInterface.this};
                try {
                    mSendLogMethod.invoke(mStateManager, invokeparams);
                    return;
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            }
        }

        switch (level) {
            case DEBUG:
                break;
            case ERROR:
                break;
            default:
                break;
        }
    }

    /**
     * Looks up K(String, level, IPlayerInterface) by reflection, so builds whose PlayerStateManager has no such method still
     * run and just skip log forwarding.
     */
    private boolean checkIfLogMethodExist() {
        Class[] paramClasses = {String.class, SystemSettings.LogLevel.class, IPlayerInterface.class};
        Method m = null;
        try {
            // getMethod finds only public methods, inherited ones included, whose parameter types
            // match exactly.
            m = PlayerStateManager.class.getMethod("K", paramClasses);
            if (m != null ) {
                mSendLogMethod = m;
                return true;
            }
        } catch (NoSuchMethodException e) {

        }
        return false;
    }

    /**
     * Pass your player to this constructor to instrument it for monitoring
     */

    public CVExoPlayerInterface(PlayerStateManager playerStateManager, ExoPlayer player) {
        super(player);
        // With a null manager the constructor stops here, so mStateManager stays null and every
        // hook below becomes a no-op; no timer is started and log forwarding stays off.
        if ( playerStateManager == null ) {
            Log("CVExoPlayerInterface(): Null playerStateManager argument",SystemSettings.LogLevel.ERROR);
            return;
        }
        mStateManager = playerStateManager;
        if (player != null) {
            // Pushes the player's current state before the log lookup and the timer, so logging
            // from this call is not forwarded.
            updatePlayerState();
        }
        _mIsSendLogMethodAvailable = checkIfLogMethodExist();
        // Create a timer which fetches the bunch of metrics every 200 ms
        ITimerInterface tmf = new AndroidTimerInterface();
        mTimer = null;
        // The handle is kept in mTimer so that cleanup() can stop the updateMetrics callbacks.
        mTimer = tmf.createTimer(this::updateMetrics,
                200, "CVExoPlayerInterface");

        // Runs last, once mStateManager is set, so the player name, version and client measure
        // interface all reach the manager.
        setPlayerNameAndVersion();

    }


    /**
     * Logs first, while mStateManager is still set, so the message can be forwarded. It then
     * cancels the timer so updateMetrics stops firing, drops the manager so later hook calls do
     * nothing, and runs the base cleanup last. A second call skips the cancel because mTimer is
     * already null.
     */
    @Override
    public void cleanup() {
        Log("CVExoPlayerInterface." + "Cleanup()",SystemSettings.LogLevel.DEBUG);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mStateManager = null;
        super.cleanup();
    }

    /**
     * A null or empty name or version is skipped, leaving the manager's value untouched. The
     * module name is the runtime class's simple name, so a subclass reports its own name alongside
     * this class's version string.
     */
    protected void setPlayerNameAndVersion() {
        final String playerType = getPlayerName();
        final String playerVersion = getPlayerVersion();
        if (mStateManager != null) {
            if (playerVersion != null && !playerVersion.isEmpty())
                mStateManager.setPlayerVersion(playerVersion);
            if (playerType != null && !playerType.isEmpty())
                mStateManager.setPlayerType(playerType);
            mStateManager.setClientMeasureInterface(CVExoPlayerInterface.this);
            mStateManager.setModuleNameAndVersion(getClass().getSimpleName(), version);
        }
    }

    /**
     * Drops a state equal to mPrevPlaybackState; for example, PLAYING followed by PLAYING is
     * forwarded only once. mPrevPlaybackState changes only after the manager accepts the call, so
     * after a ConvivaException the same state is tried again next time; with no manager it never
     * changes. States outside the four cases are still recorded, which suppresses their repeats.
     * playerState must not be null, because equals is called on it and only ConvivaException is
     * caught.
     */
    @Override
    protected void setPlayerState(final ConvivaSdkConstants.PlayerState playerState) {
        try {
            if (playerState.equals(mPrevPlaybackState)) {
                return;
            }
            if (mStateManager != null) {
                switch (playerState) {
                    case BUFFERING:
                        Log("onPlayerStateChanged : STATE_BUFFERING : Conviva  Report BUFFERING ",SystemSettings.LogLevel.DEBUG);
                        mStateManager.setPlayerState(PlayerStateManager.PlayerState.BUFFERING);
                        break;
                    case STOPPED:
                        mStateManager.setPlayerState(PlayerStateManager.PlayerState.STOPPED);
                        Log("onPlayerStateChanged : STATE_ENDED : Conviva  Report STOPPED ",SystemSettings.LogLevel.DEBUG);
                        break;
                    case PLAYING:
                        mStateManager.setPlayerState(PlayerStateManager.PlayerState.PLAYING);
                        Log("onPlayerStateChanged : STATE_READY : Conviva  Report PLAYING ",SystemSettings.LogLevel.DEBUG);
                        break;
                    case PAUSED:
                        mStateManager.setPlayerState(PlayerStateManager.PlayerState.PAUSED);
                        Log("onPlayerStateChanged : STATE_READY : Conviva  Report PAUSE ",SystemSettings.LogLevel.DEBUG);
                        break;
                    default:
                        break;
                }
                mPrevPlaybackState = playerState;
            }
        } catch (ConvivaException e) {
            Log("Player state exception",SystemSettings.LogLevel.DEBUG);
        }
    }

    /**
     * Always passes 0 to setPlayerSeekStart. A failure is only logged.
     */
    @Override
    protected void setPlayerSeekStart() {
        if (mStateManager != null) {
            try {
                mStateManager.setPlayerSeekStart(0);
            } catch (ConvivaException e) {
                Log(" Exception occured while processing seekStart ",SystemSettings.LogLevel.DEBUG);
            }
        }
    }

    @Override
    protected void setPlayerSeekEnd() {
        if (mStateManager != null) {
            try {
                mStateManager.setPlayerSeekEnd();
            } catch (ConvivaException e) {
                Log(" Exception occured while processing seekEnd ",SystemSettings.LogLevel.DEBUG);
            }
        }
    }

    /**
     * Only positive durations are sent; 0 or a negative value such as -1 is dropped without
     * logging.
     */
    @Override
    protected void setDuration(int duration) {
        if (mStateManager != null && duration > 0 ) {
            try {
                mStateManager.setDuration(duration);
            } catch (ConvivaException e) {
                Log(" Exception occured while processing seekEnd ",SystemSettings.LogLevel.DEBUG);
            }
        }
    }

    /**
     * Video bitrates go to setBitrateKbps and audio bitrates to setAverageBitrateKbps. A bitrate
     * of 0 is still reported; only negative values are dropped.
     */
    @Override
    protected void setPlayerBitrateKbps(int bitrate, boolean isAudio) {
        if (mStateManager != null && bitrate >= 0) {
            try {
                if (!isAudio)
                    mStateManager.setBitrateKbps(bitrate);
                else
                    mStateManager.setAverageBitrateKbps(bitrate);
            } catch (ConvivaException e) {
                Log("Exception occurred while reporting bitrate " + e.toString(),SystemSettings.LogLevel.DEBUG);
            }
        }
    }

    /**
     * Width and height are forwarded without checks, and the log line is written even when no
     * manager is set. If setVideoWidth throws, the height is not sent.
     */
    @Override
    protected void setVideoResolution(int width, int height) {
        Log("video size change. width:" + width+" height:"+height,SystemSettings.LogLevel.DEBUG);
        if (mStateManager != null) {
            try {
                mStateManager.setVideoWidth(width);
                mStateManager.setVideoHeight(height);
            } catch (ConvivaException e) {
                Log("Exception occurred while reporting resolution",SystemSettings.LogLevel.DEBUG);
            }
        }
    }

    /**
     * A null or empty address is ignored; any other value is sent together with a fixed second
     * argument.
     */
    @Override
    protected void setCDNServerIP(String cdnServerIP) {
        try {
            if (mStateManager != null && (cdnServerIP != null && !cdnServerIP.isEmpty())) {
                mStateManager.setCDNServerIP(cdnServerIP, "CONVIVA");
            }
        } catch (ConvivaException e) {
            Log(" Exception occured while checking CDN IP address " + e.toString() ,SystemSettings.LogLevel.DEBUG);
        }
    }

    /**
     * For FATAL, the state is set to STOPPED before sendError, and if that call throws, the error
     * itself is not sent. Setting STOPPED here bypasses setPlayerState, so mPrevPlaybackState is
     * not updated and a later STOPPED from the player is still forwarded.
     */
    @Override
    protected void sendPlayerError(String message, com.conviva.api.ConvivaConstants.ErrorSeverity level) {
        try {
            if (mStateManager != null) {
                if (level == com.conviva.api.ConvivaConstants.ErrorSeverity.FATAL) {
                    mStateManager.setPlayerState(PlayerStateManager.PlayerState.STOPPED);
                }
                mStateManager.sendError(message,level);
            }
        } catch (ConvivaException e) {
            Log("Exception occurred while reporting Error",SystemSettings.LogLevel.DEBUG);
        }
    }


    /**
     * Only counts above zero are sent, so a count of 0 dropped frames is never reported.
     */
    @Override
    protected void setDroppedFrameCount(int dropped) {
        if (mStateManager != null && dropped > 0) {
            try {
                mStateManager.setDroppedFrameCount(dropped);
            } catch (ConvivaException e) {
                Log("Exception occured while reporting Dropped frame count " + e.toString(),SystemSettings.LogLevel.DEBUG);
            }
        }
    }

    @Override
    protected void updatedMetrics() {

    }

    /**
     * API to get Playher buffer length  to send Player metrics event
     * functionality can be overridden with custom logic
     */
    @Override
    public int getBufferLength() {
        // Collapses any negative value to -1; for example, -250 becomes -1 while 1200 passes
        // through unchanged.
        return bufferLength < 0 ? -1 : bufferLength;
    }

    /**
     * API to get Player CDN IP  to send Player metrics event
     * functionality can be overridden with custom logic
     */
    @Override
    public void getCDNServerIP() {
        super.getCDNServerIP();
    }

    /**
     * API to get Playher HeartBeat interval to send Player metrics event
     * functionality can be overridden with custom logic
     */
    @Override
    public long getPHT() {
        // Returns the inherited pht field unchanged.
        return pht;
    }

    /**
     * API to get Playher Frame rate to send Player metrics event
     * functionality can be overridden with custom logic
     */
    @Override
    public int getFrameRate() {
        // Always returns -1; no frame rate is read from the player.
        return -1;
    }

    /**
     * Signal Strength to send player metrics event
     * functionality can be overridden with custom logic
     */
    public double getSignalStrength() {
        // The value comes from AndroidNetworkUtils' static getSignalStrength().
        return AndroidNetworkUtils.getSignalStrength();
    }

}
