// Stand-in for PictureSelector's crop screen style (com.luck.picture.lib.style.PictureCropParameterStyle),
// not served: the stand-in picker crops nothing, so the style holds nothing it reads.
package com.luck.picture.lib.style;

public class PictureCropParameterStyle {
}
