// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity), not served: a picked
// file, its path and MIME type, and whether the app has marked it checked.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String realPath;
    private String mimeType;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** The copy a picker makes on Android Q and later; the stand-in picker copies nothing, so the real path. */
    public String getAndroidQToPath() {
        return getRealPath();
    }
}
