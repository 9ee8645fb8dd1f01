// Stand-in for PictureSelector's result listener (com.luck.picture.lib.listener.OnResultCallbackListener),
// not served: hears the picked media, or that the user backed out.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
