// Stand-in for the dotLottie player's play mode (dlplayer, not served).
package com.dotlottie.dlplayer;

public enum Mode { FORWARD }
