package a0;

import android.util.Log;

public class a_2 {
    public static void e(String message) {
        Log.e("MYLOG", message);
    }
}
