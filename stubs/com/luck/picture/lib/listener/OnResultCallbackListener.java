// Stand-in for PictureSelector's OnResultCallbackListener (com.luck.picture.lib.listener), not
// served: told what the user picked, or that the picker was left without a pick.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
