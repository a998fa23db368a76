package com.renvara.entity.gameplatform;

import java.util.ArrayList;

/**
 * Something the player can open: a whole platform (GamePlatform) or one game of it
 * (GamePlatformChild).
 */
public interface Playable {

    String getGpid();

    String getGpname();

    String getGpAccountId();

    String getUrl();

    String getUrlSuffix();

    String getChildName();

    GamePlatformType getGamePlatformType();

    GamePlatform getGamePlatform();

    ArrayList<String> getFrameIcons();

    boolean getIsDummy();

    int getDisplayorder();
}
