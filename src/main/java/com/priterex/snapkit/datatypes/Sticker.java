package com.priterex.snapkit.datatypes;

/**
 * A sticker image laid over shared content, with its position, size and rotation.
 */
public class Sticker {
    public String ImagePath;
    public float PosX;
    public float PosY;
    public float Width;
    public float Height;
    public float Rotation;
}
