// Stand-in for PictureSelector's screen style (com.luck.picture.lib.style.PictureParameterStyle),
// not served: the stand-in picker shows no screen, so the style holds nothing it reads.
package com.luck.picture.lib.style;

public class PictureParameterStyle {
}
