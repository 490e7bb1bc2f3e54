// Stand-in for StarrySky's SongInfo (com.lzx.starrysky): one playlist entry, with the app's own headData.
package com.lzx.starrysky;

import java.util.HashMap;

public class SongInfo {
    private String songId = "";
    private String songName = "";
    private String songUrl = "";
    private String songCover = "";
    private String tag;
    private HashMap<String, String> headData = new HashMap<>();

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getSongCover() {
        return songCover;
    }

    public void setSongCover(String songCover) {
        this.songCover = songCover;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public HashMap<String, String> getHeadData() {
        return headData;
    }

    public void setHeadData(HashMap<String, String> headData) {
        this.headData = headData;
    }

    @Override
    public String toString() {
        return "SongInfo{songId=" + songId + ", songName=" + songName + ", songUrl=" + songUrl + "}";
    }
}
