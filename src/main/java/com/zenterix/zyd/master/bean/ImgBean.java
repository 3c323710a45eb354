package com.zenterix.zyd.master.bean;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 病情图片：type 0 为已选图片，1 为添加按钮
 */
public class ImgBean {

    private int type;
    private String path;
    private LocalMedia media;

    public ImgBean(int type) {
        this.type = type;
    }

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
