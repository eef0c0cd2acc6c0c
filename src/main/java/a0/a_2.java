package a0;

import logging.LogUtil;

public class a_2 {
    public static void e(String message) {
        LogUtil.e(message);
    }
}
