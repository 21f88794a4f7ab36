/*
 * Settings reply holding the player's email and a nested group of switches for sound, music and
 * shake, plus the player id. It also holds the success and message fields of BaseResponse.
 */
package com.taltatia.sail.game.response.game;

import com.taltatia.sail.game.response.BaseResponse;

/**
 * The player's settings.
 */
public class SetUpResponse extends BaseResponse {
    private String email;
    /**
     * Null until set; readers must check it before reading any switch.
     */
    private SetUp setUp;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public SetUp getSetUp() {
        return setUp;
    }

    public void setSetUp(SetUp setUp) {
        this.setUp = setUp;
    }

    /**
     * The player's id and the sound, music and shake switches.
     */
    public static class SetUp {
        /**
         * Player id as text.
         */
        private String userid;
        /**
         * Each switch is a primitive and reads false until set.
         */
        private boolean sound;
        private boolean music;
        /**
         * The shake switch.
         */
        private boolean shock;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public boolean isSound() {
            return sound;
        }

        public void setSound(boolean sound) {
            this.sound = sound;
        }

        public boolean isMusic() {
            return music;
        }

        public void setMusic(boolean music) {
            this.music = music;
        }

        public boolean isShock() {
            return shock;
        }

        public void setShock(boolean shock) {
            this.shock = shock;
        }
    }
}
