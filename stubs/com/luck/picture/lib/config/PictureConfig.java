// Stand-in for PictureSelector's config constants (com.luck.picture.lib.config.PictureConfig), not served.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** One medium at most. */
    public static final int SINGLE = 1;
}
