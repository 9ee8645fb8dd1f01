package com.miveza.mh.bean;

import com.lorretec.lv.base.bean.Blogger;

/** A user of a follow list, and whether the viewer follows them: the same fields as a blogger. */
public class FansBean extends Blogger {
}
