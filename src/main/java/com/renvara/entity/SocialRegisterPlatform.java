/*
 * Lists the social platforms that can be used for registration.
 */
package com.renvara.entity;

public enum SocialRegisterPlatform {
    facebook,
    google,
    telegram,
    zalo;

    /**
     * Matches the constant names case-insensitively, so "Google" gives google. It returns null for
     * an unknown name or for null.
     */
    public static SocialRegisterPlatform valueOfName(String name) {
        for (SocialRegisterPlatform socialRegisterPlatform : values()) {
            if (socialRegisterPlatform.name().equalsIgnoreCase(name)) {
                return socialRegisterPlatform;
            }
        }

        return null;
    }
}
