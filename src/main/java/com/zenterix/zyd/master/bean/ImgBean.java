/*
 * Grid item holding a type flag and, for a chosen picture, the media entry and a path resolved
 * once at construction.
 */
package com.zenterix.zyd.master.bean;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Condition picture: type 0 is a chosen picture, 1 the add button.
 */
public class ImgBean {

    private int type;
    private String path;
    private LocalMedia media;

    public ImgBean(int type) {
        this.type = type;
    }

    /**
     * Prefers the compressed copy, then the cropped one, then the original, so a picture that is
     * both cropped and compressed gets the compressed path.
     */
    public ImgBean(LocalMedia media) {
        this.type = 0;
        this.media = media;
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else if (media.isCut()) {
            path = media.getCutPath();
        } else {
            path = media.getPath();
        }
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public LocalMedia getMedia() {
        return media;
    }
}
