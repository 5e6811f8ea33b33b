/*
 * Holds the session user's nickname, avatar url, point and medal values as text, and an unread
 * message count.
 */
package net.garrovex.yjmeta.http.model;

/** The session user's profile (stored by TokenStore). */
public final class UserInfoEntity {
    private String nickname;
    private String avatar;
    private String point;
    private String medal;
    /**
     * This is a primitive int, so an answer without it reads as 0 rather than null.
     */
    private int unreadMsgCount;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPoint() {
        return point;
    }

    public String getMedal() {
        return medal;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }
}
