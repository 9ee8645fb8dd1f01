// Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib.config), not served.
package com.luck.picture.lib.config;

/** The kinds of media the picker offers. */
public class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
