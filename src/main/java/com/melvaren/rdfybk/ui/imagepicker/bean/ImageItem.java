package com.melvaren.rdfybk.ui.imagepicker.bean;

/**
 * A picked image. An item with an empty path stands for the "add photo" tile.
 */
public class ImageItem {

    /**
     * The image file's path.
     */
    public String path;
}
