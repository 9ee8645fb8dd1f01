/*
 * Declares an HttpCallback typed to a BaseRes of HomeClassifyData and adds no behavior of its own.
 */
package app.dynamic.fragment.click;

import com.lorretec.lv.base.bean.HomeClassifyData;
import com.lorretec.lv.base.http.BaseRes;

import com.lorretec.lv.base.http.callback.HttpCallback;

public class HomeClassifyCallback
        extends HttpCallback<BaseRes<HomeClassifyData>>
{

}
