/* Stand-in for Snap Kit's SnapSticker (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapSticker {
    private final File file;
    private float width;
    private float height;
    private float posX = 0.5f;
    private float posY = 0.5f;
    private float rotation;

    SnapSticker(File file) {
        this.file = file;
    }

    public File getFile() { return file; }
    public void setWidth(float width) { this.width = width; }
    public void setHeight(float height) { this.height = height; }
    public void setPosX(float posX) { this.posX = posX; }
    public void setPosY(float posY) { this.posY = posY; }
    public void setRotationDegreesClockwise(float rotation) { this.rotation = rotation; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float getPosX() { return posX; }
    public float getPosY() { return posY; }
    public float getRotationDegreesClockwise() { return rotation; }
}
