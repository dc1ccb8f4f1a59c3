/*
 * Static helpers that show a toast immediately, short or long, from either a string or a string
 * resource id.
 */
package cn.elretix.utils.log;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void toastShort(Context mContext, String content){
        Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
    }
    public static void toastShortById(Context mContext, int textId){
        // textId must name an existing string resource, otherwise getString throws
        // Resources.NotFoundException.
        Toast.makeText(mContext, mContext.getResources().getString(textId), Toast.LENGTH_SHORT).show();
    }

    public static void toastLong(Context mContext, String content){
        Toast.makeText(mContext, content, Toast.LENGTH_LONG).show();
    }
    public static void toastLongById(Context mContext, int textId){
        Toast.makeText(mContext, mContext.getResources().getString(textId), Toast.LENGTH_LONG).show();
    }

}
